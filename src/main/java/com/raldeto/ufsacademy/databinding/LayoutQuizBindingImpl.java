/*
 * Maps the quiz layout into 39 slots and hands them to LayoutQuizBinding, keeping the root
 * RelativeLayout and the LinearLayout holding the include as private fields. The nested
 * LayoutQuizTextOptionsBinding is attached as a contained binding and handled as local field 0 in
 * onFieldChange. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act
 * on it as well, so the pair is invalidated, checked and executed together. In the dirty flags,
 * 0x1 records a change reported by the nested binding and 0x2 is set by invalidateAll.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldeto.ufsacademy.R;

public class LayoutQuizBindingImpl extends LayoutQuizBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 39 matches the slot count given to mapBindings. setIncludes says the view in slot 1
        // holds one layout_quiz_text_options include, whose binding goes in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(1, new String[]{"layout_quiz_text_options"}, new int[]{2}, new int[]{com.raldeto.ufsacademy.R.layout.layout_quiz_text_options});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 are not listed by id because 0 is the root, 1 the include's parent and 2
        // the included binding; the id-tagged views run from 3 (quiz_header) to 38 (progressBar).
        sViewsWithIds.put(R.id.quiz_header, 3);
        sViewsWithIds.put(R.id.img_close, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.quiz_question_tv, 6);
        sViewsWithIds.put(R.id.lyt_options, 7);
        sViewsWithIds.put(R.id.top_options_lyt, 8);
        sViewsWithIds.put(R.id.rlv_option1, 9);
        sViewsWithIds.put(R.id.lyt_option1, 10);
        sViewsWithIds.put(R.id.iv_option1, 11);
        sViewsWithIds.put(R.id.check_opt1, 12);
        sViewsWithIds.put(R.id.cancel_opt1, 13);
        sViewsWithIds.put(R.id.tv_option1, 14);
        sViewsWithIds.put(R.id.rlv_option2, 15);
        sViewsWithIds.put(R.id.lyt_option2, 16);
        sViewsWithIds.put(R.id.iv_option2, 17);
        sViewsWithIds.put(R.id.check_opt2, 18);
        sViewsWithIds.put(R.id.cancel_opt2, 19);
        sViewsWithIds.put(R.id.tv_option2, 20);
        sViewsWithIds.put(R.id.rlv_option3, 21);
        sViewsWithIds.put(R.id.lyt_option3, 22);
        sViewsWithIds.put(R.id.iv_option3, 23);
        sViewsWithIds.put(R.id.check_opt3, 24);
        sViewsWithIds.put(R.id.cancel_opt3, 25);
        sViewsWithIds.put(R.id.tv_option3, 26);
        sViewsWithIds.put(R.id.rlv_option4, 27);
        sViewsWithIds.put(R.id.lyt_option4, 28);
        sViewsWithIds.put(R.id.iv_option4, 29);
        sViewsWithIds.put(R.id.check_opt4, 30);
        sViewsWithIds.put(R.id.cancel_opt4, 31);
        sViewsWithIds.put(R.id.tv_option4, 32);
        sViewsWithIds.put(R.id.next_button, 33);
        sViewsWithIds.put(R.id.check_anwer_but, 34);
        sViewsWithIds.put(R.id.done_button, 35);
        sViewsWithIds.put(R.id.bottom_lyt, 36);
        sViewsWithIds.put(R.id.quiz_status_tv, 37);
        sViewsWithIds.put(R.id.progressBar, 38);
    }
    /**
     * The parent class has no field for the root or the include's parent, so they are kept here,
     * filled from slots 0 and 1.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LayoutQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private LayoutQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering the one nested binding handled as field 0.
        // Arguments follow the parent's alphabetical order, so slot numbers jump: bottomLyt comes
        // from slot 36 and cancelOpt1 from slot 13.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.Button) bindings[34]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[30]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewMed) bindings[35]
            , (android.widget.ImageView) bindings[4]
            , (com.raldeto.ufsacademy.features.customViews.CustomBlurImageView) bindings[11]
            , (com.raldeto.ufsacademy.features.customViews.CustomBlurImageView) bindings[17]
            , (com.raldeto.ufsacademy.features.customViews.CustomBlurImageView) bindings[23]
            , (com.raldeto.ufsacademy.features.customViews.CustomBlurImageView) bindings[29]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[7]
            , (com.raldeto.ufsacademy.databinding.LayoutQuizTextOptionsBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ProgressBar) bindings[38]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[3]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[6]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[37]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[14]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[20]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[26]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[32]
            );
        // Makes this binding the container of the nested one, so a rebind the nested binding
        // requests is scheduled through this binding.
        setContainedBinding(this.lytTextOptions);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags on the root and the include parent are cleared after mapping; setRootTag then
        // stores this binding on root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it calls
        // lytTextOptions.invalidateAll() and needs that field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so a pending 0x1 bit is replaced; the value stays
                // nonzero, so a rebind still counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so both are rebuilt on the next pass.
        lytTextOptions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock; the nested binding is asked outside it.
        if (lytTextOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x1 and returns true only for fieldId 0; any specific field id returns false, which
     * leaves the flags untouched and requests no rebind.
     */
    private boolean onChangeLytTextOptions(com.raldeto.ufsacademy.databinding.LayoutQuizTextOptionsBinding LytTextOptions, int fieldId) {
        // 0 means "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the nested text-options binding, the only field counted in the 1
        // passed to the parent constructor; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLytTextOptions((com.raldeto.ufsacademy.databinding.LayoutQuizTextOptionsBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to the nested binding after the base class has recorded it.
        super.setLifecycleOwner(lifecycleOwner);
        lytTextOptions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the nested binding runs, so a change
            // reported during that run sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work inside this pass.
        executeBindingsOn(lytTextOptions);
    }
    /**
     * Although declared last, this field is initialised before the constructor body runs, because
     * Java runs field initialisers right after the super call. All bits stay set until
     * invalidateAll narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
