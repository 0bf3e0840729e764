/*
 * Stand-in for pl.droidsonroids.gif.GifImageView (android-gif-drawable). The library is served but
 * ships only device native code, which can't load on the JVM, so it is not in the build. Like the
 * library's view, it is an ImageView that, when android:src or android:background names a GIF
 * resource (drawable or raw), shows it as a GifDrawable; anything else is left to ImageView.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;

/**
 * Looks at android:src and android:background in the raw attributes after ImageView has applied
 * them, and replaces either one only when its resource parses as a GIF.
 */
public class GifImageView extends ImageView {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /**
     * Unlike the library's view, this stub does not override setImageResource or
     * setBackgroundResource, so a GIF set from code shows as an ordinary drawable.
     */
    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadGifAttributes(attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadGifAttributes(attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        loadGifAttributes(attrs);
    }

    private void loadGifAttributes(AttributeSet attrs) {
        if (attrs == null || isInEditMode()) {
            return;
        }
        GifDrawable src = gifFromResource(attrs.getAttributeResourceValue(ANDROID_NS, "src", 0));
        if (src != null) {
            setImageDrawable(src);
        }
        GifDrawable background = gifFromResource(attrs.getAttributeResourceValue(ANDROID_NS, "background", 0));
        if (background != null) {
            setBackground(background);
        }
    }

    private GifDrawable gifFromResource(int resId) {
        if (resId == 0) {
            return null;
        }
        Resources resources = getResources();
        try {
            String type = resources.getResourceTypeName(resId);
            if (!"drawable".equals(type) && !"raw".equals(type)) {
                return null;
            }
            return new GifDrawable(resources, resId);
        } catch (IOException | Resources.NotFoundException e) {
            // Not a GIF: ImageView has already shown it the ordinary way.
            return null;
        }
    }
}
