/*
 * Gives typed access to the views of the R.layout.sign_up_activity layout. The static inflate
 * overloads build the view tree from that layout, and the bind overloads attach to a tree that is
 * already inflated. Both paths hand off to ViewDataBinding, which returns an instance of a
 * concrete subclass; that subclass's call to this constructor stores every view in a public final
 * field. Overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and
 * forward it, so in the end one of two ViewDataBinding calls does the work. Callers then reach
 * views through the fields, for example binding.emailEt, instead of calling findViewById.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.EditTextBold;
import com.raldeto.ufsacademy.features.utilities.views.RoundImageView;
import com.raldeto.ufsacademy.features.utilities.views.TextViewBold;
import com.raldeto.ufsacademy.features.utilities.views.TextViewMed;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegMidNight;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

/**
 * The class is abstract, so instances only come from the static factories below, which return a
 * concrete subclass typed as this class.
 */
public abstract class SignUpActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextViewRegular busineseTypeError;

  @NonNull
  public final EditTextBold businessAddress;

  @NonNull
  public final TextViewRegular businessAddressLabel;

  @NonNull
  public final TextViewRegular businessError;

  /**
   * This is one of nine EditTextBold fields, with businessAddress among them. Entered text is read
   * straight from these widgets, because this class holds no copy of it.
   */
  @NonNull
  public final EditTextBold busniessEt;

  @NonNull
  public final ImageView bussCheck;

  @NonNull
  public final ImageView bussClose;

  /**
   * This is the first of five CheckBox fields, the only checkable widgets here. Their checked
   * state lives only in each widget, so it must be read from the field at the moment it is needed.
   */
  @NonNull
  public final CheckBox cbAgeConfirm;

  @NonNull
  public final CheckBox cbDataAbroadConsent;

  @NonNull
  public final CheckBox cbEditTermCondition;

  @NonNull
  public final CheckBox cbKvvkConsent;

  @NonNull
  public final CheckBox cbPersonalDataConsent;

  @NonNull
  public final ImageView cityCheck;

  @NonNull
  public final ImageView cityClose;

  @NonNull
  public final TextViewRegular cityError;

  @NonNull
  public final EditTextBold cityEt;

  @NonNull
  public final RelativeLayout containerRl;

  /**
   * createUserButton is the only Button in the binding.
   */
  @NonNull
  public final Button createUserButton;

  @NonNull
  public final ImageView emailCheck;

  @NonNull
  public final ImageView emailClose;

  @NonNull
  public final EditTextBold emailEt;

  @NonNull
  public final TextViewRegular emailNameError;

  @NonNull
  public final EditTextBold etJobTypeOther;

  @NonNull
  public final TextViewRegular firstNameError;

  @NonNull
  public final EditTextBold firstNameEt;

  @NonNull
  public final ImageView fnameCheck;

  @NonNull
  public final ImageView fnameClose;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final ImageView imageCountryCheck;

  @NonNull
  public final ImageView imageCountryClose;

  @NonNull
  public final ImageView imageCountrySelect;

  @NonNull
  public final ImageView imageFindLocation;

  @NonNull
  public final FrameLayout imgUploadLyt;

  /**
   * This is one of eight TextInputLayout fields, with inputBusinessAddress through inputTaxNum in
   * alphabetical order. They are separate references from the EditTextBold fields, and setting
   * text on one does not touch the other.
   */
  @NonNull
  public final TextInputLayout inputBusinessAddress;

  @NonNull
  public final TextInputLayout inputBuss;

  @NonNull
  public final TextInputLayout inputCity;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputFName;

  @NonNull
  public final TextInputLayout inputLName;

  @NonNull
  public final TextInputLayout inputPswd;

  @NonNull
  public final TextInputLayout inputTaxNum;

  @NonNull
  public final ImageView ivBusinessSelect;

  @NonNull
  public final ImageView ivJobSelect;

  @NonNull
  public final ImageView ivTeamEdit;

  /**
   * Typed as the custom RoundImageView, so that class's own methods can be called without a cast.
   */
  @NonNull
  public final RoundImageView ivTeamProfile;

  @NonNull
  public final TextViewRegular jobTypeError;

  @NonNull
  public final ImageView jobTypeOtherCheck;

  @NonNull
  public final ImageView jobTypeOtherClose;

  @NonNull
  public final TextViewRegular jobTypeOtherError;

  @NonNull
  public final ImageView jobtypeCheck;

  @NonNull
  public final ImageView jobtypeClose;

  @NonNull
  public final TextViewBold labelCountry;

  @NonNull
  public final TextViewRegular lastNameError;

  @NonNull
  public final EditTextBold lastNameEt;

  @NonNull
  public final LinearLayout layoutAgeConfirm;

  @NonNull
  public final LinearLayout layoutBusinessAddress;

  @NonNull
  public final LinearLayout layoutConsent;

  @NonNull
  public final LinearLayout layoutCountry;

  @NonNull
  public final LinearLayout layoutDataAbroadConsent;

  @NonNull
  public final LinearLayout layoutEditTermCondition;

  @NonNull
  public final LinearLayout layoutKvvkConsent;

  @NonNull
  public final LinearLayout layoutPersonalDataConsent;

  @NonNull
  public final LinearLayout llAgeConfirm;

  @NonNull
  public final LinearLayout llTermCondition;

  @NonNull
  public final ImageView lnameCheck;

  @NonNull
  public final ImageView lnameClose;

  @NonNull
  public final LinearLayout lytBusiness;

  @NonNull
  public final LinearLayout lytBuss;

  @NonNull
  public final LinearLayout lytCity;

  @NonNull
  public final LinearLayout lytEmail;

  @NonNull
  public final LinearLayout lytFname;

  @NonNull
  public final LinearLayout lytJobType;

  @NonNull
  public final LinearLayout lytJobTypeOther;

  @NonNull
  public final LinearLayout lytLname;

  @NonNull
  public final LinearLayout lytPswd;

  @NonNull
  public final LinearLayout lytTaxNum;

  @NonNull
  public final RelativeLayout mainRl;

  /**
   * Unlike the other fields, this holds a nested binding object, not a View. Its views are reached
   * through its own fields, for example overlayContainer.<field>, and it is set in the same
   * constructor pass as the rest.
   */
  @NonNull
  public final OverlayContainerBinding overlayContainer;

  @NonNull
  public final RelativeLayout parentView;

  /**
   * passToggle is a plain ImageView. Any behaviour on passwordEt when it is tapped must be wired
   * by the code that uses this binding, since nothing here links the two.
   */
  @NonNull
  public final ImageView passToggle;

  @NonNull
  public final EditTextBold passwordEt;

  @NonNull
  public final TextViewRegular pswdNameError;

  @NonNull
  public final RelativeLayout rlvBusinessAddress;

  @NonNull
  public final RelativeLayout rlvBuss;

  @NonNull
  public final RelativeLayout rlvCity;

  @NonNull
  public final RelativeLayout rlvEmail;

  @NonNull
  public final RelativeLayout rlvFname;

  @NonNull
  public final RelativeLayout rlvLname;

  @NonNull
  public final RelativeLayout rlvPswd;

  @NonNull
  public final RelativeLayout rlvTaxNum;

  /**
   * scrollSignUpContent is the only ScrollView. Code that scrolls the form to a field, such as one
   * showing an error, goes through this reference.
   */
  @NonNull
  public final ScrollView scrollSignUpContent;

  @NonNull
  public final TextViewBold signTxt;

  @NonNull
  public final TextViewBold skipTxt;

  @NonNull
  public final TextViewRegular stepTxt;

  @NonNull
  public final TextViewRegular tAgeConfirm;

  @NonNull
  public final TextViewRegular tDataAbroadConsentMessage;

  @NonNull
  public final TextViewRegular tEditTermCondition;

  @NonNull
  public final TextViewRegular tKvkkConsentMessage;

  @NonNull
  public final TextViewRegular tPersonalDataConsentMessage;

  @NonNull
  public final TextViewBold tTeamUploadLabel;

  @NonNull
  public final ImageView taxNumCheck;

  @NonNull
  public final ImageView taxNumClose;

  @NonNull
  public final TextViewRegular taxNumError;

  @NonNull
  public final EditTextBold taxNumEt;

  /**
   * teamNameTitle is the only TextViewMed field, and titleTxt below is the only
   * TextViewRegMidNight field, so changing either layout tag's type requires changing exactly that
   * one field type.
   */
  @NonNull
  public final TextViewMed teamNameTitle;

  @NonNull
  public final TextViewBold textCountry;

  @NonNull
  public final TextViewRegular textCountryError;

  @NonNull
  public final TextViewBold textViewBusinessType;

  @NonNull
  public final TextViewBold textViewJobType;

  @NonNull
  public final TextViewRegular title1;

  @NonNull
  public final TextViewRegular title2;

  @NonNull
  public final TextViewRegMidNight titleTxt;

  @NonNull
  public final TextViewRegular tvAgeConfirmError;

  @NonNull
  public final TextViewBold tvBusinessType;

  @NonNull
  public final TextViewRegular tvDataaboardConfirmError;

  @NonNull
  public final TextViewRegular tvEmailSupport;

  @NonNull
  public final TextViewBold tvJobType;

  @NonNull
  public final TextViewRegular tvKvkkConfirmError;

  @NonNull
  public final TextViewRegular tvTermsConditionError;

  @NonNull
  public final ImageView typeBuisnessCheck;

  @NonNull
  public final ImageView typeBuisnessClose;

  /**
   * The parameters arrive in the same order as the fields are declared. Callers pass them by
   * position, so swapping two parameters of the same type, for example two ImageViews, would
   * compile but leave each field pointing at the wrong view.
   */
  protected SignUpActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextViewRegular busineseTypeError, EditTextBold businessAddress,
      TextViewRegular businessAddressLabel, TextViewRegular businessError, EditTextBold busniessEt,
      ImageView bussCheck, ImageView bussClose, CheckBox cbAgeConfirm,
      CheckBox cbDataAbroadConsent, CheckBox cbEditTermCondition, CheckBox cbKvvkConsent,
      CheckBox cbPersonalDataConsent, ImageView cityCheck, ImageView cityClose,
      TextViewRegular cityError, EditTextBold cityEt, RelativeLayout containerRl,
      Button createUserButton, ImageView emailCheck, ImageView emailClose, EditTextBold emailEt,
      TextViewRegular emailNameError, EditTextBold etJobTypeOther, TextViewRegular firstNameError,
      EditTextBold firstNameEt, ImageView fnameCheck, ImageView fnameClose,
      FrameLayout frameLayout, RelativeLayout headerRl, ImageView imageCountryCheck,
      ImageView imageCountryClose, ImageView imageCountrySelect, ImageView imageFindLocation,
      FrameLayout imgUploadLyt, TextInputLayout inputBusinessAddress, TextInputLayout inputBuss,
      TextInputLayout inputCity, TextInputLayout inputEmail, TextInputLayout inputFName,
      TextInputLayout inputLName, TextInputLayout inputPswd, TextInputLayout inputTaxNum,
      ImageView ivBusinessSelect, ImageView ivJobSelect, ImageView ivTeamEdit,
      RoundImageView ivTeamProfile, TextViewRegular jobTypeError, ImageView jobTypeOtherCheck,
      ImageView jobTypeOtherClose, TextViewRegular jobTypeOtherError, ImageView jobtypeCheck,
      ImageView jobtypeClose, TextViewBold labelCountry, TextViewRegular lastNameError,
      EditTextBold lastNameEt, LinearLayout layoutAgeConfirm, LinearLayout layoutBusinessAddress,
      LinearLayout layoutConsent, LinearLayout layoutCountry, LinearLayout layoutDataAbroadConsent,
      LinearLayout layoutEditTermCondition, LinearLayout layoutKvvkConsent,
      LinearLayout layoutPersonalDataConsent, LinearLayout llAgeConfirm,
      LinearLayout llTermCondition, ImageView lnameCheck, ImageView lnameClose,
      LinearLayout lytBusiness, LinearLayout lytBuss, LinearLayout lytCity, LinearLayout lytEmail,
      LinearLayout lytFname, LinearLayout lytJobType, LinearLayout lytJobTypeOther,
      LinearLayout lytLname, LinearLayout lytPswd, LinearLayout lytTaxNum, RelativeLayout mainRl,
      OverlayContainerBinding overlayContainer, RelativeLayout parentView, ImageView passToggle,
      EditTextBold passwordEt, TextViewRegular pswdNameError, RelativeLayout rlvBusinessAddress,
      RelativeLayout rlvBuss, RelativeLayout rlvCity, RelativeLayout rlvEmail,
      RelativeLayout rlvFname, RelativeLayout rlvLname, RelativeLayout rlvPswd,
      RelativeLayout rlvTaxNum, ScrollView scrollSignUpContent, TextViewBold signTxt,
      TextViewBold skipTxt, TextViewRegular stepTxt, TextViewRegular tAgeConfirm,
      TextViewRegular tDataAbroadConsentMessage, TextViewRegular tEditTermCondition,
      TextViewRegular tKvkkConsentMessage, TextViewRegular tPersonalDataConsentMessage,
      TextViewBold tTeamUploadLabel, ImageView taxNumCheck, ImageView taxNumClose,
      TextViewRegular taxNumError, EditTextBold taxNumEt, TextViewMed teamNameTitle,
      TextViewBold textCountry, TextViewRegular textCountryError, TextViewBold textViewBusinessType,
      TextViewBold textViewJobType, TextViewRegular title1, TextViewRegular title2,
      TextViewRegMidNight titleTxt, TextViewRegular tvAgeConfirmError, TextViewBold tvBusinessType,
      TextViewRegular tvDataaboardConfirmError, TextViewRegular tvEmailSupport,
      TextViewBold tvJobType, TextViewRegular tvKvkkConfirmError,
      TextViewRegular tvTermsConditionError, ImageView typeBuisnessCheck, ImageView typeBuisnessClose) {
    // Java requires the super call to come first. It hands the component, the root view and the
    // local field count to ViewDataBinding before any field here is touched.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once on every constructor path, or compilation
    // fails. A field added to the class therefore needs both a new parameter and a matching
    // assignment here.
    this.back = back;
    this.busineseTypeError = busineseTypeError;
    this.businessAddress = businessAddress;
    this.businessAddressLabel = businessAddressLabel;
    this.businessError = businessError;
    this.busniessEt = busniessEt;
    this.bussCheck = bussCheck;
    this.bussClose = bussClose;
    this.cbAgeConfirm = cbAgeConfirm;
    this.cbDataAbroadConsent = cbDataAbroadConsent;
    this.cbEditTermCondition = cbEditTermCondition;
    this.cbKvvkConsent = cbKvvkConsent;
    this.cbPersonalDataConsent = cbPersonalDataConsent;
    this.cityCheck = cityCheck;
    this.cityClose = cityClose;
    this.cityError = cityError;
    this.cityEt = cityEt;
    this.containerRl = containerRl;
    this.createUserButton = createUserButton;
    this.emailCheck = emailCheck;
    this.emailClose = emailClose;
    this.emailEt = emailEt;
    this.emailNameError = emailNameError;
    this.etJobTypeOther = etJobTypeOther;
    this.firstNameError = firstNameError;
    this.firstNameEt = firstNameEt;
    this.fnameCheck = fnameCheck;
    this.fnameClose = fnameClose;
    this.frameLayout = frameLayout;
    this.headerRl = headerRl;
    this.imageCountryCheck = imageCountryCheck;
    this.imageCountryClose = imageCountryClose;
    this.imageCountrySelect = imageCountrySelect;
    this.imageFindLocation = imageFindLocation;
    this.imgUploadLyt = imgUploadLyt;
    this.inputBusinessAddress = inputBusinessAddress;
    this.inputBuss = inputBuss;
    this.inputCity = inputCity;
    this.inputEmail = inputEmail;
    this.inputFName = inputFName;
    this.inputLName = inputLName;
    this.inputPswd = inputPswd;
    this.inputTaxNum = inputTaxNum;
    this.ivBusinessSelect = ivBusinessSelect;
    this.ivJobSelect = ivJobSelect;
    this.ivTeamEdit = ivTeamEdit;
    this.ivTeamProfile = ivTeamProfile;
    this.jobTypeError = jobTypeError;
    this.jobTypeOtherCheck = jobTypeOtherCheck;
    this.jobTypeOtherClose = jobTypeOtherClose;
    this.jobTypeOtherError = jobTypeOtherError;
    this.jobtypeCheck = jobtypeCheck;
    this.jobtypeClose = jobtypeClose;
    this.labelCountry = labelCountry;
    this.lastNameError = lastNameError;
    this.lastNameEt = lastNameEt;
    this.layoutAgeConfirm = layoutAgeConfirm;
    this.layoutBusinessAddress = layoutBusinessAddress;
    this.layoutConsent = layoutConsent;
    this.layoutCountry = layoutCountry;
    this.layoutDataAbroadConsent = layoutDataAbroadConsent;
    this.layoutEditTermCondition = layoutEditTermCondition;
    this.layoutKvvkConsent = layoutKvvkConsent;
    this.layoutPersonalDataConsent = layoutPersonalDataConsent;
    this.llAgeConfirm = llAgeConfirm;
    this.llTermCondition = llTermCondition;
    this.lnameCheck = lnameCheck;
    this.lnameClose = lnameClose;
    this.lytBusiness = lytBusiness;
    this.lytBuss = lytBuss;
    this.lytCity = lytCity;
    this.lytEmail = lytEmail;
    this.lytFname = lytFname;
    this.lytJobType = lytJobType;
    this.lytJobTypeOther = lytJobTypeOther;
    this.lytLname = lytLname;
    this.lytPswd = lytPswd;
    this.lytTaxNum = lytTaxNum;
    this.mainRl = mainRl;
    this.overlayContainer = overlayContainer;
    this.parentView = parentView;
    this.passToggle = passToggle;
    this.passwordEt = passwordEt;
    this.pswdNameError = pswdNameError;
    this.rlvBusinessAddress = rlvBusinessAddress;
    this.rlvBuss = rlvBuss;
    this.rlvCity = rlvCity;
    this.rlvEmail = rlvEmail;
    this.rlvFname = rlvFname;
    this.rlvLname = rlvLname;
    this.rlvPswd = rlvPswd;
    this.rlvTaxNum = rlvTaxNum;
    this.scrollSignUpContent = scrollSignUpContent;
    this.signTxt = signTxt;
    this.skipTxt = skipTxt;
    this.stepTxt = stepTxt;
    this.tAgeConfirm = tAgeConfirm;
    this.tDataAbroadConsentMessage = tDataAbroadConsentMessage;
    this.tEditTermCondition = tEditTermCondition;
    this.tKvkkConsentMessage = tKvkkConsentMessage;
    this.tPersonalDataConsentMessage = tPersonalDataConsentMessage;
    this.tTeamUploadLabel = tTeamUploadLabel;
    this.taxNumCheck = taxNumCheck;
    this.taxNumClose = taxNumClose;
    this.taxNumError = taxNumError;
    this.taxNumEt = taxNumEt;
    this.teamNameTitle = teamNameTitle;
    this.textCountry = textCountry;
    this.textCountryError = textCountryError;
    this.textViewBusinessType = textViewBusinessType;
    this.textViewJobType = textViewJobType;
    this.title1 = title1;
    this.title2 = title2;
    this.titleTxt = titleTxt;
    this.tvAgeConfirmError = tvAgeConfirmError;
    this.tvBusinessType = tvBusinessType;
    this.tvDataaboardConfirmError = tvDataaboardConfirmError;
    this.tvEmailSupport = tvEmailSupport;
    this.tvJobType = tvJobType;
    this.tvKvkkConfirmError = tvKvkkConfirmError;
    this.tvTermsConditionError = tvTermsConditionError;
    this.typeBuisnessCheck = typeBuisnessCheck;
    // After this line all the fields are set. The instance is only returned to callers after
    // construction, so they never see a field left unset.
    this.typeBuisnessClose = typeBuisnessClose;
  }

  /**
   * Inflates the layout with no parent, using the component returned by DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static SignUpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards to the two-argument overload with the default component, which inflates with a
    // null parent and attachToRoot false. The returned root is not attached anywhere, and the
    // caller must place it, for example as an Activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, LayoutInflater uses it to create the top view's layout params. The view
   * is added to root only when attachToRoot is true; with a null root, attachToRoot has no effect.
   */
  @NonNull
  public static SignUpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument call supplies the component from DataBindingUtil.getDefaultComponent(), so callers do not
    // pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignUpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. The cast holds only while that
    // layout id maps to this class or a subclass; otherwise it throws ClassCastException at this
    // line.
    return (SignUpActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sign_up_activity, root, attachToRoot, component);
  }

  /**
   * This is the path for the no-parent case, reached from the one-argument inflate above. The
   * component may be null.
   */
  @NonNull
  @Deprecated
  public static SignUpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed null parent and false flag mean the top view gets no layout params from a parent.
    // Sizes set on the root tag of the layout then depend on where the caller later adds the view.
    return (SignUpActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sign_up_activity, null, false, component);
  }

  /**
   * This is for a view tree that is already inflated, for example one set earlier by
   * setContentView. It forwards with the default component rather than inflating again.
   */
  public static SignUpActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignUpActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so that ViewDataBinding builds the binding for sign_up_activity. The
    // argument order here is component, then view, then id, which differs from this method's own
    // parameter order.
    return (SignUpActivityBinding)ViewDataBinding.bind(component, view, R.layout.sign_up_activity);
  }
}
