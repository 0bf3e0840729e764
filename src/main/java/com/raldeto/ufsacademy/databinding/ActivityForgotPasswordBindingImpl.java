/*
 * Builds the forgot-password binding by walking an inflated view tree once, storing each listed
 * view in a numbered slot, and passing the slots to the abstract parent. The static table maps 23
 * view ids to slots 1 through 23, and slot 0 holds the root, which is why the array size is 24.
 * The class has no variables and no observed fields. A rebind therefore only clears a dirty flag
 * that invalidateAll sets and executeBindings resets, and hasPendingBindings reports whether that
 * flag is set.
 */
package com.raldeto.ufsacademy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings there are no included bindings to map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_rl, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.layout_credentials_reset_confirm, 4);
        sViewsWithIds.put(R.id.resetConfirmText, 5);
        sViewsWithIds.put(R.id.resetConfirmEmail, 6);
        sViewsWithIds.put(R.id.btn_check_email, 7);
        sViewsWithIds.put(R.id.layout_forgot_password, 8);
        sViewsWithIds.put(R.id.title1, 9);
        sViewsWithIds.put(R.id.title2, 10);
        sViewsWithIds.put(R.id.lyt_email, 11);
        sViewsWithIds.put(R.id.rlv_email, 12);
        sViewsWithIds.put(R.id.user_email, 13);
        sViewsWithIds.put(R.id.email_check, 14);
        sViewsWithIds.put(R.id.error_message, 15);
        sViewsWithIds.put(R.id.layoutCountry, 16);
        sViewsWithIds.put(R.id.labelCountry, 17);
        sViewsWithIds.put(R.id.textCountry, 18);
        sViewsWithIds.put(R.id.imageCountryCheck, 19);
        sViewsWithIds.put(R.id.imageCountryClose, 20);
        sViewsWithIds.put(R.id.imageCountrySelect, 21);
        sViewsWithIds.put(R.id.textCountryError, 22);
        sViewsWithIds.put(R.id.confirm_button, 23);
    }

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and returns 24 entries: the 23 ids from the table, plus the
        // root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent expects. For example, bindings[2], found through
     * R.id.back, becomes the ImageView field back, and bindings[0] becomes
     * layoutForgotPasswordParent.
     */
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[23]
            , (android.widget.ImageView) bindings[14]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[6]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[18]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.raldeto.ufsacademy.features.utilities.views.EditTextBold) bindings[13]
            );
        // Clears the root view's tag once mapping has finished with it.
        this.layoutForgotPasswordParent.setTag(null);
        // Stores this binding on the root view, so that a later lookup on the same view can return
        // it.
        setRootTag(root);
        // By this point the field initializer has already set mDirtyFlags to all ones.
        // invalidateAll narrows it to 0x1 and then schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses. Any non-zero value counts as a pending
                // rebind.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules executeBindings rather than running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use when they
        // write it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the method returns true whatever id or value is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, since there are no expressions to evaluate.
        // hasPendingBindings then returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts at all ones, so the binding counts as pending from the moment the field is
     * initialised.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
