/*
 * Fetches one product's details asynchronously through the shared RetrofitClient and reports the
 * outcome to an IOnFetchDetailListener. The listener's Object argument changes type with the
 * outcome: the parsed ProductDetailModel when a body arrives, otherwise a String read from the
 * error body or taken from the failure's message.
 */
package com.raldeto.ufsacademy.features.productdetail.api;

import androidx.annotation.NonNull;

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;
import com.raldeto.ufsacademy.features.productdetail.IOnFetchDetailListener;
import com.raldeto.ufsacademy.features.productdetail.model.ProductDetailModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetProductDetail {
    public static void getProductDetail(Map<String, String> stringHeaderMap, int productId, final IOnFetchDetailListener listener) {
        Call<ProductDetailModel> call = RetrofitClient.getInstance().getProductDetail(stringHeaderMap, productId);
        call.enqueue(new Callback<ProductDetailModel>() {
            @Override
            public void onResponse(@NonNull Call<ProductDetailModel> call, @NonNull Response<ProductDetailModel> response) {
                // A non-null body counts as success whatever the status code; any exception while
                // reading the error body, a missing one included, leaves the error string empty.
                if (response != null && response.body() != null) {
                    listener.onFetDetail(response.body(), true);
                } else {
                    String errorString = "";
                    try {
                        errorString = response.errorBody().string();
                    } catch (Exception e) {
                    }
                    listener.onFetDetail(errorString, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ProductDetailModel> call, @NonNull Throwable t) {
                // Network and conversion failures pass the throwable's message, which may be null.
                listener.onFetDetail(t.getMessage(), false);
            }
        });
    }
}
