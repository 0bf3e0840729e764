/*
 * Builds one shared Retrofit service for the staging API, parsing responses with a lenient Gson.
 * Its OkHttp client caps concurrent calls at five and adds country and language headers to each
 * request, read from preferences when the request is sent. The static fields initialise top to
 * bottom when the class loads, so the client already exists when getInstance first creates the
 * service proxy, which it then reuses.
 */
package com.raldeto.ufsacademy.features.apiutils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.raldeto.ufsacademy.features.baseApp.UFSAcademyApplication;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DispatcherRetrofitClient {
    private static final int RETROFIT_DISPATCHER_LIMIT = 5;
    private static Gson gson = new GsonBuilder().setLenient().create();
    private static Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl("https://staging.learning.example/api/v1/").addConverterFactory(GsonConverterFactory.create(gson));
    private static HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);
    /**
     * Runs createOkHttpClient during static initialisation, so loggingInterceptor must stay
     * declared above this line or it would still be null when the client builder adds it.
     */
    private static Retrofit retrofit = retrofitBuilder.client(createOkHttpClient()).build();
    private static UnileverApi unileverApi;

    /**
     * Description: To Create OKHTTP client here and add country code and language code by default in header
     **/
    private static OkHttpClient createOkHttpClient() {

        // Limits concurrent requests, overall and per host
        Dispatcher dispatcher = new Dispatcher();
        // These caps apply to calls queued with enqueue; further calls wait in the dispatcher
        // until a running one finishes.
        dispatcher.setMaxRequests(RETROFIT_DISPATCHER_LIMIT);
        dispatcher.setMaxRequestsPerHost(RETROFIT_DISPATCHER_LIMIT);
        return new OkHttpClient.Builder().dispatcher(dispatcher).addInterceptor(chain -> {
            Request original = chain.request();
            // Preferences are read on every request, so a changed country or language applies to
            // the next call without rebuilding the client.
            Context context = UFSAcademyApplication.getAppContext();
            String countryCode = PreferenceUtil.getSelectedCountryCode(context);
            String languageCode = PreferenceUtil.getSelectedLanguageCode(context);
            Request.Builder requestBuilder = original.newBuilder();
            // If either code is empty, the request goes out with neither header.
            if (!TextUtils.isEmpty(countryCode) && !TextUtils.isEmpty(languageCode)) {
                //Only the global country code sends the selected codes
                if (countryCode.equals("gl")) {
                    // For example, country "gl" with language "fr" sends gl and fr, while country
                    // "in" with language "hi" sends ZA and en.
                    requestBuilder.addHeader("countrycode", countryCode);
                    requestBuilder.addHeader("languageCode", languageCode);
                } else {
                    //any other country code is sent with the default ZA / en headers
                    requestBuilder.addHeader("countrycode", "ZA");
                    requestBuilder.addHeader("languageCode", "en");
                }

            }

            Request request = requestBuilder.build();
            new StringBuilder().append("Url: ").append(request.toString());
            return chain.proceed(request);


        }).connectTimeout(60, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(15, TimeUnit.SECONDS).addInterceptor(loggingInterceptor).build();
    }

    /**
     * Creates the proxy on the first call and returns the same instance afterwards.
     */
    public static UnileverApi getInstance() {
        if (unileverApi == null)
            unileverApi = retrofit.create(UnileverApi.class);
        return unileverApi;
    }
}
