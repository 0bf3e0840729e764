/*
 * Holds direct references to the no-team layout's root LinearLayout and its three id-tagged
 * children. There are no variables or observed fields, so the only state is a dirty-flag word. The
 * public constructor maps views into slots and the private one passes them to the base class;
 * invalidateAll then sets a flag and requests a rebind, and executeBindings answers by clearing
 * the flags.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldeto.ufsacademy.R;

public class LayoutNoTeamBindingImpl extends LayoutNoTeamBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers for the children are title 1, message 2 and create button 3; slot 0 holds
        // the root, which gives four slots.
        sViewsWithIds.put(R.id.no_team_title, 1);
        sViewsWithIds.put(R.id.no_team_message, 2);
        sViewsWithIds.put(R.id.btn_no_team_create, 3);
    }
    /**
     * All bits are set so the binding reads as pending until invalidateAll narrows the value to
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutNoTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the three ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutNoTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewMed) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[2]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewMed) bindings[1]
            );
        // Clears the root's tag once it has filled slot 0, before setRootTag attaches this binding
        // to the root.
        this.layoutNoTeam.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports every variable id as set.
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
}
