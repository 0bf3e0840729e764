/*
 * Loads key-value pairs from files in the app's assets into a single Properties object owned by
 * the instance and returns that object.
 */
package com.raldeto.ufsacademy.features.utilities;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertiesReader {

    private static final String TAG = "PropertiesReader";
    private Context mContext;
    private Properties mProperties;

    public PropertiesReader(Context context) {
        LogUtil.d(TAG, "START of PropertiesReader");
        this.mContext = context;
        this.mProperties = new Properties();
        LogUtil.d(TAG, "COMPLETION of PropertiesReader");
    }

    /**
     * Each call loads into the same object, so keys from earlier files remain and later values
     * replace those with equal keys. When an IOException occurs, such as a missing asset, it is
     * logged and whatever is already held is returned.
     */
    public Properties getProperties(String fileName) {
        LogUtil.d(TAG, "START of getProperties");
        AssetManager assetManager = mContext.getAssets();
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open(fileName);
            mProperties.load(inputStream);
        } catch (IOException e) {
            LogUtil.d(TAG, e.getLocalizedMessage());
        }
        LogUtil.d(TAG, "COMPLETION of getProperties");
        return mProperties;
    }
}
