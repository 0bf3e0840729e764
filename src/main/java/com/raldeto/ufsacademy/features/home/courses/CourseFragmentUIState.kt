/*
 * Holds the immutable state of the courses screen: the items of the vertical list, the genre
 * topics, an optional profile response with a flag marking it consumed, and loading and
 * notification flags.
 */
package com.raldeto.ufsacademy.features.home.courses

import com.raldeto.ufsacademy.features.home.IHomeScreenViewType
import com.raldeto.ufsacademy.features.model.TopicNamesContent
import com.raldeto.ufsacademy.features.team.model.UserLearningInfo
import com.raldeto.ufsacademy.features.team.model.UserProfileDetailResponse

/**
 * The defaults describe a screen that has loaded nothing and is not loading.
 */
data class CourseFragmentUIState(
    // Starts with the learning info header followed by an item of view type 1
    val verticalRecyclerListData: List<IHomeScreenViewType> = listOf(UserLearningInfo(), IHomeScreenViewType { 1 }),
    val listOfGenre: List<TopicNamesContent> = mutableListOf(),
    val userProfileDetailResponse: UserProfileDetailResponse? = null,
    val userProfileDetailsResponseConsumed: Boolean = false,
    val isLoading: Boolean = false,
    val showNotificationJCConvertedToIc: Boolean = false
)
