/*
 * Gson response holding a total row count and a list of ProgramContent. The title has no
 * serialization annotations, so code sets it, and the object also serves as a home screen item of
 * view type 4.
 */
package com.raldeto.ufsacademy.features.home.courses.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.raldeto.ufsacademy.features.home.IHomeScreenViewType

 class ResumeVideoResponse (

    @field:Expose
    @field:SerializedName("TotalRows")
    var totalRows: Int  = 0,

    @field:Expose
    @field:SerializedName("Content")
    @JvmField var contentList: List<ProgramContent>,

    @JvmField var title: String
) :
    IHomeScreenViewType {
    override fun getHomeScreenViewType(): Int = 4
}
