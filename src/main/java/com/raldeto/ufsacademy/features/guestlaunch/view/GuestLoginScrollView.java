/*
 * A ScrollView that calls a registered listener once each time the bottom of its content comes
 * into view. It arms again after the user scrolls back up off the end.
 */
package com.raldeto.ufsacademy.features.guestlaunch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class GuestLoginScrollView extends ScrollView {

    /**
     * True while the end has not yet been reported. It keeps the callback from firing on every
     * scroll event while the view stays at the bottom.
     */
    private  boolean scrollPositionChanged = true;
    private  ScrollEndingListener scrollEndingListener;

    public GuestLoginScrollView(Context context) {
        super(context);
    }

    public GuestLoginScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GuestLoginScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        View view = getChildAt(getChildCount() - 1);
        // Gap between the last child's bottom and the viewport's bottom edge. For example, child
        // bottom 1500, height 1000 and scrollY 500 give 0, which counts as the end.
        int diff = view.getBottom() - (getHeight() + getScrollY());
        if (diff <= 0) {
            if (scrollPositionChanged) {
                scrollPositionChanged = false;
                if (scrollEndingListener != null) {
                    scrollEndingListener.onScrolledToEnd();
                }
            }
        } else {
            scrollPositionChanged = true;
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }


    public interface ScrollEndingListener {
        void onScrolledToEnd();
    }

    public void setScrollEndingListener(ScrollEndingListener scrollEndingListener) {
        this.scrollEndingListener = scrollEndingListener;
    }
}
