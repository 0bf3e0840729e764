/*
 * Shows a dialog where a user whose email is already known signs in with a password, acting as the
 * sign-in view for a SignInPresenter it creates itself. onCreateView reads the email and optional
 * country model from the arguments, wires the widgets and then builds the presenter, which calls
 * back into the ISignInView methods to report errors, progress, tokens and consent state. Consent
 * checkboxes and their linked policy text are shown only for the "tr" country code. Results and
 * navigation go to the host activity through ISignUpView, captured in onAttach.
 */
package com.raldeto.ufsacademy.features.signup;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.CountrySelection.Model.MultiCountryListingModel;
import com.raldeto.ufsacademy.features.forgotpassword.views.ForgotPasswordActivity;
import com.raldeto.ufsacademy.features.model.ShotClassTokenResponse;
import com.raldeto.ufsacademy.features.model.UserProfileSifuModel;
import com.raldeto.ufsacademy.features.privacypolicy.PolicyActivity;
import com.raldeto.ufsacademy.features.signin.presenter.SignInPresenter;
import com.raldeto.ufsacademy.features.signin.views.ISignInView;
import com.raldeto.ufsacademy.features.team.model.MemberRollIdResponse;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.KeyboardUtil;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.ToastUtils;

import java.util.Objects;

public class GuestLoginDialogFragment extends DialogFragment implements ISignInView, View.OnClickListener, TextWatcher {
    private static final String TAG = "GuestLoginDialogFragment";

