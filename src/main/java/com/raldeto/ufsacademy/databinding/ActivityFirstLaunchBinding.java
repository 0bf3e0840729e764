/*
 * Exposes five views as public final fields filled once by the Impl constructor, so they never
 * change afterwards. Every inflate and bind overload ends in the library's inflateInternal or bind
 * with the activity_first_launch id, and the overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;

/**
 * Typed handle to the views of the activity_first_launch layout, with one final field per
 * id-mapped view.
 */
public abstract class ActivityFirstLaunchBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelSignUp;

  @NonNull
  public final RelativeLayout nullRel;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView tTryNowBtn;

  @NonNull
  public final FrameLayout viewTeaserVideoParent;

  /**
   * Field arguments are positional: the Impl passes slots 3, 2, 5, 4 and 1 in this order, so a
   * reordered parameter list must be mirrored there.
   */
  protected ActivityFirstLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelSignUp, RelativeLayout nullRel, TextView signText, TextView tTryNowBtn,
      FrameLayout viewTeaserVideoParent) {
    // _localFieldCount is 0 from the Impl, since this layout has no observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelSignUp = labelSignUp;
    this.nullRel = nullRel;
    this.signText = signText;
    this.tTryNowBtn = tTryNowBtn;
    this.viewTeaserVideoParent = viewTeaserVideoParent;
  }

  @NonNull
  public static ActivityFirstLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false: the root view comes back detached, and its layout_
    // attributes make no layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFirstLaunchBinding>inflateInternal(inflater, R.layout.activity_first_launch, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFirstLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFirstLaunchBinding>inflateInternal(inflater, R.layout.activity_first_launch, root, attachToRoot, component);
  }

  /**
   * The view is added to root only when attachToRoot is true; otherwise root just supplies its
   * layout params.
   */
  public static ActivityFirstLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstLaunchBinding bind(@NonNull View v, @Nullable Object component) {
    return (ActivityFirstLaunchBinding)bind(component, v, R.layout.activity_first_launch);
  }

  public static ActivityFirstLaunchBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }
}
