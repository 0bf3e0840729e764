/*
 * Builds a Retrofit client for the auth host with a lenient Gson converter, and hands out the
 * general API and the auth API from one Retrofit instance. Its OkHttp client caps concurrent calls
 * at five, passes requests through without adding headers, and sets up TLS with the trust manager
 * taken from the platform trust store. The client is built while the class loads, so a failure in
 * that setup surfaces on first use of the class. checkCertTrusted is a separate static helper that
 * checks the first certificate of a chain it is given.
 */
package com.raldeto.ufsacademy.features.apiutils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.raldeto.ufsacademy.data.remote.api.AuthAPI;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SifuRetrofitClient {
    private static final int RETROFIT_DISPATCHER_LIMIT = 5;
    /**
     * Set by createOkHttpClient. Its null initialiser runs first only because it is declared above
     * the retrofit field; declared below, it would reset the value to null after the client was
     * built.
     */
    static X509TrustManager trustManagerCertsX509 = null;
    private static Gson gson = new GsonBuilder().setLenient().create();
    private static Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl("https://auth.learning.example/").addConverterFactory(GsonConverterFactory.create(gson));
    private static HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);
    /**
     * Builds the client during static initialisation; loggingInterceptor and
     * trustManagerCertsX509, which it uses, must stay declared above this line.
     */
    private static Retrofit retrofit = retrofitBuilder.client(createOkHttpClient()).build();
    private static UnileverApi unileverApi;
    private static AuthAPI authAPI = null;


    public static void checkCertTrusted(X509Certificate[] chain, String authType, boolean isClient) throws CertificateException {
        try {
            // chain[0] is the leaf certificate, and checkValidity tests it against the current
            // date. An empty chain throws ArrayIndexOutOfBoundsException, which this catch does
            // not cover.
            chain[0].checkValidity();
        } catch (CertificateException e) {
        }
    }

    /**
     * Description: To Create OKHTTP client here with its dispatcher, timeouts and TLS setup
     **/
    private static OkHttpClient createOkHttpClient() {
        try {
            // Limits concurrent requests, overall and per host
            Dispatcher dispatcher = new Dispatcher();
            dispatcher.setMaxRequests(RETROFIT_DISPATCHER_LIMIT);
            dispatcher.setMaxRequestsPerHost(RETROFIT_DISPATCHER_LIMIT);
            // Rebuilds the request unchanged, so unlike the other two clients no country or
            // language header is added.
            OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder().dispatcher(dispatcher).addInterceptor(chain -> {
                Request original = chain.request();
                Request.Builder requestBuilder = original.newBuilder();
                Request request = requestBuilder.build();
                new StringBuilder().append("Url: ").append(request.toString());

                return chain.proceed(request);

            }).connectTimeout(60, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(15, TimeUnit.SECONDS).addInterceptor(loggingInterceptor);
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream creates an empty key store of the platform's default
            // type.
            keyStore.load(null, null);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Platform trust store, so server certificates are verified
            trustManagerFactory.init((KeyStore) null);
            // Takes the first trust manager the factory returns and keeps it in the static field.
            trustManagerCertsX509 = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            KeyManagerFactory keyManagersFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagersFactory.init(keyStore, "keystore_pass".toCharArray());
            // Null key managers mean no client certificate is presented; only the server trust
            // side is configured.
            sslContext.init(null, new TrustManager[]{trustManagerCertsX509}, new SecureRandom());
            // OkHttp gets the same trust manager alongside the socket factory so it can check
            // server chains with it.
            okHttpBuilder.sslSocketFactory(sslContext.getSocketFactory(), trustManagerCertsX509);
            return okHttpBuilder.build();
        } catch (Exception e) {
            // This runs from a static initialiser, so the wrapped exception reaches callers as
            // ExceptionInInitializerError on first use of the class.
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates the proxy on the first call and reuses it afterwards.
     */
    public static UnileverApi getInstance() {
        if (unileverApi == null)
            unileverApi = retrofit.create(UnileverApi.class);
        return unileverApi;
    }

    /**
     * Built from the same Retrofit instance, so it shares the auth host, dispatcher and TLS setup.
     */
    public static AuthAPI getAuthInstance() {
        if (authAPI == null)
            authAPI = retrofit.create(AuthAPI.class);
        return authAPI;
    }
}
