/*
 * Builds the reactivation-campaign binding by scanning the inflated tree once into numbered slots
 * and passing them to the abstract parent. The table maps 11 view ids to slots 1 to 11, and slot 0
 * holds the root, which gives the array size of 12. With no variables or observed fields, the
 * rebind cycle only sets and clears the single bit 0x1 in mDirtyFlags.
 */
package com.raldeto.ufsacademy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;

public class ActivityReactivationCampaignBindingImpl extends ActivityReactivationCampaignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means mapBindings maps no included bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_terms_rewards_back, 1);
        sViewsWithIds.put(R.id.iv_terms_rewards_cancel, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.t_terms_rewards_title, 4);
        sViewsWithIds.put(R.id.webview_terms_rewards_content, 5);
        sViewsWithIds.put(R.id.chkBox, 6);
        sViewsWithIds.put(R.id.check_campaign_lyt, 7);
        sViewsWithIds.put(R.id.check_campaign, 8);
        sViewsWithIds.put(R.id.check_campaign_icon, 9);
        sViewsWithIds.put(R.id.check_campaign_str, 10);
        sViewsWithIds.put(R.id.continue_btn_check, 11);
    }
    /**
     * The root RelativeLayout from slot 0. It has no public field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityReactivationCampaignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 entries: the 11 ids from the table, plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityReactivationCampaignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewMed) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag once mapping has finished with it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so that a later lookup on that view can return it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules executeBindings rather than running it
        // here.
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
        // Nothing is stored, and true comes back for any id or value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here. hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
