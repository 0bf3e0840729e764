/*
 * Shows a quiz image from a URL or a drawable resource through Glide and can redraw it blurred.
 * The last source is kept, so turning blur on or off reloads that same source with or without a
 * blur transformation. Each setter stores its state first and then calls loadImage, which rebuilds
 * the request from the current source and blur flag.
 */
package com.raldeto.ufsacademy.features.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Image option of the quiz: shows a downloaded image (or a dummy drawable) and can blur it, which
 * the quiz does to the options that were not picked once an answer is checked.
 */
public class CustomBlurImageView extends AppCompatImageView {

    /**
     * BlurTransformation shrinks the bitmap by BLUR_SAMPLING (3 here) and then blurs it with
     * BLUR_RADIUS, so the blur looks stronger than the radius alone suggests.
     */
    private static final int BLUR_RADIUS = 25;
    private static final int BLUR_SAMPLING = 3;

    /** The image shown: a URL String, a drawable resource Integer, or null before any image. */
    private Object imageSource;
    /**
     * Kept apart from the source, so a blur set before any image is applied to the first image
     * loaded later.
     */
    private boolean isBlurred = false;

    public CustomBlurImageView(Context context) {
        super(context);
    }

    public CustomBlurImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBlurImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Downloads the image of the url and shows it, blurred if the blur effect is on.
     */
    public void downloadAndSetImage(String url) {
        // The source is stored before loading, so a later setBlurEffect reloads this URL.
        imageSource = url;
        loadImage();
    }

    /**
     * Shows a local drawable in place of an image the choice does not have.
     */
    public void setDummyImage(@DrawableRes int resId) {
        imageSource = resId;
        loadImage();
    }

    /**
     * Blurs the image shown (true) or shows it sharp again (false).
     */
    public void setBlurEffect(boolean isBlur) {
        // Repeating the current state returns at once, so it does not start a needless Glide
        // reload.
        if (isBlurred == isBlur) {
            return;
        }
        isBlurred = isBlur;
        loadImage();
    }

    /**
     * Back to the unanswered state: no pick or answer mark behind the image, and no blur. The
     * image stays until the next question sets another.
     */
    public void resetImageDrawable() {
        setBackground(null);
        setPadding(0, 0, 0, 0);
        setBlurEffect(false);
    }

    private void loadImage() {
        // With no source yet, only the flag changes; the next downloadAndSetImage or setDummyImage
        // applies it.
        if (imageSource == null) {
            return;
        }
        // The options are rebuilt on every load, so turning blur off drops the transformation
        // instead of keeping it from the previous request.
        RequestOptions options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC);
        if (isBlurred) {
            options = options.transform(new BlurTransformation(BLUR_RADIUS, BLUR_SAMPLING));
        }
        // The source's runtime type picks the Glide load overload: an Integer is loaded as a
        // resource id and anything else is cast to a URL String.
        RequestBuilder<android.graphics.drawable.Drawable> request = imageSource instanceof Integer
                ? Glide.with(getContext()).load((Integer) imageSource)
                : Glide.with(getContext()).load((String) imageSource);
        // Glide's into(this) replaces any earlier request on this view, so only the latest source
        // and blur state is shown.
        request.apply(options).into(this);
    }
}
