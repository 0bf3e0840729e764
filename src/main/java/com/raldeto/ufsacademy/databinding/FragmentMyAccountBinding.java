/*
 * Holds typed references to the views of R.layout.fragment_my_account, and static factories that
 * either inflate that layout or attach to a view that already exists. The class is abstract and
 * its constructor is protected, so every instance comes from a concrete subclass. The factories
 * reach that subclass through ViewDataBinding's bind and inflateInternal with this layout id, then
 * cast the result to this type. Each public field is set once in the constructor and never
 * changes, so callers can keep the binding and read any view without findViewById. The overloads
 * that take no component forward to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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
 * Extends ViewDataBinding, which keeps the root view and binding component passed up from the
 * constructor. Every field below is public and final, so a view can be reached directly, for
 * example as binding.firstNameEt. The reference itself cannot be replaced after construction.
 */
public abstract class FragmentMyAccountBinding extends ViewDataBinding {
  /**
   * Declared as the platform TextView, while most other text fields use TextViewRegular,
   * TextViewBold, TextViewMed or TextViewRegMidNight. Only the plain TextView API is available
   * through this field without a cast.
   */
  public final TextView accCountryText;

  /**
   * Field names keep their spelling as declared, for example busineseTypeError, busniessEt and
   * typeBuisnessCheck. Renaming one means changing the field, the matching constructor parameter,
   * its assignment and any caller that reads it.
   */
  public final TextViewRegular busineseTypeError;

  /**
   * Typed as EditTextBold, like busniessEt, cityEt, edAccountEmail, edAccountTeam, etJobTypeOther,
   * firstNameEt, lastNameEt and taxNumEt. The binding stores no text values, so what the user
   * typed has to be read from the view itself.
   */
  public final EditTextBold businessAddress;

  public final TextViewRegular businessAddressLabel;

  public final TextViewRegular businessError;

  public final TextViewBold businessName;

  public final TextViewRegular businessNameHeader;

  public final EditTextBold busniessEt;

  /**
   * One of the ImageView pairs named with Check and Close suffixes, such as bussCheck/bussClose,
   * cityCheck/cityClose and fnameCheck/fnameClose. This class only holds the references, so any
   * change to their visibility or image is made by code that uses the binding.
   */
  public final ImageView bussCheck;

  public final ImageView bussClose;

  public final TextViewMed buttonAccountDelete;

  /**
   * One of five CheckBox fields. The binding keeps no checked state of its own, so the current
   * value comes from isChecked() on the view, and listeners are attached to the view directly.
   */
  public final CheckBox cbDataAbroadConsent;

  public final CheckBox cbEditSubscribeEmail;

  public final CheckBox cbEditTermCondition;

  public final CheckBox cbKvkkConsent;

  public final CheckBox cbPersonalDataConsent;

  public final ImageView cityCheck;

  public final ImageView cityClose;

  public final TextViewRegular cityError;

  public final EditTextBold cityEt;

  public final TextViewRegular cityHeader;

  public final TextViewBold cityName;

  public final RelativeLayout containerRl;

  public final TextViewBold country;

  public final ImageView countryCheck;

  public final ImageView countryCheckLang;

  public final ImageView countryClose;

  public final ImageView countryCloseLang;

  public final TextViewRegular countryHeader;

  public final EditTextBold edAccountEmail;

  public final EditTextBold edAccountTeam;

  public final TextViewBold email;

  public final TextViewRegular emailHeader;

  public final EditTextBold etJobTypeOther;

  public final TextViewBold firstName;

  /**
   * One of the TextViewRegular fields whose names end in Error, among them lastNameError,
   * cityError, businessError, jobTypeError and taxNumError. These are separate views from the
   * TextInputLayout fields, so text shown here is set on this TextView and does not go through
   * TextInputLayout.setError.
   */
  public final TextViewRegular firstNameError;

  public final EditTextBold firstNameEt;

  public final TextViewRegular firstNameHeader;

