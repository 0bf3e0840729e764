/*
 * Concrete binding that finds the views of fragment_videoplayer_list and fills the parent's fields
 * with them. A static table maps each view id to a slot number. The public constructor has
 * mapBindings walk the inflated tree and put each matching view into a 62-entry Object array, with
 * the root in slot 0. The private constructor then casts each slot into the matching parent
 * constructor parameter. The layout has no variables or expressions, so the dirty-flag cycle has
 * one bit: construction sets it, requestRebind schedules a pass, and executeBindings clears it
 * without touching any view.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldeto.ufsacademy.R;

public class FragmentVideoplayerListBindingImpl extends FragmentVideoplayerListBinding  {

    /**
     * Null because this layout indexes no included layouts, so mapBindings handles no include
     * slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id values to slot indices in the bindings array; apart from the root, a view reaches
     * a slot only if its id is listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id product_carousel goes to slot 1, and bindings[1] is later cast
        // to View and passed as the productCarousel argument.
        sViewsWithIds.put(R.id.product_carousel, 1);
        sViewsWithIds.put(R.id.llayout_parent_content_display, 2);
        sViewsWithIds.put(R.id.t_video_program_name, 3);
        sViewsWithIds.put(R.id.iv_share_app, 4);
        sViewsWithIds.put(R.id.iv_video_favorite_program, 5);
        sViewsWithIds.put(R.id.video_dropdown_rl, 6);
        sViewsWithIds.put(R.id.iv_video_dropdown_icon, 7);
        sViewsWithIds.put(R.id.layout_video_data, 8);
        sViewsWithIds.put(R.id.layout_program_assign_text, 9);
        sViewsWithIds.put(R.id.t_program_assigned, 10);
        sViewsWithIds.put(R.id.iv_assigned_dot_pointer, 11);
        sViewsWithIds.put(R.id.t_video_program_duration, 12);
        sViewsWithIds.put(R.id.iv_video_dot_pointer, 13);
        sViewsWithIds.put(R.id.t_video_program_count_video, 14);
        sViewsWithIds.put(R.id.llayout_video_quiz_count, 15);
        sViewsWithIds.put(R.id.iv_video_dot_pointer_quiz, 16);
        sViewsWithIds.put(R.id.t_video_program_count_quiz, 17);
        sViewsWithIds.put(R.id.t_video_program_brands, 18);
        sViewsWithIds.put(R.id.t_video_program_description, 19);
        sViewsWithIds.put(R.id.ll_video_palyer_send_email, 20);
        sViewsWithIds.put(R.id.t_handout_text, 21);
        sViewsWithIds.put(R.id.t_video_playback_handout_send_btn, 22);
        sViewsWithIds.put(R.id.scrollv_video_playback_parent, 23);
        sViewsWithIds.put(R.id.layout_video_master_class_details, 24);
        sViewsWithIds.put(R.id.iv_master_indicator, 25);
        sViewsWithIds.put(R.id.t_video_master_title, 26);
        sViewsWithIds.put(R.id.layout_video_master_des_1, 27);
        sViewsWithIds.put(R.id.t_video_master_desc_1, 28);
        sViewsWithIds.put(R.id.layout_video_master_des_2, 29);
        sViewsWithIds.put(R.id.t_video_master_desc_2, 30);
        sViewsWithIds.put(R.id.layout_video_master_des_3, 31);
        sViewsWithIds.put(R.id.t_video_master_desc_3, 32);
        sViewsWithIds.put(R.id.layout_price_tag, 33);
        sViewsWithIds.put(R.id.background_master_price, 34);
        sViewsWithIds.put(R.id.t_master_price_tag, 35);
        sViewsWithIds.put(R.id.unlock_with_code_fl, 36);
        sViewsWithIds.put(R.id.mstr_code_ll, 37);
        sViewsWithIds.put(R.id.mstr_code_border_ll, 38);
        sViewsWithIds.put(R.id.mstr_code_rll, 39);
        sViewsWithIds.put(R.id.mstr_code_til, 40);
        sViewsWithIds.put(R.id.mstr_code_et, 41);
        sViewsWithIds.put(R.id.master_unlock_btn_tv, 42);
        sViewsWithIds.put(R.id.recyclev_video_playback, 43);
        sViewsWithIds.put(R.id.rl_quiz, 44);
        sViewsWithIds.put(R.id.t_video_playback_start_quiz, 45);
        sViewsWithIds.put(R.id.layout_video_quiz_lock, 46);
        sViewsWithIds.put(R.id.iv_item_video_master_lock, 47);
        sViewsWithIds.put(R.id.rlayout_video_products_parent, 48);
        sViewsWithIds.put(R.id.t_products_in_the_course_title, 49);
        sViewsWithIds.put(R.id.view_video_products_service_progress, 50);
        sViewsWithIds.put(R.id.recyclev_products_in_the_course, 51);
        sViewsWithIds.put(R.id.layout_video_assign_train, 52);
        sViewsWithIds.put(R.id.t_video_assign_train_title, 53);
        sViewsWithIds.put(R.id.view_video_assign_train_service_progress, 54);
        sViewsWithIds.put(R.id.t_video_assign_train_no_trainings, 55);
        sViewsWithIds.put(R.id.recyclev_video_assign_train_videos, 56);
        sViewsWithIds.put(R.id.rlayout_video_related_parent, 57);
        sViewsWithIds.put(R.id.t_video_related_title, 58);
        sViewsWithIds.put(R.id.recyclev_video_playback_related, 59);
        sViewsWithIds.put(R.id.view_video_related_service_progress, 60);
        // Slot 61 is the highest index, and slot 0 holds the root, which gives the array size of
        // 62 used in the public constructor. A new id needs both a new entry here and a larger
        // size.
        sViewsWithIds.put(R.id.rlayout_parent_load_progress, 61);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll call then narrows it to bit 0,
     * the only flag listed in the mapping at the end.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The count 62 must exceed every slot number in sViewsWithIds; mapBindings returns the filled
     * array, which the private constructor then unpacks.
     */
    public FragmentVideoplayerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Kept private so the bindings array can only come from mapBindings with the matching table.
     */
    private FragmentVideoplayerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then one cast slot per parent parameter in parameter order.
        // For instance, slot 34 goes first as backgroundMasterPrice and slot 60 last as
        // viewVideoRelatedServiceProgress. A slot whose view has a different class fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.raldeto.ufsacademy.features.utilities.views.RoundImageView) bindings[34]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewMed) bindings[42]
            , (android.widget.LinearLayout) bindings[38]
            , (com.raldeto.ufsacademy.features.utilities.views.EditTextMed) bindings[41]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[57]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewMed) bindings[21]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewMed) bindings[35]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegMidNight) bindings[49]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[10]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[55]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegMidNight) bindings[53]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[28]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[30]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[32]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewMed) bindings[26]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewMed) bindings[22]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewMed) bindings[45]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[18]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[17]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[14]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[19]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[12]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewMed) bindings[3]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegMidNight) bindings[58]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[60]
            );
        // Slot 0 holds the root, which has no entry in the id table; it is cast to LinearLayout,
        // so the layout's root must be one.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root, which
        // lets the binding later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against hasPendingBindings and executeBindings running at
        // the same time.
        synchronized(this) {
                // Sets only bit 0 rather than all bits, since that is the one flag this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings for later instead of running it
        // now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still owed; this holds from construction until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method answers true for every id and value, so callers cannot
        // use the result to tell whether the layout knows that variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock so a later invalidateAll can set them again; there are
        // no expressions, so no view is updated after clearing.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
