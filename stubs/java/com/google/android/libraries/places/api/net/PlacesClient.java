/*
 * Stand-in for com.google.android.libraries.places.api.net.PlacesClient (Google Places SDK for
 * Android, not served by Maven Central; its lookups need Google's service). The app only keeps a
 * client from Places.createClient and calls none of its methods, so the stand-in has none.
 */
package com.google.android.libraries.places.api.net;

public interface PlacesClient {
}
