/*
 * Concrete binding for the add-team-members layout. It finds every view once through mapBindings,
 * hands them to the parent constructor and keeps a one-bit dirty mask. There are no variables or
 * observed fields, so invalidateAll only sets the bit and schedules a rebind, and executeBindings
 * only clears it. hasPendingBindings reports true in between. Reads and writes of the mask are
 * synchronized on the instance so that threads calling invalidateAll and the rebind see one
 * consistent value.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldeto.ufsacademy.R;

public class FragmentAddTeamMembersBindingImpl extends FragmentAddTeamMembersBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids use
     * slots 1 to 20, which gives the 21 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_add_mem_parent, 1);
        sViewsWithIds.put(R.id.layout_added_members, 2);
        sViewsWithIds.put(R.id.layout_add_mem_input_fields, 3);
        sViewsWithIds.put(R.id.t_add_mem_input_title, 4);
        sViewsWithIds.put(R.id.layout_add_mem_email, 5);
        sViewsWithIds.put(R.id.input_add_mem_email, 6);
        sViewsWithIds.put(R.id.ed_add_mem_email, 7);
        sViewsWithIds.put(R.id.iv_add_mem_email_check, 8);
        sViewsWithIds.put(R.id.t_add_mem_email_error, 9);
        sViewsWithIds.put(R.id.layout_add_mem_name, 10);
        sViewsWithIds.put(R.id.input_add_mem_name, 11);
        sViewsWithIds.put(R.id.ed_add_mem_name, 12);
        sViewsWithIds.put(R.id.iv_add_mem_name_check, 13);
        sViewsWithIds.put(R.id.t_add_mem_name_error, 14);
        sViewsWithIds.put(R.id.layout_add_input_buttons, 15);
        sViewsWithIds.put(R.id.t_add_mem_cancel_btn, 16);
        sViewsWithIds.put(R.id.t_add_mem_add_btn, 17);
        sViewsWithIds.put(R.id.layout_send_invites, 18);
        sViewsWithIds.put(R.id.t_add_more_members, 19);
        sViewsWithIds.put(R.id.t_send_invites_btn, 20);
    }

    public FragmentAddTeamMembersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns an array where each slot holds
        // the view found for it, so the fields need no later findViewById.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so the public constructor can compute the view array before the parent constructor
     * runs.
     */
    private FragmentAddTeamMembersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.raldeto.ufsacademy.features.utilities.views.EditTextBold) bindings[7]
            , (com.raldeto.ufsacademy.features.utilities.views.EditTextBold) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewMed) bindings[17]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewMed) bindings[16]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[9]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewMed) bindings[4]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[14]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewMed) bindings[19]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewMed) bindings[20]
            );
        // Clears the tag by which the root was recognised during mapping; setRootTag then stores
        // this binding on the root so bind() can find it.
        this.scrollViewAddMemberParent.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the only flag; it marks the whole binding, per the mapping
                // below.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the result is true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the mask makes hasPendingBindings false; there are no view properties to
            // update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
