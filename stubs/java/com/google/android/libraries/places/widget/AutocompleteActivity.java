/*
 * Stand-in for com.google.android.libraries.places.widget.AutocompleteActivity (Google Places SDK
 * for Android, not served by Maven Central; its search needs Google's service, which is not
 * reachable here). Keeps the public RESULT_ERROR code. Started with Autocomplete.IntentBuilder's
 * intent, it finds nothing: it closes at once with RESULT_ERROR and a Status (NETWORK_ERROR, or
 * DEVELOPER_ERROR when Places was never initialised) that Autocomplete.getStatusFromIntent reads.
 * The app's manifest must declare it (the library's own manifest would have).
 */
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Status status = Places.isInitialized()
                ? new Status(CommonStatusCodes.NETWORK_ERROR, "No Places service is reachable from this build.")
                : new Status(CommonStatusCodes.DEVELOPER_ERROR, "Places must be initialized first.");
        setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS, status));
        finish();
    }
}
