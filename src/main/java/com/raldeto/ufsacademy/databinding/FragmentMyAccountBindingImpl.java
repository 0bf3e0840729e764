/*
 * Binds the my-account fragment layout to a fixed set of typed view references and nothing else. A
 * static table gives every view that has an ID a slot number. The public constructor has
 * mapBindings walk the inflated tree into a 158-slot array. The private constructor then casts
 * each slot to its widget type and passes the views, in the superclass's parameter order, to
 * FragmentMyAccountBinding. The layout has no variables and no observed fields, so setVariable,
 * onFieldChange and executeBindings touch no views; the only mutable state is mDirtyFlags, which
 * invalidateAll sets and executeBindings clears under the instance lock, and which
 * hasPendingBindings reads.
 */
package com.raldeto.ufsacademy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;

/**
 * The abstract parent declares the view fields, and this class supplies their values. Construction
 * has to go through the public constructor, so the slot array always comes from mapBindings and
 * never from callers.
 */
public class FragmentMyAccountBindingImpl extends FragmentMyAccountBinding {

    /**
     * Included sub-layout descriptions read by mapBindings. The static block sets this to null, so
     * no child view is handled as an include and no nested binding object is built.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource ID to its slot in the bindings array. While mapBindings walks the
     * tree, it looks up each child's ID here and stores the view at the matching index. A view
     * whose ID is not listed gets no slot here and no field in the parent.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots run from 1 to 157 with no gaps or repeats. Slot 0 is not listed because it belongs
        // to the root RelativeLayout, so the array needs 158 entries.
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.layout_account_header is stored at slot 1, and the private constructor
        // reads bindings[1] and casts it to RelativeLayout. The number here and the index used
        // there must agree, or the wrong view is cast and the constructor may throw
        // ClassCastException.
        sViewsWithIds.put(R.id.layout_account_header, 1);
        sViewsWithIds.put(R.id.iv_account_back, 2);
        sViewsWithIds.put(R.id.t_account_header_title, 3);
        sViewsWithIds.put(R.id.t_account_edit_btn, 4);
        // Slots 5 and 42 each hold a ScrollView and are cast as such at bindings[5] and
        // bindings[42]. Every view under either of them is mapped in the same pass, so the fields
        // for both sections are filled whichever one is visible.
        sViewsWithIds.put(R.id.layout_account_non_editable_scroll, 5);
        sViewsWithIds.put(R.id.iv_account_profile_image, 6);
        sViewsWithIds.put(R.id.first_name_header, 7);
        sViewsWithIds.put(R.id.first_name, 8);
        sViewsWithIds.put(R.id.last_name_header, 9);
        sViewsWithIds.put(R.id.last_name, 10);
        sViewsWithIds.put(R.id.job_title_header_name, 11);
        sViewsWithIds.put(R.id.job_title_name, 12);
        sViewsWithIds.put(R.id.email_header, 13);
        sViewsWithIds.put(R.id.email, 14);
        sViewsWithIds.put(R.id.ll_tax_number, 15);
        sViewsWithIds.put(R.id.tv_tax_num_header, 16);
        sViewsWithIds.put(R.id.tv_tax_num, 17);
        sViewsWithIds.put(R.id.password_header, 18);
        sViewsWithIds.put(R.id.password, 19);
        sViewsWithIds.put(R.id.country_header, 20);
        sViewsWithIds.put(R.id.country, 21);
        sViewsWithIds.put(R.id.lang_header, 22);
        sViewsWithIds.put(R.id.lang, 23);
        sViewsWithIds.put(R.id.layout_account_team, 24);
        sViewsWithIds.put(R.id.t_account_team_header, 25);
        sViewsWithIds.put(R.id.t_account_team_name, 26);
        sViewsWithIds.put(R.id.t_account_leave_team, 27);
        sViewsWithIds.put(R.id.tv_business_address_header, 28);
        sViewsWithIds.put(R.id.tv_business_address, 29);
        sViewsWithIds.put(R.id.business_name_header, 30);
        sViewsWithIds.put(R.id.business_name, 31);
        sViewsWithIds.put(R.id.city_header, 32);
        sViewsWithIds.put(R.id.city_name, 33);
        sViewsWithIds.put(R.id.type_of_business_header, 34);
        sViewsWithIds.put(R.id.type_of_business_name, 35);
        sViewsWithIds.put(R.id.t_account_privacy_notice, 36);
        sViewsWithIds.put(R.id.t_account_terms_condition, 37);
        sViewsWithIds.put(R.id.t_account_campaign_terms_condition, 38);
        sViewsWithIds.put(R.id.tv_email_support, 39);
        sViewsWithIds.put(R.id.t_account_logout, 40);
        // Slot 41 is cast to TextViewMed in the private constructor, not to a Button. If the view
        // at this ID changes type in the layout, that cast has to change with it.
        sViewsWithIds.put(R.id.buttonAccountDelete, 41);
        sViewsWithIds.put(R.id.layout_account_editable_scroll, 42);
        sViewsWithIds.put(R.id.container_rl, 43);
        sViewsWithIds.put(R.id.t_account_details_title, 44);
        sViewsWithIds.put(R.id.flayout_account_profile_image, 45);
        sViewsWithIds.put(R.id.iv_account_profile_image_edit, 46);
        sViewsWithIds.put(R.id.t_account_profile_label, 47);
        sViewsWithIds.put(R.id.iv_account_profile_edit_label, 48);
        sViewsWithIds.put(R.id.lyt_fname, 49);
        sViewsWithIds.put(R.id.rlv_fname, 50);
        sViewsWithIds.put(R.id.input_fName, 51);
        sViewsWithIds.put(R.id.first_name_et, 52);
        sViewsWithIds.put(R.id.fname_check, 53);
        sViewsWithIds.put(R.id.fname_close, 54);
        sViewsWithIds.put(R.id.first_name_error, 55);
        sViewsWithIds.put(R.id.lyt_lname, 56);
        sViewsWithIds.put(R.id.rlv_lname, 57);
        sViewsWithIds.put(R.id.input_lName, 58);
        sViewsWithIds.put(R.id.last_name_et, 59);
        sViewsWithIds.put(R.id.lname_check, 60);
        sViewsWithIds.put(R.id.lname_close, 61);
        sViewsWithIds.put(R.id.last_name_error, 62);
        sViewsWithIds.put(R.id.lyt_job_type, 63);
        sViewsWithIds.put(R.id.textView_job_type, 64);
        sViewsWithIds.put(R.id.tv_job_type, 65);
        sViewsWithIds.put(R.id.jobtype_check, 66);
        sViewsWithIds.put(R.id.jobtype_close, 67);
        sViewsWithIds.put(R.id.iv_job_select, 68);
        sViewsWithIds.put(R.id.job_type_error, 69);
        sViewsWithIds.put(R.id.lyt_job_type_other, 70);
        sViewsWithIds.put(R.id.et_job_type_other, 71);
        sViewsWithIds.put(R.id.job_type_other_check, 72);
        sViewsWithIds.put(R.id.job_type_other_close, 73);
        sViewsWithIds.put(R.id.job_type_other_error, 74);
        sViewsWithIds.put(R.id.lyt_account_email, 75);
        sViewsWithIds.put(R.id.rlv_account_email, 76);
        // Slots 51, 58, 77, 82, 106, 119, 125 and 132 are the eight Material TextInputLayout
        // wrappers. Their inner EditTextBold views take separate slots, for example 52 and 78.
        sViewsWithIds.put(R.id.input_account_email, 77);
        sViewsWithIds.put(R.id.ed_account_email, 78);
        sViewsWithIds.put(R.id.iv_account_email_check, 79);
        sViewsWithIds.put(R.id.lyt_tax_num, 80);
        sViewsWithIds.put(R.id.rlv_tax_num, 81);
        sViewsWithIds.put(R.id.input_tax_num, 82);
        sViewsWithIds.put(R.id.tax_num_et, 83);
        sViewsWithIds.put(R.id.tax_num_check, 84);
        sViewsWithIds.put(R.id.tax_num_close, 85);
        sViewsWithIds.put(R.id.tax_num_error, 86);
        sViewsWithIds.put(R.id.lyt_account_password, 87);
        sViewsWithIds.put(R.id.t_account_pass_header, 88);
        sViewsWithIds.put(R.id.t_account_password, 89);
        sViewsWithIds.put(R.id.iv_account_password_check, 90);
        sViewsWithIds.put(R.id.lyt_country, 91);
        sViewsWithIds.put(R.id.textView_country, 92);
        sViewsWithIds.put(R.id.tv_country, 93);
        sViewsWithIds.put(R.id.country_check, 94);
        sViewsWithIds.put(R.id.country_close, 95);
        sViewsWithIds.put(R.id.iv_country_select, 96);
        // Slot 97 is the first argument of the super call, which shows that the argument order
        // follows the parent constructor's parameter list, not slot order.
        sViewsWithIds.put(R.id.acc_country_text, 97);
        sViewsWithIds.put(R.id.lyt_country_lang, 98);
        sViewsWithIds.put(R.id.textView_country_lang, 99);
        sViewsWithIds.put(R.id.tv_country_lang, 100);
        sViewsWithIds.put(R.id.country_check_lang, 101);
        sViewsWithIds.put(R.id.country_close_lang, 102);
        sViewsWithIds.put(R.id.iv_country_select_lang, 103);
        sViewsWithIds.put(R.id.lyt_account_team, 104);
        sViewsWithIds.put(R.id.rlv_account_team, 105);
        sViewsWithIds.put(R.id.input_account_team, 106);
        sViewsWithIds.put(R.id.ed_account_team, 107);
        sViewsWithIds.put(R.id.iv_account_team_check, 108);
        sViewsWithIds.put(R.id.title2, 109);
        sViewsWithIds.put(R.id.lyt_business, 110);
        sViewsWithIds.put(R.id.textView_business_type, 111);
        sViewsWithIds.put(R.id.tv_business_type, 112);
        sViewsWithIds.put(R.id.type_buisness_check, 113);
        sViewsWithIds.put(R.id.type_buisness_close, 114);
        sViewsWithIds.put(R.id.iv_business_select, 115);
        sViewsWithIds.put(R.id.businese_type_error, 116);
        sViewsWithIds.put(R.id.layout_business_address, 117);
        sViewsWithIds.put(R.id.rlv_business_address, 118);
        sViewsWithIds.put(R.id.input_business_address, 119);
        sViewsWithIds.put(R.id.business_address, 120);
        sViewsWithIds.put(R.id.imageFindLocation, 121);
        sViewsWithIds.put(R.id.business_address_label, 122);
        sViewsWithIds.put(R.id.lyt_buss, 123);
        sViewsWithIds.put(R.id.rlv_buss, 124);
        sViewsWithIds.put(R.id.input_buss, 125);
        sViewsWithIds.put(R.id.busniess_et, 126);
        sViewsWithIds.put(R.id.buss_check, 127);
        sViewsWithIds.put(R.id.buss_close, 128);
        sViewsWithIds.put(R.id.business_error, 129);
        sViewsWithIds.put(R.id.lyt_city, 130);
        sViewsWithIds.put(R.id.rlv_city, 131);
        sViewsWithIds.put(R.id.input_city, 132);
        sViewsWithIds.put(R.id.city_et, 133);
        sViewsWithIds.put(R.id.city_check, 134);
        sViewsWithIds.put(R.id.city_close, 135);
        sViewsWithIds.put(R.id.city_error, 136);
        sViewsWithIds.put(R.id.layout_consent, 137);
        sViewsWithIds.put(R.id.layout_edit_term_condition, 138);
        sViewsWithIds.put(R.id.ll_term_condition, 139);
        // Slots 140, 143, 147, 151 and 154 are the five CheckBox views, and the parent receives
        // them in the order 147, 154, 140, 143, 151. Renumbering any of these without updating the
        // super call would hand a checkbox field the wrong view.
        sViewsWithIds.put(R.id.cb_edit_term_condition, 140);
        sViewsWithIds.put(R.id.t_edit_term_condition, 141);
        sViewsWithIds.put(R.id.layout_kvkk_consent, 142);
        sViewsWithIds.put(R.id.cb_kvkk_consent, 143);
        sViewsWithIds.put(R.id.t_kvkk_consent_message, 144);
        sViewsWithIds.put(R.id.tv_kvkk_confirm_error, 145);
        sViewsWithIds.put(R.id.layout_data_abroad_consent, 146);
        sViewsWithIds.put(R.id.cb_data_abroad_consent, 147);
        sViewsWithIds.put(R.id.t_data_abroad_consent_message, 148);
        sViewsWithIds.put(R.id.tv_dataabroad_confirm_error, 149);
        sViewsWithIds.put(R.id.layout_personal_data_consent, 150);
        sViewsWithIds.put(R.id.cb_personal_data_consent, 151);
        sViewsWithIds.put(R.id.t_personal_data_consent_message, 152);
        sViewsWithIds.put(R.id.layout_edit_email_subscribe, 153);
        sViewsWithIds.put(R.id.cb_edit_subscribe_email, 154);
        sViewsWithIds.put(R.id.t_edit_subscribe_message, 155);
        sViewsWithIds.put(R.id.t_account_cancel_btn, 156);
        // Slot 157 is the highest, so the array passed to mapBindings has 158 entries (0 through
        // 157). Adding another view with an ID means giving it slot 158, raising the count in the
        // public constructor to 159 and adding its cast to the super call.
        sViewsWithIds.put(R.id.t_account_save_btn, 157);
    }

    /**
     * Bit mask of pending rebinds. Starting at -1 sets every bit, so the state reads as dirty even
     * before the constructor's invalidateAll narrows the mask to 0x1. Each later read and write
     * happens inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. root must be the tree inflated from the matching layout, and
     * bindingComponent may be null, as its annotation allows. The tree is flattened into a slot
     * array before control passes to the private constructor.
     */
    public FragmentMyAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 158-element Object array, with the root layout at slot 0 and each
        // view at the slot sViewsWithIds gives it. A slot whose view is not found under root stays
        // null, and that null becomes the parent's field value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 158, sIncludes, sViewsWithIds));
    }

    /**
     * Takes the filled slot array. It is private, so only the public constructor, which builds the
     * array from the view tree, can reach it.
     */
    private FragmentMyAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, then one
        // cast view per parent field. A slot holding a view of another type throws
        // ClassCastException here, during construction, rather than later when the field is used.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[97]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[116]
                , (com.raldeto.ufsacademy.features.utilities.views.EditTextBold) bindings[120]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[122]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[129]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[31]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[30]
                , (com.raldeto.ufsacademy.features.utilities.views.EditTextBold) bindings[126]
                , (android.widget.ImageView) bindings[127]
                , (android.widget.ImageView) bindings[128]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewMed) bindings[41]
                , (android.widget.CheckBox) bindings[147]
                , (android.widget.CheckBox) bindings[154]
                , (android.widget.CheckBox) bindings[140]
                , (android.widget.CheckBox) bindings[143]
                , (android.widget.CheckBox) bindings[151]
                , (android.widget.ImageView) bindings[134]
                , (android.widget.ImageView) bindings[135]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[136]
                , (com.raldeto.ufsacademy.features.utilities.views.EditTextBold) bindings[133]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[32]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[33]
                , (android.widget.RelativeLayout) bindings[43]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[21]
                , (android.widget.ImageView) bindings[94]
                , (android.widget.ImageView) bindings[101]
                , (android.widget.ImageView) bindings[95]
                , (android.widget.ImageView) bindings[102]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[20]
                , (com.raldeto.ufsacademy.features.utilities.views.EditTextBold) bindings[78]
                , (com.raldeto.ufsacademy.features.utilities.views.EditTextBold) bindings[107]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[14]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[13]
                , (com.raldeto.ufsacademy.features.utilities.views.EditTextBold) bindings[71]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[8]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[55]
                , (com.raldeto.ufsacademy.features.utilities.views.EditTextBold) bindings[52]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[7]
                , (android.widget.FrameLayout) bindings[45]
                , (android.widget.ImageView) bindings[53]
                , (android.widget.ImageView) bindings[54]
                , (android.widget.ImageView) bindings[121]
                , (com.google.android.material.textfield.TextInputLayout) bindings[77]
                , (com.google.android.material.textfield.TextInputLayout) bindings[106]
                , (com.google.android.material.textfield.TextInputLayout) bindings[119]
                , (com.google.android.material.textfield.TextInputLayout) bindings[125]
                , (com.google.android.material.textfield.TextInputLayout) bindings[132]
                , (com.google.android.material.textfield.TextInputLayout) bindings[51]
                , (com.google.android.material.textfield.TextInputLayout) bindings[58]
                , (com.google.android.material.textfield.TextInputLayout) bindings[82]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[79]
                , (android.widget.ImageView) bindings[90]
                , (android.widget.ImageView) bindings[48]
                , (com.raldeto.ufsacademy.features.utilities.views.RoundImageView) bindings[6]
                , (com.raldeto.ufsacademy.features.utilities.views.RoundImageView) bindings[46]
                , (android.widget.ImageView) bindings[108]
                , (android.widget.ImageView) bindings[115]
                , (android.widget.ImageView) bindings[96]
                , (android.widget.ImageView) bindings[103]
                , (android.widget.ImageView) bindings[68]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[11]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[12]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[69]
                , (android.widget.ImageView) bindings[72]
                , (android.widget.ImageView) bindings[73]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[74]
                , (android.widget.ImageView) bindings[66]
                , (android.widget.ImageView) bindings[67]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[23]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[22]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[10]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[62]
                , (com.raldeto.ufsacademy.features.utilities.views.EditTextBold) bindings[59]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[9]
                , (android.widget.ScrollView) bindings[42]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ScrollView) bindings[5]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[117]
                , (android.widget.LinearLayout) bindings[137]
                , (android.widget.LinearLayout) bindings[146]
                , (android.widget.LinearLayout) bindings[153]
                , (android.widget.LinearLayout) bindings[138]
                , (android.widget.LinearLayout) bindings[142]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[150]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[139]
                , (android.widget.ImageView) bindings[60]
                , (android.widget.ImageView) bindings[61]
                , (android.widget.LinearLayout) bindings[75]
                , (android.widget.LinearLayout) bindings[87]
                , (android.widget.LinearLayout) bindings[104]
                , (android.widget.LinearLayout) bindings[110]
                , (android.widget.LinearLayout) bindings[123]
                , (android.widget.LinearLayout) bindings[130]
                , (android.widget.LinearLayout) bindings[91]
                , (android.widget.LinearLayout) bindings[98]
                , (android.widget.LinearLayout) bindings[49]
                , (android.widget.LinearLayout) bindings[63]
                , (android.widget.LinearLayout) bindings[70]
                , (android.widget.LinearLayout) bindings[56]
                , (android.widget.LinearLayout) bindings[80]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[19]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[18]
                , (android.widget.RelativeLayout) bindings[76]
                , (android.widget.RelativeLayout) bindings[105]
                , (android.widget.RelativeLayout) bindings[118]
                , (android.widget.RelativeLayout) bindings[124]
                , (android.widget.RelativeLayout) bindings[131]
                , (android.widget.RelativeLayout) bindings[50]
                , (android.widget.RelativeLayout) bindings[57]
                , (android.widget.RelativeLayout) bindings[81]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[38]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewMed) bindings[156]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[44]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[4]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegMidNight) bindings[3]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[27]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewMed) bindings[40]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[88]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[89]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[36]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[47]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewMed) bindings[157]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[25]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[26]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[37]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[148]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[155]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[141]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[144]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[152]
                , (android.widget.ImageView) bindings[84]
                , (android.widget.ImageView) bindings[85]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[86]
                , (com.raldeto.ufsacademy.features.utilities.views.EditTextBold) bindings[83]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[111]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[92]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[99]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[64]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[109]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[29]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[28]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[112]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[93]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[100]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[149]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[39]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[65]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[145]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[17]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[16]
                , (android.widget.ImageView) bindings[113]
                , (android.widget.ImageView) bindings[114]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[34]
                , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[35]
        );
        // layoutMainMyAccount comes from bindings[0], the root layout. Only this view's tag is
        // cleared; the tags of the other mapped views are left as they are.
        this.layoutMainMyAccount.setTag(null);
        // Marks root with this binding, so a later DataBindingUtil lookup on the same root view
        // returns this object instead of a new binding.
        setRootTag(root);
        // Has to come last: it sets the dirty flag and schedules a rebind, and by this point every
        // field has been assigned.
        invalidateAll();
    }

    /**
     * Marks the whole binding as needing a rebind and asks the base class to schedule one.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask rather than ORing into it, so only bit 0x1 is set. One bit is
            // enough because hasPendingBindings only tests for non-zero.
            mDirtyFlags = 0x1L;
        }
        // Runs after the synchronized block has ended, so the base class's scheduling does not
        // happen while this object's lock is held.
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings pass, and again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout has no binding variables, so the value is ignored. Returning true for any
     * variableId tells callers that every variable was accepted, even an unknown one.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    /**
     * No observable fields are registered (the local field count is 0), so nothing here reacts to
     * a change and no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on each scheduled rebind. With no expressions to evaluate, it only clears the dirty
     * mask, after which hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
