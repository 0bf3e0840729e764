/*
 * Inflation runs mapBindings once into an 8-slot array, whose slots are cast into the parent's
 * fields before the includes are registered as children. A single long mask, written under
 * synchronized(this) in every method here, records what is dirty; the layout has no variables of
 * its own, so each rebind only clears the mask and runs the includes.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldeto.ufsacademy.R;

/**
 * Observes its four included bindings as fields 0 to 3 and forwards invalidation, pending checks,
 * lifecycle and execution to them.
 */
public class ActivityCourseVideoBindingImpl extends ActivityCourseVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots: root, the parent LinearLayout (tag binding_1) at 1, includes at 2 to 5, and the
        // ids at 6 and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The app-share notice is included directly under the root and takes slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"view_notification_share_app"},
            new int[] {5},
            new int[] {com.raldeto.ufsacademy.R.layout.view_notification_share_app});
        // The player, the seek bar row and the subtitle list are included inside the LinearLayout
        // at slot 1 and take slots 2 to 4; names, slots and layout ids stay in parallel order.
        sIncludes.setIncludes(1, 
            new String[] {"video_player_view", "video_progress_bar_control_view", "include_layout_subtitles"},
            new int[] {2, 3, 4},
            new int[] {com.raldeto.ufsacademy.R.layout.video_player_view,
                com.raldeto.ufsacademy.R.layout.video_progress_bar_control_view,
                com.raldeto.ufsacademy.R.layout.include_layout_subtitles});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flayout_course_video_container, 6);
        sViewsWithIds.put(R.id.blur_background_view, 7);
    }
    /**
     * Root FrameLayout from slot 0, held only so its binding tag can be cleared; it has no public
     * field.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityCourseVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, placing tagged views, the id views and each
        // include's binding into the slot given by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices in the casts must match sIncludes and sViewsWithIds; a mismatch gives a
     * ClassCastException at inflate time.
     */
    private ActivityCourseVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields, one per included binding, matching the cases of onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (com.raldeto.ufsacademy.databinding.VideoProgressBarControlViewBinding) bindings[3]
            , (com.raldeto.ufsacademy.databinding.ViewNotificationShareAppBinding) bindings[5]
            , (com.raldeto.ufsacademy.databinding.IncludeLayoutSubtitlesBinding) bindings[4]
            , (com.raldeto.ufsacademy.databinding.VideoPlayerViewBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Drops the binding tag that mapBindings matched, once the view is held in its field.
        this.parentView.setTag(null);
        // Registering the includes makes them report changes to this parent and rebind through it.
        setContainedBinding(this.includeProgressBarControl);
        setContainedBinding(this.includeShareAppNotification);
        setContainedBinding(this.includeSubtitles);
        setContainedBinding(this.includeVideoPlayer);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from
        // there.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x10 and invalidates every include, so the first
        // pass binds all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is the full-invalidate flag; bits 0 to 3 are set only when an included
                // binding changes.
                mDirtyFlags = 0x10L;
        }
        // Includes are invalidated before requestRebind, so the scheduled pass finds them dirty
        // when executeBindingsOn runs them.
        includeVideoPlayer.invalidateAll();
        includeProgressBarControl.invalidateAll();
        includeSubtitles.invalidateAll();
        includeShareAppNotification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock and the includes outside it; the first one with
            // pending work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeVideoPlayer.hasPendingBindings()) {
            return true;
        }
        if (includeProgressBarControl.hasPendingBindings()) {
            return true;
        }
        if (includeSubtitles.hasPendingBindings()) {
            return true;
        }
        if (includeShareAppNotification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Declares no variables, so there is nothing to store; every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag mapping below: 0 progress bar, 1 share notice, 2
        // subtitles, 3 player; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProgressBarControl((com.raldeto.ufsacademy.databinding.VideoProgressBarControlViewBinding) object, fieldId);
            case 1 :
                return onChangeIncludeShareAppNotification((com.raldeto.ufsacademy.databinding.ViewNotificationShareAppBinding) object, fieldId);
            case 2 :
                return onChangeIncludeSubtitles((com.raldeto.ufsacademy.databinding.IncludeLayoutSubtitlesBinding) object, fieldId);
            case 3 :
                return onChangeIncludeVideoPlayer((com.raldeto.ufsacademy.databinding.VideoPlayerViewBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property of the included binding changed
    private boolean onChangeIncludeProgressBarControl(com.raldeto.ufsacademy.databinding.VideoProgressBarControlViewBinding IncludeProgressBarControl, int fieldId) {
        // Only the whole-object change sets the bit; returning true makes the library schedule a
        // rebind, e.g. mDirtyFlags 0 becomes 0x1 and hasPendingBindings turns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeShareAppNotification(com.raldeto.ufsacademy.databinding.ViewNotificationShareAppBinding IncludeShareAppNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSubtitles(com.raldeto.ufsacademy.databinding.IncludeLayoutSubtitlesBinding IncludeSubtitles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeVideoPlayer(com.raldeto.ufsacademy.databinding.VideoPlayerViewBinding IncludeVideoPlayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so LiveData in each include is observed with the same lifecycle as
        // the parent.
        super.setLifecycleOwner(lifecycleOwner);
        includeVideoPlayer.setLifecycleOwner(lifecycleOwner);
        includeProgressBarControl.setLifecycleOwner(lifecycleOwner);
        includeSubtitles.setLifecycleOwner(lifecycleOwner);
        includeShareAppNotification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the includes run, so a change reported during execution sets its bit
            // again and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeVideoPlayer);
        executeBindingsOn(includeProgressBarControl);
        executeBindingsOn(includeSubtitles);
        executeBindingsOn(includeShareAppNotification);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeProgressBarControl
        flag 1 (0x2L): includeShareAppNotification
        flag 2 (0x4L): includeSubtitles
        flag 3 (0x8L): includeVideoPlayer
        flag 4 (0x10L): null
    flag mapping end*/
}
