/*
 * Binds the guest manage-my-team layout's views into a 13-slot array and passes them to the parent
 * class. The root LinearLayout is kept in a private field. There are no includes, variables or
 * observed fields. So the dirty-flag cycle has one flag, which only marks the initial pass, and
 * executeBindings just clears it.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGuestManageMyTeamBindingImpl extends FragmentGuestManageMyTeamBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for that table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 12 are the views with ids. Slot 0 is the root, which needs no entry here.
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.header_guest_mmt, 1);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.start_training_team_label, 2);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.guest_mmt_decorator, 3);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.selling_points, 4);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.text1, 5);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.text2, 6);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.text3, 7);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.text4, 8);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.text5, 9);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.text6, 10);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.watch_trial, 11);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.access_signup, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGuestManageMyTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve id entries in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentGuestManageMyTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. The arguments follow the parent's parameter order, so slot 12
        // (access_signup) comes first and slot 11 (watch_trial) comes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewMed) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[2]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[5]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[6]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[7]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[8]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[9]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[10]
            , (android.widget.Button) bindings[11]
            );
        // Slot 0 is the root LinearLayout. It has no public field, and its tag is cleared after
        // mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on it returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. While it is set, hasPendingBindings returns true until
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
