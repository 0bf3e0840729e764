/*
 * Concrete binding for include_add_member_lyt that only collects view references. mapBindings
 * fills an 11-slot array from the view tree, and the constructor hands those slots to the base
 * class in its parameter order. The layout has no variables or expressions, so the rest of the
 * class just does the dirty-flag bookkeeping that ViewDataBinding expects. invalidateAll,
 * hasPendingBindings and executeBindings all read or write mDirtyFlags while holding the object's
 * lock.
 */
package com.raldeto.ufsacademy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;

public class IncludeAddMemberLytBindingImpl extends IncludeAddMemberLytBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the array slot that mapBindings fills for that view id. Slot 0 is always
        // the root, so the highest index here plus one gives the 11 passed to mapBindings. Adding
        // a view id means adding an entry here and raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_add_mem_email, 1);
        sViewsWithIds.put(R.id.input_add_mem_email, 2);
        sViewsWithIds.put(R.id.ed_add_mem_email, 3);
        sViewsWithIds.put(R.id.iv_add_mem_email_check, 4);
        sViewsWithIds.put(R.id.t_add_mem_email_error, 5);
        sViewsWithIds.put(R.id.layout_add_mem_name, 6);
        sViewsWithIds.put(R.id.input_add_mem_name, 7);
        sViewsWithIds.put(R.id.ed_add_mem_name, 8);
        sViewsWithIds.put(R.id.iv_add_mem_name_check, 9);
        sViewsWithIds.put(R.id.t_add_mem_name_error, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeAddMemberLytBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncludeAddMemberLytBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order, so each cast must use
        // the index registered above. For example, ed_add_mem_email was put at 3, so edAddMemEmail
        // takes bindings[3]. The 0 means there are no observable local fields.
        super(bindingComponent, root, 0
            , (com.raldeto.ufsacademy.features.utilities.views.EditTextBold) bindings[3]
            , (com.raldeto.ufsacademy.features.utilities.views.EditTextBold) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[5]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root LinearLayout's plain tag once mapBindings has read it. setRootTag then
        // records this binding on the root so a later bind() on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit. The field initializer runs as soon as super returns
                // and sets all bits, and this call in the constructor narrows the value to 0x1.
                // requestRebind then schedules executeBindings, which clears it.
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
        // There are no observed objects (the local field count is 0), so no change ever marks the
        // binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, because this class has no variable
        // fields.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass. Nothing in the layout is computed from data, so
        // hasPendingBindings turns false right after.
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
