/*
 * EditText that applies the bold DIN Pro font from assets through the shared FontCache in every
 * constructor, so inflated and code-created instances get the same face.
 */
package com.raldeto.ufsacademy.features.utilities.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class EditTextBold extends EditText {

    private Context mContext;

    public EditTextBold(Context context) {
        super(context);
        this.mContext = context;
        setCustomFont();
    }

    public EditTextBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        setCustomFont();

    }

    public EditTextBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        setCustomFont();

    }

    public EditTextBold(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        setCustomFont();
    }


    private void setCustomFont() {
        Typeface tf = null;
        try {
            String fontName = "dinpro_bold.otf";
            // FontCache returns the cached face, or loads and caches it, and returns null when
            // loading fails.
            tf = FontCache.get(fontName, mContext);
            // Passes the bold style with the face; the plain setTypeface call below then runs
            // whether or not this block threw.
            setTypeface(tf, Typeface.BOLD);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setTypeface(tf);
    }
}
