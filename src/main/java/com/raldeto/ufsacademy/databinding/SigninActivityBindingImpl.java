/*
 * Binds the sign-in screen layout to typed view references without binding any data. A static
 * table gives each of 38 view ids a slot in an Object array. The public constructor has the base
 * class fill a 39-entry array from the inflated root, and the private constructor casts every slot
 * and passes the views to the parent class before tagging the root. The only state is the dirty
 * flag: invalidateAll raises it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings just clears it.
 */
package com.raldeto.ufsacademy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;

public class SigninActivityBindingImpl extends SigninActivityBinding {

    /**
     * Set to null in the static block, so mapBindings resolves no included layouts for this
     * screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 38 and every slot in that range is used once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_rl, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.main_rl, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.title1, 5);
        sViewsWithIds.put(R.id.title2, 6);
        sViewsWithIds.put(R.id.layoutCountry, 7);
        sViewsWithIds.put(R.id.labelCountry, 8);
        sViewsWithIds.put(R.id.textCountry, 9);
        sViewsWithIds.put(R.id.imageCountryCheck, 10);
        sViewsWithIds.put(R.id.imageCountryClose, 11);
        sViewsWithIds.put(R.id.imageCountrySelect, 12);
        sViewsWithIds.put(R.id.textCountryError, 13);
        sViewsWithIds.put(R.id.lyt_email, 14);
        sViewsWithIds.put(R.id.rlv_email, 15);
        sViewsWithIds.put(R.id.input_email, 16);
        sViewsWithIds.put(R.id.user_email, 17);
        sViewsWithIds.put(R.id.email_check, 18);
        sViewsWithIds.put(R.id.email_close, 19);
        sViewsWithIds.put(R.id.error_message, 20);
        sViewsWithIds.put(R.id.lyt_pswd, 21);
        sViewsWithIds.put(R.id.rlv_pswd, 22);
        sViewsWithIds.put(R.id.input_pwd, 23);
        sViewsWithIds.put(R.id.user_password, 24);
        sViewsWithIds.put(R.id.pswd_check, 25);
        sViewsWithIds.put(R.id.pswd_close, 26);
        sViewsWithIds.put(R.id.error_message_pwd, 27);
        sViewsWithIds.put(R.id.layout_kvkk_consent, 28);
        sViewsWithIds.put(R.id.cb_kvkk_consent, 29);
        sViewsWithIds.put(R.id.t_kvkk_consent_message, 30);
        sViewsWithIds.put(R.id.tv_kvkk_confirm_error, 31);
        sViewsWithIds.put(R.id.layout_data_abroad_consent, 32);
        sViewsWithIds.put(R.id.cb_data_abroad_consent, 33);
        sViewsWithIds.put(R.id.t_data_abroad_consent_message, 34);
        sViewsWithIds.put(R.id.tv_dataaboard_confirm_error, 35);
        sViewsWithIds.put(R.id.teamCodeLayout, 36);
        // For example, login_button lands in slot 37 and is cast to Button in the private
        // constructor. Renumbering a slot here means changing the matching cast there, or the cast
        // fails at runtime.
        sViewsWithIds.put(R.id.login_button, 37);
        sViewsWithIds.put(R.id.tv_forgot_password, 38);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public SigninActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 39 must cover the root at slot 0 plus the highest mapped slot, 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private SigninActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. Slot 2 (back)
        // comes first and slot 1 (header_rl) eighth. The 0 is the count of observed local fields,
        // which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[20]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[27]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.Button) bindings[37]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[34]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[30]
            , (android.widget.LinearLayout) bindings[36]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewMed) bindings[9]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[5]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[6]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[35]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[38]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[31]
            , (com.raldeto.ufsacademy.features.utilities.views.EditTextMed) bindings[17]
            , (com.raldeto.ufsacademy.features.utilities.views.EditTextMed) bindings[24]
            );
        // Slot 0 is the ScrollView at the root of the layout. Its tag is cleared, then setRootTag
        // records this binding on the root before the first rebind is requested.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and requests a rebind. From here,
        // hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same instance lock that hasPendingBindings and
        // executeBindings use, so all three see a consistent value.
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
     * The layout declares no variables. Any id and value are accepted, nothing is stored, and the
     * method reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is bound to an expression, so a rebind only resets the flag to 0, which ends the
     * pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
