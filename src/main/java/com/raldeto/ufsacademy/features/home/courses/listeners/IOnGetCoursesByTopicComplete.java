/*
 * Callback reporting a finished courses-by-topic request: message, untyped data and error flag.
 */
package com.raldeto.ufsacademy.features.home.courses.listeners;

public interface IOnGetCoursesByTopicComplete {
    void onGetAllCoursesByTopicComplete(String message, Object data, boolean isErrorOccurred);
}
