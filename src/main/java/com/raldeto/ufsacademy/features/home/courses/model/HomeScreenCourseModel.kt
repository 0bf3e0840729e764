/*
 * Holds one topic's horizontal row of programs for the home screen, with its page number, total
 * count and display flags. It reports the fixed view type 6 so home screen lists can tell it apart
 * from other items.
 */
package com.raldeto.ufsacademy.features.home.courses.model

import com.raldeto.ufsacademy.features.home.IHomeScreenViewType
import com.raldeto.ufsacademy.features.model.ProgramDetailByTopicContent

data class HomeScreenCourseModel(
    @JvmField var paginationPageNo: Int = 1,
    @JvmField var topicName: String,
    @JvmField var topicId: Int,
    @JvmField var genreDescription: String,
    var isFoodSafetyGenre: Boolean = false,
    var isShowProgressBar: Boolean = false,
    @JvmField var horizontalListData: List<ProgramDetailByTopicContent>,
    @JvmField var totalHorizontalCountSize: Int = 0
):
    IHomeScreenViewType {
    override fun getHomeScreenViewType(): Int = 6
}
