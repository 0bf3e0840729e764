/*
 * Builds one Retrofit instance for the content API with a lenient Gson converter, and hands out
 * two service proxies from it: the general API and the shot-class API. Every request passes
 * through an interceptor that reads the selected country and the guest flag from preferences at
 * send time and adds country and language headers. The builder, client and Retrofit instance are
 * created once as static fields, in declaration order, when the class loads.
 */
package com.raldeto.ufsacademy.features.apiutils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.raldeto.ufsacademy.data.remote.api.UFSShotClassAPI;
import com.raldeto.ufsacademy.features.baseApp.UFSAcademyApplication;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static Gson gson = new GsonBuilder().setLenient().create();
    private static Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl("https://content.learning.example/").addConverterFactory(GsonConverterFactory.create(gson));
    private static HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);
    private static OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder().addInterceptor(chain -> {
        Request original = chain.request();
        Context context = UFSAcademyApplication.getAppContext();
        String countryCode = PreferenceUtil.getSelectedCountryCode(context);
        String languageCode = PreferenceUtil.getSelectedLanguageCode(context);
        Request.Builder requestBuilder = original.newBuilder();
        // The selected language is only checked for being empty; the language header sent is "en".
        // With country "in" and language "hi" this adds countrycode "in" and languageCode "en",
        // and with either code empty nothing is added here.
        if (!TextUtils.isEmpty(countryCode) && !TextUtils.isEmpty(languageCode)) {
            requestBuilder.addHeader("countrycode", countryCode);
            requestBuilder.addHeader("languageCode", "en");
        }

        //guest users always use the global country code
        if (PreferenceUtil.isGuestUser(context)) {
            requestBuilder.addHeader("countrycode", "gl");
            requestBuilder.addHeader("languageCode", "en");
        }
        // Builds from the modified builder so the added headers reach the server.
        return chain.proceed(requestBuilder.build());
    }).connectTimeout(60, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(15, TimeUnit.SECONDS).addInterceptor(loggingInterceptor);
    /**
     * okHttpBuilder must be declared above this line so it is already set when this runs during
     * class loading.
     */
    private static Retrofit retrofit = retrofitBuilder.client(okHttpBuilder.build()).build();
    private static UnileverApi unileverApi;
    private static UFSShotClassAPI shotClassAPI = null;

    /**
     * Creates the proxy on the first call and reuses it afterwards.
     */
    public static UnileverApi getInstance() {
        if (unileverApi == null)
            unileverApi = retrofit.create(UnileverApi.class);
        return unileverApi;
    }

    /**
     * Uses the same Retrofit instance, so this service shares the base URL, headers and timeouts
     * of getInstance.
     */
    public static UFSShotClassAPI getUFSShotClassAPI() {
        if (shotClassAPI == null)
            shotClassAPI = retrofit.create(UFSShotClassAPI.class);
        return shotClassAPI;
    }


}
