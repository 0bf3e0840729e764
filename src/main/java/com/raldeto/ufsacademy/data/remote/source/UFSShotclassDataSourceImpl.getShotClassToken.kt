package com.raldeto.ufsacademy.data.remote.source

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient
import com.raldeto.ufsacademy.features.model.ShotClassTokenResponse
import retrofit2.Response

/**
 * Takes only sifuToken and no tenant slug. The Response is handed back without inspection.
 */
override suspend fun getShotClassToken(sifuToken: String): Response<ShotClassTokenResponse> {
        return RetrofitClient.getUFSShotClassAPI().getShotClassToken(sifuToken)
}
