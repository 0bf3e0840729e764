/*
 * Draws its text in a font loaded from the app assets and sizes the view to the text's tight glyph
 * bounds instead of the usual line height. calculateTextParams updates the shared paint and fills
 * the shared mBounds rect. onMeasure turns that rect into the view size, and onDraw shifts the
 * text so the glyphs start at the view's top-left corner. Font padding is turned off when the font
 * is applied during construction.
 */
package com.raldeto.ufsacademy.features.utilities.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AngelineTextview extends androidx.appcompat.widget.AppCompatTextView {

    private Context mContext;
    private final Paint mPaint;
    private final Rect mBounds = new Rect();

    public AngelineTextview(Context context) {
        super(context);
        this.mContext = context;
        mPaint = getPaint();
        setCustomFont();

    }


    /**
     * Fills mBounds with the current text's glyph bounds, measured relative to the baseline, and
     * returns the text, so measuring and drawing read the same rect.
     */
    private String calculateTextParams() {
        String text = getText().toString();
        final int textLength = text.length();
        mPaint.setTextSize(getTextSize());
        mPaint.getTextBounds(text, 0, textLength, mBounds);
        // Empty text gets zero width here, which onMeasure turns into a measured width of 1.
        if (textLength == 0) {
            mBounds.right = mBounds.left;
        }
        return text;
    }

    /**
     * Removes the extra font padding and applies the Angeline Vintage font from the assets.
     */
    private void setCustomFont() {
        setIncludeFontPadding(false);
        Typeface tf = null;
        try {
            tf = Typeface.createFromAsset(mContext.getAssets(), "angeline_vintage.ttf");
        } catch (Exception e) {
            e.printStackTrace();
        }
        setTypeface(tf);
    }

    /**
     *
     * draws the text aligned to its measured bounds
     *
     * @param canvas Canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        final String text = calculateTextParams();
        final int left = mBounds.left;
        final int bottom = mBounds.bottom;
        // Left and bottom are saved before the rect is moved to the origin, because the draw
        // position needs the unshifted values.
        mBounds.offset(-mBounds.left, -mBounds.top);
        mPaint.setAntiAlias(true);
        mPaint.setColor(getCurrentTextColor());
        // Example: bounds with left 2, top -30 and bottom 8 become top 0 and bottom 38, so the
        // text is drawn at x -2 with its baseline at y 30.
        canvas.drawText(text, -left, mBounds.bottom - bottom, mPaint);
    }

    /**
     *
     * @param widthMeasureSpec horizontally with what width the view can be
     * @param heightMeasureSpec vertically  how height the view can be
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        calculateTextParams();
        int w = mBounds.width() + 1;
        // Height runs from the top of the tallest glyph (negative, above the baseline) to the
        // bottom of the lowest, with no extra line spacing.
        int h = mBounds.bottom - mBounds.top;
        setMeasuredDimension(w, h);
    }

    public AngelineTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        setCustomFont();
        mPaint = getPaint();
    }

    public AngelineTextview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        setCustomFont();
        mPaint = getPaint();
    }
}
