/*
 * After the superclass constructor applies its attributes, every constructor replaces the typeface
 * with the SF-Pro-Display-Medium.otf face fetched through FontCache, so any XML typeface is
 * superseded.
 */
package com.raldeto.ufsacademy.features.utilities.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewSFProMedium extends AppCompatTextView {

    public TextViewSFProMedium(Context context) {
        super(context);
        setCustomFont(context);
    }

    private void setCustomFont(Context context) {
        try {
            Typeface fontMed = FontCache.get("SF-Pro-Display-Medium.otf", context);
            // With NORMAL, TextView applies no fake bold or skew to the loaded face, and a thrown
            // exception is printed while the existing typeface stays.
            setTypeface(fontMed, Typeface.NORMAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TextViewSFProMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context);
    }

    public TextViewSFProMedium(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCustomFont(context);
    }
}
