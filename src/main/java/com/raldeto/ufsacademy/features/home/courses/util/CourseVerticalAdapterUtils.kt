/*
 * Compares an old and a new list of home-screen items for DiffUtil. DiffUtil asks for both list
 * sizes, then calls the per-position checks to work out how the list changed.
 */
package com.raldeto.ufsacademy.features.home.courses.util

import androidx.recyclerview.widget.DiffUtil
import com.raldeto.ufsacademy.features.home.IHomeScreenViewType

/**
 * Both lists are mutable properties, so sizes come from whichever lists are held when DiffUtil
 * runs.
 */
class CourseVerticalAdapterUtils(
    var oldList: List<IHomeScreenViewType>,
    var newList: List<IHomeScreenViewType>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        TODO("Not yet implemented")
    }

}
