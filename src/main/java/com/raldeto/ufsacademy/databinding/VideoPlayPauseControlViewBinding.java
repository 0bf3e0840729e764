/*
 * Holds seven views of the video play/pause control layout. Four are RelativeLayouts, for the
 * holder, play, pause and rewind group, and three are ImageViews, for next, previous and replay.
 * The protected constructor sets each field once. The static inflate and bind overloads create or
 * wrap a tree from R.layout.video_play_pause_control_view. Overloads without a component delegate
 * with DataBindingUtil.getDefaultComponent() to the deprecated forms, which call ViewDataBinding.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;

public abstract class VideoPlayPauseControlViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout playerControlHolder;

  @NonNull
  public final ImageView playerTrackNext;

  @NonNull
  public final RelativeLayout playerTrackPause;

  @NonNull
  public final RelativeLayout playerTrackPlay;

  @NonNull
  public final ImageView playerTrackPrev;

  @NonNull
  public final ImageView playerTrackReplay;

  @NonNull
  public final RelativeLayout rlayoutPlayPauseRewind;

  /**
   * Parameters run in alphabetical field order. Four RelativeLayouts and three ImageViews share
   * types, so a caller that swaps two of them, such as play and pause, still compiles but wires
   * the wrong view.
   */
  protected VideoPlayPauseControlViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout playerControlHolder, ImageView playerTrackNext,
      RelativeLayout playerTrackPause, RelativeLayout playerTrackPlay, ImageView playerTrackPrev,
      ImageView playerTrackReplay, RelativeLayout rlayoutPlayPauseRewind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerControlHolder = playerControlHolder;
    this.playerTrackNext = playerTrackNext;
    this.playerTrackPause = playerTrackPause;
    this.playerTrackPlay = playerTrackPlay;
    this.playerTrackPrev = playerTrackPrev;
    this.playerTrackReplay = playerTrackReplay;
    this.rlayoutPlayPauseRewind = rlayoutPlayPauseRewind;
  }

  @NonNull
  public static VideoPlayPauseControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayPauseControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the tree comes back detached, without layout
    // parameters resolved against a parent.
    return ViewDataBinding.<VideoPlayPauseControlViewBinding>inflateInternal(inflater, R.layout.video_play_pause_control_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static VideoPlayPauseControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the caller choose a parent for layout parameters and whether to attach the tree to it.
    return ViewDataBinding.<VideoPlayPauseControlViewBinding>inflateInternal(inflater, R.layout.video_play_pause_control_view, root, attachToRoot, component);
  }

  public static VideoPlayPauseControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The non-deprecated form for inflating into a parent; it passes the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayPauseControlViewBinding bind(@NonNull View v, @Nullable Object component) {
    // The layout id selects the binding built for an existing view, and the result is cast to this
    // type.
    return (VideoPlayPauseControlViewBinding)bind(component, v, R.layout.video_play_pause_control_view);
  }

  public static VideoPlayPauseControlViewBinding bind(@NonNull View v) {
    // The non-deprecated bind, using the default component.
    return bind(v, DataBindingUtil.getDefaultComponent());
  }
}
