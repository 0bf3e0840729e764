/*
 * Loads a course's video list from the server, fetches a playback token for each encrypted video,
 * and turns the course into a playlist plus an optional quiz card for the course video presenter.
 * It also sends favourite, assignment, completion, play-duration, email and guest-event calls.
 * Each call is an asynchronous Retrofit request; a non-success response goes through
 * ResponseHandler.handleError, and when the token is validated the same request is repeated with
 * the new auth token. The playlist path runs the check method, optionally the early start of one
 * track, then one token request per pending asset, and builds the playlist once
 * isAllVideoTokenCallOver finds nothing pending. These steps share the token table, the pending
 * list, the course response and the static auth token and slug name, so until
 * getCourseVideoDetails sets those auth values no token request is made and the playlist is built
 * without tokens.
 */
package com.raldeto.ufsacademy.features.coursevideo.model;

import android.content.Context;
import android.text.TextUtils;

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;
import com.raldeto.ufsacademy.features.apiutils.SifuValidationCallBack;
import com.raldeto.ufsacademy.features.baseApp.IOnGenericApiResponseListener;
import com.raldeto.ufsacademy.features.baseApp.ResponseHandler;
import com.raldeto.ufsacademy.features.baseApp.SuccessResponseModel;
import com.raldeto.ufsacademy.features.coursevideo.CourseVideoListPresenter;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.CourseVideoResponse;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.CourseVideoResponse.ShotClass;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.PlayListItem;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.QuizCardDisplay;
import com.raldeto.ufsacademy.features.coursevideo.quizmodel.QuestionListSet;
import com.raldeto.ufsacademy.features.coursevideo.quizmodel.QuizDataRepository;
import com.raldeto.ufsacademy.features.home.MainActivity;
import com.raldeto.ufsacademy.features.model.CompleteShotClassAPIResponse;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Objects;
import java.util.Vector;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Results go back to the presenter as a code plus data: 1111 with data, 2222 on transport failure,
 * 3333 for an empty list or failed validation, and 4444 when handling a successful body throws.
 */
public class CourseVVideosAPIServiceModel implements ICourseVVideosAPIServiceModel {

    private String TAG = CourseVVideosAPIServiceModel.class.getSimpleName();

    /**
     * Receives every result. It is null when the no-argument constructor is used, and callbacks
     * that check it then return or skip without reporting.
     */
    private CourseVideoListPresenter presenterCourseVideoList;
    /**
     * Program part of the response given to checkEncryptedVideoForAuthTokenAndSkipInitialPlay;
     * prepareMediaPlaylistAndQuizDB does nothing while it is null.
     */
    private CourseVideoResponse.ProgramVideo courseProgramResponse;
    /**
     * Static, so shared by every instance. The presenter constructor clears both,
     * getCourseVideoDetails sets both, and a validated retry in skipQueueForInitialVideoPlay
     * replaces the token. Token requests start only while both are non-null.
     */
    private static String userAuthToken, userSlungName;
    /**
     * Set true only when the first track was started early; passed to the presenter together with
     * the playlist.
     */
    private boolean hasUserGoneForFirstVideoSkip = false;
    /**
     * When true, played positions are reset to 00:00:00, the same as for a completed course.
     */
    private boolean isReWatchAllVideos = false;
    /**
     * Recomputed from a program status of "Completed" in both the check method and the playlist
     * build.
     */
    private boolean isCourseComplete = false;
    /**
     * Item built for the early-start track; its video token is filled in when that token response
     * arrives.
     */
    private PlayListItem playListItemForFirstTrack;
    /**
     * Maps asset id to token. Each encrypted asset starts with an empty string, which is replaced
     * by the raw token content when its response arrives.
     */
    private Hashtable<String, String> hTableEncryptedVideo;
    /**
     * Asset ids still waiting for a token. It is set to null once the last one is removed, and
     * isAllVideoTokenCallOver waits for that null.
     */
    private Vector<String> encryptedAssetIdList;
    /**
     * -1 means no favourite video was requested; any other value is the id of the shot class to
     * start first.
     */
    private int favVideoId = -1;

    private Context context;

    /**
     * Clears the static auth values, so this instance makes no token request before
     * getCourseVideoDetails supplies its own token.
     */
    public CourseVVideosAPIServiceModel(CourseVideoListPresenter _presenterCourseVideoList,
                                        Context _context) {
        this.presenterCourseVideoList = _presenterCourseVideoList;
        this.courseProgramResponse = null;
        this.context = _context;
        userAuthToken = null;
        userSlungName = null;
    }

    /**
     * Leaves presenter and context null. startGuestEvent and stopGuestEvent use neither, so they
     * work on an instance built this way.
     */
    public CourseVVideosAPIServiceModel() {
    }

