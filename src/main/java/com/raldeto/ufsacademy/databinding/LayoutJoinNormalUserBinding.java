/*
 * Defines the view-holder type for the layout_join_normal_user layout. It holds the team-code row:
 * a title, a TextInputLayout wrapping an EditTextBold, a bold error label, a join Button and the
 * RelativeLayout around them. The inflate and bind factories give R.layout.layout_join_normal_user
 * to ViewDataBinding, and the library returns the subclass mapped to that layout with every field
 * set. The deprecated overloads accept an explicit component; the others use
 * DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.textfield.TextInputLayout;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.EditTextBold;
import com.raldeto.ufsacademy.features.utilities.views.TextViewBold;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

public abstract class LayoutJoinNormalUserBinding extends ViewDataBinding {
  @NonNull
  public final Button joinBtn;

  @NonNull
  public final TextInputLayout joinLyt;

  @NonNull
  public final TextViewBold teamCodeError;

  @NonNull
  public final RelativeLayout teamCodeLyt;

  @NonNull
  public final TextViewRegular teamCodeTitle;

  @NonNull
  public final EditTextBold teamNameEt;

  /**
   * Called only by subclasses. Each view already located in the tree is kept in a final field, and
   * the observable field count is handed to ViewDataBinding.
   */
  protected LayoutJoinNormalUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button joinBtn, TextInputLayout joinLyt, TextViewBold teamCodeError,
      RelativeLayout teamCodeLyt, TextViewRegular teamCodeTitle, EditTextBold teamNameEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinBtn = joinBtn;
    this.joinLyt = joinLyt;
    this.teamCodeError = teamCodeError;
    this.teamCodeLyt = teamCodeLyt;
    this.teamCodeTitle = teamCodeTitle;
    this.teamNameEt = teamNameEt;
  }

  @NonNull
  public static LayoutJoinNormalUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. The root and attachToRoot arguments behave as
    // in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJoinNormalUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutJoinNormalUserBinding>inflateInternal(inflater, R.layout.layout_join_normal_user, root, attachToRoot, component);
  }

  /**
   * Passes a null parent with attachToRoot false, so LayoutInflater ignores the layout_ parameters
   * on the root view. The caller must attach the returned root.
   */
  @NonNull
  public static LayoutJoinNormalUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJoinNormalUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutJoinNormalUserBinding>inflateInternal(inflater, R.layout.layout_join_normal_user, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_join_normal_user tree for the library to
   * produce this type. If a binding is already stored on that root, it is returned.
   */
  public static LayoutJoinNormalUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutJoinNormalUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutJoinNormalUserBinding)bind(component, view, R.layout.layout_join_normal_user);
  }
}
