/*
 * A ScrollView that pins a chosen header view to the top once the content scrolls past it, and
 * tracks whether the bottom of the content is visible. The header is named by a resource id in the
 * StickyScrollView attributes and is looked up after inflation. On each scroll step the header is
 * shifted, recoloured and raised. The end check compares the last child's bottom with the visible
 * bottom edge and stores the result in scrollPositionChanged.
 */
package com.raldeto.ufsacademy.features.home.courses;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.raldeto.ufsacademy.R;

public class CourseFragmentScrollView extends ScrollView {

    private View mStickyHeaderView;
    private TypedArray mTypedArray;
    /**
     * True while the bottom of the content is out of view, and false once the end is reached.
     */
    private boolean scrollPositionChanged = true;

    @SuppressLint("CustomViewStyleable")
    public CourseFragmentScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Kept until onFinishInflate, which reads the header id and recycles the array.
        mTypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.StickyScrollView);
    }

    public CourseFragmentScrollView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Index 0 of the StickyScrollView attributes holds the header's view id. A value of -1
        // means none was given, so nothing sticks.
        int stickyHeaderResourceId = mTypedArray.getResourceId(0, -1);
        if (stickyHeaderResourceId != -1) {
            mStickyHeaderView = findViewById(stickyHeaderResourceId);
        }
        mTypedArray.recycle();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mStickyHeaderView != null) {
            handleStickyHeaderView(t);
        }
        // Example: last child bottom 2000, height 800 and scrollY 1200 give a diff of 0, so the
        // end has been reached.
        View view = getChildAt(getChildCount() - 1);
        // Distance between the last child's bottom and the visible bottom edge
        int diff = (view.getBottom() - (getHeight() + getScrollY()));
        if (diff <= 0) {
            // if diff is zero, then the bottom has been reached
            if (scrollPositionChanged) {
                scrollPositionChanged = false;
            }
        } else {
            scrollPositionChanged = true;
        }
    }

    private void handleStickyHeaderView(int scrollY) {
        // Once scrolled past its top, the header is moved down by the extra distance so it stays
        // at the top edge. For example, top 200 and scrollY 350 give a translation of 150.
        // Otherwise it goes back to its place with a transparent background and no elevation.
        if (scrollY > mStickyHeaderView.getTop()) {
            mStickyHeaderView.setBackgroundColor(ContextCompat.getColor(mStickyHeaderView.getContext(), R.color.black));
            mStickyHeaderView.setElevation(mStickyHeaderView.getContext().getResources().getDimension(R.dimen.elev_level_3));
            mStickyHeaderView.setTranslationY(scrollY - mStickyHeaderView.getTop());
            ViewCompat.setElevation(mStickyHeaderView, 1f);
        } else {
            mStickyHeaderView.setBackgroundColor(ContextCompat.getColor(mStickyHeaderView.getContext(), R.color.color_transparent));
            mStickyHeaderView.setTranslationY(0f);
            ViewCompat.setElevation(mStickyHeaderView, 0f);
        }
    }

    // Callback for when the scroll view reaches the end
    public interface ScrollEndingListener {
        void onScrolledToEnd();
    }
}
