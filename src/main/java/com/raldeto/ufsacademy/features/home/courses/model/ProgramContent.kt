/*
 * Wraps one Program read from the "Programs" key of a content entry.
 */
package com.raldeto.ufsacademy.features.home.courses.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProgramContent(

    @field:Expose
    @field:SerializedName("Programs")
    var program: Program,
)
