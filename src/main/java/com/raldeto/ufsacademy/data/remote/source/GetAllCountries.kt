package com.raldeto.ufsacademy.data.remote.source

import com.raldeto.ufsacademy.features.CountrySelection.Model.MultiCountryListingResponseModel
import com.raldeto.ufsacademy.features.apiutils.RetrofitClient
import retrofit2.Response

/**
 * Takes no token or tenant, so it can be called without either.
 */
suspend fun getAllCountries(): Response<MultiCountryListingResponseModel> = RetrofitClient.getUFSShotClassAPI()
    .getAllCountries()
