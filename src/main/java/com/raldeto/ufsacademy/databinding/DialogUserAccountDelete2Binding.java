/*
 * Exposes the eight id-bearing views of the dialog_user_account_delete_2 layout as final fields
 * set once by the constructor. They are two EditTextBold inputs, two TextViewRegular error texts,
 * a TextInputLayout, a LinearLayout, a RelativeLayout and an ImageView. The static inflate and
 * bind methods supply DataBindingUtil's default component and forward to overloads that inflate
 * R.layout.dialog_user_account_delete_2 through ViewDataBinding.inflateInternal or bind an
 * existing view.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.EditTextBold;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

public abstract class DialogUserAccountDelete2Binding extends ViewDataBinding {
  /**
   * email and passwordEt share the type EditTextBold, and emailError and passwordError share
   * TextViewRegular, so constructor arguments must keep declaration order to land in the right
   * fields.
   */
  @NonNull
  public final EditTextBold email;

  @NonNull
  public final TextViewRegular emailError;

  @NonNull
  public final TextInputLayout loginEmail;

  @NonNull
  public final LinearLayout lytPswd;

  @NonNull
  public final ImageView passToggle;

  @NonNull
  public final TextViewRegular passwordError;

  @NonNull
  public final EditTextBold passwordEt;

  @NonNull
  public final RelativeLayout rlvPswd;

  protected DialogUserAccountDelete2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, EditTextBold email, TextViewRegular emailError,
      TextInputLayout loginEmail, LinearLayout lytPswd, ImageView passToggle,
      TextViewRegular passwordError, EditTextBold passwordEt, RelativeLayout rlvPswd) {
    // Hands the component, root and observable-field count to ViewDataBinding before the fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.emailError = emailError;
    this.loginEmail = loginEmail;
    this.lytPswd = lytPswd;
    this.passToggle = passToggle;
    this.passwordError = passwordError;
    this.passwordEt = passwordEt;
    this.rlvPswd = rlvPswd;
  }

  /**
   * root, when non-null, gives layout parameters, and attachToRoot adds the result to it.
   */
  @NonNull
  public static DialogUserAccountDelete2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a binding whose root has no parent, so the caller must place it.
   */
  @NonNull
  public static DialogUserAccountDelete2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use only with a view inflated from this layout, because the cast in the overload depends on
   * it.
   */
  @NonNull
  public static DialogUserAccountDelete2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserAccountDelete2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUserAccountDelete2Binding>inflateInternal(inflater, R.layout.dialog_user_account_delete_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogUserAccountDelete2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUserAccountDelete2Binding>inflateInternal(inflater, R.layout.dialog_user_account_delete_2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogUserAccountDelete2Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUserAccountDelete2Binding)bind(component, view, R.layout.dialog_user_account_delete_2);
  }
}
