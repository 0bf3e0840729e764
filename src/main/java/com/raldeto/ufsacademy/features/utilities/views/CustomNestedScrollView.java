package com.raldeto.ufsacademy.features.utilities.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.home.courses.CourseFragmentScrollView;
import com.raldeto.ufsacademy.features.utilities.LogUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 *
 * NestedScrollView that pins a sticky header view to the top once it is scrolled past
 * and notifies a listener when the end of the content is reached.
 *
 */
public class CustomNestedScrollView extends NestedScrollView {

    @IntDef({ScreenType.HOME_SCREEN,
            ScreenType.LEADER_BOARD,
            ScreenType.PROFILE,
            ScreenType.SEARCH_SCREEN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ScreenType {
        int HOME_SCREEN = 0;

        int LEADER_BOARD = 1;

        int PROFILE = 2;

        int SEARCH_SCREEN = 3;
    }

    /**
     * True until the end of the content is reached. It acts as a latch so the listener fires once
     * per arrival at the end, and it rearms once the view scrolls back up.
     */
    private boolean scrollPositionChanged = true;
    private int screenType = ScreenType.HOME_SCREEN;
    private CourseFragmentScrollView.ScrollEndingListener scrollEndingListener;


    /**
     *
     *  we reference the view we want to pin
     *
     * */
    private View mStickyHeaderView;


    /**
     *
     * StickyScrollView attributes read from the layout.
     */
    private TypedArray mTypedArray;


    public CustomNestedScrollView(Context context) {
        super(context);
        // With no attributes mTypedArray stays null, so onFinishInflate would fail for a view
        // created in code.
        initUi(context, null);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUi(context, attrs);
    }

    /**
     *
     * reads the StickyScrollView attributes, which hold the id of the view to pin
     *
     * @param mContext Context
     * @param attr AttributeSet
     *
     * */
    @SuppressLint("CustomViewStyleable")
    private void initUi(Context mContext, AttributeSet attr) {
        if (attr != null) {
            mTypedArray = mContext.obtainStyledAttributes(attr, R.styleable.StickyScrollView);
        }
    }

    /**
     *
     * called when all other view are inflated
     *
     */

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Index 0 is the first attribute of the StickyScrollView styleable, which holds the id of
        // the view to pin. -1 means none was given.
        int stickyViewId = mTypedArray.getResourceId(0, -1);
        if (stickyViewId != -1) {
            mStickyHeaderView = findViewById(stickyViewId);
        }
        // The TypedArray is recycled here and must not be read after this point.
        mTypedArray.recycle();
    }


    /**
     * when we scroll it see how much has been scrolled so far.
     * when the last child is scrolled to the bottom and a listener is set, trigger it once
     *
     * */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mStickyHeaderView != null) {
            handleStickyHeaderView(t);
        }

        // The last child's bottom minus the visible bottom edge. A value of zero or less means the
        // content end is on screen. The view must have at least one child.
        int diff = (getChildAt(getChildCount() - 1).getBottom() - (getHeight() + getScrollY()));
        if (diff <= 0) {
            if (scrollPositionChanged) {
                scrollPositionChanged = false;
                if (scrollEndingListener != null) scrollEndingListener.onScrolledToEnd();
            }
        }
        else {
            scrollPositionChanged = true;
        }

    }


    /**
     * calculating that its was over with the offset y
     * @param scrollY scrollY's y value
     * */
    private void handleStickyHeaderView(int scrollY) {

        /** we will take the top y value of the referenced view, because  this is the y value
         at which we want to pin our view to the top
         */
        int mStickViewTopY = 0;
        // A top of 0 is taken to mean the header is wrapped at the top of its own parent, so the
        // parent's top is used as the pin line.
        if (mStickyHeaderView.getTop() != 0) {
            mStickViewTopY = mStickyHeaderView.getTop();
        } else {
            mStickViewTopY = ((View) mStickyHeaderView.getParent()).getTop();
        }
        LogUtil.d("Tag","Scroll y "+scrollY+"mStickyView y "+mStickViewTopY);



        /**displaying toolbar background if scrolled over or not over**/
        int sColor = ContextCompat.getColor(mStickyHeaderView.getContext(), R.color.black);
        int usColor = ContextCompat.getColor(mStickyHeaderView.getContext(), R.color.color_transparent);
        Drawable sBackgroundDrawable = null;

        // The defaults before the switch cover any screen type not listed. Only LEADER_BOARD and
        // PROFILE set a drawable for the unpinned state.
        switch (screenType){
            case ScreenType.HOME_SCREEN:
                usColor = ContextCompat.getColor(mStickyHeaderView.getContext(), R.color.color_transparent);
                sColor = ContextCompat.getColor(mStickyHeaderView.getContext(), R.color.black);
                break;
            case ScreenType.LEADER_BOARD:
            case ScreenType.PROFILE:
                sColor = ContextCompat.getColor(mStickyHeaderView.getContext(), R.color.black_alpha_80);
                sBackgroundDrawable = ContextCompat.getDrawable(mStickyHeaderView.getContext(), R.drawable.member_bkg);
                break;
            case ScreenType.SEARCH_SCREEN:
                usColor = ContextCompat.getColor(mStickyHeaderView.getContext(),R.color.search_grey);
                sColor = ContextCompat.getColor(mStickyHeaderView.getContext(),R.color.search_grey);
                break;
        }

        /**handling and pinning and removing pinned view from the top**/
        if (scrollY > mStickViewTopY) {
            mStickyHeaderView.setBackgroundColor(sColor);
            mStickyHeaderView.setTranslationY(scrollY - mStickViewTopY);
            ViewCompat.setElevation(mStickyHeaderView,1.0f);
        } else {
            if(sBackgroundDrawable!=null){
                mStickyHeaderView.setBackground(sBackgroundDrawable);
            } else {
                mStickyHeaderView.setBackgroundColor(usColor);
            }
            // Above the pin line the translation is reset, so the header scrolls with the content
            // again.
            mStickyHeaderView.setTranslationY(0);
            ViewCompat.setElevation(mStickyHeaderView,0f);
        }
    }

    /**
     *
     * @param scrollEndingListener this interface will trigger when the scroll view is scrolled to the end
     *
     * */
    public void setScrollEndingListener(CourseFragmentScrollView.ScrollEndingListener scrollEndingListener){
        this.scrollEndingListener = scrollEndingListener;
    }


    /**
     *
     * @param screenType this is the int value which defines the screen
     *
     * */
    public void setScreenType(int screenType){
        this.screenType = screenType;
    }
}
