/*
 * Concrete courses binding that also drives three included layouts. mapBindings builds their
 * bindings from sIncludes, and the constructor registers them as contained. Invalidation, the
 * pending check, the lifecycle owner and binding execution are then each forwarded to all three. A
 * four-bit dirty mask tracks the state: bits 0 to 2 are set when an included binding reports a
 * change through onFieldChange, and bit 3 marks the whole binding.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldeto.ufsacademy.R;

public class FragmentCoursesBindingImpl extends FragmentCoursesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root FrameLayout, 1 is assignButtonView, 2 to 4 are the included
        // bindings, and 5 and 6 are the RecyclerView and the progress bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Layouts included inside the view at slot 0: names, slots and layout ids line up by
        // position, so view_guest_login_register_sticky goes to slot 2 and
        // view_notification_jc_converted_ic to slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"view_guest_login_register_sticky", "view_notification_jc_converted_ic"},
            new int[] {2, 3},
            new int[] {com.raldeto.ufsacademy.R.layout.view_guest_login_register_sticky,
                com.raldeto.ufsacademy.R.layout.view_notification_jc_converted_ic});
        // sticky_header_view is included inside the view at slot 1, the assignButtonView
        // FrameLayout, and its binding lands in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"sticky_header_view"},
            new int[] {4},
            new int[] {com.raldeto.ufsacademy.R.layout.sticky_header_view});
        // Only slots 5 and 6 are found by id; slots 0 and 1 are located through the tags cleared
        // in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.course_recy_view, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCoursesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCoursesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.raldeto.ufsacademy.databinding.ViewGuestLoginRegisterStickyBinding) bindings[2]
            , (com.raldeto.ufsacademy.databinding.ViewNotificationJcConvertedIcBinding) bindings[3]
            , (com.raldeto.ufsacademy.databinding.StickyHeaderViewBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            );
        this.assignButtonView.setTag(null);
        // Registering makes this binding the container of each included one, so a rebind an
        // included binding requests is routed through this one.
        setContainedBinding(this.includeGuestLoginSticky);
        setContainedBinding(this.includeJcConvertedToIc);
        setContainedBinding(this.includeStickyHeaderView);
        // The root has no public field in the parent class, so it is kept here after its tag is
        // cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is flag 3, the whole-binding bit; bits 0 to 2 are cleared by this
                // assignment.
                mDirtyFlags = 0x8L;
        }
        // Included bindings are invalidated too; otherwise a full invalidation would leave their
        // views unrefreshed.
        includeGuestLoginSticky.invalidateAll();
        includeJcConvertedToIc.invalidateAll();
        includeStickyHeaderView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An included binding with pending work counts as pending here, because executeBindings
        // runs them as well.
        if (includeGuestLoginSticky.hasPendingBindings()) {
            return true;
        }
        if (includeJcConvertedToIc.hasPendingBindings()) {
            return true;
        }
        if (includeStickyHeaderView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration order 0, 1, 2; any other id returns false and
        // leaves the mask alone.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeGuestLoginSticky((com.raldeto.ufsacademy.databinding.ViewGuestLoginRegisterStickyBinding) object, fieldId);
            case 1 :
                return onChangeIncludeJcConvertedToIc((com.raldeto.ufsacademy.databinding.ViewNotificationJcConvertedIcBinding) object, fieldId);
            case 2 :
                return onChangeIncludeStickyHeaderView((com.raldeto.ufsacademy.databinding.StickyHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property of the included binding changed
    private boolean onChangeIncludeGuestLoginSticky(com.raldeto.ufsacademy.databinding.ViewGuestLoginRegisterStickyBinding IncludeGuestLoginSticky, int fieldId) {
        // Only fieldId 0, a change of any property, matters. For example, with the mask at 0x0 a
        // change in the guest login binding ORs in 0x1. hasPendingBindings then becomes true, and
        // returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeJcConvertedToIc(com.raldeto.ufsacademy.databinding.ViewNotificationJcConvertedIcBinding IncludeJcConvertedToIc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStickyHeaderView(com.raldeto.ufsacademy.databinding.StickyHeaderViewBinding IncludeStickyHeaderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so LiveData in the included layouts is observed with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeGuestLoginSticky.setLifecycleOwner(lifecycleOwner);
        includeJcConvertedToIc.setLifecycleOwner(lifecycleOwner);
        includeStickyHeaderView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the included bindings run, so a change reported during
            // their execution sets a fresh bit for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeGuestLoginSticky);
        executeBindingsOn(includeJcConvertedToIc);
        executeBindingsOn(includeStickyHeaderView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeGuestLoginSticky
        flag 1 (0x2L): includeJcConvertedToIc
        flag 2 (0x4L): includeStickyHeaderView
        flag 3 (0x8L): null
    flag mapping end*/
}
