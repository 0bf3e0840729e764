/*
 * Exposes the four views of the splash layout as public final fields. Static factories either
 * inflate R.layout.splash_activity or wrap a view already inflated from it. Each overload without
 * a component passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which
 * calls into ViewDataBinding. A concrete subclass supplies the view instances through the
 * protected constructor.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.TextViewMed;

import pl.droidsonroids.gif.GifImageView;

public abstract class SplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextViewMed labelErrorMessage;

  @NonNull
  public final RelativeLayout rlayoutSplashNoNetwork;

  @NonNull
  public final GifImageView splashIv;

  @NonNull
  public final TextViewMed tSplashRetry;

  /**
   * Fields are filled in parameter order, which is alphabetical by field name. Subclasses must
   * pass views in exactly this order: the two TextViewMed parameters could be swapped without a
   * compile error.
   */
  protected SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewMed labelErrorMessage, RelativeLayout rlayoutSplashNoNetwork, GifImageView splashIv,
      TextViewMed tSplashRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelErrorMessage = labelErrorMessage;
    this.rlayoutSplashNoNetwork = rlayoutSplashNoNetwork;
    this.splashIv = splashIv;
    this.tSplashRetry = tSplashRetry;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree comes back unattached, and its
    // root layout parameters are not resolved against any parent.
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the caller give a parent for layout parameters and choose whether the tree is also
    // added to it.
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, root, attachToRoot, component);
  }

  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashActivityBinding bind(@NonNull View v, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for a view already inflated from
    // splash_activity. The result is cast back to this type.
    return (SplashActivityBinding)bind(component, v, R.layout.splash_activity);
  }

  public static SplashActivityBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }
}
