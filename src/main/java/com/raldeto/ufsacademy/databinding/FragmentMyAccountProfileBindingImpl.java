/*
 * Binds the inflated account profile layout, whose root is a NestedScrollView, to the typed view
 * fields of FragmentMyAccountProfileBinding. The public constructor resolves every view once
 * through mapBindings and hands the array to the private constructor, which passes the views to
 * the superclass by slot and schedules a first bind. The layout declares no variables or
 * expressions, so a single dirty flag is the only state: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldeto.ufsacademy.R;

public class FragmentMyAccountProfileBindingImpl extends FragmentMyAccountProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_account_profile_user, 1);
        sViewsWithIds.put(R.id.t_account_profile_edit, 2);
        sViewsWithIds.put(R.id.t_account_profile_user_name, 3);
        sViewsWithIds.put(R.id.t_account_profile_user_email, 4);
        sViewsWithIds.put(R.id.t_account_profile_video_count, 5);
        sViewsWithIds.put(R.id.t_account_profile_skills_learn_count, 6);
        sViewsWithIds.put(R.id.t_account_profile_correct_answer_count, 7);
        sViewsWithIds.put(R.id.recyler_account_profile_user_trainings, 8);
        sViewsWithIds.put(R.id.progressBar_account_profile, 9);
    }

    public FragmentMyAccountProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 covers the root in slot 0 plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMyAccountProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects or child bindings are watched; each cast
        // must match the slot given in sViewsWithIds, for example slot 9 is the progress bar.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[7]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[2]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[6]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[4]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[3]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[5]
            );
        this.nestedScrollViewAccountProfile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 (0x1) exists, and it has no source, so setting it just marks the
                // whole binding as needing a pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored and any id is reported as set.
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
            // With nothing to write, a bind pass only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
