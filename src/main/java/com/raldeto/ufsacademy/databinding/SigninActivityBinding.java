/*
 * Holds typed, non-null references to the views of the signin_activity layout and offers static
 * factories that produce them. A subclass passes the already-mapped views into the protected
 * constructor, which stores each one in a public final field once ViewDataBinding is set up. The
 * inflate overloads inflate R.layout.signin_activity through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap an existing view through ViewDataBinding.bind. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() instead.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.EditTextMed;
import com.raldeto.ufsacademy.features.utilities.views.TextViewBold;
import com.raldeto.ufsacademy.features.utilities.views.TextViewMed;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

/**
 * Declares views only; the binding methods that ViewDataBinding leaves abstract are supplied by a
 * subclass, and callers obtain instances through inflate or bind.
 */
public abstract class SigninActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox cbDataAbroadConsent;

  @NonNull
  public final CheckBox cbKvkkConsent;

  @NonNull
  public final ImageView emailCheck;

  @NonNull
  public final ImageView emailClose;

  @NonNull
  public final TextViewRegular errorMessage;

  @NonNull
  public final TextViewRegular errorMessagePwd;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final ImageView imageCountryCheck;

  @NonNull
  public final ImageView imageCountryClose;

  @NonNull
  public final ImageView imageCountrySelect;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputPwd;

  @NonNull
  public final TextViewBold labelCountry;

  @NonNull
  public final LinearLayout layoutCountry;

  @NonNull
  public final LinearLayout layoutDataAbroadConsent;

  @NonNull
  public final LinearLayout layoutKvkkConsent;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final LinearLayout lytEmail;

  @NonNull
  public final LinearLayout lytPswd;

  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final ImageView pswdCheck;

  @NonNull
  public final ImageView pswdClose;

  @NonNull
  public final RelativeLayout rlvEmail;

  @NonNull
  public final RelativeLayout rlvPswd;

  @NonNull
  public final TextViewRegular tDataAbroadConsentMessage;

  @NonNull
  public final TextViewRegular tKvkkConsentMessage;

  @NonNull
  public final LinearLayout teamCodeLayout;

  @NonNull
  public final TextViewMed textCountry;

  @NonNull
  public final TextViewRegular textCountryError;

  @NonNull
  public final ImageView title;

  @NonNull
  public final TextViewRegular title1;

  @NonNull
  public final TextViewRegular title2;

  @NonNull
  public final TextViewRegular tvDataaboardConfirmError;

  @NonNull
  public final TextViewRegular tvForgotPassword;

  @NonNull
  public final TextViewRegular tvKvkkConfirmError;

  @NonNull
  public final EditTextMed userEmail;

  @NonNull
  public final EditTextMed userPassword;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The view
   * parameters come in alphabetical field order, from back to userPassword, and a subclass must
   * pass its views in that same order or they land in the wrong fields.
   */
  protected SigninActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, CheckBox cbDataAbroadConsent, CheckBox cbKvkkConsent, ImageView emailCheck,
      ImageView emailClose, TextViewRegular errorMessage, TextViewRegular errorMessagePwd,
      RelativeLayout headerRl, ImageView imageCountryCheck, ImageView imageCountryClose,
      ImageView imageCountrySelect, TextInputLayout inputEmail, TextInputLayout inputPwd,
      TextViewBold labelCountry, LinearLayout layoutCountry, LinearLayout layoutDataAbroadConsent,
      LinearLayout layoutKvkkConsent, Button loginButton, LinearLayout lytEmail,
      LinearLayout lytPswd, RelativeLayout mainRl, ImageView pswdCheck, ImageView pswdClose,
      RelativeLayout rlvEmail, RelativeLayout rlvPswd, TextViewRegular tDataAbroadConsentMessage,
      TextViewRegular tKvkkConsentMessage, LinearLayout teamCodeLayout, TextViewMed textCountry,
      TextViewRegular textCountryError, ImageView title, TextViewRegular title1,
      TextViewRegular title2, TextViewRegular tvDataaboardConfirmError,
      TextViewRegular tvForgotPassword, TextViewRegular tvKvkkConfirmError, EditTextMed userEmail,
      EditTextMed userPassword) {
    // Runs first, as Java requires, so ViewDataBinding's root and component are set before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cbDataAbroadConsent = cbDataAbroadConsent;
    this.cbKvkkConsent = cbKvkkConsent;
    this.emailCheck = emailCheck;
    this.emailClose = emailClose;
    this.errorMessage = errorMessage;
    this.errorMessagePwd = errorMessagePwd;
    this.headerRl = headerRl;
    this.imageCountryCheck = imageCountryCheck;
    this.imageCountryClose = imageCountryClose;
    this.imageCountrySelect = imageCountrySelect;
    this.inputEmail = inputEmail;
    this.inputPwd = inputPwd;
    this.labelCountry = labelCountry;
    this.layoutCountry = layoutCountry;
    this.layoutDataAbroadConsent = layoutDataAbroadConsent;
    this.layoutKvkkConsent = layoutKvkkConsent;
    this.loginButton = loginButton;
    this.lytEmail = lytEmail;
    this.lytPswd = lytPswd;
    this.mainRl = mainRl;
    this.pswdCheck = pswdCheck;
    this.pswdClose = pswdClose;
    this.rlvEmail = rlvEmail;
    this.rlvPswd = rlvPswd;
    this.tDataAbroadConsentMessage = tDataAbroadConsentMessage;
    this.tKvkkConsentMessage = tKvkkConsentMessage;
    this.teamCodeLayout = teamCodeLayout;
    this.textCountry = textCountry;
    this.textCountryError = textCountryError;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.tvDataaboardConfirmError = tvDataaboardConfirmError;
    this.tvForgotPassword = tvForgotPassword;
    this.tvKvkkConfirmError = tvKvkkConfirmError;
    this.userEmail = userEmail;
    this.userPassword = userPassword;
  }

  /**
   * Inflates signin_activity using the default binding component returned by DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static SigninActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; passing attachToRoot as
    // true adds the inflated layout to root as well as returning its binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SigninActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the layout is inflated unattached and is not given layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SigninActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates signin_activity and returns the binding for its root, which is then
    // cast to this type.
    return (SigninActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.signin_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SigninActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes null and false, the same as inflating with no parent and no attachment.
    return (SigninActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.signin_activity, null, false, bindingComponent);
  }

  public static SigninActivityBinding bind(@NonNull View view) {
    // For a view already inflated from signin_activity; fills in the default component and defers
    // to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SigninActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind produces the binding for view using the signin_activity layout id, and
    // the result is cast to this type.
    return (SigninActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.signin_activity);
  }
}
