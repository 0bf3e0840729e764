/*
 * Binds the create-team layout's views without binding any values of its own. The static tables
 * give each view and the included member layout a slot in a 16-element array. The constructor
 * fills that array from the view tree and passes it to the parent class. The included layout is
 * kept as a child binding, and invalidation, pending checks, rebind passes and the lifecycle owner
 * are forwarded to it. In mDirtyFlags, bit 0 marks a change reported by the child and bit 1 marks
 * a full invalidation.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCreateTeamBindingImpl extends FragmentCreateTeamBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 16 slots are: slot 0 for the root, slot 1 for the included layout, and slots 2 to 15
        // for the views with ids listed below. The same count goes to mapBindings, so the two must
        // agree.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The include sits inside the view in slot 0, and its binding lands in slot 1 under the
        // paired tag string and layout resource.
        sIncludes.setIncludes(0, new String[] {"include_add_member_lyt"}, new int[] {1}, new int[] {com.raldeto.ufsacademy.R.layout.include_add_member_lyt});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to its slot. The constructor reads the array by these same
        // indexes, so renumbering a slot here means changing the matching cast below.
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.creat_team_label, 2);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.image_lyt, 3);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.iv_team_profile, 4);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.t_team_upload_label, 5);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.iv_team_edit, 6);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.layout_create_team_name, 7);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.input_create_team_name, 8);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.ed_create_team_name, 9);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.iv_create_team_check, 10);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.t_create_team_name_error, 11);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.btn_create_team, 12);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.edit_team_lyt, 13);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.cancel, 14);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.save_changes, 15);
    }

    public FragmentCreateTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the 16-slot array using the include
        // and id tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCreateTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the included binding as
        // field 0. Arguments follow the parent constructor's parameter order, not slot order, so
        // slot 12 comes first and slot 0 sits near the end.
        super(bindingComponent, root, 1
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewMed) bindings[12]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewMed) bindings[14]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[2]
            , (com.raldeto.ufsacademy.features.utilities.views.EditTextBold) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.raldeto.ufsacademy.features.utilities.views.RoundImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (com.raldeto.ufsacademy.databinding.IncludeAddMemberLytBinding) bindings[1]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewMed) bindings[15]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[11]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[5]
            );
        // Slot 0 is the layout's top LinearLayout, and its tag is cleared once mapping has read
        // it.
        this.layoutCreateTeamParent.setTag(null);
        // Registers the included binding as a child, so its rebinds run as part of this binding's
        // passes.
        setContainedBinding(this.myTeamEditMemberLyt);
        // Stores this binding on the root view so that a later bind on the same view returns it.
        setRootTag(root);
        // Sets the initial dirty state so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full invalidation. Assigning it instead of OR-ing drops a
                // pending child flag, because a full pass covers the child too.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated directly, since this binding holds no values that would mark it
        // dirty.
        myTeamEditMemberLyt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no flags set here, work is still pending if the included binding has changes
        // it has not yet applied.
        if (myTeamEditMemberLyt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every variableId is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMyTeamEditMemberLyt((com.raldeto.ufsacademy.databinding.IncludeAddMemberLytBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyTeamEditMemberLyt(com.raldeto.ufsacademy.databinding.IncludeAddMemberLytBinding MyTeamEditMemberLyt, int fieldId) {
        // Only field id 0 sets flag 0 (0x1). Other field ids return false and leave the flags
        // alone.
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
        synchronized(this) {
            // The flags are cleared under the lock before rebinding, so a change that arrives
            // during the pass sets a flag again and leads to another pass.
            mDirtyFlags = 0;
        }
        // Only the child has bindings to run, since no view in this layout gets a bound value.
        executeBindingsOn(myTeamEditMemberLyt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myTeamEditMemberLyt
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings observe under one lifecycle.
        myTeamEditMemberLyt.setLifecycleOwner(lifecycleOwner);
    }
}
