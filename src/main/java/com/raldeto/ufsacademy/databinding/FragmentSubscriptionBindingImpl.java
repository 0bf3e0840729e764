/*
 * Builds the concrete binding for fragment_subscription. The public constructor maps ten ids plus
 * the root into an eleven-slot array. The private constructor casts each slot to its view type and
 * passes the results to the parent in its parameter order. The root LinearLayout stays private.
 * Only a dirty flag is tracked, because the binding has no variables or observed fields, so
 * executeBindings just clears it.
 */
package com.raldeto.ufsacademy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;

public class FragmentSubscriptionBindingImpl extends FragmentSubscriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot from 1 to 10, with 0 left for the root. For example, R.id.play maps
        // to 1, and bindings[1] becomes the TextViewBold field play.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.play, 1);
        sViewsWithIds.put(R.id.explore_txt, 2);
        sViewsWithIds.put(R.id.tick_1, 3);
        sViewsWithIds.put(R.id.text_1, 4);
        sViewsWithIds.put(R.id.tick_2, 5);
        sViewsWithIds.put(R.id.tick_3, 6);
        sViewsWithIds.put(R.id.free_trial, 7);
        sViewsWithIds.put(R.id.explore_arrow, 8);
        sViewsWithIds.put(R.id.list_id, 9);
        sViewsWithIds.put(R.id.continue_payment, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten ids above. The count must grow with every added id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are picked to match the alphabetical parameter order. bindings[10] becomes
        // continuePayment and bindings[8] becomes exploreArrow.
        super(bindingComponent, root, 0
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewMed) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegMidNight) bindings[2]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewMed) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[1]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // The root view sits in slot 0, and its tag is cleared once mapBindings has read it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking keeps the non-volatile long write from being seen half-done by
        // hasPendingBindings or executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whether it is 1 from invalidateAll or the
            // all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId without storing the variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, consistent with the 0 local fields passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 is the whole rebind, since no view values depend on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
