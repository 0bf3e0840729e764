/*
 * Builds an HTTP Basic authorization header from the user name and password, adds an API key
 * header, and sends a login request through the Sifu Retrofit client for the site code stored in
 * preferences. The call is enqueued, so the result comes back later and only through
 * IOnLogInFinished.onLogInFinished. That callback gets the response body and true on success, or
 * the error body text or exception message and false otherwise.
 */
package com.raldeto.ufsacademy.features.signin.api;

import android.content.Context;
import android.util.Base64;

import com.raldeto.ufsacademy.features.apiutils.SifuRetrofitClient;
import com.raldeto.ufsacademy.features.signin.listener.IOnLogInFinished;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Login {
    private static final String TAG = Login.class.getSimpleName();

    public static void LogIn(
            final Context context,
            String userName,
            String password,
            final IOnLogInFinished onLogInFinished) {

        String sifuTokenString = userName + ":" + password;
        String basic = "Basic ";
        Map<String, String> map = new HashMap<>();
        map.put("Authorization", basic + Base64.encodeToString(sifuTokenString.getBytes(), Base64.NO_WRAP).trim());
        map.put("x-api-key", "YOUR_API_KEY");
        // The same preference key is read twice: once passed through
        // AppUtils.extractSIFUCountryCode and once passed unchanged, so both arguments come from
        // one stored site code.
        SifuRetrofitClient.getInstance().login(
                map,
                AppUtils.extractSIFUCountryCode(PreferenceUtil.getStringValue(context, "selected_SIFU_site_code")),
                PreferenceUtil.getStringValue(context, "selected_SIFU_site_code"))
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {


                        // Success needs both a 2xx status and a non-null body; a 2xx response with
                        // no body takes the error branch.
                        if (response.isSuccessful() == true && response.body() != null) {
                            onLogInFinished.onLogInFinished(response.body(), true);
                            LogUtil.d(TAG, response.toString());

                        } else {
                            String s = "";
                            try {
                                // A null error body or a failed read is caught here, so the
                                // listener is still called with whatever s holds at that point.
                                s = response.errorBody().string();
                                LogUtil.d(TAG, s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            onLogInFinished.onLogInFinished(s, false);
                            LogUtil.d(TAG, s);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                        // Covers network and conversion failures; the message passed on may be
                        // null.
                        onLogInFinished.onLogInFinished(t.getMessage(), false);
                        LogUtil.d(TAG, t.getMessage());

                    }
                });
    }
}
