/*
 * A text view whose three constructors each install the dinpro_medium.otf face from FontCache once
 * the superclass has read its attributes, so any typeface from XML is overridden.
 */
package com.raldeto.ufsacademy.features.utilities.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewMed extends AppCompatTextView {

    public TextViewMed(Context context) {
        super(context);
        setCustomFont(context);
    }

    private void setCustomFont(Context context) {
        try {
            Typeface fontMed = FontCache.get("dinpro_medium.otf", context);
            // If the lookup or this call throws, the exception is only printed and the view keeps
            // whatever typeface the superclass set.
            setTypeface(fontMed, Typeface.NORMAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TextViewMed(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context);
    }

    public TextViewMed(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCustomFont(context);
    }
}
