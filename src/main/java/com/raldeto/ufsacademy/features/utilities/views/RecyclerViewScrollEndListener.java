package com.raldeto.ufsacademy.features.utilities.views;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener for paging: calls onScrollEnd, with the scroll delta, on every scroll step that
 * leaves the last item of a linear list in view. Layout passes without a scroll (0, 0) are
 * ignored; callers guard against loading a page twice.
 */
public abstract class RecyclerViewScrollEndListener extends RecyclerView.OnScrollListener {

    public abstract void onScrollEnd(int dx, int dy);

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dx == 0 && dy == 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        int itemCount = layoutManager.getItemCount();
        if (itemCount > 0 && lastVisible != RecyclerView.NO_POSITION && lastVisible >= itemCount - 1) {
            onScrollEnd(dx, dy);
        }
    }
}
