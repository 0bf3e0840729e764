/*
 * Each of the three constructors first lets the superclass read its attributes, then installs the
 * SF-Pro-Display-Regular.otf face from FontCache, so this font wins over any typeface named in
 * XML.
 */
package com.raldeto.ufsacademy.features.utilities.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewSFProRegular extends AppCompatTextView {

    public TextViewSFProRegular(Context context) {
        super(context);
        setCustomFont(context);
    }

    private void setCustomFont(Context context) {
        try {
            Typeface fontRegular = FontCache.get("SF-Pro-Display-Regular.otf", context);
            // NORMAL requests the face exactly as loaded, with no synthetic styling, and a failure
            // is printed without rethrowing, so the view falls back to the superclass typeface.
            setTypeface(fontRegular, Typeface.NORMAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TextViewSFProRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context);
    }

    public TextViewSFProRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCustomFont(context);
    }
}
