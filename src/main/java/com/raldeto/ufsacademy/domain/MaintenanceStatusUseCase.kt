/*
 * Fetches the maintenance status for the running app's version name and passes the first entry of
 * the response's data list to the callback. The callback is invoked only on success with a
 * non-null response, a non-empty list and a non-null first element. In every other case, including
 * failure, it is never called, and a failure is only logged under the context's class name.
 */
package com.raldeto.ufsacademy.domain

import android.content.Context
import com.raldeto.ufsacademy.features.baseApp.IGenericCallback
import com.raldeto.ufsacademy.features.baseApp.IOnGenericApiResponseListener
import com.raldeto.ufsacademy.features.home.courses.coursesapi.HomePageAPIServiceModel
import com.raldeto.ufsacademy.features.home.views.courses.model.MaintenanceModelResponse
import com.raldeto.ufsacademy.features.utilities.AppUtils
import com.raldeto.ufsacademy.features.utilities.LogUtil

object MaintenanceStatusUseCase {

    @JvmStatic
    fun getMaintenanceStatus(context: Context, callback: IGenericCallback<MaintenanceModelResponse.Data>) {
        val version = AppUtils.getCurrentAppversionName(context)
        HomePageAPIServiceModel.getMaintenanceStatus(context, version,
            object : IOnGenericApiResponseListener<MaintenanceModelResponse> {
                override fun onSuccess(response: MaintenanceModelResponse?) {
                    if (response != null) {
                        val list = response.getData()
                        if (list != null && list.isNotEmpty()) {
                            // Only index 0 is used, so any further entries in the list are
                            // ignored.
                            val data = list[0]
                            if (data != null) {
                                callback.onResponse(data)
                            }
                        }
                    }
                }

                override fun onFailure(errorMessage: String) {
                    LogUtil.d(context.javaClass.name, errorMessage)
                }
            })
    }
}
