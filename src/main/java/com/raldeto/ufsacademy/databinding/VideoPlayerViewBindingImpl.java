/*
 * Concrete binding for the video player layout, which nests the play/pause control layout and the
 * network error layout. Two static tables fill a fourteen-slot array: the root at 0, the included
 * layouts at 1 and 2, and plain ids at 3 to 13. The private constructor casts each slot into the
 * parent's fields. The two child bindings are watched as local fields 0 and 1, and a change in
 * either sets its dirty bit. Invalidation, pending checks, the lifecycle owner and binding passes
 * are all forwarded to both children.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldeto.ufsacademy.R;

public class VideoPlayerViewBindingImpl extends VideoPlayerViewBinding  {

    /**
     * Fourteen slots: the root at 0, the two includes at 1 and 2, and eleven id-mapped views at 3
     * to 13.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 places both includes under the root view. The names, slot numbers and layout ids
        // are parallel arrays, so the play/pause layout lands in slot 1 and the network error
        // layout in slot 2.
        sIncludes.setIncludes(0, new String[] {"video_play_pause_control_view", "view_video_network_error"}, new int[] {1, 2}, new int[] {R.layout.video_play_pause_control_view, R.layout.view_video_network_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llayout_header_back_fav, 3);
        sViewsWithIds.put(R.id.iv_video_back, 4);
        sViewsWithIds.put(R.id.t_video_header_title, 5);
        sViewsWithIds.put(R.id.iv_favorite_video, 6);
        sViewsWithIds.put(R.id.pb_video_load_progress, 7);
        sViewsWithIds.put(R.id.frame_player_view, 8);
        sViewsWithIds.put(R.id.exoplayer_video, 9);
        sViewsWithIds.put(R.id.iv_exoplayer_place_holder, 10);
        sViewsWithIds.put(R.id.t_video_no_video_available, 11);
        sViewsWithIds.put(R.id.video_complete_overlay, 12);
        sViewsWithIds.put(R.id.frame_video_quiz_overlay, 13);
    }

    public VideoPlayerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VideoPlayerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per child binding, matching the ids 0 and 1 that onFieldChange
        // handles.
        super(bindingComponent, root, 2
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[13]
            , (com.raldeto.ufsacademy.databinding.VideoPlayPauseControlViewBinding) bindings[1]
            , (com.raldeto.ufsacademy.databinding.ViewVideoNetworkErrorBinding) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewMed) bindings[5]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewBold) bindings[11]
            , (com.raldeto.ufsacademy.features.utilities.views.TextViewRegular) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Registers each child as contained by this binding, so that a rebind the child requests
        // is routed through this one.
        setContainedBinding(this.includeLayoutPlayPauseControl);
        setContainedBinding(this.includeNetworkError);
        this.videoPlayerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the whole-layout flag. The children's bits 0x1 and 0x2 stay clear
                // because each child is invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        includeLayoutPlayPauseControl.invalidateAll();
        includeNetworkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding has any dirty bit or if either child still has
        // work, checked in that order.
        if (includeLayoutPlayPauseControl.hasPendingBindings()) {
            return true;
        }
        if (includeNetworkError.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so they observe under the same lifecycle as this
        // binding.
        this.includeLayoutPlayPauseControl.setLifecycleOwner(lifecycleOwner);
        this.includeNetworkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the play/pause child and local field 1 is the network error
                // child. Any other id returns false.
                return onChangeIncludeLayoutPlayPauseControl((com.raldeto.ufsacademy.databinding.VideoPlayPauseControlViewBinding) object, fieldId);
            case 1 :
                return onChangeIncludeNetworkError((com.raldeto.ufsacademy.databinding.ViewVideoNetworkErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayoutPlayPauseControl(com.raldeto.ufsacademy.databinding.VideoPlayPauseControlViewBinding IncludeLayoutPlayPauseControl, int fieldId) {
        // fieldId 0 means the whole child object changed, and only then is bit 0x1 set and true
        // returned. For example, flags of 0 become 0x1, and hasPendingBindings reports true until
        // the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNetworkError(com.raldeto.ufsacademy.databinding.ViewVideoNetworkErrorBinding IncludeNetworkError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same rule for the network error child, using bit 0x2. If both children
                    // change, the flags reach 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised during their passes
            // sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs each child's pending pass. This layout sets no view values of its own.
        executeBindingsOn(includeLayoutPlayPauseControl);
        executeBindingsOn(includeNetworkError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayoutPlayPauseControl
        flag 1 (0x2L): includeNetworkError
        flag 2 (0x4L): null
    flag mapping end*/
}
