/*
 * Callbacks that a guest course screen implements to load and show courses. A fetched list of
 * genre names starts course requests for each genre, and each result becomes a row. Rows can then
 * be extended page by page. A chosen program's details are fetched before its video screen opens,
 * and progress is shown and hidden around these requests.
 */
package com.raldeto.ufsacademy.features.guestlaunch.usecase;

import com.raldeto.ufsacademy.features.home.courses.model.HomeScreenCourseModel;
import com.raldeto.ufsacademy.features.model.ProgramDetailByTopicContent;
import com.raldeto.ufsacademy.features.model.TopicNames;

import java.util.List;

public interface IGuestLaunchView {

    void fetchCoursesForEachGenre();

    void getCourseGenresList();

    void getMoreCoursesByTopic(HomeScreenCourseModel verticalCourseModel, int pageNo);

    void getProgramDetailById(int programId, String genreCourse);

    void hideCourseByTopicAPIProgress();

    void launchCourseVideoActivity(int programId, String guestVideoData, String genreCourse);

    void onCourseGenreListReceived(TopicNames topicNames);

    void showCourseByTopicAPIProgress();

    void updateViewOnFetchCoursesOfEachGenre(String genreName, String genreDescription, List<ProgramDetailByTopicContent> courses);

    void updateViewOnMoreCoursesByTopic(HomeScreenCourseModel courseModel, List<ProgramDetailByTopicContent> courses);
}
