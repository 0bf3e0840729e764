package com.raldeto.ufsacademy.features.utilities;

import android.util.Log;

import com.raldeto.ufsacademy.BuildConfig;

/**
 * Debug and error logging that writes only in debug builds. A null message is logged as "null"
 * instead of making Log throw.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void d(String tag, String message) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void e(String tag, String message) {
        if (BuildConfig.DEBUG) {
            Log.e(tag, String.valueOf(message));
        }
    }
}
