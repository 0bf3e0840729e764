/*
 * Concrete binding for the my-team layout: it resolves plain views and three included layouts into
 * one array, passes them to FragmentMyTeamBinding and keeps each included binding in step with
 * itself. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * the three children, and onFieldChange routes a reported change from a child to its own dirty
 * bit. The layout has no variables or expressions of its own, so a bind pass only clears the flags
 * and runs the children's pending bindings. Dirty bits are changed only while holding this
 * object's lock.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldeto.ufsacademy.R;

public class FragmentMyTeamBindingImpl extends FragmentMyTeamBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: the root in 0, two containers without ids in 1 and 2, the three includes
        // in 3 to 5 and the id-mapped views in 6 to 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The container in slot 1 holds two includes: the no-team layout is filled into slot 4 and
        // the join layout into slot 5.
        sIncludes.setIncludes(
            1, new String[]{"layout_no_team", "layout_join_normal_user"},
            new int[]{4, 5},
            new int[]{com.raldeto.ufsacademy.R.layout.layout_no_team,
                com.raldeto.ufsacademy.R.layout.layout_join_normal_user});
        // The team-list container in slot 2 holds the invite include, which is filled into slot 3.
        sIncludes.setIncludes(
            2, new String[]{"include_invite_team_member"},
            new int[]{3},
            new int[]{com.raldeto.ufsacademy.R.layout.include_invite_team_member});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_team_exists, 6);
        sViewsWithIds.put(R.id.img_lyt, 7);
        sViewsWithIds.put(R.id.team_img, 8);
        sViewsWithIds.put(R.id.edit_team, 9);
        sViewsWithIds.put(R.id.team_name, 10);
        sViewsWithIds.put(R.id.memeber_count, 11);
        sViewsWithIds.put(R.id.add_member, 12);
        sViewsWithIds.put(R.id.assign_training_lyt, 13);
        sViewsWithIds.put(R.id.assing_training_txt, 14);
        sViewsWithIds.put(R.id.assign, 15);
        sViewsWithIds.put(R.id.heading_assigned_members, 16);
        sViewsWithIds.put(R.id.rcycl_view, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMyTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 18 slots laid out by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMyTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per included binding; their ids 0, 1 and 2 are the cases handled
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[12]
            , (android.widget.Button) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewMed) bindings[14]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[7]
            , (com.raldeto.ufsacademy.databinding.IncludeInviteTeamMemberBinding) bindings[3]
            , (com.raldeto.ufsacademy.databinding.LayoutJoinNormalUserBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.raldeto.ufsacademy.databinding.LayoutNoTeamBinding) bindings[4]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.raldeto.ufsacademy.features.utilities.views.CustomNestedScrollView) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[10]
            );
        // Links each included binding to this one as its container.
        setContainedBinding(this.includeInviteTeamMember);
        setContainedBinding(this.layoutJoinNormal);
        this.layoutTeamList.setTag(null);
        setContainedBinding(this.layoutTeamNotAvailable);
        // Slot 1 has no id and no public field, so it is kept here as a private view.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollViewId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3 (0x8), the bit with no source; each child is then invalidated on
                // its own below.
                mDirtyFlags = 0x8L;
        }
        includeInviteTeamMember.invalidateAll();
        layoutTeamNotAvailable.invalidateAll();
        layoutJoinNormal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first and then each child, so a pending change in any included
            // layout counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeInviteTeamMember.hasPendingBindings()) {
            return true;
        }
        if (layoutTeamNotAvailable.hasPendingBindings()) {
            return true;
        }
        if (layoutJoinNormal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so each included binding uses the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeInviteTeamMember.setLifecycleOwner(lifecycleOwner);
        layoutTeamNotAvailable.setLifecycleOwner(lifecycleOwner);
        layoutJoinNormal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child: 0 is the no-team layout, 1 the invite layout, 2 the join
        // layout; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTeamNotAvailable((com.raldeto.ufsacademy.databinding.LayoutNoTeamBinding) object, fieldId);
            case 1 :
                return onChangeIncludeInviteTeamMember((com.raldeto.ufsacademy.databinding.IncludeInviteTeamMemberBinding) object, fieldId);
            case 2 :
                return onChangeLayoutJoinNormal((com.raldeto.ufsacademy.databinding.LayoutJoinNormalUserBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTeamNotAvailable(com.raldeto.ufsacademy.databinding.LayoutNoTeamBinding LayoutTeamNotAvailable, int fieldId) {
        // Only fieldId 0 marks the child as changed, setting bit 0 (0x1) and returning true; any
        // other field id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeInviteTeamMember(com.raldeto.ufsacademy.databinding.IncludeInviteTeamMemberBinding IncludeInviteTeamMember, int fieldId) {
        // Same rule with bit 1 (0x2); for example, a change here while the flags are 0 leaves them
        // at 0x2, so hasPendingBindings returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutJoinNormal(com.raldeto.ufsacademy.databinding.LayoutJoinNormalUserBinding LayoutJoinNormal, int fieldId) {
        // Same rule with bit 2 (0x4).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change raised while
            // they execute sets a fresh bit that is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeInviteTeamMember);
        executeBindingsOn(layoutTeamNotAvailable);
        executeBindingsOn(layoutJoinNormal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTeamNotAvailable
        flag 1 (0x2L): includeInviteTeamMember
        flag 2 (0x4L): layoutJoinNormal
        flag 3 (0x8L): null
    flag mapping end*/
}