  public final FrameLayout flayoutAccountProfileImage;

  public final ImageView fnameCheck;

  public final ImageView fnameClose;

  public final ImageView imageFindLocation;

  /**
   * One of eight TextInputLayout fields, inputAccountEmail through inputTaxNum. They are distinct
   * objects from the EditTextBold fields, so a hint or error set on a TextInputLayout and text set
   * on an EditTextBold are separate calls on separate fields.
   */
  public final TextInputLayout inputAccountEmail;

  public final TextInputLayout inputAccountTeam;

  public final TextInputLayout inputBusinessAddress;

  public final TextInputLayout inputBuss;

  public final TextInputLayout inputCity;

  public final TextInputLayout inputFName;

  public final TextInputLayout inputLName;

  public final TextInputLayout inputTaxNum;

  public final ImageView ivAccountBack;

  public final ImageView ivAccountEmailCheck;

  public final ImageView ivAccountPasswordCheck;

  public final ImageView ivAccountProfileEditLabel;

  /**
   * Typed as RoundImageView rather than ImageView, as is ivAccountProfileImageEdit. Any method
   * specific to that class can be called here without a cast.
   */
  public final RoundImageView ivAccountProfileImage;

  public final RoundImageView ivAccountProfileImageEdit;

  public final ImageView ivAccountTeamCheck;

  public final ImageView ivBusinessSelect;

  public final ImageView ivCountrySelect;

  public final ImageView ivCountrySelectLang;

  public final ImageView ivJobSelect;

  public final TextViewRegular jobTitleHeaderName;

  public final TextViewBold jobTitleName;

  public final TextViewRegular jobTypeError;

  public final ImageView jobTypeOtherCheck;

  public final ImageView jobTypeOtherClose;

  public final TextViewRegular jobTypeOtherError;

  public final ImageView jobtypeCheck;

  public final ImageView jobtypeClose;

  public final TextViewBold lang;

  public final TextViewRegular langHeader;

  public final TextViewBold lastName;

  public final TextViewRegular lastNameError;

  public final EditTextBold lastNameEt;

  public final TextViewRegular lastNameHeader;

  /**
   * This ScrollView and layoutAccountNonEditableScroll are both held at once. The binding does not
   * choose which one is visible; any switch between them is done by the code that owns the
   * binding.
   */
  public final ScrollView layoutAccountEditableScroll;

  public final RelativeLayout layoutAccountHeader;

  public final ScrollView layoutAccountNonEditableScroll;

  public final RelativeLayout layoutAccountTeam;

  public final LinearLayout layoutBusinessAddress;

  public final LinearLayout layoutConsent;

  public final LinearLayout layoutDataAbroadConsent;

  public final LinearLayout layoutEditEmailSubscribe;

  public final LinearLayout layoutEditTermCondition;

  public final LinearLayout layoutKvkkConsent;

  public final RelativeLayout layoutMainMyAccount;

  public final LinearLayout layoutPersonalDataConsent;

  public final LinearLayout llTaxNumber;

  public final LinearLayout llTermCondition;

  public final ImageView lnameCheck;

  public final ImageView lnameClose;

  public final LinearLayout lytAccountEmail;

  public final LinearLayout lytAccountPassword;

  public final LinearLayout lytAccountTeam;

  public final LinearLayout lytBusiness;

  public final LinearLayout lytBuss;

  public final LinearLayout lytCity;

  public final LinearLayout lytCountry;

  public final LinearLayout lytCountryLang;

  public final LinearLayout lytFname;

  public final LinearLayout lytJobType;

  public final LinearLayout lytJobTypeOther;

  public final LinearLayout lytLname;

  public final LinearLayout lytTaxNum;

  public final TextViewBold password;

  public final TextViewRegular passwordHeader;

  public final RelativeLayout rlvAccountEmail;

  public final RelativeLayout rlvAccountTeam;

  public final RelativeLayout rlvBusinessAddress;

  public final RelativeLayout rlvBuss;

