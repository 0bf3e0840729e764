/*
 * Applies the dinpro_regular.otf face with a style read from the view's XML attributes, and can
 * recolour one password-rule string in two colour schemes. The constructors call setCustomFont.
 * Later, resetPasswordHintColor or setPasswordTextErrorColor each pass an Activity and two colour
 * resources to highLightColor, which replaces the view's text with a spanned copy of the
 * forgot_pass_invalid_password string.
 */
package com.raldeto.ufsacademy.features.utilities.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.raldeto.ufsacademy.R;

import java.util.Objects;

public class TextViewRegular extends AppCompatTextView {

    public TextViewRegular(Context context) {
        super(context);
        // With no attribute set, the styled lookup falls back to theme and default values only.
        setCustomFont(context, null);
    }

    /**
     * Colours the whole string with normalColor, then overlays highLightColor on characters 26 to
     * 45 and from 86 to the end; the string must be at least 86 characters long, or setSpan throws
     * IndexOutOfBoundsException.
     */
    private void highLightColor(Activity activity, int highLightColor, int normalColor) {
        String text = activity.getString(R.string.forgot_pass_invalid_password);
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(normalColor), 0, text.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(highLightColor), 26, 46, 0);
        spannableString.setSpan(new ForegroundColorSpan(highLightColor), 86, text.length(), 0);
        setText(spannableString);
    }

    private void setCustomFont(Context context, AttributeSet attrs) {
        TypedArray a = null;
        try {
            a = context.obtainStyledAttributes(attrs, R.styleable.TextViewRegular);
            // Index 0 is the first attribute in the TextViewRegular styleable, and an absent value
            // yields 0, which equals Typeface.NORMAL.
            int textStyle = a.getInt(0, 0);
            Typeface fontDin = FontCache.get("dinpro_regular.otf", context);
            setTypeface(fontDin, textStyle);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Objects.requireNonNull(a);
            // Recycling hands the TypedArray back to the framework, so it must not be read after
            // this.
            a.recycle();
        }
    }

    public void resetPasswordHintColor(Activity activity) {
        // A null Activity is skipped, leaving the current text and colours unchanged.
        if (activity != null) {
            highLightColor(activity, ContextCompat.getColor(activity, R.color.password_highlight), ContextCompat.getColor(activity, R.color.password_hint));
        }
    }

    public void setPasswordTextErrorColor(Activity activity) {
        if (activity != null) {
            highLightColor(activity, ContextCompat.getColor(activity, R.color.password_error_highlight), ContextCompat.getColor(activity, R.color.password_error_color));
        }
    }

    public TextViewRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context, attrs);
    }

    public TextViewRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCustomFont(context, attrs);
    }
}
