/*
 * Sends a sample order through the shared SifuRetrofitClient and reduces the outcome to a success
 * flag for an IOnPlacingSampleOrder listener. The call has no response body, so only the status
 * code decides the result, and both transport failures and every non-200 status report false.
 */
package com.raldeto.ufsacademy.features.productdetail.api;

import androidx.annotation.NonNull;

import com.raldeto.ufsacademy.features.apiutils.SifuRetrofitClient;
import com.raldeto.ufsacademy.features.checkout.sampleproduct.model.SampleOrderData;
import com.raldeto.ufsacademy.features.productdetail.IOnPlacingSampleOrder;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderSampleProductInteractor {

    public static void orderSampleProduct(Map<String, String> stringHeaderMap, SampleOrderData sampleOrderData, final IOnPlacingSampleOrder listener) {

        Call<Void> call = SifuRetrofitClient.getInstance().orderSampleProduct(stringHeaderMap, sampleOrderData);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                // Only exactly 200 counts: a 201 or 204 response, though successful to Retrofit,
                // reports false.
                if (response.isSuccessful() && response.code() == 200) {
                    listener.onOrderSampleResponse(true);
                } else {
                    listener.onOrderSampleResponse(false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                listener.onOrderSampleResponse(false);
            }
        });
    }
}
