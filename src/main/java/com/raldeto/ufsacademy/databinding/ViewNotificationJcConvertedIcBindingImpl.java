/*
 * Concrete binding for view_notification_jc_converted_ic. One pass of mapBindings fills a 7-slot
 * array, where slot 0 is the root and slots 1 to 6 hold the views listed in sViewsWithIds. The
 * private constructor casts each slot into the matching superclass field. Nothing is observed and
 * no variables are set, so the one-bit dirty mask only records that a rebind was requested, until
 * executeBindings clears it.
 */
package com.raldeto.ufsacademy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

public class ViewNotificationJcConvertedIcBindingImpl extends ViewNotificationJcConvertedIcBinding  {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slots here must match the casts below; for example R.id.button_txt maps to 6, and
        // bindings[6] is cast to TextViewRegular.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.in_app_lyt, 1);
        sViewsWithIds.put(R.id.iv_sticky_logo, 2);
        sViewsWithIds.put(R.id.t_jc_converted_to_ic, 3);
        sViewsWithIds.put(R.id.button_lyt, 4);
        sViewsWithIds.put(R.id.iv_notification_sticky_arrow, 5);
        sViewsWithIds.put(R.id.button_txt, 6);
    }

    public ViewNotificationJcConvertedIcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewNotificationJcConvertedIcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, hence 0. The order follows the superclass parameters, and root slot
        // 0 becomes cardviewNotificationShareApp.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (TextViewRegular) bindings[6]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (TextViewRegular) bindings[3]
            );
        // Clears the tag on the root that mapBindings relied on to find it.
        this.cardviewNotificationShareApp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit, 0x1, replaces the all-ones starting value.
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
        // The id and value are ignored, and true is returned every time.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the mask is the whole of the work.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
