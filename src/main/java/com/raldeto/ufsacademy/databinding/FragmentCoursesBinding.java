/*
 * Gives typed access to the fragment_courses layout: a course RecyclerView, a ProgressBar, a
 * FrameLayout field named assignButtonView, and three nested bindings for included layouts. Static
 * factories inflate the layout or wrap an existing view. The overloads without a component use
 * DataBindingUtil's default component and go through ViewDataBinding.inflateInternal or bind.
 * FragmentCoursesBindingImpl supplies every field.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.R;

public abstract class FragmentCoursesBinding extends ViewDataBinding {
  public final FrameLayout assignButtonView;

  public final RecyclerView courseRecyView;

  /**
   * These three are bindings rather than views: the views inside each included layout are reached
   * through them. The subclass registers them as contained bindings so they refresh with this one.
   */
  public final ViewGuestLoginRegisterStickyBinding includeGuestLoginSticky;

  public final ViewNotificationJcConvertedIcBinding includeJcConvertedToIc;

  public final StickyHeaderViewBinding includeStickyHeaderView;

  public final ProgressBar progressBar;

  /**
   * The parameter order must match the casts in FragmentCoursesBindingImpl, which passes 3 as the
   * local field count, one for each included binding.
   */
  protected FragmentCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout assignButtonView, RecyclerView courseRecyView,
      ViewGuestLoginRegisterStickyBinding includeGuestLoginSticky,
      ViewNotificationJcConvertedIcBinding includeJcConvertedToIc,
      StickyHeaderViewBinding includeStickyHeaderView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignButtonView = assignButtonView;
    this.courseRecyView = courseRecyView;
    this.includeGuestLoginSticky = includeGuestLoginSticky;
    this.includeJcConvertedToIc = includeJcConvertedToIc;
    this.includeStickyHeaderView = includeStickyHeaderView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_courses and returns the binding created for it,
    // cast without a check.
    return ViewDataBinding.<FragmentCoursesBinding>inflateInternal(inflater,R.layout.fragment_courses, root, attachToRoot, component);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoursesBinding>inflateInternal(inflater, R.layout.fragment_courses, null, false, component);
  }

  /**
   * The view must come from fragment_courses, for example the view a fragment receives after
   * inflation.
   */
  public static FragmentCoursesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  public static FragmentCoursesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCoursesBinding)bind(component, view, R.layout.fragment_courses);
  }
}
