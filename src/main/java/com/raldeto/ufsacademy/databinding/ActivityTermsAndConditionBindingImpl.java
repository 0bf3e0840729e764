/*
 * Concrete binding for the terms layout. It walks the inflated tree once, collects the root and
 * the ten id-bearing views into an array, and hands them to the abstract parent's constructor in
 * field order. No variables are bound, so the dirty flag only marks whether a requested rebind has
 * run: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;

public class ActivityTermsAndConditionBindingImpl extends ActivityTermsAndConditionBinding {

    /**
     * No included layouts, so mapBindings has nothing to resolve through includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root, so
        // R.id.t_terms_title lands in bindings[1] and R.id.t_terms_continue in bindings[10].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.t_terms_title, 1);
        sViewsWithIds.put(R.id.t_terms_review, 2);
        sViewsWithIds.put(R.id.layout_terms_content, 3);
        sViewsWithIds.put(R.id.iv_terms_cancel, 4);
        sViewsWithIds.put(R.id.t_terms_header, 5);
        sViewsWithIds.put(R.id.webview_terms_content, 6);
        sViewsWithIds.put(R.id.layout_terms_agree, 7);
        sViewsWithIds.put(R.id.cb_terms_agree, 8);
        sViewsWithIds.put(R.id.t_terms_agree, 9);
        sViewsWithIds.put(R.id.t_terms_continue, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTermsAndConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 11 must exceed the highest slot index in sViewsWithIds, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTermsAndConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are passed because nothing in this layout is observable; the casts
        // pair slots with fields, for example bindings[8] becomes cbTermsAgree.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[9]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewMed) bindings[10]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewMed) bindings[5]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.webkit.WebView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root so a later
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at construction so executeBindings runs once on the next rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock so a call on another thread sees a
        // consistent value.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
