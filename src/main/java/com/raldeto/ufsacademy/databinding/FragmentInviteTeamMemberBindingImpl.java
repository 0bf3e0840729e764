/*
 * Binds the invite-team-member layout, whose only content is a start button and an included
 * layout. The constructor maps a 3-slot array from the view tree, passes the button and the
 * included binding to the parent, and registers that binding as a child. No variables are bound
 * here, so invalidation, pending checks, rebind passes and the lifecycle owner are forwarded to
 * the child. Bit 0 of mDirtyFlags marks a change reported by the child and bit 1 a full
 * invalidation.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInviteTeamMemberBindingImpl extends FragmentInviteTeamMemberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 3 slots are: slot 0 for the root, slot 1 for the include, and slot 2 for
        // buttonStartTeam. The same count goes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"include_invite_team_member"}, new int[] {1}, new int[] {com.raldeto.ufsacademy.R.layout.include_invite_team_member});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.buttonStartTeam, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInviteTeamMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentInviteTeamMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, which is the included binding as field 0.
        super(bindingComponent, root, 1
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewMed) bindings[2]
            , (com.raldeto.ufsacademy.databinding.IncludeInviteTeamMemberBinding) bindings[1]
            );
        // Registers the child so its rebinds run within this binding's passes.
        setContainedBinding(this.includeInviteTeamMember);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slot 0 is the root ConstraintLayout, whose tag is cleared after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full invalidation. Assigning it drops a pending child flag,
                // since a full pass also covers the child.
                mDirtyFlags = 0x2L;
        }
        includeInviteTeamMember.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work when the included binding has unapplied
        // changes.
        if (includeInviteTeamMember.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeInviteTeamMember((com.raldeto.ufsacademy.databinding.IncludeInviteTeamMemberBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeInviteTeamMember(com.raldeto.ufsacademy.databinding.IncludeInviteTeamMemberBinding IncludeInviteTeamMember, int fieldId) {
        // Only field id 0 sets flag 0 (0x1), and other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before rebinding, so a change during the pass sets a flag again
        // and leads to another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeInviteTeamMember);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeInviteTeamMember
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings observe under one lifecycle.
        includeInviteTeamMember.setLifecycleOwner(lifecycleOwner);
    }
}
