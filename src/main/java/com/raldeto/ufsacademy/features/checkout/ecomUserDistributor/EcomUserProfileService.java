/*
 * Creates the e-commerce user profile on the server and stores a preference flag when it succeeds;
 * in the sign-up flow, success also starts the distributor list fetch. Locale and site code come
 * from string resources.
 */
package com.raldeto.ufsacademy.features.checkout.ecomUserDistributor;

import android.content.Context;

import androidx.annotation.NonNull;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.apiutils.SifuRetrofitClient;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EcomUserProfileService {

    public static void createEcomUserProfile(boolean isFromSignUpFlow, Context context, String accessToken, String sifuAuthToken, String id) {
        final HashMap<String, String> map = new HashMap<>();
        map.put("Authorization", sifuAuthToken);
        map.put("x-api-key", "YOUR_API_KEY");
        SifuRetrofitClient.getInstance().createEcomUserProfile(map, id, context.getString(R.string.locale_cart), context.getString(R.string.site_code)).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                // Only exactly 200 counts as created.
                if (response.isSuccessful() && response.code() == 200) {
                    PreferenceUtil.setEcomUserProfile(context, true);
                    if (isFromSignUpFlow) {
                        // Chains into the distributor fetch only for sign-up, passing accessToken
                        // rather than sifuAuthToken as that call's token.
                        DistributorsListService.getDistributorListService(accessToken, context.getString(R.string.site_code));
                    }
                } else if (response.code() == 500) {
                    PreferenceUtil.setEcomUserProfile(context, true);
                }
            }

            // A network failure leaves the stored profile flag unchanged.
            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) { }
        });
    }
}
