/*
 * Connects the course-video screen to its API model. View actions reach the call... methods, which
 * forward to CourseVVideosAPIServiceModel, and the model answers through withCourseVideoData, the
 * updateUI... methods and errorInServiceCall. The presenter passes each result to one of two
 * views: the fragment view gets progress, errors and course data, while the Context cast to
 * ICourseVideoView gets favorite short-class results and the first-track start. Where a callback
 * checks its target view for null, a missing view drops the result. A course load begins with
 * serviceCallInProgress and ends with serviceCallComplete(1111) on success or
 * serviceCallComplete(3333) on an error.
 */
package com.raldeto.ufsacademy.features.coursevideo;

import android.content.Context;

import com.raldeto.ufsacademy.features.coursevideo.model.CourseVVideosAPIServiceModel;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.CourseVideoResponse;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.PlayListItem;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.QuizCardDisplay;
import com.raldeto.ufsacademy.features.productdetail.model.FreeSampleProduct;

import java.util.Iterator;
import java.util.List;

public class CourseVideoListPresenter implements ICourseVideoListPresenter {

    public static final String TAG = "CourseVideoListPresenter";

    /**
     * Gets loading state, errors and course data; the callbacks that guard it return early when it
     * is null.
     */
    private ICourseVideoListFragmentView iCourseVideoFragmentView;
    /**
     * The Context passed to the constructor, seen through its ICourseVideoView interface; receives
     * favorite short-class results and the first-track start.
     */
    private ICourseVideoView iCourseView;
    /**
     * Makes the service calls; it holds this presenter and reports results back through its
     * methods.
     */
    private CourseVVideosAPIServiceModel courseVideoDataModel;

    CourseVideoListPresenter(ICourseVideoListFragmentView iCourseVideoFragmentView, Context context) {
        this.iCourseVideoFragmentView = iCourseVideoFragmentView;
        // The model gets this presenter as its callback target, so its results come back through
        // the methods below.
        courseVideoDataModel = new CourseVVideosAPIServiceModel(this, context);
        // The Context must implement ICourseVideoView, or this cast throws ClassCastException
        // during construction.
        this.iCourseView = (ICourseVideoView) context;
    }

    @Override
    public void withCourseVideoData(int status, Object data) {
        // With no fragment view there is nowhere to show the result, so every status is dropped.
        if (iCourseVideoFragmentView == null) {
            return;
        }
        // Only 1111 carries data; 2222, 3333 and 4444 each become an error whose message embeds
        // the status, e.g. "Status: 4444", and any other status produces no callback at all.
        switch (status) {
            case 1111:
                if (data instanceof CourseVideoResponse) {
                    CourseVideoResponse courseVideoResponse = (CourseVideoResponse) data;
                    if (courseVideoResponse.getProgramCourse().getListShortClass() != null) {
                        // A response with a non-null short-class list goes back to the model. A
                        // null list, or a payload that is not a CourseVideoResponse, reports the
                        // same "Empty Course Video List" error.
                        courseVideoDataModel.checkEncryptedVideoForAuthTokenAndSkipInitialPlay(courseVideoResponse);
                    } else {
                        errorInServiceCall("Course Videos", "Empty Course Video List");
                    }
                } else {
                    errorInServiceCall("Course Videos", "Empty Course Video List");
                }
                break;
            case 2222:
                errorInServiceCall("Course Videos", "Status: " + String.valueOf(2222));
                break;
            case 3333:
                errorInServiceCall("Course Videos", "Status: " + String.valueOf(3333));
                break;
            case 4444:
                errorInServiceCall("Course Videos", "Status: " + String.valueOf(4444));
                break;
        }
    }

    @Override
    public void callCourseVideoService(String userId, String programId,
                                       int shotClassPos, boolean
                                               isMasterClass, int currentPlatFormType) {
        // Progress is shown before the request, but the request is still sent when the fragment
        // view is null.
        if (iCourseVideoFragmentView != null) {
            iCourseVideoFragmentView.serviceCallInProgress();
        }
        courseVideoDataModel.getCourseVideoDetails(userId, programId, shotClassPos, isMasterClass, currentPlatFormType);
    }

    @Override
    public void callAddRemoveFavoriteShotClassVideoService(String favoriteUnFavoriteKey, String
            userName, String programId, int shotClassId, int currentTrackPos) {
        // The match ignores case, so "favorite" also adds; any other key sends no request and
        // gives no callback.
        if (favoriteUnFavoriteKey.equalsIgnoreCase("FAVORITE")) {
            courseVideoDataModel.addToFavoriteShoClassVideo(userName, programId, shotClassId, currentTrackPos);
        } else if (favoriteUnFavoriteKey.equalsIgnoreCase("UN_FAVORITE")) {
            courseVideoDataModel.removeFromFavoriteShoClassVideo(userName, programId, shotClassId, currentTrackPos);
        }
    }

