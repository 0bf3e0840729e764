/*
 * Concrete binding for layout_turkey_consent: mapBindings walks the inflated tree into a nine-slot
 * array using the id table below, and the private constructor casts the slots into the superclass
 * fields. There are no variables and no observed fields, so the dirty flag only records whether a
 * binding pass is pending, and executeBindings writes nothing to the views.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldeto.ufsacademy.R;

public class LayoutTurkeyConsentBindingImpl extends LayoutTurkeyConsentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; slots 1 to 4 hold the kvkk group and 5 to 8 the data-abroad group,
        // each in the order container, checkbox, message, error.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_kvkk_consent, 1);
        sViewsWithIds.put(R.id.cb_kvkk_consent, 2);
        sViewsWithIds.put(R.id.t_kvkk_consent_message, 3);
        sViewsWithIds.put(R.id.tv_kvkk_confirm_error, 4);
        sViewsWithIds.put(R.id.layout_data_abroad_consent, 5);
        sViewsWithIds.put(R.id.cb_data_abroad_consent, 6);
        sViewsWithIds.put(R.id.t_data_abroad_consent_message, 7);
        sViewsWithIds.put(R.id.tv_dataaboard_confirm_error, 8);
    }

    public LayoutTurkeyConsentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutTurkeyConsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so cbDataAbroadConsent comes first with
        // slot 6, matching cb_data_abroad_consent in the table. A mismatched slot gives a field
        // the wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[7]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[3]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[8]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[4]
            );
        // Clears the marker tag mapBindings used to find the root; setRootTag then stores this
        // binding on the root so a later bind returns it.
        this.layoutContent.setTag(null);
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

    /**
     * Nothing is stored; true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only clears the flag set by invalidateAll; no view is updated.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
