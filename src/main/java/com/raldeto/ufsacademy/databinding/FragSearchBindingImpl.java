/*
 * Creates the search-screen binding. mapBindings scans the view tree and fills a fourteen-slot
 * array with the RelativeLayout root and the thirteen views listed in sViewsWithIds; the
 * constructor casts them and passes them to the parent in field order. There are no variables or
 * observable fields, so the only state is the dirty flag, which invalidateAll raises,
 * executeBindings clears and hasPendingBindings reads.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;

public class FragSearchBindingImpl extends FragSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indexes run from search_bar_lyt at 1 to recent_search_recyl at 13; the array size
        // 14 covers these plus the root at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_bar_lyt, 1);
        sViewsWithIds.put(R.id.search_edit_text, 2);
        sViewsWithIds.put(R.id.clear_lyt, 3);
        sViewsWithIds.put(R.id.progress_view, 4);
        sViewsWithIds.put(R.id.clear_txt, 5);
        sViewsWithIds.put(R.id.search_icon, 6);
        sViewsWithIds.put(R.id.cancel, 7);
        sViewsWithIds.put(R.id.seperator, 8);
        sViewsWithIds.put(R.id.custom_nested_scroll, 9);
        sViewsWithIds.put(R.id.instant_search_recyl, 10);
        sViewsWithIds.put(R.id.no_result_text, 11);
        sViewsWithIds.put(R.id.sticky_header, 12);
        sViewsWithIds.put(R.id.recent_search_recyl, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: bindings[7] (R.id.cancel) is the first argument
        // and bindings[1] (R.id.search_bar_lyt) the ninth, so any change to the map means
        // rechecking every cast.
        super(bindingComponent, root, 0
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.raldeto.ufsacademy.features.utilities.views.CustomNestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[11]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.raldeto.ufsacademy.features.utilities.views.EditTextRegular) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[8]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewMed) bindings[12]
            );
        // Slot 0 is the root, held separately because no field of the parent refers to it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind; executeBindings then resets it to 0, after
        // which hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under this object's lock, the same lock that guards the writes in invalidateAll and
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