    @Override
    public void updateUIForFavoriteShotClassVideo(String favoriteUnFavoriteKey, int status, Object object, int currentPlatFormType) {
        // Goes to the Context-level view, not the fragment view that gets favorite-program
        // results.
        if (iCourseView != null) {
            iCourseView.updateUIAfterFavoriteShotClassVideoService(favoriteUnFavoriteKey, status, object, currentPlatFormType);
        }
    }

    @Override
    public void updateUIForFavoriteProgram(String action, int status, Object object) {
        if (iCourseVideoFragmentView != null) {
            iCourseVideoFragmentView.updateUIAfterFavoriteProgramService(action, status, object);
        }
    }

    @Override
    public void callAddRemoveFavoriteProgramService(String action, String programId, String mUserId, int currentPosition) {
        // Same case-insensitive FAVORITE / UN_FAVORITE dispatch as for short-class videos; any
        // other action does nothing.
        if (action.equalsIgnoreCase("FAVORITE")) {
            courseVideoDataModel.addToFavoriteProgram(programId, mUserId, currentPosition);
        } else if (action.equalsIgnoreCase("UN_FAVORITE")) {
            courseVideoDataModel.removeFromFavoriteProgram(programId, mUserId, currentPosition);
        }
    }

    @Override
    public void updateUIForCourseVideos(CourseVideoResponse.ProgramVideo programVideo,
                                        List<PlayListItem> json, QuizCardDisplay quizCardDisplay,
                                        boolean isFirstLaunch, boolean isMasterClass) {
        if (iCourseVideoFragmentView != null) {
            // Completion is signalled with 1111 before the playlist, quiz card and flags are
            // handed over.
            iCourseVideoFragmentView.serviceCallComplete(1111);
            iCourseVideoFragmentView.updateUIAfterCourseVideoService(programVideo, json, quizCardDisplay, isFirstLaunch, isMasterClass);
        }
    }

    @Override
    public void errorInServiceCall(String serviceName, String displayMessage) {
        if (iCourseVideoFragmentView != null) {
            // Every error first ends the call with 3333, then reports the service name and
            // message.
            iCourseVideoFragmentView.serviceCallComplete(3333);
            iCourseVideoFragmentView.serviceCallFailureError(serviceName, displayMessage);
        }
    }

    @Override
    public void initiatePlayerWithFirstMediaTrack(int isShortClass, PlayListItem listItem) {
        // The item is passed with -1 as the second argument. If the view or the item is null, an
        // error is reported instead; for example, isShortClass 0 yields "Status: 0".
        if (iCourseView != null && listItem != null) {
            iCourseView.startPlayerWithFirstMediaTrack(listItem, -1);
        } else {
            errorInServiceCall("Skip FirstMediaTrack", "Status: " + isShortClass);
        }
    }

    @Override
    public void callUpdateVideoPlayDurationService(String userId, String programId, int shortClassId, String currentUTCTime, int videoPlayedDuration) {
        // Each service wrapper here skips the request when no model exists, and none returns a
        // result.
        if (courseVideoDataModel != null) {
            courseVideoDataModel.updateVideoPlayDurationService(userId, programId, shortClassId, currentUTCTime, videoPlayedDuration);
        }
    }

    @Override
    public void callCompleteShotClassVideoService(String programId, String userId, int shotClassId) {
        if (courseVideoDataModel != null) {
            courseVideoDataModel.completeShotClassVideoService(programId, userId, shotClassId);
        }
    }

    @Override
    public void callCompleteProgramVideoSeriesService(String programId, String userId, int shotClassId) {
        if (courseVideoDataModel != null) {
            courseVideoDataModel.completeProgramVideoSeriesService(programId, userId, shotClassId);
        }
    }

    @Override
    public void callAssignShotClassVideoService(String programId, String userId, int shotClassId) {
        if (courseVideoDataModel != null) {
            courseVideoDataModel.assignShotClassVideoService(programId, userId, shotClassId);
        }
    }

    @Override
    public void callAssignProgramToUserService(String programId, String userId, int shotClassId, int currentTrackPos) {
        if (courseVideoDataModel != null) {
            courseVideoDataModel.assignProgramToUserService(programId, userId, shotClassId, currentTrackPos);
        }
    }

    /**
     * True as soon as any sample's first product number equals the product's field name; an empty
     * sample list gives false.
     */
    private boolean isProductHasFreeSample(List<FreeSampleProduct> productFreeSample, CourseVideoResponse.AssociatedProducts associatedProduct) {
        for (FreeSampleProduct obj : productFreeSample) {
            if (obj.getProductNumber().get(0).equals(associatedProduct.getFieldName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void showAppShareNotification() {
        iCourseVideoFragmentView.showAppShareNotification();
    }

    @Override
    public void onEmailSendSuccess(String s) {
        // Forwards the success text to the fragment view unchanged.
        iCourseVideoFragmentView.onSuccessSendEmail(s);
    }

    @Override
    public void sendEmailToUserForProgramDetailsPdf(String userId, String programId, int currentTrackPosition) {
        if (courseVideoDataModel != null) {
            courseVideoDataModel.sendEmailToUserForProgramDetailsPdf(userId, programId, currentTrackPosition);
        }
    }
}
