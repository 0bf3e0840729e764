/*
 * Concrete binding for the profile layout: it resolves thirteen slots, one of them an included
 * assign layout, hands them to FragmentProfileBinding and keeps that child binding in step.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to the
 * child, and a change the child reports sets dirty bit 0 through onFieldChange. With no variables
 * of its own, a bind pass only clears the flags and runs the child's pending bindings.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldeto.ufsacademy.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the root in 0, the assign container in 1, the include in 2 and the
        // id-mapped views in 3 to 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The container in slot 1, exposed as assignTrainingLyt, holds the assign_lyt include,
        // which is filled into slot 2.
        sIncludes.setIncludes(
            1, new String[]{"assign_lyt"},
            new int[]{2},
            new int[]{com.raldeto.ufsacademy.R.layout.assign_lyt});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.team_img, 3);
        sViewsWithIds.put(R.id.back_arrow, 4);
        sViewsWithIds.put(R.id.name_txt, 5);
        sViewsWithIds.put(R.id.email_txt, 6);
        sViewsWithIds.put(R.id.video_count_txt, 7);
        sViewsWithIds.put(R.id.skill_learned_count_txt, 8);
        sViewsWithIds.put(R.id.correct_ans_frag_profile, 9);
        sViewsWithIds.put(R.id.correct_answer_txt, 10);
        sViewsWithIds.put(R.id.recyler_view_id, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
    }

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 13 slots laid out by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[10]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[6]
            , (com.raldeto.ufsacademy.databinding.AssignLytBinding) bindings[2]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[5]
            , (com.raldeto.ufsacademy.features.utilities.views.CustomNestedScrollView) bindings[0]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[7]
            );
        this.assignTrainingLyt.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.includeAssignLyt);
        this.nestedScrollViewId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2), which has no source, then invalidates the child so that it
                // rebinds as well.
                mDirtyFlags = 0x2L;
        }
        includeAssignLyt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first and then the child, so a pending change in the included
            // layout counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeAssignLyt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child is given this binding's lifecycle owner, so both use the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeAssignLyt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeAssignLyt((com.raldeto.ufsacademy.databinding.AssignLytBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeAssignLyt(com.raldeto.ufsacademy.databinding.AssignLytBinding IncludeAssignLyt, int fieldId) {
        // fieldId 0 sets bit 0 (0x1) and returns true; for example, flags of 0 become 0x1 and
        // hasPendingBindings then reports true.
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
            // Cleared under the lock before the child runs, so a bit set by a change during the
            // child's pass is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeAssignLyt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeAssignLyt
        flag 1 (0x2L): null
    flag mapping end*/
}
