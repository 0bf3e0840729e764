package com.raldeto.ufsacademy.features.coursevideo.model;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.raldeto.ufsacademy.features.coursevideo.pojomodel.PostTransactionMaster;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.PostTransactionResponse;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.RelatedVideoResponse;
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTraining;

import java.util.List;

/**
 * <h1>CourseVideoViewModel.java</h1>
 * <p>
 *      This class provide data connectivity to the CourseVideoAPIServiceModel class.
 *      It stores details related to course video. These data are maintained through configuration change.
 * </p>
 */
public class CourseVideoViewModel extends ViewModel {

    /**
     * Set once in the constructor; the null checks below only guard against this field being
     * cleared.
     */
    private CourseVideoAPIServiceModel courseVideoServiceModel;

    public CourseVideoViewModel() {
        courseVideoServiceModel = new CourseVideoAPIServiceModel();
    }

    /**
     * Delegates to the service model; each call starts a new request and returns a new LiveData,
     * so callers should observe each returned value only once.
     */
    public LiveData<List<AssignedTraining>> getAssignedTrainingsJunior(final Context context,
                                                                       final String authToken,
                                                                       final String tenantSlungName,
                                                                       final int trainingType,
                                                                       final int teamCode,
                                                                       final int pageNumb,
                                                                       final int pageSize) {
        if (courseVideoServiceModel == null) {
            // Callers must treat null here as meaning no request was made.
            return null;
        }
        return courseVideoServiceModel.getAssignedTrainingsCourseVideo(context, authToken, tenantSlungName, trainingType,
                teamCode, pageNumb, pageSize);
    }

    /**
     * This API helps us to fetch the related course videos.
     * @param context Application context.
     * @return LiveData of Related Program List.
     */
    public LiveData<List<RelatedVideoResponse.Program>> getRelatedSkills(final Context context,
                                                                            final String authToken,
                                                                            final String tenantSlungName,
                                                                            final int programId) {
        if (courseVideoServiceModel == null) {
            return null;
        }
        // The list is null when there are no related programs or the request failed.
        return courseVideoServiceModel.getRelatedCourseSkills(context, authToken, tenantSlungName, programId);
    }

    /**
     * Will update transaction details of master class.
     * @param context Application context.
     * @param authToken Api auth token.
     * @param tenantSlungName Tenant identifier.
     * @param postTransactionMaster POST JSON object.
     * @return LiveData of the transaction response.
     */
    public LiveData<PostTransactionResponse> updateMasterPurchaseDetails(final Context context,
                                                                         final String authToken,
                                                                         final String tenantSlungName,
                                                                         final PostTransactionMaster postTransactionMaster) {
        // Each call posts the transaction again; calling this twice sends two transactions to the
        // server.
        if (courseVideoServiceModel == null) {
            return null;
        }
        // The response arrives about two seconds after the server replies, because of the delay in
        // the service model.
        return courseVideoServiceModel.postMasterPurchaseDetails(context, authToken, tenantSlungName,
                postTransactionMaster);
    }
}
