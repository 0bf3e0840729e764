/*
 * Wraps the inflated guest login/register prompt layout. The public constructor walks the root
 * once through mapBindings into a 22-slot array: sViewsWithIds fixes the slot of each view that
 * has an id, and sIncludes puts the included consent layout's binding in slot 2. The private
 * constructor then hands those slots to the superclass. The only observed object is that consent
 * binding, tracked in mDirtyFlags, which starts with every bit set until the constructor's closing
 * invalidateAll narrows it to 0x2. executeBindings clears the mask and runs the consent binding's
 * pending work, and the lifecycle owner is passed down to that binding as well.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewGuestLoginRegisterPromptMmtBindingImpl extends ViewGuestLoginRegisterPromptMmtBinding  {

    /**
     * One included layout: it sits inside the view at slot 1, and its binding fills slot 2 of the
     * mapped array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 22 is the slot count and must equal the size passed to mapBindings. Slots 0 and 1
        // are the two LinearLayouts kept in the mboundView fields, slot 2 is the include, and
        // slots 3 to 21 are the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"layout_turkey_consent"},
            new int[] {2},
            new int[] {com.raldeto.ufsacademy.R.layout.layout_turkey_consent});
        // Each slot set here must agree with the cast in the private constructor; for example
        // R.id.email maps to 12, and bindings[12] is cast to EditTextBold.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.card_layout, 3);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.layout_guest_login_prompt_parent, 4);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.image_layout, 5);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.iv_guest_prompt_background, 6);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.iv_guest_prompt_close, 7);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.scroll_layout, 8);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.email_address_txt, 9);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.t_prompt_access_notes, 10);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.login_email, 11);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.email, 12);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.email_error, 13);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.lyt_pswd, 14);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.rlv_pswd, 15);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.password_et, 16);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.pass_toggle, 17);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.password_error, 18);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.forgot_password_txt, 19);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.log_in_btn, 20);
        sViewsWithIds.put(com.raldeto.ufsacademy.R.id.sign_up_with_other, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The LinearLayout in slot 1 that contains the included consent layout; it has no id entry, so
     * this field is its only handle.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings runs before the private constructor, so every slot is filled before any field is
     * assigned.
     */
    public ViewGuestLoginRegisterPromptMmtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the local observable count: one slot, id 0, used for the consent binding. The casts
     * follow the superclass parameter order, not slot order.
     */
    private ViewGuestLoginRegisterPromptMmtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.raldeto.ufsacademy.features.utilities.views.EditTextBold) bindings[12]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[9]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[13]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[19]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Button) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[18]
            , (com.raldeto.ufsacademy.features.utilities.views.EditTextBold) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ScrollView) bindings[8]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[21]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[10]
            , (com.raldeto.ufsacademy.databinding.LayoutTurkeyConsentBinding) bindings[2]
            );
        // Slot 0 is the root LinearLayout; the tag that mapBindings read to find it is cleared
        // here, and the same is done for slot 1.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers this binding as the parent of the consent binding; this must run after super
        // has stored turkeyConsent.
        setContainedBinding(this.turkeyConsent);
        setRootTag(root);
        // Called last, because invalidateAll reaches into turkeyConsent and needs that field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR: any pending bit 0 is dropped and only bit 1 (0x2)
        // remains, which is still enough for hasPendingBindings to report true.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Outside the lock, the consent binding is invalidated too before this binding requests a
        // rebind.
        turkeyConsent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is checked first under the lock. With a zero mask the answer falls to
            // the consent binding, so a dirty child alone still gives true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (turkeyConsent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id and value is ignored, and true is always returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the consent binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTurkeyConsent((com.raldeto.ufsacademy.databinding.LayoutTurkeyConsentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTurkeyConsent(LayoutTurkeyConsentBinding TurkeyConsent, int fieldId) {
        // Only field id 0 marks this binding dirty, ORing in 0x1 so that an existing 0x2 stays;
        // for example, a mask of 0x2 becomes 0x3. Other ids return false and leave the mask
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing comes first. This binding has no expressions of its own, so the only work
            // left is the consent binding's.
            mDirtyFlags = 0;
        }
        executeBindingsOn(turkeyConsent);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): turkeyConsent
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // After super stores the owner here, the same owner is given to the consent binding.
        super.setLifecycleOwner(lifecycleOwner);
        turkeyConsent.setLifecycleOwner(lifecycleOwner);
    }
}
