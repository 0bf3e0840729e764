/*
 * Holds an authentication token and a tenant slug name, which Gson reads from the JSON keys given
 * in SerializedName.
 */
package com.raldeto.ufsacademy.features.model

import com.google.gson.annotations.SerializedName

class ShotClassTokenResponse(

    @SerializedName("AuthenticationToken")
    var authenticationToken: String = "",

    @SerializedName("TenantSlugName")
    var tenantSlugName: String = "",

    )
