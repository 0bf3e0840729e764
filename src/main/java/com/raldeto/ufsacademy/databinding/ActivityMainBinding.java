/*
 * Exposes the views of activity_main as final fields, including the binding of an included overlay
 * layout. It offers the same inflate and bind factories as the other screens, all keyed on
 * R.layout.activity_main. ActivityMainBindingImpl supplies the views and the nested binding
 * through the protected constructor.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.raldeto.ufsacademy.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout frameLayoutHomeContainer;

  /**
   * A nested binding rather than a view. The subclass passes the binding it built for the included
   * overlay_container layout, and that layout's views are reached through this object.
   */
  @NonNull
  public final OverlayContainerBinding overlayContainer;

  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final FrameLayout searchContainer;

  /**
   * The subclass passes 1 for _localFieldCount, which reserves one observed slot for
   * overlayContainer. The parameter order must match that call.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, FrameLayout frameLayoutHomeContainer,
      OverlayContainerBinding overlayContainer, RelativeLayout parentView,
      FrameLayout searchContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.frameLayoutHomeContainer = frameLayoutHomeContainer;
    this.overlayContainer = overlayContainer;
    this.parentView = parentView;
    this.searchContainer = searchContainer;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the default component for inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is involved. The chain ends in inflateInternal with a null root and attachToRoot
   * false.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps an already inflated activity_main view, using the default component.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.activity_main, so the view must come from that layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
