/*
 * Lays out a vertical list of topic rows, each holding its own horizontal RecyclerView of courses
 * taken from HomeScreenCourseModel.horizontalListData. When a row is recycled, its horizontal
 * scroll state is saved in map by position and restored the next time that position is bound. When
 * a row is scrolled forward to its end and it holds fewer items than totalHorizontalCountSize, the
 * row's horizontal adapter is put into its loading state and the OnHorizontalScrollEndListner is
 * asked for more. The listener receives the holder so that it can push the fetched page through
 * notifyNewDataSetChanges. A progress flag on the last model drives the spinner for vertical
 * paging.
 */
package com.raldeto.ufsacademy.features.assigncourses.adapter;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.home.courses.model.HomeScreenCourseModel;
import com.raldeto.ufsacademy.features.model.ProgramDetailByTopicContent;
import com.raldeto.ufsacademy.features.utilities.views.RecyclerViewScrollEndListener;

import java.util.ArrayList;
import java.util.List;

public class AssignCourseVerticalAdapter extends RecyclerView.Adapter<AssignCourseVerticalAdapter.CourseVerticalViewHolder> {

    private List<HomeScreenCourseModel> list;
    /**
     * Adapter position mapped to the saved LayoutManager state of that row's horizontal list.
     */
    private SparseArray<Parcelable> map = new SparseArray<>();
    private final OnHorizontalScrollEndListner callBack;

    public AssignCourseVerticalAdapter(List<HomeScreenCourseModel> list, OnHorizontalScrollEndListner listner) {
        this.list = list;
        this.callBack = listner;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * True only when the last model has its progress flag set; a null or empty list gives false.
     */
    public boolean isProgressBarRunning() {
        return list != null && list.size() > 0 && list.get(list.size() - 1).isShowProgressBar();
    }

    /**
     * Only the last row is changed and redrawn; a null or empty list makes this a no-op.
     */
    public void notifyProgressBarChange(boolean isShow) {
        if (list != null && list.size() > 0) {
            list.get(list.size() - 1).setShowProgressBar(isShow);
            notifyItemRangeChanged(list.size() - 1, 1);
        }
    }

    /**
     * Swaps in the new list and announces only an insert at its last index, e.g. index 4 for a
     * five-item list.
     */
    public void setData(List<HomeScreenCourseModel> listData) {
        this.list = listData;
        notifyItemInserted(listData.size() - 1);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseVerticalViewHolder holder, int position) {
        holder.bindData(list.get(position));
    }

    @NonNull
    @Override
    public CourseVerticalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assign_course_vertical, parent, false);
        return new CourseVerticalViewHolder(view);
    }


    @Override
    public void onViewRecycled(@NonNull CourseVerticalViewHolder holder) {
        // The state is stored under the position the row held before recycling, so the horizontal
        // offset survives scrolling off screen.
        map.put(holder.getAdapterPosition(), holder.horizontalRecylerView.getLayoutManager().onSaveInstanceState());
        super.onViewRecycled(holder);
    }

    public class CourseVerticalViewHolder extends RecyclerView.ViewHolder {
        private TextView headerView;
        private RecyclerView horizontalRecylerView;
        private AssignCourseHorizontalRVAdapter horizontalAdapter;
        public ProgressBar progressBar;


        CourseVerticalViewHolder(@NonNull View itemView) {
            super(itemView);
            headerView = itemView.findViewById(R.id.tv_dynamic_header);
            horizontalRecylerView = itemView.findViewById(R.id.recycler_horizontal_view);
            progressBar = itemView.findViewById(R.id.progress_bar);
            // Each holder builds its horizontal layout manager and adapter once, starting empty;
            // bindData refills the adapter for whichever topic the holder shows.
            horizontalRecylerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
            horizontalRecylerView.setItemAnimator(null);
            horizontalAdapter = new AssignCourseHorizontalRVAdapter(itemView.getContext(), new ArrayList<>());
            horizontalRecylerView.setAdapter(horizontalAdapter);
            horizontalRecylerView.addOnScrollListener(new RecyclerViewScrollEndListener() {
                @Override
                public void onScrollEnd(int dx, int dy) {
                    // dx > 0 limits paging to forward scrolls, and the NO_POSITION check skips
                    // rows that are no longer bound.
                    if (dx > 0 && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        int totalHorizontalCountSize = list.get(getAdapterPosition()).totalHorizontalCountSize;
                        int loadedHorizontalCountSize = list.get(getAdapterPosition()).horizontalListData.size();
                        // With 20 in total, 10 loaded and no load running, this marks the row
                        // loading and calls back; the isLoading check stops repeat requests until
                        // a load finishes, and requests stop once 20 are loaded.
                        if (!horizontalAdapter.isLoading() && loadedHorizontalCountSize < totalHorizontalCountSize) {
                            notifyDataSetChangeForLoaded(true);
                            callBack.onScrollEndlListener(CourseVerticalViewHolder.this, getAdapterPosition(), list.get(getAdapterPosition()));

                        }
                    }
                }
            });
        }

        private void bindData(HomeScreenCourseModel body) {
            // The restore is posted so it runs after the horizontal list has taken the newly bound
            // data.
            if (map.get(getAdapterPosition()) != null) {
                horizontalRecylerView.post(() -> horizontalRecylerView.getLayoutManager().onRestoreInstanceState(map.get(getAdapterPosition())));
            }
           if(body!=null&&horizontalAdapter!=null){
               showProgressBarForPagination(body);
               headerView.setText(body.topicName);
               horizontalAdapter.notifyData(body.horizontalListData);
           }
        }
       /**
        * Passes the loading state to the horizontal adapter; the scroll-end listener sets it
        * before asking for the next page.
        */
       public void notifyDataSetChangeForLoaded(boolean isLoading) {
            horizontalAdapter.notifyDataSetChangeForLoaded(isLoading);
        }

        /**
         * Entry point for the listener to hand a fetched page to this row's horizontal adapter.
         */
        public void notifyNewDataSetChanges(List<ProgramDetailByTopicContent> w_list) {
            horizontalAdapter.notifyNewDataSetChanges(w_list);
        }

        private void showProgressBarForPagination(HomeScreenCourseModel body) {
            if (body.isShowProgressBar()) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        }


    }


    /**
     * Implemented by the screen that fetches further courses for a topic row.
     */
    public interface OnHorizontalScrollEndListner {
        public void onScrollEndlListener(AssignCourseVerticalAdapter.CourseVerticalViewHolder vwHolder, int position, HomeScreenCourseModel verticalRVModel);
    }
}
