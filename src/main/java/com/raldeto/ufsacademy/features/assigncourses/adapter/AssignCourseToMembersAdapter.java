/*
 * Shows team members in two row kinds chosen by each item's getType(): 1 is a joined member with a
 * tappable checkbox, and 2 is a pending member showing a name and an optional title. A joined
 * member's selection is held in two places, its own selected flag and itemStateArray keyed by
 * adapter position. Each bind and each tap of a joined row writes both and reports the state to
 * the hosting AssignCourseActivity through updateMember. selectAllItem and deselectAllItem only
 * change the flags and redraw, so the activity hears of the change as each visible row is rebound.
 * The context is cast to AssignCourseActivity on every joined bind and tap, so it must be that
 * activity.
 */
package com.raldeto.ufsacademy.features.assigncourses.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.assigncourses.view.AssignCourseActivity;
import com.raldeto.ufsacademy.features.team.model.JoinedMember;
import com.raldeto.ufsacademy.features.team.model.PendingMemberDetail;
import com.raldeto.ufsacademy.features.team.model.TeamMember;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

import java.util.List;

public class AssignCourseToMembersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<TeamMember> mList;
    /**
     * Checked state of each joined row, keyed by adapter position; the click listener reads it to
     * decide which way to toggle, and every bind rewrites it from the model flag.
     */
    private SparseBooleanArray itemStateArray;
    /**
     * Holder of the most recently bound joined row; it is reassigned on every type-1 bind.
     */
    private ViewHolder acceptedHolder = null;
    private JoinedMember acceptedMember = null;

    public AssignCourseToMembersAdapter(List<TeamMember> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
        itemStateArray = new SparseBooleanArray();
    }

    /**
     * Clears the flag on every JoinedMember and leaves pending entries untouched; the redraw makes
     * each visible joined row run setData, which reports false to the activity.
     */
    public void deselectAllItem() {
        try {
            for (TeamMember member : mList) {
                if (member instanceof JoinedMember) {
                    JoinedMember joinedMember = (JoinedMember) member;
                    joinedMember.setSelected(false);
                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<TeamMember> getData() {
        return mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the model; onCreateViewHolder and onBindViewHolder
        // handle only 1 and 2.
        return mList.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TeamMember itemRow = mList.get(position);
        switch (itemRow.getType()) {
            case 1:
                // A type-1 row is filled from the JoinedMember at this position through the holder
                // kept in acceptedHolder.
                if (holder instanceof ViewHolder)
                    acceptedHolder = (ViewHolder) holder;
                JoinedMember joinedMember = null;
                if (itemRow instanceof JoinedMember) {
                    joinedMember = (JoinedMember) itemRow;
                    acceptedMember = joinedMember;
                }
                acceptedHolder.setData(joinedMember, position);
                break;
            case 2:
                PendingViewHolder pendingViewHolder = null;
                if (holder instanceof PendingViewHolder)
                    pendingViewHolder = (PendingViewHolder) holder;
                PendingMemberDetail pendingMemberDetail = null;
                if (itemRow instanceof PendingMemberDetail)
                    pendingMemberDetail = (PendingMemberDetail) itemRow;
                // Pending rows are filled only when the holder cast succeeded; an item that is not
                // a PendingMemberDetail passes null, which setPendingMemberData ignores.
                if (pendingViewHolder != null)
                    pendingViewHolder.setPendingMemberData(pendingMemberDetail);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 1 or 2 leaves holder null.
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_add_members_assigned_courses, parent, false);
                holder = new ViewHolder(view);
                break;
            case 2:
                LogUtil.d("assign", "pending");
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.pending_member_list_assign_course, parent, false);
                holder = new PendingViewHolder(view);
                break;
        }
        return holder;
    }

    /**
     * Mirror of deselectAllItem: sets the flag on every JoinedMember, and rebinding the visible
     * rows reports each as true to the activity.
     */
    public void selectAllItem() {
        try {
            for (TeamMember member : mList) {
                if (member instanceof JoinedMember) {
                    JoinedMember joinedMember = (JoinedMember) member;
                    joinedMember.setSelected(true);
                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the list reference without clearing itemStateArray; each entry is rewritten from
     * the new list's flags when that position is bound again.
     */
    public void setData(List<TeamMember> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Joined-member row whose checkbox is an ImageView drawn through its background resource and
     * selected state.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView profileImageb, checkBox;
        TextViewRegular userName;
        RelativeLayout parent_layout;

        ViewHolder(View view) {
            super(view);
            profileImageb = view.findViewById(R.id.iv_profile_image);
            checkBox = view.findViewById(R.id.iv_checkbox);
            userName = view.findViewById(R.id.t_user_name);
            parent_layout = view.findViewById(R.id.parent_layout);
        }

        /**
         * Rebuilt on every bind, so the click listener always captures the member and position
         * being shown.
         */
        public void setData(final JoinedMember joinedMember, final int position) {
            if (mContext == null) {
                return;
            }
            String fn = joinedMember.getFirstName();
            String ln = joinedMember.getLastName();
            // Null or empty name parts become empty strings, so a member with first name "A" and
            // no last name shows "A ".
            fn = TextUtils.isEmpty(fn) ? "" : fn;
            ln = TextUtils.isEmpty(ln) ? "" : ln;
            userName.setText(fn.concat(" ").concat(ln));
            String imgUrl = joinedMember.getProfileImage();
            if (!TextUtils.isEmpty(imgUrl)) {
                Glide.with(mContext).load(imgUrl).into(profileImageb);
            }
            // With an image URL the padding is cleared and Glide loads it; without one, margin_5
            // padding frames the default profile drawable.
            if (!TextUtils.isEmpty(imgUrl)) {
                profileImageb.setPadding(0, 0, 0, 0);
                Glide.with(mContext).load(imgUrl).into(profileImageb);
            } else {
                int padding = (int) mContext.getResources().getDimension(R.dimen.margin_5);
                profileImageb.setPadding(padding, padding, padding, padding);
                profileImageb.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.profile));
            }
            // Binding copies the model flag into the checkbox and itemStateArray and reports it,
            // so the activity's record follows the model each time the row appears.
            if (joinedMember.isSelected()) {
                checkBox.setSelected(joinedMember.isSelected());
                checkBox.setBackgroundResource(R.drawable.checkbox_checked);
                LogUtil.d("assign","inside checked"+position+itemStateArray.get(position));
                ((AssignCourseActivity) mContext).updateMember(joinedMember.getUserId(),joinedMember.getTeamCode(),true);
                itemStateArray.put(position, true);
            } else {
                checkBox.setSelected(false);
                checkBox.setBackgroundResource(R.drawable.edittext_white_bg);
                itemStateArray.put(position, false);
                ((AssignCourseActivity) mContext).updateMember(joinedMember.getUserId(),joinedMember.getTeamCode(),false);
            } parent_layout.setOnClickListener(v -> {
                if (!itemStateArray.get(position, false)) {
                    checkBox.setSelected(true);
                    checkBox.setBackgroundResource(R.drawable.checkbox_checked);
                    itemStateArray.put(position, true);
                    joinedMember.setSelected(true);
                    ((AssignCourseActivity) mContext).updateMember(joinedMember.getUserId(), joinedMember.getTeamCode(),true);
                } else {
                    checkBox.setSelected(false);
                    checkBox.setBackgroundResource(R.drawable.edittext_white_bg);
                    itemStateArray.put(position, false);
                    joinedMember.setSelected(false);
                    ((AssignCourseActivity) mContext).updateMember(joinedMember.getUserId(), joinedMember.getTeamCode(),false);
                }
            });
        }


    }

    /**
     * Pending-member row showing the first name and a section title.
     */
    public class PendingViewHolder extends RecyclerView.ViewHolder {

        private final View mView;
        private final TextView mPendingMemberTitle;
        private final TextView t_user_name;
        private final ImageView mProfileImg;

        PendingViewHolder(View view) {
            super(view);
            mView = view.findViewById(R.id.badge_lyt);
            mPendingMemberTitle = view.findViewById(R.id.pending_title);
            t_user_name = view.findViewById(R.id.t_user_name);
            mProfileImg = view.findViewById(R.id.iv_profile_image);
        }

        private void setPendingMemberData(PendingMemberDetail mPendingMemberDetail) {
            if (mPendingMemberDetail != null) {
                // Only the entry whose index count is 1 shows the pending title; every other
                // pending row hides it.
                if (mPendingMemberDetail.getIndexCount() == 1) {
                    mPendingMemberTitle.setVisibility(View.VISIBLE);
                } else {
                    mPendingMemberTitle.setVisibility(View.GONE);
                }
                t_user_name.setText(mPendingMemberDetail.getFirstName());

            }
        }
    }



}
