/*
 * Concrete binding for layout_join_normal_user. mapBindings collects six views into an array, and
 * the constructor passes them to the base class. Unlike the other bindings here, the root
 * RelativeLayout is itself a public field, so this class keeps no separate root reference. The
 * layout binds no data, so the class keeps only the dirty flag, which its three flag methods
 * handle under the object's lock.
 */
package com.raldeto.ufsacademy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;

public class LayoutJoinNormalUserBindingImpl extends LayoutJoinNormalUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registers the five child view ids at slots 1 to 5. Slot 0 always holds the root, which
        // makes the array size 6.
        sViewsWithIds.put(R.id.team_code_title, 1);
        sViewsWithIds.put(R.id.join_lyt, 2);
        sViewsWithIds.put(R.id.team_name_et, 3);
        sViewsWithIds.put(R.id.team_code_error, 4);
        sViewsWithIds.put(R.id.join_btn, 5);
    }

    public LayoutJoinNormalUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutJoinNormalUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // teamCodeLyt is filled from slot 0, so that field is the root view itself. Each other
        // cast uses the slot registered above; for example, join_btn at 5 gives joinBtn
        // bindings[5].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[1]
            , (com.raldeto.ufsacademy.features.utilities.views.EditTextBold) bindings[3]
            );
        // Because teamCodeLyt is the root, its plain tag is the one reset after mapping.
        // setRootTag then stores this binding on it.
        this.teamCodeLyt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit marks a pending pass. requestRebind schedules
                // executeBindings, which clears it.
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
        // Reports every variableId as accepted and stores nothing, because this class has no
        // variable fields.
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
