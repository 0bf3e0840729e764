/*
 * Exposes five views of the teaser video layout as public final fields: a back icon inside a
 * header layout, a skip label, a RelativeLayout and a plain View parent. Static inflate overloads
 * create the tree from R.layout.teaser_video_activity, and bind overloads wrap an existing view
 * from it. Each overload without a component delegates using
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the fields through the
 * protected constructor.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;

public abstract class TeaserVideoActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout hiddenView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutHeaderBack;

  @NonNull
  public final TextView skipVideo;

  @NonNull
  public final View viewTeaserVideoParent;

  /**
   * Views must be passed in this alphabetical field order. The two RelativeLayout parameters could
   * be swapped without a compile error, which would wire hiddenView and layoutHeaderBack to each
   * other's views.
   */
  protected TeaserVideoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout hiddenView, ImageView ivBack, RelativeLayout layoutHeaderBack,
      TextView skipVideo, View viewTeaserVideoParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hiddenView = hiddenView;
    this.ivBack = ivBack;
    this.layoutHeaderBack = layoutHeaderBack;
    this.skipVideo = skipVideo;
    this.viewTeaserVideoParent = viewTeaserVideoParent;
  }

  @NonNull
  public static TeaserVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeaserVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the tree unattached, because no parent is given and attachToRoot is false.
    return ViewDataBinding.<TeaserVideoActivityBinding>inflateInternal(inflater, R.layout.teaser_video_activity, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TeaserVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the tree is
    // also added to it.
    return ViewDataBinding.<TeaserVideoActivityBinding>inflateInternal(inflater, R.layout.teaser_video_activity, root, attachToRoot, component);
  }

  public static TeaserVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The non-deprecated way to inflate into a parent; it passes the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeaserVideoActivityBinding bind(@NonNull View v, @Nullable Object component) {
    // Resolves the binding for a view already inflated from teaser_video_activity and casts it to
    // this type.
    return (TeaserVideoActivityBinding)bind(component, v, R.layout.teaser_video_activity);
  }

  public static TeaserVideoActivityBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }
}
