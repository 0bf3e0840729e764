/*
 * Callbacks that the home course list sends back to its host for course and page taps, the search
 * and assign screens, and showing or hiding the sticky header; fetchMasterClass gives the host a
 * holder and its list position.
 */
package com.raldeto.ufsacademy.features.home;

import com.raldeto.ufsacademy.features.home.courses.adapter.CourseVerticalAdapter;
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTraining;
import com.raldeto.ufsacademy.features.model.ProgramDetailByTopicContent;

public interface CourseClickLisner {
    void showStickyHeaderView();
    void hideStickyHeaderView();
    void launchSearchScreenFragment();
    void onCourseClick(ProgramDetailByTopicContent content, String imageUrl);
    void onPageSelect(AssignedTraining item);
    void launchAssignCourseActivity();
    void fetchMasterClass(CourseVerticalAdapter.MasterClassViewHolder masterClassViewHolder, int position);
}
