/*
 * Exposes the single view of overlay_container, which is also the layout's root. Its static
 * factories inflate that layout or wrap a view inflated from it. The non-deprecated overloads add
 * DataBindingUtil's default component before calling ViewDataBinding with
 * R.layout.overlay_container.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;

public abstract class OverlayContainerBinding extends ViewDataBinding {
  /**
   * A plain View taken from root slot 0, so it is the layout's root view itself.
   */
  @NonNull
  public final View blurBackgroundView;

  /**
   * The Impl passes 0 for _localFieldCount, as nothing is observed.
   */
  protected OverlayContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blurBackgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurBackgroundView = blurBackgroundView;
  }

  @NonNull
  public static OverlayContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OverlayContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverlayContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OverlayContainerBinding>inflateInternal(inflater, R.layout.overlay_container, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static OverlayContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OverlayContainerBinding>inflateInternal(inflater, R.layout.overlay_container, null, false, component);
  }

  public static OverlayContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds when the view is the root of an overlay_container inflation.
   */
  @Deprecated
  public static OverlayContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (OverlayContainerBinding)bind(component, view, R.layout.overlay_container);
  }
}
