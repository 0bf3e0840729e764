/*
 * RecyclerView adapter for a team list that mixes joined members (type 1) and pending invites
 * (type 2). getItemViewType returns TeamMember.getType(), onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder casts both holder and item before binding. Joined rows get a rank
 * border and an orange outline for the signed-in user. Pending rows get a plain badge and a
 * section heading on the first invite. Both inner holder classes read the shared mList and report
 * taps to the AdapterClickListener. remove and addItem only send notifications, so the caller must
 * change the list returned by getData first.
 */
package com.raldeto.ufsacademy.features.home.myteam;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.team.model.JoinedMember;
import com.raldeto.ufsacademy.features.team.model.PendingMemberDetail;
import com.raldeto.ufsacademy.features.team.model.TeamMember;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import java.util.List;
import java.util.Objects;

public class TeamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private  List<TeamMember> mList;
    private final AdapterClickListener callBack;

    TeamAdapter(List<TeamMember> list, AdapterClickListener callBack) {
        this.mList = list;
        this.callBack = callBack;
    }

    public List<TeamMember> getData() {
        return mList;
    }

    /**
     * Replaces the list reference itself, not a copy, and redraws every row.
     */
    public void setData(List<TeamMember> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the member's type, so only items of type 1 or 2 get a holder in
        // onCreateViewHolder.
        return mList.get(position).getType();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        TeamMember assignedMember = mList.get(position);
        // type 1: joined member, type 2: pending member
        switch (assignedMember.getType()) {
            case 1:
                ViewHolder joinedHolder = null;
                if (holder instanceof ViewHolder) {
                    joinedHolder = (ViewHolder) holder;
                }
                JoinedMember member = null;
                if (assignedMember instanceof JoinedMember) {
                    member = (JoinedMember) assignedMember;
                }
                if (joinedHolder != null) {
                    // A border is only awarded when the percentage is above zero. For example,
                    // percentage 45 with rank 2 gets silver_border, while percentage 0 with rank 1
                    // gets the transparent colour, the same as any rank above 3.
                    if (member.getPercentage() != null && member.getPercentage() > 0) {
                        if (member.getRank() == 1) {
                            joinedHolder.setData(member, position, R.drawable.gold_border);
                        } else if (member.getRank() == 2) {
                            joinedHolder.setData(member, position, R.drawable.silver_border);
                        } else if (member.getRank() == 3) {
                            joinedHolder.setData(member, position, R.drawable.bronze_border);
                        } else {
                            joinedHolder.setData(member, position, R.color.color_transparent);
                        }
                    } else {
                        joinedHolder.setData(member, position, R.color.color_transparent);
                    }
                }

                break;
            case 2:
                PendingViewHolder mPendingHolder = null;
                if (holder instanceof PendingViewHolder) {
                    mPendingHolder = (PendingViewHolder) holder;
                }
                PendingMemberDetail pendingMemberDetail = null;
                if (assignedMember instanceof PendingMemberDetail) {
                    pendingMemberDetail = (PendingMemberDetail) assignedMember;
                }
                if (mPendingHolder != null) {
                    // Pending rows always get the transparent badge; no rank applies to them.
                    mPendingHolder.setPendingMemberData(pendingMemberDetail,R.color.color_transparent);
                }
                break;
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder mHolder = null;
        View view;
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member, parent, false);
                mHolder = new ViewHolder(view);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pending_item_member, parent, false);
                mHolder = new PendingViewHolder(view);
                break;
        }

        return mHolder;
    }

    /**
     * Call after the item has been taken out of mList. The range change from 0 rebinds every
     * remaining row so their "n." index labels, built from position + 1, renumber.
     */
    public void remove(int position) {
        notifyItemRemoved(position);
        notifyItemRangeChanged(0, mList.size());
    }

    public interface AdapterClickListener {
        void onDeleteClick(int position, TeamMember member);

        void onEditClick(TeamMember member);

        void onResendClick(TeamMember member);

        void onProfileClic(TeamMember member);
    }


    /**
     * Call after inserting into mList. Rows from position onward are rebound because their
     * displayed indices shift by one.
     */
    public void addItem(int position) {
        notifyItemInserted(position);
        notifyItemRangeChanged(position, mList.size());
    }

    /**
     * setStroke takes the width in pixels, so the outline is 2 px. invalidate makes the
     * already-attached background redraw with the new colour.
     */
    private void highlightView(View view, GradientDrawable gradientdrawable, int color) {
        gradientdrawable.setStroke(2, color);
        view.invalidate();
    }

    /**
     * Builds a new copy of the badge layer-list on each call. mutate() stops the layer swap from
     * changing the shared drawable state of other rows. The colour argument is a resource id, and
     * ContextCompat.getDrawable turns a colour resource into a drawable for the badge_id layer.
     */
    private void setBadge(View view, int color) {
        LayerDrawable drawable = (LayerDrawable) Objects.requireNonNull(ContextCompat.getDrawable(view.getContext(), R.drawable.bage_drawables)).mutate();
        Drawable replacementDrawable = ContextCompat.getDrawable(view.getContext(), color);
        Objects.requireNonNull(drawable).setDrawableByLayerId(R.id.badge_id, replacementDrawable);
        view.setBackground(drawable);
    }

    /**
     * Sets the row width to the screen width minus margin_20. For example, with a 1080 px screen
     * and a 40 px margin, the row becomes 1040 px. requestLayout applies the changed LayoutParams.
     */
    private void setDeviceWidth(View view) {
        int margin = (int) view.getResources().getDimension(R.dimen.margin_20);
        int deviceWidth = (AppUtils.getDeviceWidth(view.getContext())) - (margin);
        view.getLayoutParams().width = deviceWidth;
        view.requestLayout();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        View parentView;
        ImageView mProfileImg;
        TextView mIndexTxt;
        TextView mNameTxt;
        TextView mCompletedTrainingsTxt;
        TextView mCorrectAnswersTxt;
        ImageView mCancelMemberImg;
        HorizontalScrollView mHorizontalScrollView;

        View mView;

        public ViewHolder(View itemView) {
            super(itemView);
            parentView = itemView.findViewById(R.id.lyt);
            mView = itemView.findViewById(R.id.badge_lyt);
            mIndexTxt = (TextView) itemView.findViewById(R.id.index);
            mProfileImg = (ImageView) itemView.findViewById(R.id.profile_pic);
            mNameTxt = (TextView) itemView.findViewById(R.id.name);
            mCompletedTrainingsTxt = (TextView) itemView.findViewById(R.id.completed_trainings);
            mCorrectAnswersTxt = (TextView) itemView.findViewById(R.id.corret_answers);
            mHorizontalScrollView = itemView.findViewById(R.id.horizontal_lyt);
            mCancelMemberImg = itemView.findViewById(R.id.iv_cancel_member_name);
            mCancelMemberImg.setOnClickListener(this);
            mView.setOnClickListener(this);
        }

        /**
         * Reads the shape_id layer from whatever background mView has now. It must be called after
         * setBadge, or the outline would go on the previous background.
         */
        private GradientDrawable getGradientDrawable() {
            LayerDrawable drawable = (LayerDrawable) mView.getBackground();
            return (GradientDrawable) Objects.requireNonNull(drawable).findDrawableByLayerId(R.id.shape_id);
        }

        /**
         * Every field is set on each bind, because holders are reused for other members and would
         * otherwise keep old values.
         */
        private void setData(JoinedMember data, int position, int color) {
            setDeviceWidth(parentView);
            toggleCancelIconBasedonUserRoll();
            if (data != null) {

                // The index comes from the adapter position, so position 0 shows "1.".
                mIndexTxt.setText(String.valueOf(position+1)+".");
                mNameTxt.setText(data.getFirstName()+" "+data.getLastName());
                String outOfTxt = this.mView.getContext().getString(R.string.out_of, data.getCompleted(), data.getAssigned());
                mCompletedTrainingsTxt.setVisibility(View.VISIBLE);
                mCompletedTrainingsTxt.setText(outOfTxt);
                mCorrectAnswersTxt.setVisibility(View.GONE);
                // The percentage text is still filled in even though its view is hidden just
                // above.
                mCorrectAnswersTxt.setText(String.valueOf(data.getPercentage()) + "%");

                if(!TextUtils.isEmpty(data.getProfileImage()))
                {
                    // Padding is reset to zero for a loaded photo because a reused holder may
                    // still carry the placeholder padding set in the else branch.
                    mProfileImg.setPadding(0,0,0,0);
                    Glide.with(this.mView.getContext()).load(data.getProfileImage()).into(mProfileImg);
                }
                else {
                    int padding = (int) this.mView.getContext().getResources().getDimension(R.dimen.margin_5);
                    mProfileImg.setPadding(padding, padding, padding, padding);
                    mProfileImg.setImageDrawable(ContextCompat.getDrawable(this.mView.getContext(),R.drawable.profile));
                }

                // Posted so the scroll happens after layout, which puts a reused row back at its
                // left edge instead of the last member's offset.
                mHorizontalScrollView.post(new Runnable() {
                    public void run() {
                        mHorizontalScrollView.fullScroll(View.FOCUS_LEFT);
                    }
                });


                // The badge is replaced before getGradientDrawable reads it, so the outline below
                // goes on this row's new copy.
                setBadge(mView, color);
                GradientDrawable gradientdrawable = getGradientDrawable();
                // Compares the stored user name to the member's email, ignoring case; a match
                // relabels the row with the "you" string and outlines it in orange.
                if (PreferenceUtil.getUserName(this.mView.getContext()).equalsIgnoreCase(data.getEmailId())) {

                    mNameTxt.setText(itemView.getContext().getString(R.string.you));
                    highlightView(mView, gradientdrawable, ContextCompat.getColor(mView.getContext(), R.color.bright_orange));
                } else {
                    highlightView(mView, gradientdrawable, ContextCompat.getColor(mView.getContext(), R.color.color_transparent));
                }
            }

        }

        private void toggleCancelIconBasedonUserRoll() {
            // Users with role id 2 do not see the remove icon; every other role does.
            int visibility = PreferenceUtil.getRollId(itemView.getContext()) == 2 ? View.GONE : View.VISIBLE;
            mCancelMemberImg.setVisibility(visibility);
        }

        @Override
        public void onClick(View view)
        {
            if(callBack != null)
            {
                switch (view.getId())
                {
                    case R.id.badge_lyt:
                        // getAdapterPosition() returns -1 (NO_POSITION) while a change is pending,
                        // and a stale position can be past the end after a removal. Both are
                        // ignored.
                        if(getAdapterPosition() != -1 && getAdapterPosition() < mList.size())
                        {
                            TeamMember assignedMember = mList.get(getAdapterPosition());
                            int role = PreferenceUtil.getRollId(view.getContext());
                            // role 2 may only open its own profile
                            if(role == 2)
                            {
                                String userName = PreferenceUtil.getUserName(view.getContext());
                                String memberMailId = assignedMember.getEmailId();
                                if(userName.equalsIgnoreCase(memberMailId))
                                {
                                    callBack.onProfileClic(assignedMember);
                                }
                            }
                            else
                            {
                                callBack.onProfileClic(assignedMember);
                            }
                        }
                        break;
                    case R.id.iv_cancel_member_name:
                        if(getAdapterPosition() != -1 && getAdapterPosition() < mList.size())
                        {
                            // The position is passed along so the caller can remove the item from
                            // the list and then call remove(position).
                            callBack.onDeleteClick(getAdapterPosition(), mList.get(getAdapterPosition()));
                        }
                        break;
                }
            }
        }
    }

    public class PendingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final View parentView;

        private final HorizontalScrollView mHorizontalScrollView;
        private final TextView mPendingMemberTitle;
        private final TextView mIndexTxt;
        private final View mCorrectAnswersTxt;
        private final View mCompletedTrainingsTxt;
        private final ImageView mCancelMemberImg;
        private final ImageView mProfileImg;
        private final TextView mNameTxt;
        private final ImageView mEditImg;
        private final ImageView mResendImg;

        private final View mView;

        PendingViewHolder(View itemView) {
            super(itemView);
            parentView = itemView.findViewById(R.id.lyt);
            mView = itemView.findViewById(R.id.badge_lyt);
            mPendingMemberTitle = (TextView) itemView.findViewById(R.id.pending_title);
            mEditImg = itemView.findViewById(R.id.edit);
            mResendImg = itemView.findViewById(R.id.resend);
            mIndexTxt = itemView.findViewById(R.id.index);
            mProfileImg = itemView.findViewById(R.id.profile_pic);
            mNameTxt = itemView.findViewById(R.id.name);
            mCompletedTrainingsTxt = itemView.findViewById(R.id.completed_trainings);
            mCorrectAnswersTxt = itemView.findViewById(R.id.corret_answers);
            mCancelMemberImg = itemView.findViewById(R.id.iv_cancel_member_name);
            mHorizontalScrollView = itemView.findViewById(R.id.horizontal_lyt);
            mCancelMemberImg.setOnClickListener(this);
            mEditImg.setOnClickListener(this);
            mResendImg.setOnClickListener(this);

        }

        /**
         * Unlike joined rows, the index shown comes from the item's own indexCount and not the
         * adapter position, and there is no highlight or profile image binding.
         */
        private void setPendingMemberData(PendingMemberDetail pendingMemberDetail, int color) {
            setDeviceWidth(parentView);

            if (pendingMemberDetail != null) {
                // Only the invite with indexCount 1 shows the pending heading, so it appears once,
                // above the first pending row.
                if (pendingMemberDetail.getIndexCount() == 1) {
                    mPendingMemberTitle.setVisibility(View.VISIBLE);
                } else {
                    mPendingMemberTitle.setVisibility(View.GONE);
                }
                mIndexTxt.setText(String.valueOf(pendingMemberDetail.getIndexCount()) + ".");
                mNameTxt.setText(pendingMemberDetail.getFirstName());
                setBadge(mView, color);
                // INVISIBLE rather than GONE keeps the space for the stats views, so pending rows
                // line up with joined rows.
                mCompletedTrainingsTxt.setVisibility(View.INVISIBLE);
                mCorrectAnswersTxt.setVisibility(View.INVISIBLE);
                mHorizontalScrollView.post(new Runnable() {
                    public void run() {
                        mHorizontalScrollView.fullScroll(View.FOCUS_LEFT);
                    }
                });


            }

        }

        @Override
        public void onClick(View v)
        {
            // Same guard as the joined holder: it drops taps with no position or a position past
            // the end of mList, before any list access.
            if(getAdapterPosition() == -1 || getAdapterPosition() >= mList.size())
            {
                return;
            }
            switch (v.getId())
            {
                case R.id.iv_cancel_member_name:
                    if(callBack != null)
                    {
                        callBack.onDeleteClick(getAdapterPosition(), mList.get(getAdapterPosition()));
                    }
                    break;
                case R.id.edit:
                    if(callBack != null)
                    {
                        callBack.onEditClick(mList.get(getAdapterPosition()));
                    }
                    break;
                case R.id.resend:
                    if(callBack != null)
                    {
                        callBack.onResendClick(mList.get(getAdapterPosition()));
                    }
                    break;
            }
        }
    }
}
