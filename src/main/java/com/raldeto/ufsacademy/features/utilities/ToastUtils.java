package com.raldeto.ufsacademy.features.utilities;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * One process-wide toast helper bound to the application context. A new toast replaces the one
 * still showing, and calls from a background thread are posted to the main thread.
 */
public final class ToastUtils {

    private static ToastUtils sInstance;
    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Toast mToast;

    private ToastUtils(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized ToastUtils getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ToastUtils(context);
        }
        return sInstance;
    }

    public void showShortToast(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public void showLongToast(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private void show(final String message, final int duration) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mMainHandler.post(() -> show(message, duration));
            return;
        }
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(mContext, message, duration);
        mToast.show();
    }
}
