/*
 * Holds typed references to the views of the video_progress_bar_control_view layout. These include
 * the position and duration texts, a PlayerProgressTimeBar, the subtitle and fullscreen icons with
 * their frames, and the containers around them. The static bind and inflate methods pass the
 * layout id to the data binding library and cast the result to this type. When no component is
 * given, they use DataBindingUtil's default one. The fields are final and the constructor sets
 * them once.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.coursevideo.player.PlayerProgressTimeBar;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

public abstract class VideoProgressBarControlViewBinding extends ViewDataBinding {
    @NonNull
    public final TextViewRegular exoDuration;

    @NonNull
    public final ImageView exoFullscreenIcon;

    @NonNull
    public final TextViewRegular exoPosition;

    /**
     * Uses the PlayerProgressTimeBar type from the player feature rather than a stock widget, so
     * the field exposes that class's API.
     */
    @NonNull
    public final PlayerProgressTimeBar exoProgress;

    @NonNull
    public final ImageView exoSubtitlesIcon;

    @NonNull
    public final FrameLayout flayoutExoFullscreen;

    @NonNull
    public final FrameLayout flayoutExoSubtitles;

    @NonNull
    public final LinearLayout llayoutExoControls;

    /**
     * The root of the layout, typed as a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rlayoutExoProgressControls;

    /**
     * Passes the component and field count to ViewDataBinding and stores each view. The arguments
     * are positional, so a subclass must supply them in this order.
     */
    protected VideoProgressBarControlViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextViewRegular exoDuration, ImageView exoFullscreenIcon,
            TextViewRegular exoPosition, PlayerProgressTimeBar exoProgress,
            ImageView exoSubtitlesIcon, FrameLayout flayoutExoFullscreen,
            FrameLayout flayoutExoSubtitles, LinearLayout llayoutExoControls,
            ConstraintLayout rlayoutExoProgressControls) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exoDuration = exoDuration;
        this.exoFullscreenIcon = exoFullscreenIcon;
        this.exoPosition = exoPosition;
        this.exoProgress = exoProgress;
        this.exoSubtitlesIcon = exoSubtitlesIcon;
        this.flayoutExoFullscreen = flayoutExoFullscreen;
        this.flayoutExoSubtitles = flayoutExoSubtitles;
        this.llayoutExoControls = llayoutExoControls;
        this.rlayoutExoProgressControls = rlayoutExoProgressControls;
    }

    /**
     * Binds an already inflated root of this layout using the default component.
     */
    public static VideoProgressBarControlViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VideoProgressBarControlViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoProgressBarControlViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library finds or creates the binding for this layout id on the view, and the cast
        // assumes that binding is of this type.
        return (VideoProgressBarControlViewBinding) bind(component, view, R.layout.video_progress_bar_control_view);
    }

    @Deprecated
    public static VideoProgressBarControlViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into the given parent, and attachToRoot decides whether the new root is added
        // to it.
        return (VideoProgressBarControlViewBinding) inflateInternal(inflater, R.layout.video_progress_bar_control_view, root, attachToRoot, component);
    }

    public static VideoProgressBarControlViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoProgressBarControlViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, leaving the caller to attach the returned
        // root.
        return (VideoProgressBarControlViewBinding) inflateInternal(inflater, R.layout.video_progress_bar_control_view, null, false, component);
    }
}
