/*
 * Contract between the course-video views, the API model and CourseVideoListPresenter, its
 * implementation. Views use it to request service calls, and the model uses it to report results
 * back.
 */
package com.raldeto.ufsacademy.features.coursevideo;

import com.raldeto.ufsacademy.features.coursevideo.pojomodel.CourseVideoResponse;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.PlayListItem;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.QuizCardDisplay;

import java.util.List;

public interface ICourseVideoListPresenter {
    /**
     * In the implementation, 1111 with a CourseVideoResponse is the success path; 2222, 3333 and
     * 4444 become errors.
     */
    void withCourseVideoData(int status, Object object);

    /**
     * CourseVideoListPresenter takes the fourth argument as isMasterClass and the fifth as
     * currentPlatFormType, and passes both to the model.
     */
    void callCourseVideoService(String mUserId, String mProgramId, int mShortClassId, boolean isFirstLaunch, int currentTrackPos);

    void errorInServiceCall(String serviceName, String displayMessage);

    void updateUIForCourseVideos(CourseVideoResponse.ProgramVideo programVideo, List<PlayListItem> mPlaylistJsonArray, QuizCardDisplay mQuizCardDisplay, boolean isFirstLaunch, boolean isStartTimerForMasterPlan);

    void updateUIForFavoriteShotClassVideo(String action, int status, Object object, int currentTrackPos);

    void callAddRemoveFavoriteProgramService(String action, String mProgramId, String mUserId, int currentTrackPos);

    /**
     * The implementation starts the player only when both playListItem and its Context view are
     * non-null; otherwise status goes into the error message.
     */
    void initiatePlayerWithFirstMediaTrack(int status, PlayListItem playListItem);

    /**
     * The action is matched to FAVORITE or UN_FAVORITE ignoring case; the implementation uses the
     * second argument as the user name.
     */
    void callAddRemoveFavoriteShotClassVideoService(String action, String utcTrackStartTime, String mProgramId, int mShortClassId, int currentTrackPos);

    void callUpdateVideoPlayDurationService(String programId, String userID, int mShortClassId, String utcTrackStartTime, int videoPlayDuration);

    void callCompleteShotClassVideoService(String programId, String userId, int mShortClassId);

    void updateUIForFavoriteProgram(String programId, int status, Object object);

    void callCompleteProgramVideoSeriesService(String programId, String userId, int mProgramId);

    void callAssignShotClassVideoService(String userId, String mProgramId, int mShortClassId);

    void callAssignProgramToUserService(String userId, String mProgramId, int mShortClassId, int currentTrackPos);

    void showAppShareNotification();

    void onEmailSendSuccess(String s);

    void sendEmailToUserForProgramDetailsPdf(String userId, String uUID, int currentTrackPosition);
}
