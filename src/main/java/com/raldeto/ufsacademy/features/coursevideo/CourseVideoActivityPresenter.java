/*
 * Forwards guest-user course video session events to CourseVVideosAPIServiceModel and only logs
 * each outcome under TAG; callers get no result back. A true result, a false result and a failure
 * each log a different debug line. The failure's error message is not logged.
 */
package com.raldeto.ufsacademy.features.coursevideo;

import com.raldeto.ufsacademy.features.baseApp.IOnGenericApiResponseListener;
import com.raldeto.ufsacademy.features.coursevideo.model.CourseVVideosAPIServiceModel;
import com.raldeto.ufsacademy.features.utilities.LogUtil;

public class CourseVideoActivityPresenter {
    private final CourseVVideosAPIServiceModel courseVideoDataModel;
    public static final String TAG = CourseVideoActivityPresenter.class.getSimpleName();


    CourseVideoActivityPresenter() {
        courseVideoDataModel = new CourseVVideosAPIServiceModel();

    }

    /**
     * Reports the start of a guest session for a course; unlike the end event, no video id is
     * sent.
     */
    void startGuestEvent(String sessionId, int courseId) {
        courseVideoDataModel.startGuestEvent(sessionId, courseId, new IOnGenericApiResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    LogUtil.d(TAG, "GuestUser session true");
                } else {
                    LogUtil.d(TAG, "GuestUser session " + result);
                }

            }

            @Override
            public void onFailure(String errorMessage) {
                LogUtil.d(TAG, "GuestUser session error ");

            }
        });

    }

    /**
     * Reports the end of a guest session for a specific video through stopGuestEvent.
     */
    void entGuestEvent(String sessionId, int courseId, int videoId) {
        courseVideoDataModel.stopGuestEvent(sessionId, courseId, videoId, new IOnGenericApiResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    LogUtil.d(TAG, "GuestUser session end true");
                } else {
                    LogUtil.d(TAG, "GuestUser session end" + result);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                LogUtil.d(TAG, "GuestUser session end error ");

            }
        });
    }
}
