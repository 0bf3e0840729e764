/*
 * Drives the home screen's vertical list, where each row's layout is chosen by the integer its
 * IHomeScreenViewType item reports: 0 learning stats, 1 search bar, 2 assign button, 3 assigned
 * trainings, 4 trainings started, 5 master classes, 6 topic course row, 7 progress row.
 * onCreateViewHolder inflates one layout per type, and onBindViewHolder casts the item and hands
 * it to that holder's bindData. Rows with a horizontal RecyclerView have their LayoutManager state
 * saved into a SparseArray by adapter position when recycled, and restored on the next bind.
 * Scroll-end events and the last master-class page call back through the listeners for more data,
 * which callers push back through the holders' pagination methods. Type 2 rows also act as sticky
 * headers through StickyHeaderInterface.
 */
package com.raldeto.ufsacademy.features.home.courses.adapter;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.home.CourseClickLisner;
import com.raldeto.ufsacademy.features.home.IHomeScreenViewType;
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTraining;
import com.raldeto.ufsacademy.features.home.courses.model.GetMasterClassModel;
import com.raldeto.ufsacademy.features.home.courses.model.HomeScreenAssignCourse;
import com.raldeto.ufsacademy.features.home.courses.model.HomeScreenCourseModel;
import com.raldeto.ufsacademy.features.home.courses.model.ProgramContent;
import com.raldeto.ufsacademy.features.home.courses.model.ResumeVideoResponse;
import com.raldeto.ufsacademy.features.model.ProgramDetailByTopicContent;
import com.raldeto.ufsacademy.features.team.model.UserLearningInfo;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.views.CustomPagerTransformation;
import com.raldeto.ufsacademy.features.utilities.views.RecyclerViewItemDecoration;
import com.raldeto.ufsacademy.features.utilities.views.RecyclerViewScrollEndListener;

import java.util.ArrayList;
import java.util.List;

public class CourseVerticalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RecyclerViewItemDecoration.StickyHeaderInterface {
    private List<IHomeScreenViewType> list;
    /**
     * Uses the inner CourseVerticalViewHolder's simple name, so this adapter's logs appear under
     * "CourseVerticalViewHolder".
     */
    public static final String TAG = CourseVerticalViewHolder.class.getSimpleName();
    private final OnHorizontalScrollEndListner horizontalScrollEndListner;
    private final CourseClickLisner courseClickListener;
    /**
     * Saved horizontal LayoutManager states, keyed by the row's adapter position at recycle time;
     * written in onViewRecycled and read in retainHorizontalScrollPosition.
     */
    private SparseArray<Parcelable> map = new SparseArray<>();
    private ResumeVideoAdapter.ICardViewClickListener mCardViewItemClickListener;
    /**
     * The three constants below are handed to CustomPagerTransformation in
     * MasterClassViewHolder.setPagerTransformer.
     */
    private static final float BASE_ELEVATION = 0.5f;
    private static final float RAISING_ELEVATION = 1f;
    private static final float SMALLER_SCALE = 0.9f;

    public CourseVerticalAdapter(List<IHomeScreenViewType> mDataSet, OnHorizontalScrollEndListner onHorizontalScrollEndListner,
                                 CourseClickLisner courseClickListener,
                                 ResumeVideoAdapter.ICardViewClickListener mCardViewItemClickListener) {
        LogUtil.d(TAG, "START of CourseVerticalAdapter");
        this.list = mDataSet;
        this.horizontalScrollEndListner = onHorizontalScrollEndListner;
        this.courseClickListener = courseClickListener;
        this.mCardViewItemClickListener = mCardViewItemClickListener;
        LogUtil.d(TAG, "COMPLETION of CourseVerticalAdapter");
    }

    /**
     * Implemented by the caller and invoked from the topic and assign rows' scroll-end listeners;
     * the holder is passed so the caller can push the next page back through
     * updateListForPagination or updateAdapterFromPagination.
     */
    public interface OnHorizontalScrollEndListner {
        void onScrollEndlListener(CourseVerticalViewHolder holder, int adapterPosition, HomeScreenCourseModel courseData);

