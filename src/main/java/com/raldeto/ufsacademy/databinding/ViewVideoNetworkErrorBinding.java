/*
 * Wraps the video network-error layout as a typed object that exposes the retry image, the title
 * text and the root linear layout as final fields. It also offers static factories that either
 * inflate view_video_network_error or attach to a view already inflated from it. The
 * non-deprecated inflate and bind overloads fill in the default binding component from
 * DataBindingUtil and hand off to the deprecated ones, which do the work through ViewDataBinding.
 * A concrete subclass resolves the three views and passes them to the constructor.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

public abstract class ViewVideoNetworkErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVideoNetworkRetry;

  @NonNull
  public final TextViewRegular tVideoNetworkErrorTitle;

  @NonNull
  public final LinearLayout viewVideoNetworkError;

  /**
   * The views are final and set only here, so a subclass must have them resolved from the root
   * before calling this; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ViewVideoNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVideoNetworkRetry, TextViewRegular tVideoNetworkErrorTitle,
      LinearLayout viewVideoNetworkError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoNetworkRetry = ivVideoNetworkRetry;
    this.tVideoNetworkErrorTitle = tVideoNetworkErrorTitle;
    this.viewVideoNetworkError = viewVideoNetworkError;
  }

  @NonNull
  public static ViewVideoNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_video_network_error, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVideoNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and has no
    // parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_video_network_error, null, false, component);
  }

  public static ViewVideoNetworkErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoNetworkErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_video_network_error, the layout
    // id passed here.
    return (ViewVideoNetworkErrorBinding) ViewDataBinding.bind(component, view, R.layout.view_video_network_error);
  }
}
