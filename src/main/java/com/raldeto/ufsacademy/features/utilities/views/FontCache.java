package com.raldeto.ufsacademy.features.utilities.views;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

/**
 * Process-wide cache of asset typefaces, keyed by asset file name, so each font file is only read
 * once.
 */
public class FontCache {

    //cache of loaded fonts
    private static Hashtable<String, Typeface> fontCache = new Hashtable<String, Typeface>();

    public static Typeface get(String name, Context context) {
        //check fonts in cache
        Typeface tf = fontCache.get(name);
        //if typeface not in cache then take from asset
        if (tf == null) {
            try {
                //get font file from the asset folder
                tf = Typeface.createFromAsset(context.getAssets(), name);
            } catch (Exception e) {
                // Failures are not cached, so a later call tries the asset again.
                return null;
            }
            fontCache.put(name, tf);
        }
        return tf;
    }
}
