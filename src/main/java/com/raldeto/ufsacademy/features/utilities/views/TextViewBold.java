/*
 * Each constructor runs the superclass first, then replaces the typeface with the dinpro_bold.otf
 * face returned by FontCache.get, so this font overrides any typeface set in XML.
 */
package com.raldeto.ufsacademy.features.utilities.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewBold extends AppCompatTextView {

    public TextViewBold(Context context) {
        super(context);
        setCustomFont(context);
    }

    private void setCustomFont(Context context) {
        try {
            Typeface fontBold = FontCache.get("dinpro_bold.otf", context);
            // Passing BOLD lets TextView synthesize bold strokes if the loaded face lacks that
            // style, and any exception is only printed, leaving the superclass typeface in place.
            setTypeface(fontBold, Typeface.BOLD);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context);
    }

    public TextViewBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCustomFont(context);
    }
}
