/*
 * Builds the concrete binding for fragment_select_members by looking up each view once and by
 * tracking a dirty flag that carries no data. The public constructor hands the root to mapBindings
 * along with a slot table. The private constructor then casts each slot to its view type and
 * passes the results to the parent. The layout binds no variables and observes no fields, so a
 * rebind only clears mDirtyFlags.
 */
package com.raldeto.ufsacademy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;

public class FragmentSelectMembersBindingImpl extends FragmentSelectMembersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array, with index 0 left for the root.
        // For example, R.id.t_header goes to slot 2, which is later cast to TextViewBold and
        // passed as tHeader.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_layout, 1);
        sViewsWithIds.put(R.id.t_header, 2);
        sViewsWithIds.put(R.id.recycler_add_members_assign_course, 3);
        sViewsWithIds.put(R.id.layout_pending_members, 4);
        sViewsWithIds.put(R.id.t_pending_memebrs_header, 5);
        sViewsWithIds.put(R.id.recycler_pending_members_assign_course, 6);
    }

    public FragmentSelectMembersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root in slot 0 plus the six ids above. A new id therefore
        // needs both a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSelectMembersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[2]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[5]
            );
        // bindings[0] is the root ScrollView, exposed as parentScroll. Its tag is cleared after
        // mapBindings has read it, and setRootTag then records this binding on root.
        this.parentScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to the long flag go under the same lock that hasPendingBindings and
        // executeBindings use, because unsynchronized long writes are not guaranteed to be atomic.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 ends the pending state set by invalidateAll. No view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
