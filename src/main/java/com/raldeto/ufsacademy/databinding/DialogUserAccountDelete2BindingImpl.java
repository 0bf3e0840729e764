/*
 * Wires the account-delete dialog layout to its binding. mapBindings fills a nine-slot array with
 * the ConstraintLayout root and the eight id-bearing views, and the constructor passes them to the
 * parent in field order. Nothing is bound from data, so the dirty flag only tracks whether a
 * requested rebind has executed.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;

public class DialogUserAccountDelete2BindingImpl extends DialogUserAccountDelete2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this id order, not the parent's field order: R.id.login_email takes
        // slot 1, yet loginEmail is the third constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_email, 1);
        sViewsWithIds.put(R.id.email, 2);
        sViewsWithIds.put(R.id.email_error, 3);
        sViewsWithIds.put(R.id.lyt_pswd, 4);
        sViewsWithIds.put(R.id.rlv_pswd, 5);
        sViewsWithIds.put(R.id.password_et, 6);
        sViewsWithIds.put(R.id.pass_toggle, 7);
        sViewsWithIds.put(R.id.password_error, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogUserAccountDelete2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight mapped ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogUserAccountDelete2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pair slots with fields, for example bindings[7] becomes passToggle and bindings[6]
        // becomes passwordEt; a mismatched index throws ClassCastException only when the view
        // types differ.
        super(bindingComponent, root, 0
            , (com.raldeto.ufsacademy.features.utilities.views.EditTextBold) bindings[2]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[8]
            , (com.raldeto.ufsacademy.features.utilities.views.EditTextBold) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 so that one rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
