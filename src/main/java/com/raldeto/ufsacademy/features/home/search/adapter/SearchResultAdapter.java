/*
 * Backs a vertical list of search results in which each row is one genre: a header, a horizontal
 * strip of course cards and a pagination progress bar. The rows come from a list of
 * SearchResultResponseModel. Each row holder owns its own SearchResultCourseHorizontalRVAdapter,
 * and it passes that adapter the activity as the course click listener. Vertical paging works
 * through the last row's showVerticalProgressBar flag, which notifyProgressBarChange flips to show
 * or hide the loader, and through setData, which reports newly appended rows. Each holder also
 * exposes two methods that forward loading-flag and appended-course updates to its own inner
 * adapter.
 */
package com.raldeto.ufsacademy.features.home.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.guestlaunch.view.GuestLaunch;
import com.raldeto.ufsacademy.features.home.search.SearchResultActivity;
import com.raldeto.ufsacademy.features.home.search.model.Courses;
import com.raldeto.ufsacademy.features.home.search.model.SearchResultResponseModel;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.CourseVerticalViewHolder> {
    /**
     * The activity from the constructor, handed unchanged to every row's inner adapter so that
     * taps on cards reach it.
     */
    private final GuestLaunch.CourseClickLisner courseClickListener;
    private List<SearchResultResponseModel> list;
    private final OnHorizontalScrollEndListner callBack;

    /**
     * The list is kept by reference, not copied. The activity is assigned to the click-listener
     * field, so it must implement GuestLaunch.CourseClickLisner.
     */
    public SearchResultAdapter(SearchResultActivity context, List<SearchResultResponseModel> list, OnHorizontalScrollEndListner callBack) {
        this.list = list;
        this.callBack = callBack;
        this.courseClickListener = context;
    }


    @Override
    public int getItemCount() {
        // A null list shows zero rows rather than throwing.
        return list == null ? 0 : list.size();
    }

    public boolean isProgressBarRunning() {
        // Only the last row's flag counts, because the vertical loader belongs to the bottom row.
        // A null or empty list gives false.
        return list != null && list.size() > 0 && list.get(list.size() - 1).isShowVerticalProgressBar();
    }

    public void notifyProgressBarChange(boolean isShowProgress) {
        if (list != null && list.size() > 0) {
            SearchResultResponseModel searchResultResponseModel = list.get(list.size() - 1);
            // Returning early when the flag already matches avoids rebinding for nothing.
            if (searchResultResponseModel.isShowVerticalProgressBar() == isShowProgress)
                return;

            searchResultResponseModel.setShowVerticalProgressBar(isShowProgress);
            // Only the last row is rebound; with 4 rows this is notifyItemChanged(3), which makes
            // showProgressBarForPagination run again for that row.
            notifyItemChanged(list.size() - 1);
        }
    }

    public void setData(List<SearchResultResponseModel> list) {
        // this.list must already be non-null, since its size is read here. For example, 5 old rows
        // and 8 new ones give notifyItemRangeInserted(5, 3).
        int prevCount = this.list.size();
        // A copy, since the caller appends to the list it passed before; the new list must extend
        // the old one, the rows past prevCount are reported as inserted and earlier rows are not
        // rebound.
        this.list = new ArrayList<>(list);
        notifyItemRangeInserted(prevCount, this.list.size() - prevCount);
    }

    @Override
    public void onBindViewHolder(CourseVerticalViewHolder holder, int position) {
        // bindData ignores a null entry and leaves the recycled views as they were.
        holder.bindData(list.get(position));
    }

    @Override
    public CourseVerticalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result_course_vertical, parent, false);
        return new CourseVerticalViewHolder(itemView);
    }

    /**
     * A non-static inner class, so it can reach the outer courseClickListener. The horizontal
     * adapter is built once per holder and reused across every rebind.
     */
    public class CourseVerticalViewHolder extends RecyclerView.ViewHolder {
        private TextView headerView;
        private RecyclerView horizontalRecylerView;
        private SearchResultCourseHorizontalRVAdapter horizontalAdapter;
        public ProgressBar progressBar;

        CourseVerticalViewHolder(View itemView) {
            super(itemView);
            headerView = itemView.findViewById(R.id.tv_dynamic_header);
            horizontalRecylerView = itemView.findViewById(R.id.recycler_horizontal_view);
            progressBar = itemView.findViewById(R.id.progress_bar);
            horizontalRecylerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // With no item animator, range inserts and changes in the strip apply without
            // animation.
            horizontalRecylerView.setItemAnimator(null);
            // Starts with an empty list; bindData swaps in the row's real courses through
            // notifyData.
            horizontalAdapter = new SearchResultCourseHorizontalRVAdapter(itemView.getContext(), new ArrayList<>(), courseClickListener);
            horizontalRecylerView.setAdapter(horizontalAdapter);
        }

        private void bindData(SearchResultResponseModel searchResultResponseModel) {
            if (searchResultResponseModel == null || horizontalAdapter == null)
                return;

            // The progress bar is set before the text and courses, so a recycled holder never
            // keeps the previous row's loader state.
            showProgressBarForPagination(searchResultResponseModel);
            headerView.setText(searchResultResponseModel.getGenreName());
            // notifyData replaces the inner list with this model's course list by reference and
            // rebinds every card, so a recycled strip shows only the new genre.
            horizontalAdapter.notifyData(searchResultResponseModel.getCourses());
        }

        private void showProgressBarForPagination(SearchResultResponseModel searchResultResponseModel) {
            if (searchResultResponseModel.isShowVerticalProgressBar())
                progressBar.setVisibility(View.VISIBLE);
            else progressBar.setVisibility(View.GONE);
        }

        /**
         * Forwards straight to this row's inner adapter, which flips the flag on its last course.
         */
        public void notifyDataSetChangeForLoaded(boolean isShowProgress) {
            horizontalAdapter.notifyDataSetChangeForLoaded(isShowProgress);
        }

        public void notifyNewDataSetChanges(List<Courses> pagedListVerticalList) {
            horizontalAdapter.notifyNewDataSetChanges(pagedListVerticalList);
        }
    }

    /**
     * The callback carries a row holder, its adapter position and the full row list.
     */
    public interface OnHorizontalScrollEndListner {
        void onScrollEndlListener(CourseVerticalViewHolder holder, int position, List<SearchResultResponseModel> searchResultResponseModels);
    }
}
