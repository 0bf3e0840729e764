/*
 * Holds typed references to the views of the video_player_view layout. Two of these are nested
 * bindings for included layouts rather than plain views. The static bind and inflate methods hand
 * the layout id to the data binding library, which builds the concrete subclass and returns it
 * cast to this type. The overloads without a component use DataBindingUtil's default one. Callers
 * reach the views through the public final fields, which the constructor sets once.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.TextViewBold;
import com.raldeto.ufsacademy.features.utilities.views.TextViewMed;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

public abstract class VideoPlayerViewBinding extends ViewDataBinding {
    @NonNull
    public final StyledPlayerView exoplayerVideo;

    @NonNull
    public final FrameLayout framePlayerView;

    @NonNull
    public final FrameLayout frameVideoQuizOverlay;

    /**
     * This is the binding of the included play/pause control layout, not a view, and its buttons
     * are reached through its own fields.
     */
    @NonNull
    public final VideoPlayPauseControlViewBinding includeLayoutPlayPauseControl;

    /**
     * This is the binding of the included network error layout, reached the same way as the
     * play/pause control.
     */
    @NonNull
    public final ViewVideoNetworkErrorBinding includeNetworkError;

    @NonNull
    public final ImageView ivExoplayerPlaceHolder;

    @NonNull
    public final ImageView ivFavoriteVideo;

    @NonNull
    public final ImageView ivVideoBack;

    @NonNull
    public final LinearLayout llayoutHeaderBackFav;

    @NonNull
    public final ProgressBar pbVideoLoadProgress;

    @NonNull
    public final TextViewMed tVideoHeaderTitle;

    @NonNull
    public final TextViewBold tVideoNoVideoAvailable;

    @NonNull
    public final TextViewRegular videoCompleteOverlay;

    @NonNull
    public final RelativeLayout videoPlayerView;

    /**
     * The component and local field count go straight to ViewDataBinding. The view arguments are
     * positional and each is stored in the field of the same name, so a subclass must supply them
     * in exactly this order.
     */
    protected VideoPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StyledPlayerView exoplayerVideo, FrameLayout framePlayerView,
            FrameLayout frameVideoQuizOverlay,
            VideoPlayPauseControlViewBinding includeLayoutPlayPauseControl,
            ViewVideoNetworkErrorBinding includeNetworkError, ImageView ivExoplayerPlaceHolder,
            ImageView ivFavoriteVideo, ImageView ivVideoBack, LinearLayout llayoutHeaderBackFav,
            ProgressBar pbVideoLoadProgress, TextViewMed tVideoHeaderTitle,
            TextViewBold tVideoNoVideoAvailable, TextViewRegular videoCompleteOverlay,
            RelativeLayout videoPlayerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exoplayerVideo = exoplayerVideo;
        this.framePlayerView = framePlayerView;
        this.frameVideoQuizOverlay = frameVideoQuizOverlay;
        this.includeLayoutPlayPauseControl = includeLayoutPlayPauseControl;
        this.includeNetworkError = includeNetworkError;
        this.ivExoplayerPlaceHolder = ivExoplayerPlaceHolder;
        this.ivFavoriteVideo = ivFavoriteVideo;
        this.ivVideoBack = ivVideoBack;
        this.llayoutHeaderBackFav = llayoutHeaderBackFav;
        this.pbVideoLoadProgress = pbVideoLoadProgress;
        this.tVideoHeaderTitle = tVideoHeaderTitle;
        this.tVideoNoVideoAvailable = tVideoNoVideoAvailable;
        this.videoCompleteOverlay = videoCompleteOverlay;
        this.videoPlayerView = videoPlayerView;
    }

    /**
     * Binds an already inflated video_player_view root using the default component.
     */
    public static VideoPlayerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoPlayerViewBinding bind(@NonNull View view, @Nullable Object component) {
        // This overload takes the component as Object. The library resolves the binding for
        // R.layout.video_player_view on the view, and the cast assumes that binding is of this
        // type.
        return (VideoPlayerViewBinding)bind(component, view, R.layout.video_player_view);
    }

    @Deprecated
    public static VideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into the given parent and leaves the attach decision to
        // attachToRoot. The result is cast to this type.
        return (VideoPlayerViewBinding)inflateInternal(inflater, R.layout.video_player_view, root, attachToRoot, component);
    }

    public static VideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is not attached and
        // the caller must add it to a container.
        return (VideoPlayerViewBinding)inflateInternal(inflater, R.layout.video_player_view, null, false, component);
    }
}
