/*
 * Displays a list of AssignedTraining rows, each showing a course name, a status label and icon
 * and a correct-answer percentage, or a placeholder message when the row is flagged as empty
 * content. ProfileHolder binds each row by first resetting every view it may have changed, since
 * holders are recycled, then applying the row's status. Clicks on the reminder, cancel and
 * start-assigning views go with the row's item to the OnSwipeItemClick callback, while
 * IProfileView supplies the section titles used to pick placeholder text. notifyData appends rows
 * through a DiffUtil diff and resetList empties the list.
 */
package com.raldeto.ufsacademy.features.home.myteam;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTraining;
import com.raldeto.ufsacademy.features.home.courses.util.AssignedTrainingDiffUtils;
import com.raldeto.ufsacademy.features.utilities.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class HeadChefJuniorProfileAdapter extends RecyclerView.Adapter<HeadChefJuniorProfileAdapter.ProfileHolder> {

    /**
     * Matched exactly against AssignedTraining.trainingStatus in setData; any other value falls to
     * the not-passed branch.
     */
    public static final String COMPLETED = "Completed";
    public static final String IN_PROGRESS = "In Progress";
    public static final String NOT_STARTED = "Not Started";
    private final OnSwipeItemClick mCallBack;
    private final IProfileView mView;
    /**
     * Starts as the caller's own list; notifyData swaps in a new list, while resetList clears
     * whichever list is current in place.
     */
    private List<AssignedTraining> mList;

    class ProfileHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        View titleLyt;
        TextView titleTxt;
        TextView statusTitleTxt;
        TextView courseNameTxt;
        ImageView statusImg;
        TextView statusTxt;
        TextView correctAnsTxt;

        ImageView notificationImg;
        ImageView canceImg;
        View memberItemLyt;
        View noAssignTrainingLyt;
        View startAssignTxt;
        TextView noAssignTrainingTxt;

        private final View parentView;

        /**
         * Views are looked up once per holder and reused on every bind; only the reminder, cancel
         * and start-assigning views get click handling, all routed to onClick.
         */
        ProfileHolder(View view) {
            super(view);

            parentView = view.findViewById(R.id.lyt);
            titleLyt = view.findViewById(R.id.title_lyt);
            titleTxt = view.findViewById(R.id.title);
            statusTitleTxt = view.findViewById(R.id.status);
            courseNameTxt = view.findViewById(R.id.course_name_txt);
            statusImg = view.findViewById(R.id.not_passed_icon);
            statusTxt = view.findViewById(R.id.status_txt);
            correctAnsTxt = view.findViewById(R.id.correc_answers_txt);
            notificationImg = view.findViewById(R.id.iv_notification_icon);
            canceImg = view.findViewById(R.id.iv_cancel_member_name);
            memberItemLyt = view.findViewById(R.id.horizontal_lyt);
            noAssignTrainingLyt = view.findViewById(R.id.no_assign_training_lyt_id);
            noAssignTrainingTxt = view.findViewById(R.id.no_training_txt);
            startAssignTxt = view.findViewById(R.id.start_assigning_now);

            notificationImg.setOnClickListener(this);
            startAssignTxt.setOnClickListener(this);
            canceImg.setOnClickListener(this);
        }

        /**
         * Restores the default look before each bind, because a recycled holder may still show
         * hidden views, swipe icons or a gray or orange status color from an earlier row.
         */
        private void reset() {
            titleLyt.setVisibility(View.VISIBLE);
            statusTitleTxt.setVisibility(View.VISIBLE);
            memberItemLyt.setVisibility(View.VISIBLE);
            correctAnsTxt.setVisibility(View.VISIBLE);
            noAssignTrainingLyt.setVisibility(View.GONE);
            statusImg.setVisibility(View.VISIBLE);

            notificationImg.setVisibility(View.GONE);
            canceImg.setVisibility(View.GONE);
            statusTxt.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
        }

        private void showSwipeView() {
            notificationImg.setVisibility(View.VISIBLE);
            canceImg.setVisibility(View.VISIBLE);
        }

        /**
         * TextUtils.isEmpty treats null as empty, so a missing courseTitleType hides the header
         * instead of throwing.
         */
        private void toggleTitle(AssignedTraining item) {
            if(!TextUtils.isEmpty(item.courseTitleType)) {
                titleLyt.setVisibility(View.VISIBLE);
                titleTxt.setText(item.courseTitleType);
            } else {
                titleLyt.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be NO_POSITION (-1) while a row is being removed; such
            // clicks are ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            AssignedTraining item = mList.get(position);
            // The view ID decides which callback receives the item; the holder registers itself
            // only on these three views.
            switch (view.getId()) {
                case R.id.iv_notification_icon:
                    mCallBack.onRemainderClick(item);
                    break;

                case R.id.iv_cancel_member_name:
                    mCallBack.onCancelClick(item);
                    break;

                case R.id.start_assigning_now:
                    mCallBack.onStartAssingNowClick(item);
                    break;
            }
        }

        public void setData(AssignedTraining item) {
            // Width is set before reset so every row, placeholders included, spans the screen
            // minus the margin.
            setDeviceWidth(parentView);
            reset();
            if (item != null && !item.isEmptyContent) {
                toggleTitle(item);
                courseNameTxt.setText(item.programName);
                // For percentage 80 this builds "80% " followed by the localized correct-answers
                // text; it is only displayed in the completed and default branches.
                String percentage = item.percentage + "% "
                        + itemView.getContext().getString(R.string.correctly_answers);
                // Shown when any score exists or the course has a quiz, even at 0%; the
                // not-started and in-progress branches below hide it again regardless.
                if ((item.percentage > 0) || ((item.isCourseAssociatedQuiz())))
                    correctAnsTxt.setVisibility(View.VISIBLE);
                else  correctAnsTxt.setVisibility(View.GONE);

                switch (item.trainingStatus) {
                    case COMPLETED:
                        statusImg.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(),
                                R.drawable.checked_green_circle_icon));
                        if (item.isCourseAssociatedQuiz()) {
                            statusTxt.setText(R.string.passed);
                        } else {
                            statusTxt.setText(R.string.completed);
                        }
                        correctAnsTxt.setText(percentage);
                        correctAnsTxt.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.correct_ans_color));
                        break;
                    case NOT_STARTED:
                        correctAnsTxt.setVisibility(View.GONE);
                        statusImg.setVisibility(View.GONE);
                        statusTxt.setText(R.string.not_started);
                        statusTxt.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.gray_light));
                        // Reminder and cancel icons appear only for not-started rows of type 0;
                        // every other row keeps them hidden from reset.
                        if (item.type == 0)
                            showSwipeView();
                        break;
                    case IN_PROGRESS:
                        correctAnsTxt.setVisibility(View.GONE);
                        statusImg.setVisibility(View.GONE);
                        statusTxt.setText(R.string.in_progress);
                        statusTxt.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.bright_orange));
                        break;
                    // Any status other than the three constants is shown as not passed or not
                    // completed, with the score in the scarlett color.
                    default:
                        statusImg.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(),
                                R.drawable.not_passed_icon));
                        if (item.isCourseAssociatedQuiz()) {
                            statusTxt.setText(R.string.not_passed);
                        } else {
                            statusTxt.setText(R.string.not_completed);
                        }
                        correctAnsTxt.setText(percentage);
                        correctAnsTxt.setTextColor(ContextCompat.getColor(itemView.getContext(),
                                R.color.scarlett));
                        break;
                }
            } else {
                // Placeholder text and the start-assigning link depend on which section title the
                // row carries, compared exactly with the titles from IProfileView; a title
                // matching neither gets the other-trainings message.
                if(item != null) {
                    String noTrainingtext;
                    if(item.courseTitleType.equals(mView.getAssignTrainingTitle())) {
                        noTrainingtext = itemView.getContext().getString(R.string.no_training_course_txt);
                        startAssignTxt.setVisibility(View.VISIBLE);

                    } else if(item.courseTitleType.equals(mView.getCompleteAssignTrainingTitle())) {
                        noTrainingtext = itemView.getContext().getString(R.string.no_completed_course_txt);
                        startAssignTxt.setVisibility(View.GONE);
                    } else {
                        noTrainingtext = itemView.getContext().getString(R.string.no_other_training_txt);
                        startAssignTxt.setVisibility(View.GONE);
                    }

                    noAssignTrainingLyt.setVisibility(View.VISIBLE);
                    noAssignTrainingTxt.setText(noTrainingtext);
                    titleLyt.setVisibility(View.VISIBLE);
                    titleTxt.setText(item.courseTitleType);
                    statusTitleTxt.setVisibility(View.GONE);
                    memberItemLyt.setVisibility(View.GONE);
                }
            }
        }
    }

    public interface OnSwipeItemClick {

        void onRemainderClick(AssignedTraining item);

        void onCancelClick(AssignedTraining item);

        void onStartAssingNowClick(AssignedTraining item);
    }

    HeadChefJuniorProfileAdapter(List<AssignedTraining> list, IProfileView mView, OnSwipeItemClick mCallBack) {
        this.mList = list;
        this.mView = mView;
        this.mCallBack = mCallBack;
    }

    /**
     * Width is device width minus the margin_20 dimension in pixels, so a 1080 px screen with a 40
     * px margin gives a 1040 px row; requestLayout applies the changed params.
     */
    private void setDeviceWidth(View view) {
        int margin = (int) view.getResources().getDimension(R.dimen.margin_20);
        view.getLayoutParams().width = AppUtils.getDeviceWidth(view.getContext()) - margin;
        view.requestLayout();
    }

    @Override
    public int getItemCount() {
        // Null-tolerant so the RecyclerView can query an adapter built without a list.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Appends rather than replaces: the new list is the current rows followed by the given ones,
     * so repeated calls accumulate. The diff is computed against the old list before mList is
     * swapped, and updates are dispatched afterwards so binds triggered by the dispatch read the
     * new rows.
     */
    public void notifyData(List<AssignedTraining> list) {
        List<AssignedTraining> newIntList = new ArrayList<>();
        newIntList.addAll(mList);
        newIntList.addAll(list);
        DiffUtil.DiffResult result =
                DiffUtil.calculateDiff(new AssignedTrainingDiffUtils(mList, newIntList));
        mList = newIntList;
        result.dispatchUpdatesTo(this);
    }

    /**
     * Clears in place, so a list passed to the constructor and not yet replaced by notifyData also
     * empties for its owner; notifyDataSetChanged then redraws everything without animations.
     */
    void resetList() {
        if (mList != null) {
            mList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(ProfileHolder holder, int position) {
        holder.setData(mList.get(position));
    }

    @Override
    public ProfileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the layout's params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_headchef_junior_profile, parent, false);        return new ProfileHolder(view);
    }
}