  public final RelativeLayout rlvCity;

  public final RelativeLayout rlvFname;

  public final RelativeLayout rlvLname;

  public final RelativeLayout rlvTaxNum;

  public final TextViewBold tAccountCampaignTermsCondition;

  /**
   * Declared as TextViewMed, like buttonAccountDelete, tAccountLogout and tAccountSaveBtn. The
   * binding attaches no click behaviour, so any click listener on these is set by the code that
   * uses this binding.
   */
  public final TextViewMed tAccountCancelBtn;

  public final TextViewRegular tAccountDetailsTitle;

  public final TextViewRegular tAccountEditBtn;

  /**
   * The only field typed as TextViewRegMidNight, so methods of that class are reachable here
   * without a cast.
   */
  public final TextViewRegMidNight tAccountHeaderTitle;

  public final TextViewRegular tAccountLeaveTeam;

  public final TextViewMed tAccountLogout;

  public final TextViewBold tAccountPassHeader;

  public final TextViewBold tAccountPassword;

  public final TextViewBold tAccountPrivacyNotice;

  public final TextViewBold tAccountProfileLabel;

  public final TextViewMed tAccountSaveBtn;

  public final TextViewRegular tAccountTeamHeader;

  public final TextViewBold tAccountTeamName;

  public final TextViewBold tAccountTermsCondition;

  public final TextViewRegular tDataAbroadConsentMessage;

  public final TextViewRegular tEditSubscribeMessage;

  public final TextViewRegular tEditTermCondition;

  public final TextViewRegular tKvkkConsentMessage;

  public final TextViewRegular tPersonalDataConsentMessage;

  public final ImageView taxNumCheck;

  public final ImageView taxNumClose;

  public final TextViewRegular taxNumError;

  public final EditTextBold taxNumEt;

  public final TextViewBold textViewBusinessType;

  public final TextViewBold textViewCountry;

  public final TextViewBold textViewCountryLang;

  public final TextViewBold textViewJobType;

  public final TextViewRegular title2;

  public final TextViewBold tvBusinessAddress;

  public final TextViewRegular tvBusinessAddressHeader;

  public final TextViewBold tvBusinessType;

  public final TextViewBold tvCountry;

  public final TextViewBold tvCountryLang;

  public final TextViewRegular tvDataabroadConfirmError;

  public final TextViewRegular tvEmailSupport;

  public final TextViewBold tvJobType;

  public final TextViewRegular tvKvkkConfirmError;

  public final TextViewBold tvTaxNum;

  public final TextViewRegular tvTaxNumHeader;

  public final ImageView typeBuisnessCheck;

  public final ImageView typeBuisnessClose;

  public final TextViewRegular typeOfBusinessHeader;

  public final TextViewBold typeOfBusinessName;