    /**
     * Stores the auth token, slug, rewatch flag and favourite id in fields for the later playlist
     * steps, then requests the course videos. After a validated token refresh the whole call runs
     * again with the new token, which also replaces the static token.
     */
    @Override
    public void getCourseVideoDetails(final String authToken, final String tenantSlugName,
                                      int courseId, boolean isReWatchVideos, int favVideoID) {
        userAuthToken = authToken;
        userSlungName = tenantSlugName;
        isReWatchAllVideos = isReWatchVideos;
        favVideoId = favVideoID;
        RetrofitClient.getInstance().getCourseVideos(authToken, tenantSlugName, courseId).enqueue(new Callback<List<CourseVideoResponse>>() {
            @Override
            public void onResponse(Call<List<CourseVideoResponse>> call, Response<List<CourseVideoResponse>> response) {
                // With no presenter the response is dropped without any report.
                if (presenterCourseVideoList == null) return;
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        List<CourseVideoResponse> responseList = response.body();
                        if (responseList.size() > 0) {
                            // Only element 0 is used and any further elements are ignored. The
                            // certificate flag of that same element is saved to preferences after
                            // the presenter call.
                            presenterCourseVideoList.withCourseVideoData(1111, responseList.get(0));
                            PreferenceUtil.setIsCourseLevelCertificateGenerated(context,responseList.get(0).getProgramCourse().isCourseLevelCertificateGenerated);
                        } else {
                            // An empty list is reported as 3333 with the HTTP status.
                            presenterCourseVideoList.withCourseVideoData(3333, response.code());
                        }
                    } catch (Exception e) {
                        // Any exception inside the try ends here as 4444. That includes one from
                        // the presenter call and one from a null program course on the certificate
                        // line.
                        presenterCourseVideoList.withCourseVideoData(4444, response.code());
                    }
                } else {
                    // ResponseHandler decides whether the token can be refreshed. On success the
                    // request runs again; on failure the error body text is sent with 3333, or an
                    // empty string if the body cannot be read.
                    ResponseHandler.handleError(context, response, new SifuValidationCallBack() {
                        @Override
                        public void onValidateSuccess(String authToken) {
                            getCourseVideoDetails(authToken, tenantSlugName, courseId, isReWatchVideos, favVideoID);
                        }

                        @Override
                        public void onValidateFailures(int responseCode) {
                            String errorBodyMSG = "";
                            try {
                                errorBodyMSG = response.errorBody().string();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            presenterCourseVideoList.withCourseVideoData(3333, errorBodyMSG);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<List<CourseVideoResponse>> call, Throwable t) {
                // A transport failure reports 2222 with the throwable's message.
                if (presenterCourseVideoList != null)
                presenterCourseVideoList.withCourseVideoData(2222, t.getMessage());
            }
    });
}

    @Override
    public void initiateCallForVideoTokenOrPlayListData() {
        // If encrypted videos still need a token, request one for each of them;
        // otherwise build the playlist right away
        if (hTableEncryptedVideo != null && encryptedAssetIdList != null && encryptedAssetIdList.size() > 0
                && userAuthToken != null && userSlungName != null) {
            // Requests run in parallel, one per pending asset. The playlist is built only when
            // every one of them has returned content.
            for (String assetId : encryptedAssetIdList) {
                callEncryptedVideoToken(userAuthToken, userSlungName, assetId);
            }
        } else {
            // No pending token requests, so update MediaPlayerList UI here.
            prepareMediaPlaylistAndQuizDB(hTableEncryptedVideo);
        }
    }

    /**
     * Resets the token table and pending list, then scans every shot class that is not type 6, is
     * encrypted and has an asset id. Each such asset is queued for a token, while count and
     * shortClass1 choose a track to start early. A matching favourite sets count to 3. Otherwise a
     * completed or rewatched course counts every such video, a normal course counts only unwatched
     * ones, and the first counted video is the one chosen. Example: four encrypted videos, two of
     * them unwatched, course not complete, gives count 2, so there is no early start.
     */
    @Override
    public void checkEncryptedVideoForAuthTokenAndSkipInitialPlay(CourseVideoResponse courseVideoResponse) {

        // New collections on each call keep tokens from an earlier course out of this one.
        hTableEncryptedVideo = new Hashtable<>();
        encryptedAssetIdList = new Vector<>();
        courseProgramResponse = courseVideoResponse.getProgramCourse();
        int count = 0;
        ShotClass shortClass1 = null;
        if (courseProgramResponse != null && courseProgramResponse.getListShortClass() != null) {
            // The status is trimmed and compared ignoring case, so " completed " also counts.
            isCourseComplete = courseProgramResponse.getProgramStatus() != null &&
                    courseProgramResponse.getProgramStatus().trim().equalsIgnoreCase("Completed");
            for (ShotClass shortClass : courseProgramResponse.getListShortClass()) {
                // Type 6 shot classes are handled as quizzes in prepareMediaPlaylistAndQuizDB and
                // are never queued for a token.
                if (shortClass.getShotClassType() != 6) {
                    if (shortClass.isVideoEncrypted() && shortClass.getAssetId() != null) {
                        hTableEncryptedVideo.put(shortClass.getAssetId(), "");
                        encryptedAssetIdList.add(shortClass.getAssetId());

                        // Favourite mode considers only the matching video, and count goes
                        // straight to 3, so that one video meets the early-start threshold on its
                        // own.
                        if (favVideoId != -1) {
                            if (favVideoId == shortClass.getId()) {
                                count = 3;
                                shortClass1 = shortClass;
                                // A watched favourite has its saved position reset, so it plays
                                // from the start.
                                if (shortClass.isVideoWatched())
                                    shortClass.setVideoPlayedDuration("00:00:00");
                            }
                        }else if (isCourseComplete || isReWatchAllVideos){
                            // Replay mode: every encrypted video counts, and the first one in list
                            // order becomes the candidate.
                            count++;
                            if (shortClass1 == null){
                                shortClass1 = shortClass;
                            }
                        }else if (!shortClass.isVideoWatched()){
                            // Normal mode: only unwatched videos count, so the candidate is the
                            // first unwatched encrypted video.
                            count++;
                            if (shortClass1 == null) shortClass1 = shortClass;
                        }
                    }
                }
            }
        }
        // Cleared before the decision, so a repeat call that does no early start reports false.
        hasUserGoneForFirstVideoSkip = false;
        // Start the first pending (or favourite) video early when more than two videos are pending
        if(count>2  && userAuthToken != null && userSlungName!=null){
            // Example: three unwatched encrypted videos give count 3 and take this path; with two,
            // count is 2 and all tokens are fetched together instead. shortClass1 is non-null here
            // because count only rises in a branch that assigns it.
            hasUserGoneForFirstVideoSkip = true;
            skipQueueForInitialVideoPlay(shortClass1);
        }else {
            // Request tokens for the encrypted videos
            if (hTableEncryptedVideo != null && hTableEncryptedVideo.size() > 0
                    && userAuthToken != null && userSlungName != null) {
                // The early-start path reaches this same method later, from the token callback in
                // skipQueueForInitialVideoPlay.
                initiateCallForVideoTokenOrPlayListData();
            } else {
                // No encrypted videos or no auth details, so update MediaPlayerList UI here.
                prepareMediaPlaylistAndQuizDB(hTableEncryptedVideo);
            }
        }
    }

    /**
     * Builds a playlist item for the chosen shot class, fetches its token on its own and hands the
     * item to the presenter so playback can begin. It then starts the full token round for every
     * queued asset, this one included, because it is still in the pending list.
     */
    @Override
    public void skipQueueForInitialVideoPlay(ShotClass unWatchShot) {

        playListItemForFirstTrack = new PlayListItem();
        playListItemForFirstTrack.setVideoId(unWatchShot.getId());
        playListItemForFirstTrack.setVideoName(unWatchShot.getName());
        playListItemForFirstTrack.setPlaying(false);
        playListItemForFirstTrack.setShotClassVideoAssignStatus(unWatchShot.getUserShotClassStatus());
        // A replay or completed course starts at 00:00:00 instead of the saved position.
        if (isReWatchAllVideos || isCourseComplete){
            playListItemForFirstTrack.setVideoPlayedDuration("00:00:00");
        }else{
            playListItemForFirstTrack.setVideoPlayedDuration(unWatchShot.getVideoPlayedDuration());
        }
        playListItemForFirstTrack.setVideoLiked(unWatchShot.isVideoLiked());
        // The token stays null until the response below fills it in.
        playListItemForFirstTrack.setVideoAuthToken(null);
        playListItemForFirstTrack.setVideoUrl(unWatchShot.getVideoUrl());

        RetrofitClient.getInstance().getEncryptedVideoToken(userAuthToken, userSlungName,
                unWatchShot.getAssetId()).enqueue(new Callback<PlayListItem.EncryptedVideo>() {
            @Override
            public void onResponse(Call<PlayListItem.EncryptedVideo> call,
                                   Response<PlayListItem.EncryptedVideo> response) {
                if (presenterCourseVideoList == null) return;
                if (response.isSuccessful() && response.body() != null) {
                    PlayListItem.EncryptedVideo encryptedVideo = response.body();

                    if (encryptedVideo.getContent() != null) {
                        // The first space in the returned content becomes "=", so "abc def" turns
                        // into "abc=def". prepareMediaPlaylistAndQuizDB applies the same rewrite
                        // to the other tokens.
                        String videoAuthToken = encryptedVideo.getContent().replaceFirst(" ", "=");
                        playListItemForFirstTrack.setVideoAuthToken(videoAuthToken);
                        // The presenter gets the first track before the remaining token requests
                        // start, so the playlist update can only come after it.
                        presenterCourseVideoList.initiatePlayerWithFirstMediaTrack(1111, playListItemForFirstTrack);
                        initiateCallForVideoTokenOrPlayListData();
                    } else {
                        // Missing content is reported as 3333 and no further token requests start
                        // from here, so this path does not build the playlist.
                        presenterCourseVideoList.errorInServiceCall("Skip FirstMediaTrack", String.valueOf(3333));
                    }
                } else {
                    ResponseHandler.handleError(context, response, new SifuValidationCallBack() {
                        @Override
                        public void onValidateSuccess(String authToken) {
                            // The refreshed token replaces the shared one before the retry, so the
                            // later per-asset requests also use it.
                            userAuthToken = authToken;
                            skipQueueForInitialVideoPlay(unWatchShot);
                        }

                        @Override
                        public void onValidateFailures(int responseCode) {
                            presenterCourseVideoList.errorInServiceCall("Skip FirstMediaTrack", String.valueOf(3333));
                        }
                    });

                }
            }

            @Override
            public void onFailure(Call<PlayListItem.EncryptedVideo> call, Throwable t) {
                if (presenterCourseVideoList != null)
                    presenterCourseVideoList.errorInServiceCall("Skip FirstMediaTrack", String.valueOf(2222));
            }
        });
    }

    /**
     * Fetches one asset's token. When content is present it moves the asset from the pending list
     * into the table and checks whether the round is finished. A response with null content leaves
     * the asset pending and reports nothing.
     */
    @Override
    public void callEncryptedVideoToken(final String authKey,
                                        final String tenantSlugName,
                                        final String assetId) {
        RetrofitClient.getInstance().getEncryptedVideoToken(authKey, tenantSlugName,
                assetId).enqueue(new Callback<PlayListItem.EncryptedVideo>() {
            @Override
            public void onResponse(Call<PlayListItem.EncryptedVideo> call,
                                   Response<PlayListItem.EncryptedVideo> response) {
                // If either collection is null, including a list already set to null by a finished
                // round, control goes to the error branch even for a successful response.
                if (response.isSuccessful() && response.body() != null
                        && hTableEncryptedVideo != null
                        && encryptedAssetIdList != null) {
                    PlayListItem.EncryptedVideo encryptedVideo = response.body();

                    if (encryptedVideo.getContent() != null) {
                        // The raw content is stored here; the space-to-equals rewrite happens when
                        // the playlist is built.
                        encryptedAssetIdList.remove(assetId);
                        hTableEncryptedVideo.put(assetId, encryptedVideo.getContent());

                        // Setting the list to null after the last removal marks the round as
                        // complete; an empty but non-null list would not pass the check in
                        // isAllVideoTokenCallOver.
                        if (encryptedAssetIdList.size() == 0) encryptedAssetIdList = null;
                        isAllVideoTokenCallOver();
                    }
                } else {
                    ResponseHandler.handleError(context, response, new SifuValidationCallBack() {
                        @Override
                        public void onValidateSuccess(String authToken) {
                            // The retry uses the refreshed token for this asset only.
                            callEncryptedVideoToken(authToken, tenantSlugName, assetId);
                        }

                        @Override
                        public void onValidateFailures(int responseCode) {
                            String msg = "";
                            try {
                                msg = response.errorBody().string();
                            } catch (Exception e) {
                                msg = e.getMessage();
                            }
                            // A validation failure reports the error body, or the exception
                            // message if the body cannot be read.
                            presenterCourseVideoList.errorInServiceCall("Video AuthToken Service", msg);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<PlayListItem.EncryptedVideo> call,
                                  Throwable t) {
                if (presenterCourseVideoList != null)
                    presenterCourseVideoList.errorInServiceCall("Video AuthToken Service", t.getMessage());
            }
        });
    }

    /**
     * Synchronized, so callers check the two fields one at a time. It builds the playlist only
     * when nothing is pending and the token table exists.
     */
    @Override
    public synchronized void isAllVideoTokenCallOver() {
        if (encryptedAssetIdList == null && hTableEncryptedVideo != null) {
            prepareMediaPlaylistAndQuizDB(hTableEncryptedVideo);
        }
    }

    /**
     * Turns the course's shot classes into playlist items and the first quiz shot class into a
     * quiz card. It stores quiz data and associated products in the QuizDataRepository singleton,
     * then hands everything to the presenter. While courseProgramResponse is null nothing happens,
     * not even a presenter call.
     */
    @Override
    public void prepareMediaPlaylistAndQuizDB(Hashtable<String, String> hTableTokenVideo) {
        List<PlayListItem> encryptedVideoList = new ArrayList<>();
        QuizCardDisplay quizData = null;
        List<QuestionListSet> quizQuestionList = null;
        if (courseProgramResponse != null) {
            int minScor = 0;
            isCourseComplete = courseProgramResponse.getProgramStatus() != null &&
                    courseProgramResponse.getProgramStatus().trim().equalsIgnoreCase("Completed");
            int quizCount = 0;
            // A null shot class list is treated as empty, which gives an empty playlist.
            for (ShotClass shortClass : courseProgramResponse.getListShortClass() != null
                    ? courseProgramResponse.getListShortClass() : new ArrayList<ShotClass>()) {
                if (shortClass.getShotClassType() != 6) {
                    PlayListItem list = new PlayListItem();
                    list.setVideoId(shortClass.getId());
                    list.setVideoName(shortClass.getName());
                    list.setDescription(shortClass.getDescription());
                    list.setVideoThumbUrl(shortClass.getVideoThumbUrl());
                    list.setKeyLearning(shortClass.getmKeyLearning());
                    list.setMediaType(shortClass.getMediaType());
                    // Only media type 8, or a URL ending in "manifest", makes it into the
                    // playlist; other non-quiz items are skipped. When the type is 8 the URL is
                    // not read for this test.
                    if (shortClass.getMediaType() == 8 || shortClass.getVideoUrl().endsWith("manifest")) {
                        list.setVideoUrl(shortClass.getVideoUrl());
                        // A token is attached only when the video is encrypted and the table holds
                        // a non-null entry for its asset id; otherwise the token is null.
                        if (shortClass.isVideoEncrypted() && hTableTokenVideo != null
                                && shortClass.getAssetId() != null
                                && hTableTokenVideo.get(shortClass.getAssetId()) != null) {
                            // Replacing the first " " with "=" in the video token
                            list.setVideoAuthToken(Objects.requireNonNull(hTableTokenVideo.get(shortClass.getAssetId()))
                                    .replaceFirst(" ", "="));
                        } else {
                            list.setVideoAuthToken(null);
                        }
                        list.setVideoLiked(shortClass.isVideoLiked());
                        list.setPlaying(false);
                        list.setShotClassVideoAssignStatus(shortClass.getUserShotClassStatus());
                        list.setVideoDuration(shortClass.getVideoDuration());
                        // For a replay or completed course the watched flags are kept, but every
                        // position restarts at 00:00:00.
                        if (isCourseComplete || isReWatchAllVideos) {
                            list.setVideoWatched(shortClass.isVideoWatched());
                            list.setVideoPlayedDuration("00:00:00");
                        } else {
                            list.setVideoWatched(shortClass.isVideoWatched());
                            list.setVideoPlayedDuration(shortClass.getVideoPlayedDuration());
                        }
                        // Master-class flags are set only when details exist. The purchased flag
                        // is true if the master class was bought or the user unlocked the course.
                        if (courseProgramResponse.getMasterClassDetails() != null) {
                            list.setMasterClass(courseProgramResponse.isMasterClass());
                            if (courseProgramResponse.getMasterClassDetails().isPurchased() || courseProgramResponse.isCourseUnlockedByUser())
                                list.setPurchasedMasterClass(true);
                            else {
                                list.setPurchasedMasterClass(false);
                            }
                        }
                        encryptedVideoList.add(list);
                    }
                } else {
                    // Only the first quiz shot class in list order is used; quizCount set to 1
                    // blocks later ones.
                    if (quizCount == 0) {
                        quizData = new QuizCardDisplay();
                        quizData.setQuizID(shortClass.getId());
                        quizData.setName(shortClass.getName());
                        quizData.setImageThumb(shortClass.getVideoThumbUrl());
                        String qDuration = "00:00:00";
                        int questionSize = 0;
                        // A missing question list gives a count of 0, and a missing duration keeps
                        // 00:00:00.
                        if (shortClass.getQuizAssessmentSet().getQuestionList() != null) {
                            questionSize = shortClass.getQuizAssessmentSet().getQuestionList().size();
                        }
                        if (shortClass.getQuizAssessmentSet().getAssessmentDuration() != null) {
                            qDuration = shortClass.getQuizAssessmentSet().getAssessmentDuration();
                        }
                        quizData.setQuestionCount(questionSize);
                        quizData.setDuration(qDuration);
                        quizData.setQuizShotClassAssignStatus(shortClass.getUserShotClassStatus());
                        quizQuestionList = shortClass.getQuizAssessmentSet().getQuestionList();
                        minScor = shortClass.getQuizAssessmentSet().getMinScore();
                        quizCount = 1;
                    }
                }
            }
            // passing quiz related details to QuizDataRepository
            QuizDataRepository quizDataRepo = QuizDataRepository.getInstance();
            // The repository is a shared singleton, so its earlier quiz data is cleared before
            // each playlist build.
            quizDataRepo.resetQuizAssessmentSetList();
            // A quiz without questions is dropped: the presenter gets a null card and the
            // repository keeps only its reset state.
            if (quizData == null || quizQuestionList == null || quizQuestionList.size() <= 0) {
                quizData = null;
            } else {
                quizDataRepo.setQuizClassID(quizData.getQuizID());
                if(!TextUtils.isEmpty(courseProgramResponse.getName()))
                quizDataRepo.setCourseName(courseProgramResponse.getName());
                if (isCourseComplete) {
                    quizDataRepo.setCourseComplete(true);
                } else {
                    quizDataRepo.setCourseComplete(false);
                }

                quizDataRepo.setQuizMinScore(minScor);

                // The assignment status is set only when present. "NotAssigned" in any letter case
                // means not assigned; any other text means assigned.
                if (!TextUtils.isEmpty(quizData.getQuizShotClassAssignStatus())) {

                    if (quizData.getQuizShotClassAssignStatus().equalsIgnoreCase("NotAssigned")) {
                        quizDataRepo.setQuizAssignStatus(false);
                    } else {
                        quizDataRepo.setQuizAssignStatus(true);
                    }
                }
                quizDataRepo.setQuizQuestionList(quizQuestionList);
            }
            // Set on every build, either to the list or to null when it is missing or empty, so an
            // earlier course's products are always replaced.
            if (courseProgramResponse.getAssociatedProducts() != null &&
                    courseProgramResponse.getAssociatedProducts().size() > 0) {
                QuizDataRepository.getInstance().setAssociatedProductsList(courseProgramResponse.getAssociatedProducts());
            } else {
                QuizDataRepository.getInstance().setAssociatedProductsList(null);
            }
            // The last argument merges completed course and rewatch into a single replay flag for
            // the presenter.
            presenterCourseVideoList.updateUIForCourseVideos(courseProgramResponse, encryptedVideoList, quizData,
                    hasUserGoneForFirstVideoSkip, isCourseComplete || isReWatchAllVideos);
        }
    }

    /**
     * Marks the program as a favourite. Success reports 1111 with the server's boolean; anything
     * else goes to handleFavProgramError, which retries after a token refresh.
     */
    @Override
    public void addToFavoriteProgram(String userAuthKey,
                                     String tenantSlugName,
                                     int programId) {
        RetrofitClient.getInstance().addToFavoriteProgram(userAuthKey, tenantSlugName,
                programId).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call,
                                   Response<Boolean> response) {
                if (response.isSuccessful() && response.body() != null
                        && presenterCourseVideoList != null ) {
                    LogUtil.d(TAG, "******** addToFavoriteProgram: " + programId +
                            " : " + response.body());
                    presenterCourseVideoList.updateUIForFavoriteProgram("FAVORITE", 1111, response.body());
                } else {
                    handleFavProgramError(response, tenantSlugName, programId, "FAVORITE");
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                if (presenterCourseVideoList != null)
                presenterCourseVideoList.updateUIForFavoriteProgram("FAVORITE", 2222, t.getMessage());
            }
        });
    }

    /**
     * Handles an error response and retries the course/video call after token validation
     *
     * @param response
     * @param <T>
     */
    private <T> void handleError(Response<T> response, final String courseVideoStatus, final String slungName, final int programId) {
        // Routes a validated retry by the status string. An unknown string retries nothing, and a
        // validation failure is silent. For the video cases the programId parameter carries the
        // class id.
        ResponseHandler.handleError(context, response, new SifuValidationCallBack() {
            @Override
            public void onValidateSuccess(String authToken) {
                switch (courseVideoStatus) {
                    case "COMPLETED_COURSE":
                        completeProgramVideoSeriesService(authToken, slungName, programId);
                        break;
                    case "ASSIGN_COURSE":
                        // The assign retry always uses 2 as starDeductType, whatever value the
                        // first call used.
                        assignProgramToUserService(authToken, slungName, programId, 2);
                        break;
                    case "COMPLETED_VIDEO":
                        completeShotClassVideoService(authToken, slungName, programId);
                        break;
                    case "ASSIGN_VIDEO":
                        assignShotClassVideoService(authToken, slungName, programId);
                        break;
                }
            }

            @Override
            public void onValidateFailures(int responseCode) {

            }
        });
    }

    /**
     * Handles an error response of the favourite/unfavourite video calls
     *
     * @param response
     * @param addRemoveFavoriteCallFor
     * @param slungName
     * @param programId
     */
    private void handleError(Response<Boolean> response, final String addRemoveFavoriteCallFor, final String slungName, final int programId, final int videoId) {
        // The shot-class favourite calls reach this overload through their (String, String, int,
        // int) argument order. Any value other than "FAVORITE" is handled as unfavourite.
        ResponseHandler.handleError(context, response, new SifuValidationCallBack() {
            @Override
            public void onValidateSuccess(String authToken) {
                if (addRemoveFavoriteCallFor.equalsIgnoreCase("FAVORITE")) {
                    addToFavoriteShoClassVideo(authToken, slungName, programId, videoId);
                } else {
                    removeFromFavoriteShoClassVideo(authToken, slungName, programId, videoId);
                }
            }

            @Override
            public void onValidateFailures(int responseCode) {
                if (addRemoveFavoriteCallFor.equalsIgnoreCase("FAVORITE")) {
                    presenterCourseVideoList.updateUIForFavoriteShotClassVideo("FAVORITE", 3333, response.code(), videoId);
                } else {
                    presenterCourseVideoList.updateUIForFavoriteShotClassVideo("UN_FAVORITE", 3333, response.code(), videoId);
                }
            }
        });
    }

    private void handleError(Response<Boolean> response, final String tenantSlugName, final int classId,
                             final String playbackDuration, final int programID) {
        // updateVideoPlayDurationService reaches this overload through its (String, int, String,
        // int) order. It retries with the same duration, and a failed validation is only logged.
        ResponseHandler.handleError(context, response, new SifuValidationCallBack() {
            @Override
            public void onValidateSuccess(String authToken) {
                updateVideoPlayDurationService(authToken, tenantSlugName, classId, playbackDuration, programID);
            }

            @Override
            public void onValidateFailures(int responseCode) {
                LogUtil.d(TAG, "New Shot class token failed " + responseCode);
            }
        });
    }

    /**
     * Same flow as addToFavoriteProgram, tagged UN_FAVORITE in every report.
     */
    @Override
    public void removeFromFavoriteProgram(String userAuthKey,
                                          final String tenantSlugName,
                                          final int programId) {
        RetrofitClient.getInstance().removeFromFavoriteProgram(userAuthKey, tenantSlugName,
                programId).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call,
                                   Response<Boolean> response) {
                if (response.isSuccessful() && response.body() != null
                        && presenterCourseVideoList != null ) {
                    LogUtil.d(TAG, "******** removeFromFavoriteProgram: " + programId +
                            " : " + response.body());
                    presenterCourseVideoList.updateUIForFavoriteProgram("UN_FAVORITE", 1111, response.body());
                } else {
                    handleFavProgramError(response, tenantSlugName, programId, "UN_FAVORITE");
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                if (presenterCourseVideoList != null)
                presenterCourseVideoList.updateUIForFavoriteProgram("UN_FAVORITE", 2222, t.getMessage());
            }
        });
    }

    /**
     * Success passes the message from the body to the presenter, and a validated retry repeats the
     * request. Validation and transport failures are not reported.
     */
    @Override
    public void sendEmailToUserForProgramDetailsPdf(String userAuthKey,
                                                    final String tenantSlugName,
                                                    final int moduleCourseId) {
        RetrofitClient.getInstance().sendEmailToUserForProgramDetailsPdf(userAuthKey, tenantSlugName,
                moduleCourseId).enqueue(new Callback<SuccessResponseModel>() {
            @Override
            public void onResponse(Call<SuccessResponseModel> call,
                                   Response<SuccessResponseModel> response) {
                if (response.isSuccessful()) {
                    presenterCourseVideoList.onEmailSendSuccess(response.body().getMessage());
                } else {
                    ResponseHandler.handleError(context, response, new SifuValidationCallBack() {
                        @Override
                        public void onValidateSuccess(String authToken) {
                            sendEmailToUserForProgramDetailsPdf(authToken, tenantSlugName, moduleCourseId);
                        }

                        @Override
                        public void onValidateFailures(int responseCode) {

                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<SuccessResponseModel> call, Throwable t) {
            }
        });
    }

    /**
     * Results are only logged; a non-success status goes through the generic handleError for a
     * retry.
     */
    @Override
    public void assignProgramToUserService(String userAuthKey,
                                           final String tenantSlugName,
                                           final int programId,
                                           int starDeductType) {
        RetrofitClient.getInstance().assignProgramToUser(userAuthKey, tenantSlugName,
                programId, starDeductType).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call,
                                   Response<Boolean> response) {
                LogUtil.d(TAG, "*** ASSIGN PROGRAM/COURSE: " + response.message() +
                        " : " + programId);
                if (!response.isSuccessful()) {
                    handleError(response, "ASSIGN_COURSE", tenantSlugName, programId);
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                LogUtil.d(TAG, "*** ASSIGN PROGRAM/COURSE: " + t.getMessage() + " : " + programId);
            }
        });
    }

    /**
     * Success is only logged; a non-success status retries through the generic handleError as
     * COMPLETED_COURSE.
     */
    @Override
    public void completeProgramVideoSeriesService(String userAuthKey,
                                                  final String tenantSlugName,
                                                  final int programId) {
        RetrofitClient.getInstance().completeProgramVideoSeries(userAuthKey, tenantSlugName,
                programId).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call,
                                   Response<Boolean> response) {
                LogUtil.d(TAG, "*** COMPLETE PROGRAM/COURSE: " + response.message() +
                        " : " + programId);
                if (!response.isSuccessful()) {
                    handleError(response, "COMPLETED_COURSE", tenantSlugName, programId);
                    // raw().code() is the HTTP status of the underlying response; 501 also sets a
                    // static flag on MainActivity.
                    if(response.raw().code() == 501){
                        MainActivity.isCurrentCourseUnderPublishing = true;
                    }
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                LogUtil.d(TAG, "*** COMPLETE PROGRAM/COURSE: " + t.getMessage() +
                        " : " + programId);
            }
        });
    }

    /**
     * On success the presenter is asked to show the share notification only when the body says so.
     * Errors retry through the generic handleError, with classId in its programId slot.
     */
    @Override
    public void completeShotClassVideoService(String userAuthKey,
                                              final String tenantSlugName,
                                              final int classId) {
        RetrofitClient.getInstance().completeShotClassVideoV1(userAuthKey, tenantSlugName,
                classId).enqueue(new Callback<CompleteShotClassAPIResponse>() {
            @Override
            public void onResponse(Call<CompleteShotClassAPIResponse> call,
                                   Response<CompleteShotClassAPIResponse> response) {
                LogUtil.d(TAG, "************ COMPLETE VIDEO: " + response.message() +
                        " : " + classId);
                if (!response.isSuccessful()) {
                    handleError(response, "COMPLETED_VIDEO", tenantSlugName, classId);
                } else {
                    CompleteShotClassAPIResponse responseModel = response.body();
                    if(responseModel != null && responseModel.isNotificationShow()){
                        presenterCourseVideoList.showAppShareNotification();
                    }
                }
            }

            @Override
            public void onFailure(Call<CompleteShotClassAPIResponse> call, Throwable t) {
                LogUtil.d(TAG, "************ COMPLETE VIDEO: " + t.getMessage() +
                        " : " + classId);
            }
        });
    }

    /**
     * Sends the play position for one class within a program. Failures are retried after a
     * validated token refresh and are otherwise only logged.
     */
    @Override
    public void updateVideoPlayDurationService(String userAuthKey,
                                               final String tenantSlugName,
                                               final int classId,
                                               final String playbackDuration, final int programID) {
        RetrofitClient.getInstance().updateVideoPlayDuration(userAuthKey, tenantSlugName,
                classId, playbackDuration, programID).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call,
                                   Response<Boolean> response) {
                LogUtil.d(TAG, "****************** UPDATE VIDEO DURATION: " + response.message() +
                        " : " + classId + " : " + playbackDuration);
                if (!response.isSuccessful()) {
                    handleError(response, tenantSlugName, classId, playbackDuration, programID);
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                LogUtil.d(TAG, "****************** UPDATE VIDEO DURATION: " + t.getMessage() +
                        " : " + classId + " : " + playbackDuration);
            }
        });
    }

    /**
     * Reports 1111 with the server's boolean and the video id; a non-success status goes to the
     * five-argument handleError.
     */
    @Override
    public void addToFavoriteShoClassVideo(String userAuthKey,
                                           final String tenantSlugName,
                                           final int programId,
                                           final int videoId) {
        RetrofitClient.getInstance().addToFavoriteShotClassVideo(userAuthKey, tenantSlugName,
                programId, videoId).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call,
                                   Response<Boolean> response) {
                if (response.isSuccessful() && response.body() != null
                        && presenterCourseVideoList != null) {
                    LogUtil.d(TAG, "******** addToFavoriteShoClassVideo: " + response.body());
                    presenterCourseVideoList.updateUIForFavoriteShotClassVideo("FAVORITE", 1111, response.body(), videoId);
                } else {
                    handleError(response, "FAVORITE", tenantSlugName, programId, videoId);
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                if (presenterCourseVideoList != null)
                    presenterCourseVideoList.updateUIForFavoriteShotClassVideo("FAVORITE", 2222, t.getMessage(), videoId);
            }
        });
    }

    /**
     * Same flow as addToFavoriteShoClassVideo, tagged UN_FAVORITE.
     */
    @Override
    public void removeFromFavoriteShoClassVideo(String userAuthKey,
                                                final String tenantSlugName,
                                                final int programId,
                                                final int videoId) {
        RetrofitClient.getInstance().removeFromFavoriteShotClassVideo(userAuthKey, tenantSlugName,
                programId, videoId).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call,
                                   Response<Boolean> response) {
                if (response.isSuccessful() && response.body() != null
                        && presenterCourseVideoList != null) {
                    LogUtil.d(TAG, "******** removeFromFavoriteShoClassVideo: " + response.body());
                    presenterCourseVideoList.updateUIForFavoriteShotClassVideo("UN_FAVORITE", 1111, response.body(), videoId);
                } else {
                    handleError(response, "UN_FAVORITE", tenantSlugName, programId, videoId);
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                if (presenterCourseVideoList != null)
                    presenterCourseVideoList.updateUIForFavoriteShotClassVideo("UN_FAVORITE", 2222, t.getMessage(), videoId);
            }
        });
    }

    /**
     * Results are only logged; a non-success status retries through the generic handleError as
     * ASSIGN_VIDEO.
     */
    @Override
    public void assignShotClassVideoService(String userAuthKey,
                                            final String tenantSlugName,
                                            final int classID) {
        RetrofitClient.getInstance().assignShotClassVideo(userAuthKey, tenantSlugName,
                classID).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call,
                                   Response<Boolean> response) {
                LogUtil.d(TAG, "************ ASSIGN VIDEO: " + response.message() +
                        " : " + classID);
                if (!response.isSuccessful()) {
                    handleError(response, "ASSIGN_VIDEO", tenantSlugName, classID);
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                LogUtil.d(TAG, "************ ASSIGN VIDEO: " + t.getMessage() +
                        " : " + classID);
            }
        });
    }

    /**
     * Program-level counterpart of the shot-class favourite handler. A validated retry calls the
     * add or remove method again; a failure reports 3333 with the original HTTP status.
     */
    private void handleFavProgramError(Response<Boolean> response, final String slungName, final int programId, final String addRemoveFavoriteCallFor) {
        ResponseHandler.handleError(context, response, new SifuValidationCallBack() {
            @Override
            public void onValidateSuccess(String authToken) {
                if (addRemoveFavoriteCallFor.equalsIgnoreCase("FAVORITE")) {
                    addToFavoriteProgram(authToken, slungName, programId);
                } else {
                    removeFromFavoriteProgram(authToken, slungName, programId);
                }
            }

            @Override
            public void onValidateFailures(int responseCode) {
                if (addRemoveFavoriteCallFor.equalsIgnoreCase("FAVORITE")) {
                    presenterCourseVideoList.updateUIForFavoriteProgram("FAVORITE", 3333, response.code());
                } else {
                    presenterCourseVideoList.updateUIForFavoriteProgram("UN_FAVORITE", 3333, response.code());
                }

            }
        });

    }

    /**
     * Calls the start guest event API and reports whether it succeeded
     * @param authToken
     * @param event_id
     * @param iOnGenericApiResponseListener
     */
    public void startGuestEvent(String authToken, int event_id, IOnGenericApiResponseListener<Boolean> iOnGenericApiResponseListener) {
        // There is no token refresh here. Any non-success status reports false through onSuccess,
        // and only a transport failure reaches onFailure, with the fixed text "Error".
        RetrofitClient.getInstance().startGuestEvents(authToken, event_id).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    iOnGenericApiResponseListener.onSuccess(true);
                } else {
                    iOnGenericApiResponseListener.onSuccess(false);
                }
            }
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                iOnGenericApiResponseListener.onFailure("Error");
            }
        });
    }

    /**
     * Calls the end guest event API and reports whether it succeeded
     * @param authToken
     * @param event_id
     * @param session_id
     * @param iOnGenericApiResponseListener
     */
    public void stopGuestEvent(String authToken, int event_id, int session_id, IOnGenericApiResponseListener<Boolean> iOnGenericApiResponseListener) {
        // Reports results the same way as startGuestEvent, with the session id sent along with the
        // event id.
        RetrofitClient.getInstance().endGuestEvents(authToken, event_id, session_id).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    iOnGenericApiResponseListener.onSuccess(true);
                } else {
                    iOnGenericApiResponseListener.onSuccess(false);
                }
            }
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                iOnGenericApiResponseListener.onFailure("Error");
            }
        });
    }
}
