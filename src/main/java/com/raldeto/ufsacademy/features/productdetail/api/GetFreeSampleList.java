/*
 * Fetches the free sample products for a consumer code and SKU asynchronously through Retrofit,
 * then reports to the listener either the list with true or an error payload with false.
 */
package com.raldeto.ufsacademy.features.productdetail.api;

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;
import com.raldeto.ufsacademy.features.productdetail.IOnFetchSampleList;
import com.raldeto.ufsacademy.features.productdetail.model.FreeSampleProduct;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetFreeSampleList {
    /**
     * Returns at once, and the listener is called later from Retrofit's callback, so callers must
     * not expect a result on return.
     */
    public static void getFreeSampleList(String consumerCode, String skuNumber, final IOnFetchSampleList listener) {
        Call<List<FreeSampleProduct>> fetchFreeSampleList = RetrofitClient.getInstance().getFreeSampleList(consumerCode,skuNumber);
        fetchFreeSampleList.enqueue(new Callback<List<FreeSampleProduct>>() {

            @Override
            public void onFailure(Call<List<FreeSampleProduct>> call, Throwable t) {
                // Network or conversion failures pass only the exception message, which can be
                // null.
                listener.onFetchSampleListProduct(t.getMessage(),false);
            }

            @Override
            public void onResponse(Call<List<FreeSampleProduct>> call, Response<List<FreeSampleProduct>> response) {
                // A null response triggers no listener call at all.
                if (response != null) {
                    // Only status 200 with a non-null body counts as success, so a 204 or 201 goes
                    // to the error branch.
                    if (response.body() != null && response.code() == 200) {
                        listener.onFetchSampleListProduct(response.body(), true);
                    } else {
                        // Sends the raw error body, so the payload's type depends on the flag.
                        listener.onFetchSampleListProduct(response.errorBody(), false);
                    }

                }
            }
        });
    }
}
