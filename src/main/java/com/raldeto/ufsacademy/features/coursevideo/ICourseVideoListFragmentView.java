/*
 * Callbacks the course-video fragment offers for loading state, errors, course and related-course
 * data, favorites, master-class purchase, quiz cards and track changes. CourseVideoListPresenter
 * calls serviceCallInProgress before a course request, then serviceCallComplete, followed by
 * updateUIAfterCourseVideoService or serviceCallFailureError. It also calls
 * updateUIAfterFavoriteProgramService, onSuccessSendEmail and showAppShareNotification.
 */
package com.raldeto.ufsacademy.features.coursevideo;

import com.android.billingclient.api.Purchase;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.CourseVideoResponse;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.PlayListItem;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.PostTransactionResponse;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.QuizCardDisplay;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.RelatedVideoResponse;

import java.util.List;

public interface ICourseVideoListFragmentView {
    void initiateCourseVideoService(boolean isFirstLaunch, int currentTrackPos);

    /**
     * Called before the course-video request goes out; a later serviceCallComplete ends it.
     */
    void serviceCallInProgress();

    /**
     * The second argument holds the presenter's full display message, such as "Empty Course Video
     * List" or "Status: 2222", not just a number.
     */
    void serviceCallFailureError(String taskName, String statusNo);

    /**
     * The presenter passes 1111 after a successful course load and 3333 right before each error
     * report.
     */
    void serviceCallComplete(int serviceCallFinishedFromStatus);

    /**
     * Called after serviceCallComplete(1111); the presenter passes its isMasterClass flag as the
     * last argument.
     */
    void updateUIAfterCourseVideoService(CourseVideoResponse.ProgramVideo programVideo, List<PlayListItem> modifiedPlaylist, QuizCardDisplay cardDisplay, boolean isFirstLaunch, boolean isStartTimerForMasterPlan);

    /**
     * status and object reach this method unchanged from the favorite-program result.
     */
    void updateUIAfterFavoriteProgramService(String action, int status, Object object);

    void updateVideoDescription(String videoDescription);

    boolean isNetworkAndBasicAPICheck();

    void initiateRelatedCourseService(String userId, String uUID, int currentPlatFormType);

    void updateUIAfterRelatedCourseService(List<RelatedVideoResponse.Program> relatedCourses);

    void addRemoveFavoriteProgramService(String action);

    void updateOnMasterClassPurchase(PostTransactionResponse postTransactionResponse);

    void callForAssignedTrainingsAPI(String s, String uUID, int currentPlatFormType, int currentTrackPos);

    void displayQuizCardView(int currentTrackPosition,QuizCardDisplay quizCardDisplay, boolean isStartTimerForMasterPlan);

    void nextVideoTrackPlayback(int currentTrackPosition, int categoryType);

    void onSuccessSendEmail(String s);

    void initiateAssignProgramToUserService(String s, String uUID, int currentPlatFormType);

    void showAppShareNotification();

    void initiateCompleteProgramVideoSeriesService(String s, String uUID, int currentPlatFormType);

    void initiateAssignShotClassVideoService(String s, String userName, int currentPlatFormType);

    void initiateCompleteShotClassVideoService(String uUID, String userName, int currentPlatFormType);

    void initiateUpdateVideoPlayDurationService(String uUID, String userName, int shortClassId, String utcTrackStartTime, int currentPlatFormType);

    void initiateMasterPurchase();

    void purchaseMasterClassByInAppPayment(Purchase purchase);

    void goAheadWithProductsAssignRelatedVideosAPI(int currentTrackPos);

    void updateUIAfterFavoriteShotClassVideoStatus(int currentPlatFormType, boolean canRemove);

    void checkForAssignedTrainings(String s, String uUID);

    void updateQuizUIForMasterClass(CourseVideoResponse.MasterClass masterClass);

    void addRemoveFavoriteShotClassVideoService(String shotClassTitle, int currentPlatFormType);

    void goForMasterPurchase();

    void updateCurrentAdapterPlayList(int nextTrackPos);

    List<PlayListItem> updatePlayListWithCurrentPlayItem(List<PlayListItem> playListItemList);

    public void cancelMasterPurchase();
}
