/*
 * Fetches one Vimeo video's details through the shared Retrofit client and reports the result to a
 * generic listener. The request runs asynchronously via enqueue and carries the token and tenant
 * slug stored in preferences.
 */
package com.raldeto.ufsacademy.data.remote.source

import android.content.Context

import com.raldeto.ufsacademy.data.models.VimeoVideoDetailsByIdResponseModel
import com.raldeto.ufsacademy.features.apiutils.RetrofitClient
import com.raldeto.ufsacademy.features.baseApp.IOnGenericApiResponseListener
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object VimeoDataSource {


    @JvmStatic
    fun getVimeoVideoById(
        context: Context,
        videoId: String,
        listener: IOnGenericApiResponseListener<VimeoVideoDetailsByIdResponseModel>
    ) {
        // Token and tenant slug are read at call time, so values saved before this call apply to
        // it.
        RetrofitClient.getInstance()
            .getVimeoVideoById(
                PreferenceUtil.getShotClassToken(context),
                PreferenceUtil.getTenantSlugName(context),
                videoId
            )
            .enqueue(object :
                Callback<VimeoVideoDetailsByIdResponseModel> {
                // The throwable's message may be null and is passed on unchanged.
                override fun onFailure(call: Call<VimeoVideoDetailsByIdResponseModel>, t: Throwable) {

                    listener.onFailure(t.message)
                }

                override fun onResponse(
                    call: Call<VimeoVideoDetailsByIdResponseModel>,
                    response: Response<VimeoVideoDetailsByIdResponseModel>
                ) {
                    // A 2xx status alone is not success: the body must exist and its content must
                    // have no error.
                    if (response.isSuccessful){
                        response.body()?.let {
                            // A 200 whose content has an error string goes to onFailure with that
                            // text.
                            if (it.content.error==null) listener.onSuccess(it)
                            else listener.onFailure(it.content?.error ?: "Not able to fetch vimeo video")
                        }?: run {
                            listener.onFailure("Not able to fetch vimeo video")
                        }

                    }else{
                        // Non-2xx responses forward the raw error body text, or a fixed message
                        // when there is none.
                        listener.onFailure(response.errorBody()?.string() ?: "connection error")
                    }
                }

            })

    }
}
