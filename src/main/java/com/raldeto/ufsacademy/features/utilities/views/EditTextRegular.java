/*
 * EditText that applies the regular DIN Pro font from assets through the shared FontCache in each
 * constructor, with normal style.
 */
package com.raldeto.ufsacademy.features.utilities.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class EditTextRegular extends EditText {

    private Context mContext;

    public EditTextRegular(Context context) {
        super(context);
        this.mContext = context;
        setCustomFont();
    }

    public EditTextRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        setCustomFont();

    }

    public EditTextRegular(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        setCustomFont();

    }

    private void setCustomFont() {
        Typeface tf = null;
        try {
            String fontName = "dinpro_regular.otf";
            // Later loads of the same name reuse the cached face instead of reading the asset
            // again; a failed load gives null.
            tf = FontCache.get(fontName, mContext);
            setTypeface(tf, Typeface.NORMAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the try block in every case, with either the loaded face or null.
        setTypeface(tf);
    }
}
