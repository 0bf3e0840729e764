/*
 * A home-screen item that groups a topic name with a horizontal list of trainings, a page number
 * starting at 1 and an in-progress flag; it reports view type 3.
 */
package com.raldeto.ufsacademy.features.home.courses.model

import com.raldeto.ufsacademy.features.home.IHomeScreenViewType

data class HomeScreenAssignCourse(
        @JvmField
        var topicName: String,
        @JvmField
        var paginationPageNo: Int=1,
        @JvmField
        var isApiCallInProgress: Boolean = false,
        @JvmField
        var assignedTrainingHorizontalList: List<AssignedTraining>,
        @JvmField
        var isAssignCourseView: Boolean = false

) : IHomeScreenViewType {
    override fun getHomeScreenViewType(): Int = 3
}
