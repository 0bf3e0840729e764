/*
 * Concrete binding for view_notification_share_app. mapBindings fills a 10-slot array in one walk
 * of the root, with slot 0 as the root and slots 1 to 9 set by sViewsWithIds. The private
 * constructor then casts each slot into the superclass field of the same view. No includes,
 * variables or observed objects exist, so the dirty mask holds one bit, set by invalidateAll and
 * cleared by executeBindings.
 */
package com.raldeto.ufsacademy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

public class ViewNotificationShareAppBindingImpl extends ViewNotificationShareAppBinding  {

    /**
     * There are no included layouts, so mapBindings gets null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot must match its cast below; for example R.id.info_txt maps to 9, and
        // bindings[9] is cast to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.in_app_lyt, 1);
        sViewsWithIds.put(R.id.iv_guest_sticky_logo, 2);
        sViewsWithIds.put(R.id.t_guest_sticky_title, 3);
        sViewsWithIds.put(R.id.button_lyt, 4);
        sViewsWithIds.put(R.id.iv_notification_sticky_arrow, 5);
        sViewsWithIds.put(R.id.button_txt, 6);
        sViewsWithIds.put(R.id.info_lyt, 7);
        sViewsWithIds.put(R.id.info_icon, 8);
        sViewsWithIds.put(R.id.info_txt, 9);
    }

    public ViewNotificationShareAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root plus nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewNotificationShareAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing is observed, hence 0. The casts follow parameter order, so root slot 0 becomes
        // cardviewNotificationShareApp.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (TextViewRegular) bindings[6]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (TextViewRegular) bindings[3]
            );
        // Clears the root tag that mapBindings used to locate the view.
        this.cardviewNotificationShareApp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x1, replacing the initial all-ones value.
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
        // The arguments are ignored, and true is always returned.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the mask is cleared, so hasPendingBindings returns false after this.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
