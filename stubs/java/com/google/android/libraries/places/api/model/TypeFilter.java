/*
 * Stand-in for com.google.android.libraries.places.api.model.TypeFilter (Google Places SDK for
 * Android, not served by Maven Central). Only the constant the app uses.
 */
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ESTABLISHMENT
}
