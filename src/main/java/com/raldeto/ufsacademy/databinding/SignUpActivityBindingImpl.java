/*
 * Binds the sign-up screen's views to typed fields and keeps one included overlay binding in step
 * with it. Static tables, built once, map the included overlay layout and each view id to a slot
 * in a 123-entry array. The public constructor has mapBindings fill that array from the inflated
 * view tree, and the private constructor casts every slot and hands it to the superclass fields.
 * No layout variables are bound here, so the dirty flags only track the overlay binding and a
 * whole-layout invalidation, and executeBindings just forwards to the overlay. Lifecycle owner,
 * invalidation and pending-binding checks are all passed through to the overlay as well.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldeto.ufsacademy.R;

/**
 * Keeps a single long of dirty bits that is read and written only while synchronized on this
 * instance; bit 0 follows the overlay binding and bit 1 marks a full invalidation.
 */
public class SignUpActivityBindingImpl extends SignUpActivityBinding {

    /**
     * Describes the one include in the layout and is shared by every instance, since the table is
     * static and built once.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a layout view id to its slot index for every view that mapBindings must collect; the
     * slot numbers match the indexes cast in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 123 is the length of the bindings array: slot 0 is the view holding the include, slot 1
        // is the included overlay binding, and slots 2 to 122 are the id'd views below. It matches
        // the 123 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(123);
        // Declares that the view in slot 0 contains one include of overlay_container, whose
        // binding is stored in slot 1. The three arrays run in parallel, one entry per include, so
        // adding an include means extending all three.
        sIncludes.setIncludes(
            0, new String[] {"overlay_container"}, new int[] {1}, new int[] {R.layout.overlay_container});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a layout id with one slot; for example, parent_view lands in slot 2,
        // which the private constructor later casts to RelativeLayout. Slots must stay below the
        // array length of 123.
        sViewsWithIds.put(R.id.parent_view, 2);
        sViewsWithIds.put(R.id.header_rl, 3);
        // back sits in slot 4, which is the first view argument in the super call. The position in
        // that argument list, not this table, decides which superclass field receives the view.
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.sign_txt, 5);
        sViewsWithIds.put(R.id.step_txt, 6);
        sViewsWithIds.put(R.id.skip_txt, 7);
        sViewsWithIds.put(R.id.main_rl, 8);
        sViewsWithIds.put(R.id.title_txt, 9);
        sViewsWithIds.put(R.id.scroll_sign_up_content, 10);
        sViewsWithIds.put(R.id.container_rl, 11);
        sViewsWithIds.put(R.id.team_name_title, 12);
        sViewsWithIds.put(R.id.title1, 13);
        sViewsWithIds.put(R.id.img_upload_lyt, 14);
        sViewsWithIds.put(R.id.iv_team_profile, 15);
        sViewsWithIds.put(R.id.t_team_upload_label, 16);
        sViewsWithIds.put(R.id.iv_team_edit, 17);
        sViewsWithIds.put(R.id.layoutCountry, 18);
        sViewsWithIds.put(R.id.labelCountry, 19);
        sViewsWithIds.put(R.id.textCountry, 20);
        sViewsWithIds.put(R.id.imageCountryCheck, 21);
        sViewsWithIds.put(R.id.imageCountryClose, 22);
        sViewsWithIds.put(R.id.imageCountrySelect, 23);
        sViewsWithIds.put(R.id.textCountryError, 24);
        sViewsWithIds.put(R.id.lyt_email, 25);
        sViewsWithIds.put(R.id.rlv_email, 26);
        sViewsWithIds.put(R.id.input_email, 27);
        sViewsWithIds.put(R.id.email_et, 28);
        sViewsWithIds.put(R.id.email_check, 29);
        sViewsWithIds.put(R.id.email_close, 30);
        sViewsWithIds.put(R.id.email_name_error, 31);
        sViewsWithIds.put(R.id.lyt_fname, 32);
        sViewsWithIds.put(R.id.rlv_fname, 33);
        sViewsWithIds.put(R.id.input_fName, 34);
        sViewsWithIds.put(R.id.first_name_et, 35);
        sViewsWithIds.put(R.id.fname_check, 36);
        sViewsWithIds.put(R.id.fname_close, 37);
        sViewsWithIds.put(R.id.first_name_error, 38);
        sViewsWithIds.put(R.id.lyt_lname, 39);
        sViewsWithIds.put(R.id.rlv_lname, 40);
        sViewsWithIds.put(R.id.input_lName, 41);
        sViewsWithIds.put(R.id.last_name_et, 42);
        sViewsWithIds.put(R.id.lname_check, 43);
        sViewsWithIds.put(R.id.lname_close, 44);
        sViewsWithIds.put(R.id.last_name_error, 45);
        sViewsWithIds.put(R.id.lyt_job_type, 46);
        sViewsWithIds.put(R.id.textView_job_type, 47);
        sViewsWithIds.put(R.id.tv_job_type, 48);
        sViewsWithIds.put(R.id.jobtype_check, 49);
        sViewsWithIds.put(R.id.jobtype_close, 50);
        sViewsWithIds.put(R.id.iv_job_select, 51);
        sViewsWithIds.put(R.id.job_type_error, 52);
        sViewsWithIds.put(R.id.lyt_job_type_other, 53);
        sViewsWithIds.put(R.id.et_job_type_other, 54);
        sViewsWithIds.put(R.id.job_type_other_check, 55);
        sViewsWithIds.put(R.id.job_type_other_close, 56);
        sViewsWithIds.put(R.id.job_type_other_error, 57);
        sViewsWithIds.put(R.id.lyt_pswd, 58);
        sViewsWithIds.put(R.id.rlv_pswd, 59);
        sViewsWithIds.put(R.id.input_pswd, 60);
        sViewsWithIds.put(R.id.password_et, 61);
        sViewsWithIds.put(R.id.pass_toggle, 62);
        sViewsWithIds.put(R.id.pswd_name_error, 63);
        sViewsWithIds.put(R.id.lyt_tax_num, 64);
        sViewsWithIds.put(R.id.rlv_tax_num, 65);
        sViewsWithIds.put(R.id.input_tax_num, 66);
        sViewsWithIds.put(R.id.tax_num_et, 67);
        sViewsWithIds.put(R.id.tax_num_check, 68);
        sViewsWithIds.put(R.id.tax_num_close, 69);
        sViewsWithIds.put(R.id.tax_num_error, 70);
        sViewsWithIds.put(R.id.title2, 71);
        sViewsWithIds.put(R.id.lyt_business, 72);
        sViewsWithIds.put(R.id.textView_business_type, 73);
        sViewsWithIds.put(R.id.tv_business_type, 74);
        sViewsWithIds.put(R.id.type_buisness_check, 75);
        sViewsWithIds.put(R.id.type_buisness_close, 76);
        sViewsWithIds.put(R.id.iv_business_select, 77);
        sViewsWithIds.put(R.id.businese_type_error, 78);
        sViewsWithIds.put(R.id.layout_business_address, 79);
        sViewsWithIds.put(R.id.rlv_business_address, 80);
        sViewsWithIds.put(R.id.input_business_address, 81);
        sViewsWithIds.put(R.id.business_address, 82);
        sViewsWithIds.put(R.id.imageFindLocation, 83);
        sViewsWithIds.put(R.id.business_address_label, 84);
        sViewsWithIds.put(R.id.lyt_buss, 85);
        sViewsWithIds.put(R.id.rlv_buss, 86);
        sViewsWithIds.put(R.id.input_buss, 87);
        sViewsWithIds.put(R.id.busniess_et, 88);
        sViewsWithIds.put(R.id.buss_check, 89);
        sViewsWithIds.put(R.id.buss_close, 90);
        sViewsWithIds.put(R.id.business_error, 91);
        sViewsWithIds.put(R.id.lyt_city, 92);
        sViewsWithIds.put(R.id.rlv_city, 93);
        sViewsWithIds.put(R.id.input_city, 94);
        sViewsWithIds.put(R.id.city_et, 95);
        sViewsWithIds.put(R.id.city_check, 96);
        sViewsWithIds.put(R.id.city_close, 97);
        sViewsWithIds.put(R.id.city_error, 98);
        sViewsWithIds.put(R.id.layout_consent, 99);
        sViewsWithIds.put(R.id.layout_age_confirm, 100);
        sViewsWithIds.put(R.id.ll_age_confirm, 101);
        sViewsWithIds.put(R.id.cb_age_confirm, 102);
        sViewsWithIds.put(R.id.t_age_confirm, 103);
        sViewsWithIds.put(R.id.tv_age_confirm_error, 104);
        sViewsWithIds.put(R.id.layout_edit_term_condition, 105);
        sViewsWithIds.put(R.id.ll_term_condition, 106);
        sViewsWithIds.put(R.id.cb_edit_term_condition, 107);
        sViewsWithIds.put(R.id.t_edit_term_condition, 108);
        sViewsWithIds.put(R.id.tv_terms_condition_error, 109);
        sViewsWithIds.put(R.id.layout_kvvk_consent, 110);
        sViewsWithIds.put(R.id.cb_kvvk_consent, 111);
        sViewsWithIds.put(R.id.t_kvkk_consent_message, 112);
        sViewsWithIds.put(R.id.tv_kvkk_confirm_error, 113);
        sViewsWithIds.put(R.id.layout_data_abroad_consent, 114);
        sViewsWithIds.put(R.id.cb_data_abroad_consent, 115);
        sViewsWithIds.put(R.id.t_data_abroad_consent_message, 116);
        sViewsWithIds.put(R.id.tv_dataaboard_confirm_error, 117);
        sViewsWithIds.put(R.id.layout_personal_data_consent, 118);
        sViewsWithIds.put(R.id.cb_personal_data_consent, 119);
        sViewsWithIds.put(R.id.t_personal_data_consent_message, 120);
        // create_user_button goes to slot 121 and is cast to Button in the constructor, so the
        // layout element must be a Button or a subclass, or the cast throws ClassCastException at
        // runtime.
        sViewsWithIds.put(R.id.create_user_button, 121);
        // Slot 122 is the highest index, one below the array length of 123.
        sViewsWithIds.put(R.id.tv_email_support, 122);
    }

    /**
     * Entry point after inflation: mapBindings walks root's view tree once, collecting the include
     * and every mapped id into a fresh 123-slot array before the private constructor runs.
     */
    public SignUpActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 123, sIncludes, sViewsWithIds));
    }
    /**
     * Split from the public constructor so the bindings array can be computed in the this(...)
     * call and then consumed by the super(...) call, which must come first in a constructor.
     */
    private SignUpActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the overlay binding alone; that
        // gives it localFieldId 0 in onFieldChange. Every cast must match both the view's type in
        // the layout and the parameter order of SignUpActivityBinding's constructor. Slot 1 is
        // cast to OverlayContainerBinding because the include table stores the overlay's binding
        // there rather than a View.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[78]
            , (com.raldeto.ufsacademy.features.utilities.views.EditTextBold) bindings[82]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[84]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[91]
            , (com.raldeto.ufsacademy.features.utilities.views.EditTextBold) bindings[88]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.CheckBox) bindings[102]
            , (android.widget.CheckBox) bindings[115]
            , (android.widget.CheckBox) bindings[107]
            , (android.widget.CheckBox) bindings[111]
            , (android.widget.CheckBox) bindings[119]
            , (android.widget.ImageView) bindings[96]
            , (android.widget.ImageView) bindings[97]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[98]
            , (com.raldeto.ufsacademy.features.utilities.views.EditTextBold) bindings[95]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.Button) bindings[121]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (com.raldeto.ufsacademy.features.utilities.views.EditTextBold) bindings[28]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[31]
            , (com.raldeto.ufsacademy.features.utilities.views.EditTextBold) bindings[54]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[38]
            , (com.raldeto.ufsacademy.features.utilities.views.EditTextBold) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.FrameLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[81]
            , (com.google.android.material.textfield.TextInputLayout) bindings[87]
            , (com.google.android.material.textfield.TextInputLayout) bindings[94]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[60]
            , (com.google.android.material.textfield.TextInputLayout) bindings[66]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[17]
            , (com.raldeto.ufsacademy.features.utilities.views.RoundImageView) bindings[15]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[52]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[56]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[57]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[19]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[45]
            , (com.raldeto.ufsacademy.features.utilities.views.EditTextBold) bindings[42]
            , (android.widget.LinearLayout) bindings[100]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[99]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[114]
            , (android.widget.LinearLayout) bindings[105]
            , (android.widget.LinearLayout) bindings[110]
            , (android.widget.LinearLayout) bindings[118]
            , (android.widget.LinearLayout) bindings[101]
            , (android.widget.LinearLayout) bindings[106]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[92]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.raldeto.ufsacademy.databinding.OverlayContainerBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[62]
            , (com.raldeto.ufsacademy.features.utilities.views.EditTextBold) bindings[61]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[63]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[86]
            , (android.widget.RelativeLayout) bindings[93]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.ScrollView) bindings[10]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[5]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[7]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[6]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[103]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[116]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[108]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[112]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[120]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[16]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[69]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[70]
            , (com.raldeto.ufsacademy.features.utilities.views.EditTextBold) bindings[67]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewMed) bindings[12]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[20]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[24]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[73]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[47]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[13]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[71]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegMidNight) bindings[9]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[104]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[74]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[117]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[122]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[48]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[113]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[109]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[76]
            );
        // Resets the tag on slot 0's view to null now that mapBindings has collected it; this is
        // the FrameLayout that holds the include.
        this.frameLayout.setTag(null);
        // Registers the overlay as a child of this binding, so rebind requests raised by the
        // overlay are routed through this one.
        setContainedBinding(this.overlayContainer);
        // Tags root with this binding so the binding can later be found from the view, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        // Has to come last, because it touches overlayContainer and schedules the first
        // executeBindings, so every field and the child link must already be in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 1 instead of ORing it in, so any earlier bit 0 is dropped; this
                // changes nothing, because executeBindings does the same work whatever bits are
                // set.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the overlay too, since this binding's executeBindings only reruns the
        // overlay's pending bindings and would otherwise find none.
        overlayContainer.invalidateAll();
        // Schedules executeBindings for later instead of running it immediately, so several
        // invalidations can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are checked under the lock; the overlay check after it runs
        // without holding this lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any pending work in the overlay counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (overlayContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as handled and nothing is stored, so no call here changes
        // what executeBindings does.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Calls super first so this binding observes the owner, then hands the same owner to the
        // overlay so both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        overlayContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the overlay binding, is observed. Any other id returns false, which
        // tells the caller that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeOverlayContainer((com.raldeto.ufsacademy.databinding.OverlayContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOverlayContainer(com.raldeto.ufsacademy.databinding.OverlayContainerBinding OverlayContainer, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0 while keeping any other dirty bit; returning true afterwards
                    // lets the caller schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any specific property id of the overlay is ignored; only the whole-object change marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work, so a change that arrives while the
            // overlay is binding sets a fresh bit and gets its own later pass.
            mDirtyFlags = 0;
        }
        // Runs the overlay's pending bindings now; this binding sets no view properties of its
        // own.
        executeBindingsOn(overlayContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): overlayContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
