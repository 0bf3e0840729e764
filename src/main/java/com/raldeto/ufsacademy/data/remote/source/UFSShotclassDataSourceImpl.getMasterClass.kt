package com.raldeto.ufsacademy.data.remote.source

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient
import com.raldeto.ufsacademy.features.home.courses.model.GetMasterClassModel
import retrofit2.Response

/**
 * Passes userSlungName where the other calls pass a tenant slug. The Response is returned
 * unchecked for the caller to inspect.
 */
override suspend fun getMasterClass(
    authToken: String,
    userSlungName: String,
    pageNum:Int,
    pageSize:Int

): Response<GetMasterClassModel> {
    return RetrofitClient.getUFSShotClassAPI().getMasterClass(authToken,userSlungName,pageNum,pageSize)
}
