/*
 * Holds the three views of the sticky header layout: a Button, its RelativeLayout parent and a
 * TextViewMed label, each set once in the protected constructor. Static inflate overloads build
 * the tree from R.layout.sticky_header_view, and bind overloads wrap a view already inflated from
 * it. Overloads without a component delegate using DataBindingUtil.getDefaultComponent().
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.TextViewMed;

public abstract class StickyHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final Button stickyButton;

  @NonNull
  public final RelativeLayout stickyParent;

  @NonNull
  public final TextViewMed stickyTxt;

  /**
   * Parameters run alphabetically by field name, and a subclass must keep this order when passing
   * views.
   */
  protected StickyHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button stickyButton, RelativeLayout stickyParent, TextViewMed stickyTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stickyButton = stickyButton;
    this.stickyParent = stickyParent;
    this.stickyTxt = stickyTxt;
  }

  @NonNull
  public static StickyHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickyHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the header is returned detached, with no
    // parent to resolve its layout parameters.
    return ViewDataBinding.<StickyHeaderViewBinding>inflateInternal(inflater, R.layout.sticky_header_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static StickyHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the header is
    // also added to it.
    return ViewDataBinding.<StickyHeaderViewBinding>inflateInternal(inflater, R.layout.sticky_header_view, root, attachToRoot, component);
  }

  public static StickyHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry point for inflating into a parent; it delegates with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickyHeaderViewBinding bind(@NonNull View v, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view. The result is cast
    // to this type.
    return (StickyHeaderViewBinding)bind(component, v, R.layout.sticky_header_view);
  }

  public static StickyHeaderViewBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }
}
