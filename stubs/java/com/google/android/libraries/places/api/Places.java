/*
 * Stand-in for com.google.android.libraries.places.api.Places (Google Places SDK for Android).
 * The Places SDK is not served by Maven Central and needs Google's service, which this build can't
 * reach, so the build carries this small version with the library's public names for what the app
 * calls: initialize, isInitialized, createClient. It keeps the key and hands out a client that
 * does no lookups.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    private static volatile String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey) {
        if (context == null || apiKey == null) {
            throw new NullPointerException(context == null ? "Context must not be null." : "API Key must not be null.");
        }
        Places.apiKey = apiKey;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    /** As in the library, a client can only be had after initialize(). */
    public static PlacesClient createClient(Context context) {
        if (!isInitialized()) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClient() {
        };
    }
}
