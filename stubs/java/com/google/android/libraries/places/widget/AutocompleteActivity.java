/*
 * Stand-in for com.google.android.libraries.places.widget.AutocompleteActivity (Google Places SDK
 * for Android, not served by Maven Central; its search needs Google's service, which is not
 * reachable here). Keeps the public RESULT_ERROR code. Started with Autocomplete.IntentBuilder's
 * intent, it takes the typed text (the initial query) as the place the person picks, as the real
 * screen's first suggestion would be: RESULT_OK with a Place named by the text before its first
 * comma, with the whole text as its address and no coordinates (no geocoding service here). With
 * no text it closes as a person backing out does (RESULT_CANCELED); before Places.initialize it
 * answers RESULT_ERROR with a DEVELOPER_ERROR Status, as the library does.
 * The app's manifest must declare it (the library's own manifest would have).
 */
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String query = getIntent().getStringExtra(Autocomplete.EXTRA_QUERY);
        if (!Places.isInitialized()) {
            Status status = new Status(CommonStatusCodes.DEVELOPER_ERROR, "Places must be initialized first.");
            setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS, status));
        } else if (query == null || query.trim().isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            String address = query.trim();
            Place place = Place.builder()
                    .setId("standin-" + Integer.toHexString(address.hashCode()))
                    .setName(address.split(",")[0].trim())
                    .setAddress(address)
                    .build();
            setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, place));
        }
        finish();
    }
}
