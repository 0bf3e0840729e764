/*
 * Holds final, typed references to the views of the activity_forgot_password layout and offers
 * static factories that create a binding for it or attach one to existing views. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_forgot_password. The
 * bind overloads go through ViewDataBinding's static bind with the same layout id.
 * ActivityForgotPasswordBindingImpl looks up the views and fills these fields through the
 * protected constructor. Callers only read the fields after creation.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.EditTextBold;
import com.raldeto.ufsacademy.features.utilities.views.TextViewBold;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

/**
 * Abstract, so only a subclass that has already looked up every view can build an instance. Each
 * public field is then fixed for the life of the binding.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnCheckEmail;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView emailCheck;

  @NonNull
  public final TextViewRegular errorMessage;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final ImageView imageCountryCheck;

  @NonNull
  public final ImageView imageCountryClose;

  @NonNull
  public final ImageView imageCountrySelect;

  @NonNull
  public final TextViewBold labelCountry;

  @NonNull
  public final LinearLayout layoutCountry;

  @NonNull
  public final LinearLayout layoutCredentialsResetConfirm;

  @NonNull
  public final RelativeLayout layoutForgotPassword;

  /**
   * This is the root of the layout. The subclass fills it from slot 0 of its bindings array, not
   * from an entry in its id table.
   */
  @NonNull
  public final RelativeLayout layoutForgotPasswordParent;

  @NonNull
  public final LinearLayout lytEmail;

  @NonNull
  public final TextViewRegular resetConfirmEmail;

  @NonNull
  public final TextViewRegular resetConfirmText;

  @NonNull
  public final RelativeLayout rlvEmail;

  @NonNull
  public final TextViewBold textCountry;

  @NonNull
  public final TextViewRegular textCountryError;

  /**
   * Typed as ImageView, unlike title1 and title2, which are text views.
   */
  @NonNull
  public final ImageView title;

  @NonNull
  public final TextViewRegular title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final EditTextBold userEmail;

  /**
   * Receives every view already cast to its type, in the order the subclass passes them. The
   * parameter order must match that call exactly: several neighbours share a type, such as
   * imageCountryCheck, imageCountryClose and imageCountrySelect, so a swap would still compile but
   * wire the wrong view. _localFieldCount goes straight to ViewDataBinding, and the subclass
   * passes 0.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, Button btnCheckEmail, Button confirmButton, ImageView emailCheck,
      TextViewRegular errorMessage, RelativeLayout headerRl, ImageView imageCountryCheck,
      ImageView imageCountryClose, ImageView imageCountrySelect, TextViewBold labelCountry,
      LinearLayout layoutCountry, LinearLayout layoutCredentialsResetConfirm,
      RelativeLayout layoutForgotPassword, RelativeLayout layoutForgotPasswordParent,
      LinearLayout lytEmail, TextViewRegular resetConfirmEmail, TextViewRegular resetConfirmText,
      RelativeLayout rlvEmail, TextViewBold textCountry, TextViewRegular textCountryError,
      ImageView title, TextViewRegular title1, TextView title2, EditTextBold userEmail) {
    // The base constructor has to run before the fields are assigned, since Java requires super
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnCheckEmail = btnCheckEmail;
    this.confirmButton = confirmButton;
    this.emailCheck = emailCheck;
    this.errorMessage = errorMessage;
    this.headerRl = headerRl;
    this.imageCountryCheck = imageCountryCheck;
    this.imageCountryClose = imageCountryClose;
    this.imageCountrySelect = imageCountrySelect;
    this.labelCountry = labelCountry;
    this.layoutCountry = layoutCountry;
    this.layoutCredentialsResetConfirm = layoutCredentialsResetConfirm;
    this.layoutForgotPassword = layoutForgotPassword;
    this.layoutForgotPasswordParent = layoutForgotPasswordParent;
    this.lytEmail = lytEmail;
    this.resetConfirmEmail = resetConfirmEmail;
    this.resetConfirmText = resetConfirmText;
    this.rlvEmail = rlvEmail;
    this.textCountry = textCountry;
    this.textCountryError = textCountryError;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.userEmail = userEmail;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the overload that takes a component, passing DataBindingUtil.getDefaultComponent() as the
    // default. All inflate paths end in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is involved here. The chain reaches inflateInternal with a null root and
   * attachToRoot false, so the inflated views are not added to any ViewGroup.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, LayoutInflater adds the inflated views to root. The binding that
    // comes back is already typed for this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_forgot_password, using the default
   * component.
   */
  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.activity_forgot_password, so the view must come from that
    // layout. The general ViewDataBinding result is cast to this type.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