  /**
   * Protected and reachable only from a subclass, since the class is abstract. Parameters are
   * positional and neighbours often share a type; bussCheck and bussClose, for example, are both
   * ImageView. Swapping two same-typed arguments still compiles but leaves each field pointing at
   * the other's view. The parameter order matches the order of the field declarations, so adding a
   * view means inserting it at the same position in the fields, the parameter list and the
   * assignments.
   */
  protected FragmentMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accCountryText, TextViewRegular busineseTypeError, EditTextBold businessAddress,
      TextViewRegular businessAddressLabel, TextViewRegular businessError,
      TextViewBold businessName, TextViewRegular businessNameHeader, EditTextBold busniessEt,
      ImageView bussCheck, ImageView bussClose, TextViewMed buttonAccountDelete,
      CheckBox cbDataAbroadConsent, CheckBox cbEditSubscribeEmail, CheckBox cbEditTermCondition,
      CheckBox cbKvkkConsent, CheckBox cbPersonalDataConsent, ImageView cityCheck,
      ImageView cityClose, TextViewRegular cityError, EditTextBold cityEt,
      TextViewRegular cityHeader, TextViewBold cityName, RelativeLayout containerRl,
      TextViewBold country, ImageView countryCheck, ImageView countryCheckLang,
      ImageView countryClose, ImageView countryCloseLang, TextViewRegular countryHeader,
      EditTextBold edAccountEmail, EditTextBold edAccountTeam, TextViewBold email,
      TextViewRegular emailHeader, EditTextBold etJobTypeOther, TextViewBold firstName,
      TextViewRegular firstNameError, EditTextBold firstNameEt, TextViewRegular firstNameHeader,
      FrameLayout flayoutAccountProfileImage, ImageView fnameCheck, ImageView fnameClose,
      ImageView imageFindLocation, TextInputLayout inputAccountEmail,
      TextInputLayout inputAccountTeam, TextInputLayout inputBusinessAddress,
      TextInputLayout inputBuss, TextInputLayout inputCity, TextInputLayout inputFName,
      TextInputLayout inputLName, TextInputLayout inputTaxNum, ImageView ivAccountBack,
      ImageView ivAccountEmailCheck, ImageView ivAccountPasswordCheck,
      ImageView ivAccountProfileEditLabel, RoundImageView ivAccountProfileImage,
      RoundImageView ivAccountProfileImageEdit, ImageView ivAccountTeamCheck,
      ImageView ivBusinessSelect, ImageView ivCountrySelect, ImageView ivCountrySelectLang,
      ImageView ivJobSelect, TextViewRegular jobTitleHeaderName, TextViewBold jobTitleName,
      TextViewRegular jobTypeError, ImageView jobTypeOtherCheck, ImageView jobTypeOtherClose,
      TextViewRegular jobTypeOtherError, ImageView jobtypeCheck, ImageView jobtypeClose,
      TextViewBold lang, TextViewRegular langHeader, TextViewBold lastName,
      TextViewRegular lastNameError, EditTextBold lastNameEt, TextViewRegular lastNameHeader,
      ScrollView layoutAccountEditableScroll, RelativeLayout layoutAccountHeader,
      ScrollView layoutAccountNonEditableScroll, RelativeLayout layoutAccountTeam,
      LinearLayout layoutBusinessAddress, LinearLayout layoutConsent,
      LinearLayout layoutDataAbroadConsent, LinearLayout layoutEditEmailSubscribe,
      LinearLayout layoutEditTermCondition, LinearLayout layoutKvkkConsent,
      RelativeLayout layoutMainMyAccount, LinearLayout layoutPersonalDataConsent,
      LinearLayout llTaxNumber, LinearLayout llTermCondition, ImageView lnameCheck,
      ImageView lnameClose, LinearLayout lytAccountEmail, LinearLayout lytAccountPassword,
      LinearLayout lytAccountTeam, LinearLayout lytBusiness, LinearLayout lytBuss,
      LinearLayout lytCity, LinearLayout lytCountry, LinearLayout lytCountryLang,
      LinearLayout lytFname, LinearLayout lytJobType, LinearLayout lytJobTypeOther,
      LinearLayout lytLname, LinearLayout lytTaxNum, TextViewBold password,
      TextViewRegular passwordHeader, RelativeLayout rlvAccountEmail, RelativeLayout rlvAccountTeam,
      RelativeLayout rlvBusinessAddress, RelativeLayout rlvBuss, RelativeLayout rlvCity,
      RelativeLayout rlvFname, RelativeLayout rlvLname, RelativeLayout rlvTaxNum,
      TextViewBold tAccountCampaignTermsCondition, TextViewMed tAccountCancelBtn,
      TextViewRegular tAccountDetailsTitle, TextViewRegular tAccountEditBtn,
      TextViewRegMidNight tAccountHeaderTitle, TextViewRegular tAccountLeaveTeam,
      TextViewMed tAccountLogout, TextViewBold tAccountPassHeader, TextViewBold tAccountPassword,
      TextViewBold tAccountPrivacyNotice, TextViewBold tAccountProfileLabel,
      TextViewMed tAccountSaveBtn, TextViewRegular tAccountTeamHeader, TextViewBold tAccountTeamName,
      TextViewBold tAccountTermsCondition, TextViewRegular tDataAbroadConsentMessage,
      TextViewRegular tEditSubscribeMessage, TextViewRegular tEditTermCondition,
      TextViewRegular tKvkkConsentMessage, TextViewRegular tPersonalDataConsentMessage,
      ImageView taxNumCheck, ImageView taxNumClose, TextViewRegular taxNumError,
      EditTextBold taxNumEt, TextViewBold textViewBusinessType, TextViewBold textViewCountry,
      TextViewBold textViewCountryLang, TextViewBold textViewJobType, TextViewRegular title2,
      TextViewBold tvBusinessAddress, TextViewRegular tvBusinessAddressHeader,
      TextViewBold tvBusinessType, TextViewBold tvCountry, TextViewBold tvCountryLang,
      TextViewRegular tvDataabroadConfirmError, TextViewRegular tvEmailSupport,
      TextViewBold tvJobType, TextViewRegular tvKvkkConfirmError, TextViewBold tvTaxNum,
      TextViewRegular tvTaxNumHeader, ImageView typeBuisnessCheck, ImageView typeBuisnessClose,
      TextViewRegular typeOfBusinessHeader, TextViewBold typeOfBusinessName) {
    // Java requires this call to come first. It hands the binding component, root view and
    // _localFieldCount to ViewDataBinding unchanged, and nothing in this class reads them again.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned exactly once, from the parameter of the same name. No argument is
    // checked for null, so whatever the subclass passes, null included, is what callers later read
    // from that field.
    this.accCountryText = accCountryText;
    this.busineseTypeError = busineseTypeError;
    this.businessAddress = businessAddress;
    this.businessAddressLabel = businessAddressLabel;
    this.businessError = businessError;
    this.businessName = businessName;
    this.businessNameHeader = businessNameHeader;
    this.busniessEt = busniessEt;
    this.bussCheck = bussCheck;
    this.bussClose = bussClose;
    this.buttonAccountDelete = buttonAccountDelete;
    this.cbDataAbroadConsent = cbDataAbroadConsent;
    this.cbEditSubscribeEmail = cbEditSubscribeEmail;
    this.cbEditTermCondition = cbEditTermCondition;
    this.cbKvkkConsent = cbKvkkConsent;
    this.cbPersonalDataConsent = cbPersonalDataConsent;
    this.cityCheck = cityCheck;
    this.cityClose = cityClose;
    this.cityError = cityError;
    this.cityEt = cityEt;
    this.cityHeader = cityHeader;
    this.cityName = cityName;
    this.containerRl = containerRl;
    this.country = country;
    this.countryCheck = countryCheck;
    this.countryCheckLang = countryCheckLang;
    this.countryClose = countryClose;
    this.countryCloseLang = countryCloseLang;
    this.countryHeader = countryHeader;
    this.edAccountEmail = edAccountEmail;
    this.edAccountTeam = edAccountTeam;
    this.email = email;
    this.emailHeader = emailHeader;
    this.etJobTypeOther = etJobTypeOther;
    this.firstName = firstName;
    this.firstNameError = firstNameError;
    this.firstNameEt = firstNameEt;
    this.firstNameHeader = firstNameHeader;
    this.flayoutAccountProfileImage = flayoutAccountProfileImage;
    this.fnameCheck = fnameCheck;
    this.fnameClose = fnameClose;
    this.imageFindLocation = imageFindLocation;
    this.inputAccountEmail = inputAccountEmail;
    this.inputAccountTeam = inputAccountTeam;
    this.inputBusinessAddress = inputBusinessAddress;
    this.inputBuss = inputBuss;
    this.inputCity = inputCity;
    this.inputFName = inputFName;
    this.inputLName = inputLName;
    this.inputTaxNum = inputTaxNum;
    this.ivAccountBack = ivAccountBack;
    this.ivAccountEmailCheck = ivAccountEmailCheck;
    this.ivAccountPasswordCheck = ivAccountPasswordCheck;
    this.ivAccountProfileEditLabel = ivAccountProfileEditLabel;
    this.ivAccountProfileImage = ivAccountProfileImage;
    this.ivAccountProfileImageEdit = ivAccountProfileImageEdit;
    this.ivAccountTeamCheck = ivAccountTeamCheck;
    this.ivBusinessSelect = ivBusinessSelect;
    this.ivCountrySelect = ivCountrySelect;
    this.ivCountrySelectLang = ivCountrySelectLang;
    this.ivJobSelect = ivJobSelect;
    this.jobTitleHeaderName = jobTitleHeaderName;
    this.jobTitleName = jobTitleName;
    this.jobTypeError = jobTypeError;
    this.jobTypeOtherCheck = jobTypeOtherCheck;
    this.jobTypeOtherClose = jobTypeOtherClose;
    this.jobTypeOtherError = jobTypeOtherError;
    this.jobtypeCheck = jobtypeCheck;
    this.jobtypeClose = jobtypeClose;
    this.lang = lang;
    this.langHeader = langHeader;
    this.lastName = lastName;
    this.lastNameError = lastNameError;
    this.lastNameEt = lastNameEt;
    this.lastNameHeader = lastNameHeader;
    this.layoutAccountEditableScroll = layoutAccountEditableScroll;
    this.layoutAccountHeader = layoutAccountHeader;
    this.layoutAccountNonEditableScroll = layoutAccountNonEditableScroll;
    this.layoutAccountTeam = layoutAccountTeam;
    this.layoutBusinessAddress = layoutBusinessAddress;
    this.layoutConsent = layoutConsent;
    this.layoutDataAbroadConsent = layoutDataAbroadConsent;
    this.layoutEditEmailSubscribe = layoutEditEmailSubscribe;
    this.layoutEditTermCondition = layoutEditTermCondition;
    this.layoutKvkkConsent = layoutKvkkConsent;
    this.layoutMainMyAccount = layoutMainMyAccount;
    this.layoutPersonalDataConsent = layoutPersonalDataConsent;
    this.llTaxNumber = llTaxNumber;
    this.llTermCondition = llTermCondition;
    this.lnameCheck = lnameCheck;
    this.lnameClose = lnameClose;
    this.lytAccountEmail = lytAccountEmail;
    this.lytAccountPassword = lytAccountPassword;
    this.lytAccountTeam = lytAccountTeam;
    this.lytBusiness = lytBusiness;
    this.lytBuss = lytBuss;
    this.lytCity = lytCity;
    this.lytCountry = lytCountry;
    this.lytCountryLang = lytCountryLang;
    this.lytFname = lytFname;
    this.lytJobType = lytJobType;
    this.lytJobTypeOther = lytJobTypeOther;
    this.lytLname = lytLname;
    this.lytTaxNum = lytTaxNum;
    this.password = password;
    this.passwordHeader = passwordHeader;
    this.rlvAccountEmail = rlvAccountEmail;
    this.rlvAccountTeam = rlvAccountTeam;
    this.rlvBusinessAddress = rlvBusinessAddress;
    this.rlvBuss = rlvBuss;
    this.rlvCity = rlvCity;
    this.rlvFname = rlvFname;
    this.rlvLname = rlvLname;
    this.rlvTaxNum = rlvTaxNum;
    this.tAccountCampaignTermsCondition = tAccountCampaignTermsCondition;
    this.tAccountCancelBtn = tAccountCancelBtn;
    this.tAccountDetailsTitle = tAccountDetailsTitle;
    this.tAccountEditBtn = tAccountEditBtn;
    this.tAccountHeaderTitle = tAccountHeaderTitle;
    this.tAccountLeaveTeam = tAccountLeaveTeam;
    this.tAccountLogout = tAccountLogout;
    this.tAccountPassHeader = tAccountPassHeader;
    this.tAccountPassword = tAccountPassword;
    this.tAccountPrivacyNotice = tAccountPrivacyNotice;
    this.tAccountProfileLabel = tAccountProfileLabel;
    this.tAccountSaveBtn = tAccountSaveBtn;
    this.tAccountTeamHeader = tAccountTeamHeader;
    this.tAccountTeamName = tAccountTeamName;
    this.tAccountTermsCondition = tAccountTermsCondition;
    this.tDataAbroadConsentMessage = tDataAbroadConsentMessage;
    this.tEditSubscribeMessage = tEditSubscribeMessage;
    this.tEditTermCondition = tEditTermCondition;
    this.tKvkkConsentMessage = tKvkkConsentMessage;
    this.tPersonalDataConsentMessage = tPersonalDataConsentMessage;
    this.taxNumCheck = taxNumCheck;
    this.taxNumClose = taxNumClose;
    this.taxNumError = taxNumError;
    this.taxNumEt = taxNumEt;
    this.textViewBusinessType = textViewBusinessType;
    this.textViewCountry = textViewCountry;
    this.textViewCountryLang = textViewCountryLang;
    this.textViewJobType = textViewJobType;
    this.title2 = title2;
    this.tvBusinessAddress = tvBusinessAddress;
    this.tvBusinessAddressHeader = tvBusinessAddressHeader;
    this.tvBusinessType = tvBusinessType;
    this.tvCountry = tvCountry;
    this.tvCountryLang = tvCountryLang;
    this.tvDataabroadConfirmError = tvDataabroadConfirmError;
    this.tvEmailSupport = tvEmailSupport;
    this.tvJobType = tvJobType;
    this.tvKvkkConfirmError = tvKvkkConfirmError;
    this.tvTaxNum = tvTaxNum;
    this.tvTaxNumHeader = tvTaxNumHeader;
    this.typeBuisnessCheck = typeBuisnessCheck;
    this.typeBuisnessClose = typeBuisnessClose;
    this.typeOfBusinessHeader = typeOfBusinessHeader;
    this.typeOfBusinessName = typeOfBusinessName;
  }

  /**
   * Binds to a view that already exists. It hands off to the two-argument overload with the
   * component from DataBindingUtil.getDefaultComponent(), so it behaves the same as passing that component
   * explicitly.
   */
  public static FragmentMyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to the four-argument overload with the default component. The root and attachToRoot
   * values keep their LayoutInflater meaning. Inflating with a parent container and false, for
   * example, gives the top-level view layout params from that parent without adding it, so the
   * caller can return binding.getRoot() and let the container attach it.
   */
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated together with the other component-taking overloads. The overloads without a
   * component route through this one, so callers that use them do not call a deprecated method
   * themselves.
   */
  @Deprecated
  public static FragmentMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this class's layout id so ViewDataBinding can resolve the binding for that layout.
    // The cast relies on the result being a subclass of this type; this method adds no check of
    // its own.
    return (FragmentMyAccountBinding)bind(component, view, R.layout.fragment_my_account);
  }

  /**
   * Deprecated like bind with a component. It is the common path for the three-argument inflate,
   * which supplies the default component.
   */
  @Deprecated
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root, attachToRoot and component are passed through unchanged; only the layout id is fixed
    // here. If attachToRoot is true, the inflated tree is added to root during inflation, so the
    // caller must not add binding.getRoot() to root again.
    return (FragmentMyAccountBinding)inflateInternal(inflater, R.layout.fragment_my_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The layout's top-level view gets no layout params from a container
   * and is not attached to anything, so the caller must place binding.getRoot() into a view
   * hierarchy itself.
   */
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The hard-coded null root and false attachToRoot give both no-parent overloads the same
    // result, differing only in the component used.
    return (FragmentMyAccountBinding)inflateInternal(inflater, R.layout.fragment_my_account, null, false, component);
  }
}
