/*
 * Concrete binding for layout_quiz_text_options: a static table assigns each view id a slot,
 * mapBindings walks the inflated tree into a 34-slot array, and the private constructor casts
 * those slots into the superclass fields. No variables are bound and no fields are observed. The
 * dirty-flag cycle therefore writes nothing to the views: invalidateAll sets a bit, requestRebind
 * schedules executeBindings, and executeBindings clears the bit, so the cycle only tracks whether
 * a pass is pending.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldeto.ufsacademy.R;

public class LayoutQuizTextOptionsBindingImpl extends LayoutQuizTextOptionsBinding {

    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array; slot 0 is left for the root view,
     * so ids start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // After this entry the slots run eight per option: option 1 uses 2 to 9, option 2 uses 10
        // to 17, option 3 uses 18 to 25 and option 4 uses 26 to 33.
        sViewsWithIds.put(R.id.top_text_options_lyt, 1);
        sViewsWithIds.put(R.id.rlv_text_option1, 2);
        sViewsWithIds.put(R.id.rlv_icon_option1_text, 3);
        sViewsWithIds.put(R.id.check_opt1_text, 4);
        sViewsWithIds.put(R.id.right_option_1, 5);
        sViewsWithIds.put(R.id.cancel_opt1_text, 6);
        sViewsWithIds.put(R.id.selected_option_1, 7);
        sViewsWithIds.put(R.id.ll_opt_1, 8);
        sViewsWithIds.put(R.id.tv_option1_text, 9);
        sViewsWithIds.put(R.id.rlv_text_option2, 10);
        sViewsWithIds.put(R.id.rlv_icon_option2_text, 11);
        sViewsWithIds.put(R.id.check_opt2_text, 12);
        sViewsWithIds.put(R.id.right_option_2, 13);
        sViewsWithIds.put(R.id.cancel_opt2_text, 14);
        sViewsWithIds.put(R.id.selected_option_2, 15);
        sViewsWithIds.put(R.id.ll_opt_2, 16);
        sViewsWithIds.put(R.id.tv_option2_text, 17);
        sViewsWithIds.put(R.id.rlv_text_option3, 18);
        sViewsWithIds.put(R.id.rlv_icon_option3_text, 19);
        sViewsWithIds.put(R.id.check_opt3_text, 20);
        sViewsWithIds.put(R.id.right_option_3, 21);
        sViewsWithIds.put(R.id.cancel_opt3_text, 22);
        sViewsWithIds.put(R.id.selected_option_3, 23);
        sViewsWithIds.put(R.id.ll_opt_3, 24);
        sViewsWithIds.put(R.id.tv_option3_text, 25);
        sViewsWithIds.put(R.id.rlv_text_option4, 26);
        sViewsWithIds.put(R.id.rlv_icon_option4_text, 27);
        sViewsWithIds.put(R.id.check_opt4_text, 28);
        sViewsWithIds.put(R.id.right_option_4, 29);
        sViewsWithIds.put(R.id.cancel_opt4_text, 30);
        sViewsWithIds.put(R.id.selected_option_4, 31);
        sViewsWithIds.put(R.id.ll_opt_4, 32);
        sViewsWithIds.put(R.id.tv_option4_text, 33);
    }

    /**
     * 34 is the array size, one root slot plus the 33 ids in sViewsWithIds, and it must stay at
     * least the highest slot plus one.
     */
    public LayoutQuizTextOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is the slot whose view matches the superclass parameter at that position; for
     * example cancelOpt1Text takes slot 6 because sViewsWithIds gives cancel_opt1_text the value
     * 6. Changing a slot in the table without changing it here hands a field the wrong view or
     * fails the cast.
     */
    private LayoutQuizTextOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[1]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[9]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[17]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[25]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[33]
            );
        // Clears the marker tag that mapBindings used to find the root view.
        this.lytTextOptions.setTag(null);
        // Records this binding on the root view so a later bind on the same view returns it rather
        // than building a second one.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0 under the lock shared with hasPendingBindings and executeBindings, then asks
     * ViewDataBinding to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction, since the constructor ends in invalidateAll, until executeBindings
     * runs.
     */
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
     * There are no variable fields, so nothing is stored and true is returned for every variable
     * id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          return variableSet;
    }

    /**
     * The empty switch matches no id, so a field change never marks this binding dirty; with a
     * local field count of 0 there is nothing to observe.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only resets the flags; no view property is set, so hasPendingBindings returns false until
     * invalidateAll runs again.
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
