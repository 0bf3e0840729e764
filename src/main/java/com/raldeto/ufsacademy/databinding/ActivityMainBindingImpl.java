/*
 * Wires the main screen: it maps the inflated tree into six slots, passes them to the parent, and
 * ties the included overlay binding into its own cycle. Invalidation, pending checks, the
 * lifecycle owner and binding execution are all forwarded to that child. A change reported by the
 * child sets a dirty bit here. mDirtyFlags uses two bits: 0x1 for a change in the overlay binding,
 * and 0x2 set by invalidateAll.
 */
package com.raldeto.ufsacademy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 6 matches the slot count. setIncludes records that the include under
        // slot 0 uses overlay_container and that its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"overlay_container"}, new int[]{1}, new int[]{R.layout.overlay_container});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 follow the include's slot 1, so the include and the four ids fill indexes 1
        // through 5, with the root at 0.
        sViewsWithIds.put(R.id.parent_view, 2);
        sViewsWithIds.put(R.id.frame_layout_home_container, 3);
        sViewsWithIds.put(R.id.bottom_navigation, 4);
        sViewsWithIds.put(R.id.search_container, 5);
    }
    /**
     * The root FrameLayout from slot 0. It has no entry in the id table and no public field.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.raldeto.ufsacademy.databinding.OverlayContainerBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this one, so the child's pending bindings
        // can run through this binding.
        setContainedBinding(this.overlayContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits above the child-change bit 0x1, so a full invalidation can be told
                // apart from a change in the child.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so that a full rebind also reaches the overlay views.
        overlayContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // 0.
        if (overlayContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the included binding uses the same lifecycle as this one.
        overlayContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the overlay binding, the only field allowed by the count of 1.
                return onChangeOverlayContainer((com.raldeto.ufsacademy.databinding.OverlayContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOverlayContainer(OverlayContainerBinding OverlayContainer, int fieldId) {
        // fieldId 0 marks a change to the child as a whole. Any other id leaves the flags alone
        // and returns false.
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
            mDirtyFlags = 0;
        }
        // Clears this binding's flags first, then has the child execute its own pending bindings.
        executeBindingsOn(overlayContainer);
    }
    /**
     * Starts at all ones and is narrowed to 0x2 by the invalidateAll call at the end of the
     * constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
