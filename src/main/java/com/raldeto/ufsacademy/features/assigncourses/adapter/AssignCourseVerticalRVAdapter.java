/*
 * Shows a vertical list of topics, diffed through AsyncListDiffer, in which every row holds its
 * own horizontal list of courses. Each bind gives the row a fresh horizontal adapter and asks
 * AssignCoursesHeadChefViewModel, obtained from the hosting AssignCourseActivity, for page 1 of
 * that topic. The answer is observed once, programs still under process are removed, and any
 * remainder fills that row's adapter. The context is cast to AssignCourseActivity for both the
 * view model and the observer lifecycle, so it must be that activity.
 */
package com.raldeto.ufsacademy.features.assigncourses.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.assigncourses.view.AssignCourseActivity;
import com.raldeto.ufsacademy.features.assigncourses.viewmodel.AssignCoursesHeadChefViewModel;
import com.raldeto.ufsacademy.features.model.TopicNamesContent;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.views.TextViewMed;

import java.util.ArrayList;
import java.util.List;

public class AssignCourseVerticalRVAdapter extends RecyclerView.Adapter<AssignCourseVerticalRVAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Screen name sent with every course request made by this adapter.
     */
    private String ASSIGN_SCREEN_NAME = "assign";


    public AssignCourseVerticalRVAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Rows match by topic id, ignoring case, and count as unchanged while the names are equal; a
     * renamed topic is rebound, which fetches its courses again.
     */
    private static final DiffUtil.ItemCallback<TopicNamesContent> DIFF_CALLBACK = new DiffUtil.ItemCallback<TopicNamesContent>() {
        @Override
        public boolean areItemsTheSame(@NonNull TopicNamesContent oldItem, @NonNull TopicNamesContent newItem) {
            return oldItem.getTopicId().equalsIgnoreCase(newItem.getTopicId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull TopicNamesContent oldItem, @NonNull TopicNamesContent newItem) {
            return oldItem.getName().equals(newItem.getName());
        }
    };
    /**
     * The differ computes diffs off the main thread and dispatches updates to this adapter; its
     * current list is the source for the item count and for binding.
     */
    private final AsyncListDiffer<TopicNamesContent> mListDiffer = new AsyncListDiffer<>(this, DIFF_CALLBACK);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_assign_course_vertical_rv, parent, false);
        return new AssignCourseVerticalRVAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows whose topic has no name are not bound and keep whatever their recycled view last
        // showed.
        TopicNamesContent itemRow = mListDiffer.getCurrentList().get(holder.getAdapterPosition());
        if (itemRow != null && !TextUtils.isEmpty(itemRow.getName()))
            holder.bindToHolder(itemRow, this.mContext, holder.getAdapterPosition());

    }

    @Override
    public int getItemCount() {
        return mListDiffer.getCurrentList().size();
    }


    /**
     * Replaces the whole list; the differ diffs it against the previous one, so unchanged topics
     * are not rebound.
     */
    public void createAssignList(List<TopicNamesContent> assignList) {
        mListDiffer.submitList(assignList);

    }

    /**
     * The differ's current list cannot be changed in place, so it is copied and extended; with 3
     * current and 2 new items, a 5-item list is submitted and shows as 2 inserts at the end.
     */
    public void appendAssignList(List<TopicNamesContent> assignList) {
        List<TopicNamesContent> tempList = mListDiffer.getCurrentList();
        List<TopicNamesContent> newList = new ArrayList<>();
        newList.addAll(tempList);
        newList.addAll(assignList);
        mListDiffer.submitList(newList);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextViewMed tvHeader;
        private RecyclerView recyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.rv_horizontal_assign_training);
            tvHeader = itemView.findViewById(R.id.tv_rv_header);
        }


        /**
         * Every bind creates a new layout manager and adapter starting with null data, then
         * requests page 1, so rebinding a row reloads its courses.
         */
        private void bindToHolder(TopicNamesContent assignTopicItems, Context mContext, int adapterPosition) {
            tvHeader.setText(assignTopicItems.getName());
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
            AssignCourseHorizontalRVAdapter mJobListRVAdapter = new AssignCourseHorizontalRVAdapter(mContext, null);
            // Gives each row's horizontal list an id tied to its position; position 0 gets id 1.
            recyclerView.setId(adapterPosition + 1);
            recyclerView.setAdapter(mJobListRVAdapter);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
            getData(1, assignTopicItems, mJobListRVAdapter, ASSIGN_SCREEN_NAME);
        }

    }

    private void getData(int page,
                         TopicNamesContent topicNamesContent,
                         AssignCourseHorizontalRVAdapter aSChefAssignHorizontalCoursesAdapter,
                         String screenName) {
        // The view model is scoped to the activity, so every row shares one instance.
        AssignCoursesHeadChefViewModel assignCoursesHeadChefViewModel = ViewModelProviders.of((AssignCourseActivity) mContext).get(AssignCoursesHeadChefViewModel.class);
        observeOnce(assignCoursesHeadChefViewModel.getCourseDetailByTopicName(mContext,
                topicNamesContent.getTopicId(),
                PreferenceUtil.getShotClassToken(mContext),
                PreferenceUtil.getTenantSlugName(mContext),
                page,
                screenName),
                programDetailsByTopicResponse -> {
                    //Don't show programs which are under process.
                    for (int i = 0; i < programDetailsByTopicResponse.getContent().size(); i++) {
                        if (programDetailsByTopicResponse.getContent().get(i).programs.isUnderProcess()) {
                            programDetailsByTopicResponse.getContent().remove(i);
                            i--;
                        }
                    }
                    // An empty result leaves the row's adapter with the null data it was created
                    // with.
                    if (programDetailsByTopicResponse.getContent().size() > 0) {
                        aSChefAssignHorizontalCoursesAdapter.notifyData(programDetailsByTopicResponse.getContent());

                    }
                });
    }

    /**
     * The wrapper removes itself before forwarding the first value, so each request delivers one
     * result; the observation is tied to the activity's lifecycle.
     */
    private <T> void observeOnce(LiveData<T> liveData, Observer<T> observer) {
        liveData.observe((AssignCourseActivity) mContext, new Observer<T>() {
            @Override
            public void onChanged(T value) {
                liveData.removeObserver(this);
                observer.onChanged(value);
            }
        });
    }

}
