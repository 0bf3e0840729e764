/*
 * Concrete binding for the progress bar control layout. Eight view ids map to slots 1 to 8 and the
 * root maps to slot 0. mapBindings fills a nine-entry array, and the private constructor casts
 * each slot into the parent's fields. The layout has no variables or observables, so invalidation
 * sets one flag and a binding pass only clears it.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldeto.ufsacademy.R;

public class VideoProgressBarControlViewBindingImpl extends VideoProgressBarControlViewBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers are the array indices that the private constructor reads. For example,
     * exo_progress is slot 3 and bindings[3] is cast to PlayerProgressTimeBar.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llayout_exo_controls, 1);
        sViewsWithIds.put(R.id.exo_position, 2);
        sViewsWithIds.put(R.id.exo_progress, 3);
        sViewsWithIds.put(R.id.exo_duration, 4);
        sViewsWithIds.put(R.id.flayout_exo_subtitles, 5);
        sViewsWithIds.put(R.id.exo_subtitles_icon, 6);
        sViewsWithIds.put(R.id.flayout_exo_fullscreen, 7);
        sViewsWithIds.put(R.id.exo_fullscreen_icon, 8);
    }

    public VideoProgressBarControlViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the root plus eight ids, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoProgressBarControlViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[2]
            , (com.raldeto.ufsacademy.features.coursevideo.player.PlayerProgressTimeBar) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Slot 0, the root, is the ConstraintLayout. Its tag is cleared, and setRootTag then ties
        // this binding to the root view.
        this.rlayoutExoProgressControls.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x1 exists, and it stands for a full rebind.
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
        // The layout has no variables, so any id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, so no view value changes here.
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
