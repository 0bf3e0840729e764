/*
 * Every constructor lets the superclass apply its attributes, then swaps the typeface for the
 * dk_midnight_chalker.ttf face obtained through FontCache, so this face takes precedence over a
 * typeface given in XML.
 */
package com.raldeto.ufsacademy.features.utilities.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewRegMidNight extends AppCompatTextView {

    public TextViewRegMidNight(Context context) {
        super(context);
        setCustomFont(context);
    }

    private void setCustomFont(Context context) {
        try {
            Typeface fontRegMidNight = FontCache.get("dk_midnight_chalker.ttf", context);
            // Style NORMAL requests no synthetic bold or italic, and a thrown exception is printed
            // without rethrowing, so the view keeps the superclass typeface.
            setTypeface(fontRegMidNight, Typeface.NORMAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TextViewRegMidNight(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context);
    }

    public TextViewRegMidNight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCustomFont(context);
    }
}
