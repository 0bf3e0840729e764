/*
 * Concrete binding for include_invite_team_member that only holds view references. The public
 * constructor gathers views into a 6-slot array with mapBindings, and the private one casts the
 * slots into the base fields and tags the root. The layout has no variables, so the dirty flag
 * shared by invalidateAll, hasPendingBindings and executeBindings is its only state. That flag is
 * read and written under the object's lock.
 */
package com.raldeto.ufsacademy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;

public class IncludeInviteTeamMemberBindingImpl extends IncludeInviteTeamMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot. Slot 0 is reserved for the root, so five ids give the
        // array size of 6 used below.
        sViewsWithIds.put(R.id.labelTitle, 1);
        sViewsWithIds.put(R.id.labelSubTitle, 2);
        sViewsWithIds.put(R.id.layoutContent, 3);
        sViewsWithIds.put(R.id.labelTeamCode, 4);
        sViewsWithIds.put(R.id.labelShareTeamCode, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeInviteTeamMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeInviteTeamMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. For example, labelShareTeamCode
        // comes first in that order but was registered at slot 5, so it takes bindings[5]. A
        // mismatch would give a ClassCastException or the wrong view.
        super(bindingComponent, root, 0
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewSFProMedium) bindings[5]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewSFProMedium) bindings[2]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewSFProRegular) bindings[4]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewSFProRegular) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root's plain tag after mapBindings has used it. The root then carries this
        // binding through setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag bit makes hasPendingBindings true until the scheduled
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing, because this class has no variable fields to
        // assign.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
