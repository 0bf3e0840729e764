/*
 * Shows one row per training-type assignment on the account profile, each row holding a horizontal
 * strip of that type's trainings drawn by ProfileTrainingsHorizontalAdapter. Binding a row shows
 * the trainings embedded in the assignment as page 1. For user type 2, a scroll listener asks
 * IMyAccountProfileView for the next page, and the result comes back through updateTrainingsUI
 * with the same holder. Each holder keeps its own page counter and loading flag, so paging state
 * lives with the row's view and not with the data. updateTrainingsType appends more assignments
 * and notifies the list through DiffUtil.
 */
package com.raldeto.ufsacademy.features.home.myaccount;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTraining;
import com.raldeto.ufsacademy.features.home.myaccount.pojomodel.TrainingTypeDiffUtils;
import com.raldeto.ufsacademy.features.home.myaccount.pojomodel.UserTypeAssignment;
import com.raldeto.ufsacademy.features.networkconnectivity.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class ProfileTrainingTypesAdapter extends RecyclerView.Adapter<ProfileTrainingTypesAdapter.TrainingTypesViewHolder> {
    private Context mContext;
    private IMyAccountProfileView mAccountProfileView;
    /**
     * Holds the caller's list by reference until updateTrainingsType replaces it with a new
     * combined list.
     */
    private List<UserTypeAssignment> mAssignTypeList;
    /**
     * Passed unchanged to every horizontal adapter created for a page 1, so card taps from all
     * rows reach this one listener.
     */
    private ProfileTrainingsHorizontalAdapter.OnItemClick mProfileCallback;

    ProfileTrainingTypesAdapter(Context context, IMyAccountProfileView accountProfileView,
                                List<UserTypeAssignment> assignTypeList,
                                ProfileTrainingsHorizontalAdapter.OnItemClick profileCallback) {
        this.mContext = context;
        this.mAccountProfileView = accountProfileView;
        this.mAssignTypeList = assignTypeList;
        this.mProfileCallback = profileCallback;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so RecyclerView reuses a holder only at the
        // position it was made for. This keeps each row's page counter and scroll listener tied to
        // that row.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, and it can't be grown later, because updateTrainingsType
        // needs an existing list.
        return mAssignTypeList == null ? 0 : mAssignTypeList.size();
    }

    /**
     * Appends the given assignments after the current ones, and does nothing when either list is
     * null. Example: 3 rows plus 2 new ones give a 5-item list.
     */
    void updateTrainingsType(List<UserTypeAssignment> assignmentList){
        if(null != assignmentList && null != mAssignTypeList){
            List<UserTypeAssignment> tempList = new ArrayList<>();
            tempList.addAll(mAssignTypeList);
            tempList.addAll(assignmentList);
            // The diff is computed against the old list before the field is swapped and dispatched
            // after it, so the notifications match what getItemCount then reports.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new TrainingTypeDiffUtils(mAssignTypeList, tempList));
            mAssignTypeList = tempList;
            diffResult.dispatchUpdatesTo(this);
        }
    }

    /**
     * Entry point for a page result: the view hands back the holder it got from the scroll
     * listener, and that holder updates its own strip and page counter.
     */
    void updateTrainingsUI(TrainingTypesViewHolder holder, UserTypeAssignment assignment,
                           int pageNumber, List<AssignedTraining> assignedTrainingList){
        holder.updateTrainingsAdapterUI(assignment, pageNumber, assignedTrainingList);
    }

    @Override
    public void onBindViewHolder(TrainingTypesViewHolder holder, int position) {
        // The bound position, which stays valid while updates are pending.
        int adapterPosition = position;
        // A null entry leaves the row unbound.
        if(null != mAssignTypeList.get(adapterPosition)){
            holder.bindToHolder(holder, mAssignTypeList.get(adapterPosition));
        }
    }

    @Override
    public TrainingTypesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached; RecyclerView attaches it
        // itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_junior_profile, parent, false);
        TrainingTypesViewHolder viewHolder = new TrainingTypesViewHolder(view);
        return viewHolder;
    }

    class TrainingTypesViewHolder extends RecyclerView.ViewHolder {
        private TextView tTrainingTitle;
        private RecyclerView recyclerViewTrainings;
        private View viewNoTrainings;
        private TextView tNoTrainingMessage;
        private TextView tStartAssignNow;
        /**
         * Last page shown in this row. The next request asks for mPageNumb + 1, and every bind
         * resets it to 1 through the page-1 call.
         */
        private int mPageNumb = 1;
        /**
         * Set when a page request is sent and cleared by updateTrainingsAdapterUI, so only one page
         * request is out at a time; an empty or failed page leaves it set until the row is bound
         * again.
         */
        private boolean isPageLoading;
        private ProfileTrainingsHorizontalAdapter trainHorizontalAdapter;

        TrainingTypesViewHolder(View itemView) {
            super(itemView);
            this.tTrainingTitle = (TextView) itemView.findViewById(R.id.course_title_txt);
            this.recyclerViewTrainings = (RecyclerView) itemView.findViewById(R.id.horizontal_recyler_view_id);
            this.viewNoTrainings = itemView.findViewById(R.id.no_assign_training_lyt);
            this.tNoTrainingMessage = (TextView) itemView.findViewById(R.id.no_training_txt);
            this.tStartAssignNow = (TextView) itemView.findViewById(R.id.start_assigning_now);
        }

        /**
         * Rebuilds the layout manager and animator on every bind and shows the assignment's
         * embedded trainings, which are always page 1.
         */
        private void bindToHolder(TrainingTypesViewHolder trainingsViewHolder, UserTypeAssignment userTypeAssignment) {
            tStartAssignNow.setVisibility(View.GONE);

            // A new horizontal LinearLayoutManager is set on each bind, so the strip starts again
            // from its first card.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,
                    LinearLayoutManager.HORIZONTAL, false);
            recyclerViewTrainings.setLayoutManager(linearLayoutManager);
            recyclerViewTrainings.setItemAnimator(new DefaultItemAnimator());
            // Passing page 1 resets the counter and loading flag before any scroll listener is
            // added.
            updateTrainingsAdapterUI(userTypeAssignment, 1, userTypeAssignment.getAssignedTrainingList());
            // Only user type 2 gets paging; other rows show just the embedded trainings.
            if(userTypeAssignment.getUserType() == 2){
                // Drops the listener from an earlier bind, so scroll events don't send several
                // requests for the same row.
                recyclerViewTrainings.clearOnScrollListeners();
                // loads the next page once the last item is fully visible
                recyclerViewTrainings.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        // Only scrolls toward the end (positive dx) can trigger a page; scrolling
                        // back never does.
                        if(dx > 0){
                            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                            if(layoutManager != null) {
                                int totalItemCount = layoutManager.getItemCount();
                                int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                                // Example: 5 items with the last fully visible at index 4 gives 4
                                // + 1 >= 5, so page 2 is requested. Further scroll events at the
                                // end request nothing until that page has come back.
                                if(lastVisibleItem + 1 >= totalItemCount && !isPageLoading){
                                    // Without a view or a connection no request is sent and the
                                    // flag stays clear, so a later scroll can try again.
                                    if(mAccountProfileView != null){
                                        boolean isNetwork = NetworkUtils.isNetworkConnected(mContext);
                                        if(isNetwork) {
                                            // Asks for the next page, 5 items at a time; the
                                            // result is expected back through updateTrainingsUI
                                            // with this holder, which records the page.
                                            isPageLoading = true;
                                            // The listener captured this holder and assignment
                                            // when it was added, so the result is routed back to
                                            // them.
                                            mAccountProfileView.getUserTrainingDetailsAPI(trainingsViewHolder,
                                                    userTypeAssignment, mPageNumb + 1, 5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }

        /**
         * Synchronized on the holder, so a bind and a page result for the same holder don't
         * interleave. With a null context it returns before the counter or the loading flag
         * change.
         */
        private synchronized void updateTrainingsAdapterUI(UserTypeAssignment assignment, int pageNumber,
                                                           List<AssignedTraining> assignedTrainingList){
            if(null == mContext){
                return;
            }
            // Records the page before any check on the list, so a null or empty result still sets
            // the counter, and lets the next page be requested.
            mPageNumb = pageNumber;
            isPageLoading = false;
            // A null list changes nothing on screen. The title is set only when non-empty;
            // otherwise the earlier text stays.
            if(null != assignedTrainingList){
                if(!TextUtils.isEmpty(assignment.getTrainingTitle())) {
                    tTrainingTitle.setText(assignment.getTrainingTitle());
                }
                if(assignedTrainingList.size() > 0){
                    // Page 1 replaces the row's adapter with a new one holding this list. Later
                    // pages are appended to the existing adapter and are dropped if no page 1 ever
                    // created one.
                    if(pageNumber == 1){
                        trainHorizontalAdapter = new ProfileTrainingsHorizontalAdapter(mContext,
                                assignment.getTrainingType(), assignedTrainingList, mProfileCallback);
                        recyclerViewTrainings.setAdapter(trainHorizontalAdapter);
                    }else{
                        if(null != trainHorizontalAdapter){
                            trainHorizontalAdapter.updateAssignTrainingsPagination(assignedTrainingList);
                        }
                    }
                }else{
                    // Only an empty page 1 shows the empty state; an empty later page leaves the
                    // strip as it is.
                    if(pageNumber == 1) {
                        viewNoTrainings.setVisibility(View.VISIBLE);
                        // Example: an empty first page of training type 1 shows the
                        // no-junior-completed text. Types other than 0, 1 and 2 keep whatever
                        // message was there before.
                        switch (assignment.getTrainingType()) {
                            case 0:
                                tNoTrainingMessage.setText(mContext.getString(R.string.no_assigned_trainings));
                                break;
                            case 1:
                                tNoTrainingMessage.setText(mContext.getString(R.string.no_junior_completed_course_txt));
                                break;
                            case 2:
                                if(assignment.getUserType() == 2) {
                                    tNoTrainingMessage.setText(mContext.getString(R.string.no_junior_other_course_txt));
                                }else {
                                    // Title is compared case-insensitively with localized strings,
                                    // so the match follows the current locale's resources. A null
                                    // title gets the last message.
                                    if(mContext.getString(R.string.trainings_in_progress).
                                            equalsIgnoreCase(assignment.getTrainingTitle())){
                                        tNoTrainingMessage.setText(mContext.getString(R.string.no_trainings_in_progress));
                                    }else if(mContext.getString(R.string.completed_trainings).
                                            equalsIgnoreCase(assignment.getTrainingTitle())){
                                        tNoTrainingMessage.setText(mContext.getString(R.string.no_junior_completed_course_txt));
                                    }else {
                                        tNoTrainingMessage.setText(mContext.getString(R.string.no_trainings_at_moment));
                                    }
                                }
                                break;
                        }
                    }
                }
            }
        }
    }
}