        void onAssignCourseScrollEndListener(AssignCourseViewHolder holder, int adapterPosition, HomeScreenAssignCourse courseData);
    }

    // Restores the saved horizontal scroll state for the row at this position, if any.
    private void retainHorizontalScrollPosition(int position, RecyclerView recyclerView) {
        if (map.get(position) != null) {
            // Posted so the restore runs after the current bind returns, by which time bindData
            // has handed the new items to the horizontal adapter.
            recyclerView.post(() -> {
                final RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                // Read again inside the runnable, so a state stored between posting and running is
                // the one applied.
                final Parcelable listState = map.get(position);
                if (lm != null) {
                    lm.onRestoreInstanceState(listState);
                }
            });
        }
    }

    /**
     * A snapshot is stored only when the layout manager returns one; getAdapterPosition() can be
     * NO_POSITION (-1) while recycling, and SparseArray then stores it under key -1.
     */
    private void updateRecyclerScrollPoistionState(RecyclerView.ViewHolder holder, RecyclerView.LayoutManager layoutManager) {
        if (layoutManager != null && layoutManager.onSaveInstanceState() != null) {
            map.put(holder.getAdapterPosition(), layoutManager.onSaveInstanceState());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty or null list getItemCount() is 0, so the fallback below is not reached by
        // normal RecyclerView calls.
        if (list != null && list.size() > 0) {
            return list.get(position).getHomeScreenViewType();
        }
        // 6 is the topic course row type.
        return 6;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A viewType outside 0 to 7 matches no case and null is returned.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                View user_info = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_learning_info, parent, false);
                holder = new UserLearningInfoViewHolder(user_info);
                break;
            case 1:
                View searchBarView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_search_bar, parent, false);
                holder = new SearchBarViewHolder(searchBarView);
                break;
            case 2:
                View assignCourseButton = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_assign_button, parent, false);
                holder = new AssignCourseButtonViewHolder(assignCourseButton);
                break;
            case 3:
                View assignCoursecontent = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_assign_course, parent, false);
                holder = new AssignCourseViewHolder(assignCoursecontent);
                break;
            case 4:
                View trainigStartedContent = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_training_you_started, parent, false);
                holder = new TrainingYouStartedViewHolder(trainigStartedContent);
                break;
            case 5:
                View masterClassContent = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_master_class, parent, false);
                holder = new MasterClassViewHolder(masterClassContent);
                break;
            case 6:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_vertical, parent, false);
                holder = new CourseVerticalViewHolder(view);
                break;
            case 7:
                View progressView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_progress_type, parent, false);
                holder = new ProgressViewHolder(progressView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the item's own type rather than the holder's; for types 3 to 6 the item is
        // cast without an instanceof check, so an item must be the model class matching the type
        // it reports or a ClassCastException follows.
        IHomeScreenViewType genreHeaderData = list.get(position);
        if(genreHeaderData != null) {
            switch (genreHeaderData.getHomeScreenViewType()) {
                case 0:
                    LogUtil.d(TAG, "ViewType :1"+",Position :"+position+",Adapter Position:"+holder.getAdapterPosition());
                    if (holder instanceof UserLearningInfoViewHolder &&
                            genreHeaderData instanceof UserLearningInfo) {
                        UserLearningInfoViewHolder userLearningInfoViewHolder = (UserLearningInfoViewHolder) holder;
                        UserLearningInfo userLearningInfo = (UserLearningInfo) genreHeaderData;
                        userLearningInfoViewHolder.bindData(userLearningInfo);
                    }
                    break;
                // Types 1, 2 and 7 carry no data to bind; their holders wire everything up in
                // their constructors.
                case 1:
                    LogUtil.d(TAG, "ViewType :2");
                    break;
                case 2:
                    LogUtil.d(TAG, "ViewType :3");
                    break;
                case 3:
                    LogUtil.d(TAG, "ViewType :5");
                    if (holder instanceof AssignCourseViewHolder) {
                        AssignCourseViewHolder assignCourseViewHolder = (AssignCourseViewHolder) holder;
                        HomeScreenAssignCourse homeScreenAssignCourse = (HomeScreenAssignCourse) genreHeaderData;
                        assignCourseViewHolder.bindData(homeScreenAssignCourse);
                    }
                    break;
                case 4:
                    LogUtil.d(TAG, "ViewType :6");
                    if (holder instanceof TrainingYouStartedViewHolder) {
                        TrainingYouStartedViewHolder trainingYouStartedViewHolder = (TrainingYouStartedViewHolder) holder;
                        ResumeVideoResponse resumeVideoResponse = (ResumeVideoResponse) genreHeaderData;
                        trainingYouStartedViewHolder.bindData(resumeVideoResponse);
                    }
                    break;
                case 5:
                    LogUtil.d(TAG, "ViewType :8");
                    if (holder instanceof MasterClassViewHolder) {
                        MasterClassViewHolder masterClassViewHolder = (MasterClassViewHolder) holder;
                        GetMasterClassModel masterClassModel = (GetMasterClassModel) genreHeaderData;
                        masterClassViewHolder.bindData(masterClassModel);
                    }
                    break;
                case 6:
                    LogUtil.d(TAG, "ViewType :7");
                    if (holder instanceof CourseVerticalViewHolder) {
                        CourseVerticalViewHolder courseViewHolder = (CourseVerticalViewHolder) holder;
                        HomeScreenCourseModel courseModel = (HomeScreenCourseModel) genreHeaderData;
                        courseViewHolder.bindData(courseModel);
                    }
                    break;
                case 7:
                    LogUtil.d(TAG, "ViewType :4");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows master classes in a ViewPager whose side padding lets neighbouring pages peek in, and
     * asks for more when the last page is selected.
     */
    public class MasterClassViewHolder extends RecyclerView.ViewHolder {
        ViewPager masterClassViewPager;
        /**
         * Set only by bindData when the model has trainings; onPageSelected reads its size to
         * detect the last page.
         */
        List<AssignedTraining> masterClassList;
        private CustomPagerTransformation customPagerTransformation;
        int viewPagerPadding;

        /**
         * The pager gets an empty adapter at creation so bindData can later fetch it with
         * getAdapter() and only swap its data.
         */
        private MasterClassViewHolder(View itemView) {
            super(itemView);
            masterClassViewPager = (ViewPager) itemView.findViewById(R.id.view_pager);
            initMasterClassViewPager(new ArrayList<>());
        }

        private void initMasterClassViewPager(List<AssignedTraining> list) {
            // Must run before setPagerTransformer, because it computes viewPagerPadding, which the
            // transformer's ratio divides by.
            setViewPagerChildBounds();
            MasterClassPagerAdapter masterClassPagerAdapter = new MasterClassPagerAdapter(list);
            masterClassPagerAdapter.setPageSelectionListener(courseClickListener);

            // Keeps two pages on each side of the current one alive, so the peeking neighbours
            // stay laid out while swiping.
            masterClassViewPager.setOffscreenPageLimit(2);
            masterClassViewPager.setAdapter(masterClassPagerAdapter);
            masterClassViewPager.setClipToPadding(false);

            initPageChangeListener();
            setPagerTransformer();
        }

        private void initPageChangeListener() {
            masterClassViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Reaching the last page requests the next batch of master classes.
                    if (i == masterClassList.size() - 1) {
                        // With five trainings, selecting page 4 fires the fetch; the holder and
                        // its position let the caller bind the new batch back into this row.
                        courseClickListener.fetchMasterClass(MasterClassViewHolder.this, getAdapterPosition());
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }

        private void setPagerTransformer() {
            int pagerWidth = AppUtils.getDeviceWidth(itemView.getContext());
            // The first argument is padding over the visible page width, using the device width
            // rather than the pager's measured width; at 90px padding on a 1080px screen that is
            // 90 / (1080 - 180) = 0.1.
            customPagerTransformation = new CustomPagerTransformation((float) viewPagerPadding / (pagerWidth - viewPagerPadding * 2), BASE_ELEVATION, RAISING_ELEVATION, SMALLER_SCALE);
            masterClassViewPager.setPageTransformer(false, customPagerTransformation);
        }

        private void setViewPagerChildBounds() {
            float density = itemView.getResources().getDisplayMetrics().density;
            // Side padding is two page margins plus 6dp, i.e. 30dp per side; at density 3 that is
            // 36 + 36 + 18 = 90px.
            int pageMargin = (int) (12 * density);
            int leftpadding = (int) (6 * density);
            viewPagerPadding = pageMargin + pageMargin + leftpadding;
            masterClassViewPager.setPageMargin(pageMargin);
            masterClassViewPager.setPadding(viewPagerPadding, 0, viewPagerPadding, 0);
            masterClassViewPager.setClipToPadding(false);

        }

        public void bindData(GetMasterClassModel masterClassModel) {
            MasterClassPagerAdapter masterClassPagerAdapter = (MasterClassPagerAdapter) masterClassViewPager.getAdapter();
            if (masterClassPagerAdapter != null && masterClassModel != null &&
                    masterClassModel.masterClassTrainings != null &&
                    !masterClassModel.masterClassTrainings.isEmpty()) {
                // The trainings are copied into a fresh list; a null model or empty training list
                // leaves both the pager and masterClassList as they were.
                masterClassList = new ArrayList<>();
                masterClassList.addAll(masterClassModel.masterClassTrainings);
                masterClassPagerAdapter.setData(masterClassList);
                // The new data is set without rebuilding the adapter; requestLayout asks the pager
                // to measure and lay itself out again.
                masterClassViewPager.requestLayout();
            }
        }
    }

    /**
     * Swaps in the new list and announces a single insertion at its last index, so the caller must
     * have appended exactly one item at the end.
     */
    public void notifyItemInserted(List<IHomeScreenViewType> mNewDataSet) {
        this.list = mNewDataSet;
        notifyItemInserted(mNewDataSet.size() - 1);
    }

    /**
     * The list is swapped first and the removal is announced at index newList.size(), the old
     * last item; callers must pass a list that has already dropped that entry.
     */
    public void notifyItemRemoved(List<IHomeScreenViewType> newList) {
        this.list = newList;
        // For example, an old list of 10 items and a new one of 9 announces removal at index 9.
        notifyItemRemoved(newList.size());
    }


    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Saves horizontal scroll state only for the three row types that own a horizontal
        // RecyclerView; the master class pager's page is not saved.
        if (holder instanceof CourseVerticalViewHolder) {
            updateRecyclerScrollPoistionState(holder, ((CourseVerticalViewHolder) holder).horizontalRecylerView.getLayoutManager());
        } else if (holder instanceof TrainingYouStartedViewHolder) {
            updateRecyclerScrollPoistionState(holder, ((TrainingYouStartedViewHolder) holder).recyclerView.getLayoutManager());
        } else if (holder instanceof AssignCourseViewHolder) {
            updateRecyclerScrollPoistionState(holder, ((AssignCourseViewHolder) holder).assignCourseRecyclerView.getLayoutManager());
        }
        // The state is read before calling super, while the holder's layout manager still reflects
        // its last scroll.
        super.onViewRecycled(holder);
    }

    /**
     * Rebinds every row; each bind restores horizontal state from the map by position.
     */
    public void setNotifiyDataSetChanged(List<IHomeScreenViewType> list) {
        LogUtil.d(TAG, "START of setNotifiyDataSetChanged");
        this.list = list;
        notifyDataSetChanged();
        LogUtil.d(TAG, "COMPLETION of setNotifiyDataSetChanged");
    }

    /**
     * A topic row: header, optional description and a horizontal list of courses that pages in
     * more items when scrolled to its end.
     */
    public class CourseVerticalViewHolder extends RecyclerView.ViewHolder {
        private TextView headerView;
        public CoursesByTopicAdapter horizontalAdapter;
        private final TextView descriptionTv;
        private RecyclerView horizontalRecylerView;

        CourseVerticalViewHolder(View view) {
            super(view);
            headerView = view.findViewById(R.id.tv_dynamic_header);
            descriptionTv = view.findViewById(R.id.tv_genre_description);
            horizontalRecylerView = view.findViewById(R.id.recycler_horizontal_view);
            // The layout manager and adapter are created once per holder; bindData only replaces
            // the adapter's data, so recycled holders keep their adapter.
            final LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false);
            horizontalRecylerView.setLayoutManager(layoutManager);
            // With no item animator, the spinner toggle and appended pages are applied without
            // change animations.
            horizontalRecylerView.setItemAnimator(null);
            horizontalAdapter = new CoursesByTopicAdapter(new ArrayList<>(), view.getContext(), courseClickListener);
            horizontalRecylerView.setAdapter(horizontalAdapter);
            horizontalRecylerView.addOnScrollListener(new RecyclerViewScrollEndListener() {
                @Override
                public void onScrollEnd(int dx, int dy) {
                    // getAdapterPosition() can be NO_POSITION (-1) while the holder is detached or
                    // mid-update, and list.get(-1) would throw, so that case is skipped.
                    if (list != null && list.size() > 0 && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        IHomeScreenViewType iHomeScreenViewType = list.get(getAdapterPosition());
                        if (iHomeScreenViewType instanceof HomeScreenCourseModel) {
                            HomeScreenCourseModel rm = (HomeScreenCourseModel) iHomeScreenViewType;
                            // This listener only reads isShowProgressBar; it shows the horizontal
                            // spinner and requests the next page only when the flag is false.
                            if (!rm.isShowProgressBar()) {
                                horizontalAdapter.notifyDataSetChangeForProgressBar(true);
                                horizontalScrollEndListner.onScrollEndlListener(CourseVerticalViewHolder.this, getAdapterPosition(), rm);
                            }
                        }
                    }
                }
            });
        }

        private void bindData(HomeScreenCourseModel model) {
            // Queued before the null check, so a saved position is restored even when the model is
            // null.
            retainHorizontalScrollPosition(getAdapterPosition(), horizontalRecylerView);
            if (model == null || horizontalAdapter == null) {
                return;
            }
            headerView.setText(model.topicName);
            // A null or empty description sets GONE, so the row takes no space for it.
            if (model.genreDescription != null && !model.genreDescription.equals("")) {
                descriptionTv.setVisibility(View.VISIBLE);
                descriptionTv.setText(model.genreDescription);
            } else {
                descriptionTv.setVisibility(View.GONE);
            }
            // The topic name is passed along with the items to CoursesByTopicAdapter.notifyData.
            horizontalAdapter.notifyData(model.topicName, model.horizontalListData);
        }

        /**
         * Called by the caller after onScrollEndlListener returns data: the spinner is turned off
         * first, then the new items are appended.
         */
        public void updateListForPagination(List<ProgramDetailByTopicContent> list) {
            if (horizontalAdapter != null) {
                horizontalAdapter.notifyDataSetChangeForProgressBar(false);
                horizontalAdapter.notifyNewDataSetChanges(list);
            }
        }
    }

    private class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        private ProgressViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progress_bar);
        }
    }

    /**
     * The "trainings you started" row: a title and a horizontal list of resumable videos, with a
     * placeholder shown until content arrives.
     */
    private class TrainingYouStartedViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private RecyclerView recyclerView;
        private ResumeVideoAdapter resumeVideoAdapter;
        private View placeHolderProgressView;

        private TrainingYouStartedViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.t_courses_almost_done_title);
            recyclerView = itemView.findViewById(R.id.recyclev_almost_done_videos);
            placeHolderProgressView = itemView.findViewById(R.id.view_almost_done_service_progress);
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setItemAnimator(null);
            recyclerView.setLayoutManager(layoutManager);
            // The role id is read from preferences once, when the holder is created, and given to
            // ResumeVideoAdapter.
            resumeVideoAdapter = new ResumeVideoAdapter(itemView.getContext(), new ArrayList<>(), PreferenceUtil.getRollId(itemView.getContext()));
            resumeVideoAdapter.setCardViewItemClickListener(mCardViewItemClickListener);
            recyclerView.setAdapter(resumeVideoAdapter);
        }

        private void bindData(ResumeVideoResponse resumeVideoResponse) {
            retainHorizontalScrollPosition(getAdapterPosition(), recyclerView);
            if (resumeVideoResponse == null) {
                return;
            }
            title.setText(resumeVideoResponse.title);
            List<ProgramContent> list = resumeVideoResponse.contentList;
            // A null or empty content list shows the placeholder and leaves the adapter's previous
            // data in place.
            if (list != null && list.size() > 0) {
                placeHolderProgressView.setVisibility(View.GONE);
                resumeVideoAdapter.setData(list);
            } else {
                placeHolderProgressView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Assigned trainings row: a title and a horizontal list that asks for more trainings when
     * scrolled to its end, or a text placeholder when empty.
     */
    public class AssignCourseViewHolder extends RecyclerView.ViewHolder {
        TextView assignTitle;
        TextView placeHolderView;
        AssignedTrainingsAdapter adapter;
        RecyclerView assignCourseRecyclerView;

        private AssignCourseViewHolder(View itemView) {
            super(itemView);
            assignTitle = itemView.findViewById(R.id.t_assign_train_junior_title);
            placeHolderView = itemView.findViewById(R.id.t_assign_train_no_trainings);
            assignCourseRecyclerView = itemView.findViewById(R.id.recyclev_assign_train_junior_videos);
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            adapter = new AssignedTrainingsAdapter(itemView.getContext(), new ArrayList<>(), true);
            assignCourseRecyclerView.setAdapter(adapter);
            assignCourseRecyclerView.setLayoutManager(layoutManager);
            assignCourseRecyclerView.addOnScrollListener(new RecyclerViewScrollEndListener() {
                @Override
                public void onScrollEnd(int dx, int dy) {
                    // A NO_POSITION (-1) holder is skipped, as on the topic row.
                    if (list != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        IHomeScreenViewType courseModel = list.get(getAdapterPosition());
                        if (courseModel instanceof HomeScreenAssignCourse) {
                            HomeScreenAssignCourse course = (HomeScreenAssignCourse) courseModel;
                            if (!course.isApiCallInProgress) {
                                // The flag is set before calling the listener, so further
                                // scroll-end events for the same model send no duplicate request;
                                // nothing in this adapter resets it.
                                course.isApiCallInProgress = true;
                                if (horizontalScrollEndListner != null) {
                                    horizontalScrollEndListner.onAssignCourseScrollEndListener(AssignCourseViewHolder.this, getAdapterPosition(), course);
                                }
                            }
                        }
                    }
                }
            });
        }

        private void bindData(HomeScreenAssignCourse element) {
            retainHorizontalScrollPosition(getAdapterPosition(), assignCourseRecyclerView);
            if (element != null) {
                assignTitle.setText(element.topicName);
                List<AssignedTraining> list = new ArrayList<>();
                // addAll needs a non-null assignedTrainingHorizontalList; an empty one switches
                // the row to the placeholder text.
                list.addAll(element.assignedTrainingHorizontalList);
                if (list.size() > 0) {
                    placeHolderView.setVisibility(View.GONE);
                    assignCourseRecyclerView.setVisibility(View.VISIBLE);
                    // isAssignCourseView is handed to AssignedTrainingsAdapter along with the
                    // copied list.
                    adapter.setData(list, element.isAssignCourseView);
                } else {
                    placeHolderView.setVisibility(View.VISIBLE);
                    assignCourseRecyclerView.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Called by the caller after onAssignCourseScrollEndListener to append the next page; it
         * does not touch isApiCallInProgress.
         */
        public void updateAdapterFromPagination(List<AssignedTraining> assignedTrainingHorizontalList) {
            adapter.updateAssignListPagination(assignedTrainingHorizontalList);
        }
    }

    /**
     * The same layout serves as the sticky header returned by getHeaderLayout.
     */
    public class AssignCourseButtonViewHolder extends RecyclerView.ViewHolder {
        Button assignButton;

        private AssignCourseButtonViewHolder(View itemView) {
            super(itemView);
            assignButton = itemView.findViewById(R.id.assign);
            assignButton.setOnClickListener(view -> {
                if (courseClickListener != null) {
                    courseClickListener.launchAssignCourseActivity();
                }
            });
        }
    }

    private class UserLearningInfoViewHolder extends RecyclerView.ViewHolder {
        TextView tWatchedClass, tWatchedProgram, tCorrectAnswerPercent;

        private UserLearningInfoViewHolder(View itemView) {
            super(itemView);
            tWatchedClass = itemView.findViewById(R.id.t_course_w_video_count);
            tWatchedProgram = itemView.findViewById(R.id.t_course_done_count);
            tCorrectAnswerPercent = itemView.findViewById(R.id.t_courses_c_answer_count);
        }

        private void bindData(UserLearningInfo userLearningInfo) {
            if (userLearningInfo != null) {
                // Each count of 0 is shown as "-" rather than "0".
                if (userLearningInfo.getTotalWatchedShotClasses() == 0) {
                    tWatchedClass.setText("-");
                } else {
                    tWatchedClass.setText(String.valueOf(userLearningInfo.getTotalWatchedShotClasses()));
                }
                if (userLearningInfo.getTotalWatchedPrograms() == 0) {
                    tWatchedProgram.setText("-");
                } else {
                    tWatchedProgram.setText(String.valueOf(userLearningInfo.getTotalWatchedPrograms()));
                }
                if (userLearningInfo.getCorrectAnswerPercentage() == 0) {
                    tCorrectAnswerPercent.setText("-");
                } else {
                    String percentageValue = String.valueOf(userLearningInfo.getCorrectAnswerPercentage());
                    // For 40, the text is "40" followed by the percentage_str string resource.
                    tCorrectAnswerPercent.setText(percentageValue.concat(itemView.getContext().getString(R.string.percentage_str)));
                }
            }
        }
    }

    private class SearchBarViewHolder extends RecyclerView.ViewHolder {
        View searchView;

        private SearchBarViewHolder(View itemView) {
            super(itemView);
            searchView = itemView.findViewById(R.id.rlsearch_view);
            searchView.setOnClickListener(view -> {
                if (courseClickListener != null) {
                    courseClickListener.launchSearchScreenFragment();
                }
            });
        }
    }

    @Override
    public void hideStickyView() {
        // Unlike bindHeaderData, this calls courseClickListener without a null check, so a
        // listener is required here.
        this.courseClickListener.hideStickyHeaderView();
    }

    @Override
    public boolean isHeader(int itemPosition) {
        // Position 0 is never a header, out-of-range positions return false, and only type 2 rows
        // count; with types [0, 1, 2, 6], isHeader(2) is true.
        return list != null
                && itemPosition > 0
                && itemPosition < list.size()
                && list.get(itemPosition).getHomeScreenViewType() == 2;
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        if (isHeader(headerPosition)) {
            // -1 is returned when the position is not a header.
            return R.layout.item_home_assign_button;
        }
        return -1;
    }

    // Walks back to the nearest header at or above the item; falls back to 0.
    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // For a header at 2, item 7 checks 7, 6, ... down to 2 and returns 2; item 1 checks 1 and
        // 0, finds none and returns 0, and since 0 is never a header that 0 means none was found.
        int headerPosition = 0;
        do {
            if (this.isHeader(itemPosition)) {
                headerPosition = itemPosition;
                break;
            }
            itemPosition -= 1;
        } while (itemPosition >= 0);
        return headerPosition;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        // The listener shows its own sticky header view; header and headerPosition are not used.
        if (courseClickListener != null) {
            courseClickListener.showStickyHeaderView();
        }
    }
}
