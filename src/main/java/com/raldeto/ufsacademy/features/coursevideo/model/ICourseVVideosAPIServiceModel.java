package com.raldeto.ufsacademy.features.coursevideo.model;

import com.raldeto.ufsacademy.features.coursevideo.pojomodel.CourseVideoResponse;

import java.util.Hashtable;

/**
 * This ICourseVVideosAPIServiceModel.java Interface contains abstract
 * method used to calling APIs and access the model std response.
 *
 */
public interface ICourseVVideosAPIServiceModel {

    /**
     * When isProgramVideo is true, programId selects the course; when it is false, videoId selects
     * a single short class video.
     */
    public void getCourseVideoDetails(String authToken, String orgKey, final int programId, final boolean isProgramVideo, final int videoId);

    /**
     * This API used to enroll user for selected masterclass program
     * using the selected program and user id.
     *
     * This API will assign to the user and will return the masterClass data.
     * @param authToken auth token
     * @param programId courseId
     */
    public void assignProgramToUserService(String authToken, String orgKey, final int programId, final int userId);

    /**
     * This API used to enroll user for selected video short class
     * using the selected program and video id.
     *
     * This API will assign to the user and will return the shortClass data.
     * @param authToken auth token
     * @param videoId selected videoId
     */
    public void assignShotClassVideoService(String authToken, String orgKey, final int videoId);

    /**
     * This API used to update the video play duration progress
     * for selected masterclass program or ShortClass video.
     *
     * @param authToken auth token
     * @param id selected program or ShortClass video id
     * @param totalTime current play duration in MS
     * @param overallPlayedDuration total play duration progress in min's
     */
    public void updateVideoPlayDurationService(String authToken, String orgKey, final int id,
                                               final String totalTime, final int overallPlayedDuration);

    /**
     * This API used to complete the selected course program course video from list.
     *
     * This API will update the complete status of course and will return the status
     * @param authToken auth token
     * @param programId programId
     */
    public void completeProgramVideoSeriesService(String authToken, String orgKey, final int programId);

    /**
     * This API used to complete the selected course program ShortClass video from list.
     *
     * This API will update the complete status of shortClass video and will return the status
     * of shortClass video success.
     * @param authToken auth token
     * @param videoId selected videoId or ShortClass
     */
    public void completeShotClassVideoService(String authToken, String orgKey, final int videoId);

    /**
     * This service method used to add the given shortClass video
     * to particular user favorite list by his id and auth token.
     *
     * This API will update the video to user lists.
     * @param authToken auth token
     * @param videoId selected videoId
     */
    public void addToFavoriteShoClassVideo(String authToken, String orgKey, final int videoId, final int userId);

    /**
     * This service method used to remove the given shortClass video
     * to particular user favorite list by his id and auth token.
     *
     * This API will update the video to user lists.
     * @param authToken auth token
     * @param videoId selected videoId
     */
    public void removeFromFavoriteShoClassVideo(String authToken, String orgKey, final int videoId, final int userId);

    /**
     * This service method used to add the given program video course
     * to particular user favorite list by his id and auth token.
     *
     * This API will update the video to user lists.
     * @param authToken auth token
     * @param programId selected programId
     */
    public void addToFavoriteProgram(String authToken, String orgKey, final int programId);

    /**
     * This service method used to remove the given program video course
     * to particular user favorite list by his id and auth token.
     *
     * This API will update the video to user lists.
     * @param authToken auth token
     * @param programId selected programId
     */
    public void removeFromFavoriteProgram(String authToken, String orgKey, final int programId);

    /**
     * This method will send course details PDF to the user email.
     * @param authToken auth token
     * @param programId selected programId
     */
    public void sendEmailToUserForProgramDetailsPdf(String authToken, String orgKey, final int programId);

    // For Encrypted Videos
    void checkEncryptedVideoForAuthTokenAndSkipInitialPlay(CourseVideoResponse response);
    /**
     * Used to tell when all pending video token requests have finished, so playback setup can
     * continue.
     */
    void isAllVideoTokenCallOver();
    /**
     * Starts either the token requests for encrypted videos or loading the playlist data,
     * depending on what the course needs.
     */
    void initiateCallForVideoTokenOrPlayListData();
    /**
     * Lets the chosen short class video start playing before the rest of the token queue has been
     * processed.
     */
    void skipQueueForInitialVideoPlay(CourseVideoResponse.ShotClass videoShotClass);
    /**
     * The keys and values of the table are strings that link each video id to its data; it is used
     * to build the playlist and quiz database.
     */
    void prepareMediaPlaylistAndQuizDB(Hashtable<String, String> videoDataHashtableLinkedWithId);
    /**
     * Requests an auth token for a single encrypted video URL within the given tenant.
     */
    void callEncryptedVideoToken(String authToken, String tenantSlungName, final String videoUrl);
}
