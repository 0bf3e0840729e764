/*
 * Holds public final fields that the Impl constructor fills once from its mapped views, so they
 * never change after construction. The static inflate and bind overloads all end in the library's
 * inflateInternal or bind with the activity_course_video id, and the overloads without a component
 * pass DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;

/**
 * Binding for activity_course_video; four fields are bindings of included layouts (the player,
 * the seek bar row, the subtitle list and the app-share notice).
 */
public abstract class ActivityCourseVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blurBackgroundView;

  @NonNull
  public final FrameLayout flayoutCourseVideoContainer;

  /**
   * Holds the included layout's own binding, not a View; its views are reached through that
   * binding's fields, and the Impl registers it as a child.
   */
  @NonNull
  public final VideoProgressBarControlViewBinding includeProgressBarControl;

  @NonNull
  public final ViewNotificationShareAppBinding includeShareAppNotification;

  @NonNull
  public final IncludeLayoutSubtitlesBinding includeSubtitles;

  @NonNull
  public final VideoPlayerViewBinding includeVideoPlayer;

  /**
   * The LinearLayout that hosts the player, seek bar row and subtitle includes; the Impl clears
   * its binding tag after mapping.
   */
  @NonNull
  public final LinearLayout parentView;

  /**
   * Parameter order is positional and must stay in step with the subclass's casts of its bindings
   * array.
   */
  protected ActivityCourseVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blurBackgroundView, FrameLayout flayoutCourseVideoContainer,
      VideoProgressBarControlViewBinding includeProgressBarControl,
      ViewNotificationShareAppBinding includeShareAppNotification,
      IncludeLayoutSubtitlesBinding includeSubtitles, VideoPlayerViewBinding includeVideoPlayer,
      LinearLayout parentView) {
    // _localFieldCount sizes the library's table of observed fields; the Impl passes 4, one per
    // included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurBackgroundView = blurBackgroundView;
    this.flayoutCourseVideoContainer = flayoutCourseVideoContainer;
    this.includeProgressBarControl = includeProgressBarControl;
    this.includeShareAppNotification = includeShareAppNotification;
    this.includeSubtitles = includeSubtitles;
    this.includeVideoPlayer = includeVideoPlayer;
    this.parentView = parentView;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_course_video and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<ActivityCourseVideoBinding>inflateInternal(inflater, R.layout.activity_course_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseVideoBinding>inflateInternal(inflater, R.layout.activity_course_video, null, false, component);
  }

  public static ActivityCourseVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id lets the library pick the matching
    // Impl.
    return (ActivityCourseVideoBinding)bind(component, view, R.layout.activity_course_video);
  }
}