    /**
     * Argument key for the prefilled email; newInstance writes it and getBundleData reads it.
     */
    public static final String EXTRA_EMAIL_KEY = "email_key";
    /**
     * Must be non-null by onCreateView, since initializeView calls length() on it.
     */
    private String mEmail;
    private SignInPresenter mPresenter;
    private EditText mEmailEt;
    private EditText mPassWordEt;
    private TextView mPassErrorTxt;
    private TextView mEmailErrorTxt;
    private View signUpWithOtherEmail;
    private ISignUpView mSignUpView;
    /**
     * Last token handed over through saveTokenAndLaunchHomeScreenBasedOnRoll; forwarded to the
     * host on success.
     */
    private ShotClassTokenResponse mShotClassToken;
    private CheckBox mDataAbroadCheckbox;
    private CheckBox mKvkkCheckbox;
    private TextView mDataAbroadErrorMessage;
    private TextView mKvkkErrorMessage;
    /**
     * Starts true and is only ever cleared, by checkUnCheckBasedConsent when a consent flag is
     * false; its current value is sent to the presenter on each log-in click.
     */
    private boolean isAPIConsentProvided = true;
    /**
     * Optional country chosen earlier; when present, its country code and policy URLs take
     * precedence over stored preferences.
     */
    private MultiCountryListingModel multiCountryListingModel;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Stays null when there is no activity; otherwise the dialog has no title, ignores touches
        // outside it, and a back press only dismisses it.
        Dialog dialog = null;
        if (getActivity() != null) {
            dialog = new Dialog(getActivity(), R.style.GuestPromptDialogTheme) {
                @Override
                public void onBackPressed() {

                    if (getActivity() != null) {
                        dismiss();
                    }
                }
            };
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
        }

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Arguments must be read before initializeView fills the email field, and the presenter is
        // built last because it receives this view.
        View root = inflater.inflate(R.layout.view_guest_login_register_prompt_mmt, container, false);
        getBundleData();
        initializeView(root);
        setPresenter();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Country-specific content is set up here because getView() is non-null only after
        // onCreateView has returned.
        hideShowCountrySpecificContent();
    }

    @Override
    public void showUsernameError() {
        mEmailErrorTxt.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPasswordError() {
        mPassErrorTxt.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLogInError(String message) {
        // A failed sign-in clears country-specific preferences and hides progress before picking a
        // toast by error code in the message; a null or unrecognised message gets the generic
        // failure text.
        AppUtils.clearCountrySpecificPref(getContext());
        hideProgress();
        if (message != null) {
            if (message.contains("AUTH_PASSWORDS_INCORRECT")) {
                ToastUtils.getInstance(getActivity()).showShortToast(getString(R.string.sign_in_error));
            } else if (message.contains("AUTH_USER_NOT_FOUND")) {
                ToastUtils.getInstance(getActivity()).showShortToast(getString(R.string.user_sign_in_error));
            } else {
                ToastUtils.getInstance(getActivity()).showShortToast(getString(R.string.sign_in_failed));
            }
        } else {
            ToastUtils.getInstance(getActivity()).showShortToast(getString(R.string.sign_in_failed));
        }
    }

    @Override
    public void launchHomeScreenActivity(int rollId) {
        //DO NOTHING
    }

    @Override
    public void saveTokenAndLaunchHomeScreenBasedOnRoll(ShotClassTokenResponse response) {
        // Marks the user as signed in and not a guest before handing the token to the host;
        // nothing is forwarded if the fragment is detached, the token is null or the host lacks
        // ISignUpView.
        PreferenceUtil.setSignInState(getActivity(), true);
        PreferenceUtil.setGuestUserType(getActivity(), false);

        mShotClassToken = response;

        if (getActivity() != null && mShotClassToken != null && mSignUpView != null) {
            mSignUpView.goToNextScreenFromLogin(mShotClassToken, 2);
        }
    }

    @Override
    public void memberRollIdResponse(MemberRollIdResponse response) {
        //DO NOTHING
    }

    @Override
    public void getShotClassToken(String authToken, String userName, String passwordEncode) {
        // Credentials are stored in preferences before the presenter is asked for the token.
        PreferenceUtil.setAuthToken(getActivity(), authToken);
        PreferenceUtil.setUserName(getActivity(), userName);
        PreferenceUtil.storeEncodedPassword(getActivity(), passwordEncode);
        mPresenter.callShotClassToken(authToken);
    }

    @Override
    public void getUserProfileFromSIFU(String sifuToken, boolean isSignInDailogEnable) {
        LogUtil.d(TAG, "START of getUserProfileFromSIFU");
        // The token is still saved to preferences when no presenter exists.
        if (null != mPresenter) {
            mPresenter.getSIFUUserProfile(sifuToken, isSignInDailogEnable);
        }

        PreferenceUtil.setAuthToken(getActivity(), sifuToken);
        LogUtil.d(TAG, "COMPLETION of getUserProfileFromSIFU");
    }

    @Override
    public void updateUserProfileToSIFU(String authToken, UserProfileSifuModel userProfileSifuModel) {
        LogUtil.d(TAG, "START of updateUserProfileToSIFU");
        // Sets both consent fields on the caller's model to true before the model is sent.
        userProfileSifuModel.setKvkkConsent(true);
        userProfileSifuModel.setDataAbroadOptin(true);
        if (mPresenter != null) {
            mPresenter.updateSIFUProfile(authToken, userProfileSifuModel);
        }
        LogUtil.d(TAG, "COMPLETION of updateUserProfileToSIFU");
    }

    @Override
    public void validateConsentCheckBox() {
        LogUtil.d(TAG, "START of validateConsentCheckBox");
        // Both checks run whatever the first result, so each checkbox shows its own error state.
        dataaboardValidation();
        kvkkValidation();
        LogUtil.d(TAG, "COMPLETION of validateConsentCheckBox");
    }

    @Override
    public void updateConsentCheckBoxField(String msg, boolean isDataAbroad, boolean isKvkKUpdated) {
        LogUtil.d(TAG, "START of updateConsentCheckBoxField");
        LogUtil.d(TAG, String.format("Data abroad : %1$s, Kvkk :%2$s", isDataAbroad, isKvkKUpdated));

        // Packs the two flags and their checkboxes into parallel arrays in the same order: the
        // data-abroad box first, then the kvkk box.
        checkUnCheckBasedConsent(msg, new boolean[]{isDataAbroad, isKvkKUpdated}, new CheckBox[]{mDataAbroadCheckbox, mKvkkCheckbox});

        LogUtil.d(TAG, "COMPLETION of updateConsentCheckBoxField");
    }

    @Override
    public void checkUnCheckBasedConsent(String msg, boolean[] isconsentGiven, CheckBox[] turkeySignInConsent) {
        // Entry i of the consent array drives checkbox i, so the checkbox array must be at least
        // as long. When setChecked changes a box's state, it fires that box's listener from
        // initializeView, which re-runs its validation.
        for (int consentIndex = 0; consentIndex < isconsentGiven.length; consentIndex++) {
            turkeySignInConsent[consentIndex].setChecked(isconsentGiven[consentIndex]);

            if (!isconsentGiven[consentIndex]) {
                // Any false entry clears the shared flag; nothing here sets it back.
                isAPIConsentProvided = false;
            }
        }

        // If the flag is still true, msg and 2000 go to the presenter's waitFor; otherwise both
        // boxes are validated so the missing consent is shown, which also hides progress.
        if (isAPIConsentProvided) {
            mPresenter.waitFor(msg, 2000);
        } else {
            validateConsentCheckBox();
        }
    }
    @Override
    public void gaSignInTracking() {
        // Delegates to the host; mSignUpView is set only in onAttach.
        mSignUpView.gaSignInTracking();
    }

    @Override
    public void showProgress() {
        DialogUtil.showProgressDialog(getActivity(), false);
    }

    @Override
    public void hideProgress() {
        DialogUtil.hideProgressDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mSignUpView stays null when the host does not implement ISignUpView;
        // saveTokenAndLaunchHomeScreenBasedOnRoll and navigateForSignUpAnotherEmail check for
        // that.
        if (context instanceof ISignUpView) {
            mSignUpView = (ISignUpView) context;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forgot_password_txt:
                launchForgotPasswordActivity();
                break;
            // Closing and choosing another email behave the same: dismiss, then ask the host to go
            // back to sign-up with isDialog true.
            case R.id.iv_guest_prompt_close:
                dismiss();
                navigateForSignUpAnotherEmail(true);
                break;
            case R.id.sign_up_with_other:
                dismiss();
                navigateForSignUpAnotherEmail(true);
                break;
            case R.id.layout_guest_login_prompt_parent:
                // Tapping the dialog background only hides the keyboard.
                KeyboardUtil.hideKeyboardDialog(getActivity(), getDialog());
                break;
            case R.id.log_in_btn:
                // Consent is passed as true only when both checkboxes are ticked.
                String email = mEmailEt.getText().toString();
                String password = mPassWordEt.getText().toString();

                if (multiCountryListingModel != null) {
                    // The country model is first applied to preferences, and login goes ahead only
                    // if the stored code is then non-null and not "gl", otherwise the click does
                    // nothing; the model's own country code is what gets sent.
                    AppUtils.selectCountry(getContext(), multiCountryListingModel);
                    String isoCode = PreferenceUtil.getSelectedCountryCode(getActivity());

                    if (null != isoCode && !isoCode.equalsIgnoreCase("gl")) {
                        mPresenter.onLogInClick(email, password, getActivity(), multiCountryListingModel.getCountryCode(), isAPIConsentProvided,
                                ((mDataAbroadCheckbox.isChecked() && mKvkkCheckbox.isChecked())
                                        ? true : false));
                    }
                } else {
                    // Without a model, the stored selected country code is sent as it is.
                    mPresenter.onLogInClick(email, password, getActivity(), PreferenceUtil.getSelectedCountryCode(getActivity()), isAPIConsentProvided,
                            ((mDataAbroadCheckbox.isChecked() && mKvkkCheckbox.isChecked())
                                    ? true : false));

                }

                break;
            case R.id.pass_toggle:
                handleToggle(v);
                break;
        }
    }
    private void kvkkValidation() {
        // An unticked box shows its error text and error background and hides any progress dialog;
        // a ticked one restores the normal selector background.
        if (!mKvkkCheckbox.isChecked()) {
            mKvkkErrorMessage.setVisibility(View.VISIBLE);
            mKvkkCheckbox.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.edittext_error_bg, null));
            hideProgress();
        } else {
            mKvkkErrorMessage.setVisibility(View.GONE);
            mKvkkCheckbox.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.checkbox_custom_selector, null));
        }
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // One watcher serves both fields, so the source is found by comparing the Editable
        // instance with each field's own.
        if (s == mPassWordEt.getEditableText()) {
            // An emptied password shows its error; any text hides the error but keeps its space
            // (INVISIBLE).
            if (s.toString().length() > 0) {
                mPassErrorTxt.setVisibility(View.INVISIBLE);
            } else {
                showPasswordError();
            }
        } else if (s == mEmailEt.getEditableText()) {
            // Email validity is rechecked with AppUtils.isValidEmail after every change.
            if (AppUtils.isValidEmail(s.toString())) {
                mEmailErrorTxt.setVisibility(View.INVISIBLE);
            } else {
                showUsernameError();
            }
        }
    }

    private void handleToggle(View v) {
        // The toggle's selected state means the password is shown in clear text; hiding is always
        // allowed, showing only once something has been typed.
        if (v.isSelected()) {
            v.setSelected(false);
            // The watcher is detached around the transformation swap so any text events it raises
            // don't reach afterTextChanged, and the cursor is put back at the end of the text.
            mPassWordEt.removeTextChangedListener(this);
            mPassWordEt.setTransformationMethod(new PasswordTransformationMethod());
            mPassWordEt.setSelection(mPassWordEt.getText().toString().length());
            mPassWordEt.addTextChangedListener(this);
        } else {
            if (mPassWordEt.getText().toString().length()>0)
            {
                v.setSelected(true);
                mPassWordEt.removeTextChangedListener(this);
                mPassWordEt.setTransformationMethod(null);
                mPassWordEt.setSelection(mPassWordEt.getText().toString().length());
                mPassWordEt.addTextChangedListener(this);

            }

        }
    }

    private void setPresenter() {
        // Built after the views exist, with this fragment as the presenter's view.
        mPresenter = new SignInPresenter(this);
    }

    private void initializeView(View root) {
        mEmailEt = root.findViewById(R.id.email);
        mPassWordEt = root.findViewById(R.id.password_et);
        mPassErrorTxt = root.findViewById(R.id.password_error);
        mEmailErrorTxt = root.findViewById(R.id.email_error);
        // The email is filled in before the text watcher is attached below, so the prefill does
        // not run email validation; the field is then locked.
        mEmailEt.setText(mEmail);
        mEmailEt.setSelection(mEmail.length());
        mEmailEt.setEnabled(false);
        TextView emailAddressTxt = root.findViewById(R.id.email_address_txt);
        emailAddressTxt.setText(mEmail);
        root.findViewById(R.id.pass_toggle).setOnClickListener(this);
        root.findViewById(R.id.forgot_password_txt).setOnClickListener(this);
        root.findViewById(R.id.log_in_btn).setOnClickListener(this);
        signUpWithOtherEmail = root.findViewById(R.id.sign_up_with_other);
        signUpWithOtherEmail.setOnClickListener(this);
        root.findViewById(R.id.iv_guest_prompt_close).setOnClickListener(this);
        mPassWordEt.addTextChangedListener(this);
        mEmailEt.addTextChangedListener(this);
        root.findViewById(R.id.layout_guest_login_prompt_parent).setOnClickListener(this);

        // The consent widgets are looked up inside the turkey_consent container rather than from
        // root.
        final View turkeyConsent = root.findViewById(R.id.turkey_consent);
        mDataAbroadCheckbox = turkeyConsent.findViewById(R.id.cb_data_abroad_consent);
        mKvkkCheckbox = turkeyConsent.findViewById(R.id.cb_kvkk_consent);
        mDataAbroadErrorMessage = turkeyConsent.findViewById(R.id.tv_dataaboard_confirm_error);
        mKvkkErrorMessage = turkeyConsent.findViewById(R.id.tv_kvkk_confirm_error);

        hideShowCountrySpecificContent();


        // Toggling either box re-validates only that box, including toggles made by setChecked in
        // checkUnCheckBasedConsent.
        mDataAbroadCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dataaboardValidation();
            }
        });

        mKvkkCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                kvkkValidation();

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Sizing is applied on every resume, once the dialog's window exists.
        if (getDialog().getWindow() != null) {
            setDialogWidthHeight(this.getDialog());
        }
    }

    private void setDialogWidthHeight(Dialog dialog) {
        WindowManager.LayoutParams params = Objects.requireNonNull(dialog.getWindow()).getAttributes();
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // The dialog takes 90% of the screen width and 85% of its height; on a 1080 x 2340 screen
        // that is 972 x 1989 pixels, with fractions cut off by the int cast.
        params.width = (int) (width * 0.9F);
        params.height = (int) (height * 0.85F);
        dialog.getWindow().setAttributes(params);
    }

    private void getBundleData() {
        // Reads the keys written by newInstance; without arguments both fields stay null.
        if (this.getArguments() != null) {
            mEmail = getArguments().getString(EXTRA_EMAIL_KEY);
            multiCountryListingModel = getArguments().getParcelable("key_country");
        }
    }

    private void launchForgotPasswordActivity() {
        startActivity(new Intent(getActivity(), ForgotPasswordActivity.class));
    }

    private void navigateForSignUpAnotherEmail(boolean isDialog) {
        // Only a host that is a SignUpActivity is asked to navigate.
        if (getActivity() != null && mSignUpView != null) {
            if (getActivity() instanceof SignUpActivity) {
                mSignUpView.navigateForSignUpAnotherEmail(isDialog);
            }
        }
    }

    private void dataaboardValidation() {
        // Same pattern as kvkkValidation, applied to the data-abroad box and its error text.
        if (!mDataAbroadCheckbox.isChecked()) {
            mDataAbroadErrorMessage.setVisibility(View.VISIBLE);
            mDataAbroadCheckbox.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.edittext_error_bg, null));

            hideProgress();

        } else {
            mDataAbroadErrorMessage.setVisibility(View.GONE);
            mDataAbroadCheckbox.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.checkbox_custom_selector, null));

        }
    }

    /**
     * Stores the email and optional country model as fragment arguments, which survive recreation
     * and are read back in getBundleData.
     */
    public static GuestLoginDialogFragment newInstance(String email, MultiCountryListingModel multiCountryListingModel) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_EMAIL_KEY, email);
        bundle.putParcelable("key_country", multiCountryListingModel);
        GuestLoginDialogFragment fragment = new GuestLoginDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    private void hideShowCountrySpecificContent() {
        View view = getView();
        if (view != null) {
            // The consent block is made visible only when the stored country code equals "tr",
            // ignoring case; otherwise its visibility is left as the layout sets it.
            View turkeySpecificKeyView = view.findViewById(R.id.turkey_consent);
            String isoCode = PreferenceUtil.getSelectedCountryCode(getActivity());
            if (isoCode.equalsIgnoreCase("tr")) {
                turkeySpecificKeyView.setVisibility(View.VISIBLE);
                // The kvkk text gets one link term and the data-abroad text gets four; a link
                // lands on a term only if that term occurs in its text.
                String[] dataAboardPart1 = new String[]{getResources().getString(R.string.personal_data)};
                String kvkkContent = getResources().getString(R.string.kvkk_content);
                setClickableString(dataAboardPart1, kvkkContent, turkeySpecificKeyView.findViewById(R.id.t_kvkk_consent_message));
                String[] dataAboardPart2 = new String[]{getResources().getString(R.string.personal_data), getResources().getString(R.string.privacy_policy), getResources().getString(R.string.cookies_statement), getResources().getString(R.string.protection_of_personal_data)};
                String dataaboardContent = getResources().getString(R.string.dataabroad_content);
                setClickableString(dataAboardPart2, dataaboardContent, turkeySpecificKeyView.findViewById(R.id.t_data_abroad_consent_message));
            }
        }
    }

    // Makes each term inside mainText a link that opens the matching policy page.
    private void setClickableString(String[] termText, String mainText, TextView txtView) {

        SpannableString spannableString = new SpannableString(mainText);



        for (String term : termText) {


            // The term is searched for in the trimmed, lower-cased text, so offsets match mainText
            // only when it has no leading whitespace. In "see personal data here", "personal data"
            // is found at 4 with length 13, so end is 17 and the span runs from 3 to 17, taking in
            // the space before it. A missing term gives -1, so the span runs from 0 to length - 1.
            final int startIndexOfLink = mainText.toLowerCase().trim().indexOf(term.toLowerCase().trim());
            final int lastIndexOfClickableString = startIndexOfLink + term.trim().length();

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Bundle bundle = new Bundle();
                    String clickableString = ((TextView) widget).getText().toString();

                    // Cuts the same range from the widget's text and trims it, then compares it
                    // with four fixed phrases to choose the place key and URL.
                    String clickedString = clickableString.substring((startIndexOfLink > 0) ? startIndexOfLink - 1 : 0, lastIndexOfClickableString);
                    String title = "";

                    // When no phrase matches, this default place is used and no navigation_url is
                    // added.
                    String place = "selected_privacy_notice_url";

                    if (clickedString.trim().equalsIgnoreCase("Gizlilik \u0130lkeleri")) {

                        title = "";
                        place = "dataabroad_privacy_terms_url";
                        // The country model's URL is preferred; without a model, the URL stored in
                        // preferences under the same key as place is used.
                        if (multiCountryListingModel != null) {
                            bundle.putString("navigation_url", multiCountryListingModel.getDataAbroadPrivacyTermsURL());
                        } else {
                            bundle.putString("navigation_url", PreferenceUtil.getStringValue(getActivity(), "dataabroad_privacy_terms_url"));
                        }

                    } else if (clickedString.trim().equalsIgnoreCase("\u00c7erezler Hakk\u0131nda Bildirim")) {
                        title = "";
                        place = "dataabroad_cookies_terms_url";
                        if (multiCountryListingModel != null) {
                            bundle.putString("navigation_url", multiCountryListingModel.getDataAbroadCookiesTermsURL());
                        } else {
                            bundle.putString("navigation_url", PreferenceUtil.getStringValue(getActivity(), "dataabroad_cookies_terms_url"));
                        }
                    } else if (clickedString.trim().equalsIgnoreCase("ki\u015fisel verilerimin")) {
                        title = "";
                        place = "dataabroad_terms_url";
                        if (multiCountryListingModel != null) {
                            bundle.putString("navigation_url", multiCountryListingModel.getDataAbroadTermsURL());
                        } else {
                            bundle.putString("navigation_url", PreferenceUtil.getStringValue(getActivity(), "dataabroad_terms_url"));
                        }
                    } else if (clickedString.trim().equalsIgnoreCase("Ki\u015fisel Verilerin Korunmas\u0131")) {
                        title = "";
                        place = "kvkk_terms_url";
                        if (multiCountryListingModel != null) {
                            bundle.putString("navigation_url", multiCountryListingModel.getKvkkTermsURL());
                        } else {
                            bundle.putString("navigation_url", PreferenceUtil.getStringValue(getActivity(), "kvkk_terms_url"));
                        }
                    }
                    // The title is empty in every branch.
                    bundle.putString("title", title);
                    bundle.putString("place", place);
                    Intent policyActivity = new Intent(getActivity(), PolicyActivity.class);
                    policyActivity.putExtras(bundle);
                    startActivity(policyActivity);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Links are drawn bold and orange, with no underline.
                    ds.setUnderlineText(false);
                    ds.setColor(getResources().getColor(R.color.bright_orange, null));
                    ds.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                }
            };
            // The span bounds repeat the range used in onClick, so the tapped text and the cut
            // substring match.
            spannableString.setSpan(clickableSpan, (startIndexOfLink > 0) ? startIndexOfLink - 1 : 0, lastIndexOfClickableString, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        txtView.setText(spannableString);
        // LinkMovementMethod is what passes taps on to the ClickableSpan links.
        txtView.setMovementMethod(LinkMovementMethod.getInstance());

    }

}
