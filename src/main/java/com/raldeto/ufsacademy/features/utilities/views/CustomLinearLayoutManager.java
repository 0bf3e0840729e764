/*
 * Linear layout manager that makes every child as large as the RecyclerView along the scroll
 * direction, so one item fills the whole visible length. Both params-generating overrides pass
 * their result through setProperItemSize. checkLayoutParams rejects params whose width differs, so
 * RecyclerView regenerates them. The items-per-page value is only stored and returned.
 */
package com.raldeto.ufsacademy.features.utilities.views;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomLinearLayoutManager extends LinearLayoutManager {


    private int mItemsPerPage;

    /**
     * This constructor leaves the items-per-page value at 0.
     */
    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout, int itemsPerPage) {
        super(context, orientation, reverseLayout);
        this.mItemsPerPage = itemsPerPage;

    }


    private int getItemSize() {
        if (getOrientation() == HORIZONTAL) {
            // Dividing by 1f and rounding returns the size unchanged; for example, a width of 720
            // stays 720.
            return Math.round(getWidth() / 1f);
        } else {
            return Math.round(getHeight() / 1f);
        }
    }

    private RecyclerView.LayoutParams setProperItemSize(RecyclerView.LayoutParams layoutParams) {
        int itemSize = getItemSize();
        if (getOrientation() == HORIZONTAL) {
            layoutParams.width = itemSize;
        } else {
            layoutParams.height = itemSize;
        }
        return layoutParams;
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // Width is the field compared here, in both orientations.
        return super.checkLayoutParams(lp)
                && lp.width == getItemSize();
    }



    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return setProperItemSize(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return setProperItemSize(super.generateLayoutParams(lp));
    }

    public int getItemsPerPage() {
        return mItemsPerPage;
    }

}
