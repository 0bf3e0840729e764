/*
 * A text view whose constructors each set the SF-Pro-Display-Bold.otf face from FontCache after
 * the superclass constructor has run, overriding any typeface supplied through XML attributes.
 */
package com.raldeto.ufsacademy.features.utilities.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewSFProBold extends AppCompatTextView {

    public TextViewSFProBold(Context context) {
        super(context);
        setCustomFont(context);
    }

    private void setCustomFont(Context context) {
        try {
            Typeface fontBold = FontCache.get("SF-Pro-Display-Bold.otf", context);
            // Passing NORMAL means TextView adds no synthetic bolding on top of the loaded face,
            // and any exception is printed while the superclass typeface remains.
            setTypeface(fontBold, Typeface.NORMAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TextViewSFProBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context);
    }

    public TextViewSFProBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCustomFont(context);
    }
}
