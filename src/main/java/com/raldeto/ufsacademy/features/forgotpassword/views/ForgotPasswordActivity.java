/*
 * Shows the forgot-password form, checks the typed email and the chosen country, and sends a reset
 * request through ForgotPasswordPresenter. A country comes back from CountrySelectionAcitivity
 * through onActivityResult and is kept in multiCountryListingModel, which the confirm check
 * requires. Once both checks pass, the confirm button calls onSuccess directly. onSuccess fills a
 * ResetPasswordRequestModel from stored preferences and the email, and the presenter reports back
 * through onResetPasswordSuccess or onResetPasswordFailure. Email errors show through the selected
 * state of lytEmail and emailCheck plus the errorMessage text; they are cleared on each edit and
 * checked again when focus leaves the field.
 */
package com.raldeto.ufsacademy.features.forgotpassword.views;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.databinding.ActivityForgotPasswordBinding;
import com.raldeto.ufsacademy.features.CountrySelection.Model.MultiCountryListingModel;
import com.raldeto.ufsacademy.features.CountrySelection.View.CountrySelectionAcitivity;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.baseApp.BaseActivity;
import com.raldeto.ufsacademy.features.baseApp.ResponseHandler;
import com.raldeto.ufsacademy.features.baseApp.UFSAcademyApplication;
import com.raldeto.ufsacademy.features.forgotpassword.presenter.ForgotPasswordPresenter;
import com.raldeto.ufsacademy.features.forgotpassword.usecase.IForgotPasswordView;
import com.raldeto.ufsacademy.features.model.ResetPasswordRequestModel;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.KeyboardUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import retrofit2.Response;

public class ForgotPasswordActivity extends BaseActivity implements IForgotPasswordView {
    /**
     * Created in onCreate before initView; onSuccess checks it for null before use.
     */
    private ForgotPasswordPresenter presenter;
    private ActivityForgotPasswordBinding binding;
    private AppEventsLogger mLogger;
    private Tracker mTracker;
    /**
     * Null until the picker returns a country; isCountrySelected fails while it is null, even if
     * textCountry shows text.
     */
    private MultiCountryListingModel multiCountryListingModel;


    /**
     * Reports the screen view to the Facebook logger, the Google Analytics tracker and Firebase.
     * mLogger and mTracker must already be set, and initView assigns them before calling this.
     */
    private void forgotPasswordScreenEvent() {
        mLogger.logEvent("Forgot Password Screen");
        mTracker.setScreenName("Forgot Password Screen");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        Analytics.getFirebaseAnalytics(this).setCurrentScreen(this, "Forgot Password Screen", null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before the keyboard setup and initView, since both reach views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        KeyboardUtil.setupUI(this, binding.layoutForgotPasswordParent);
        presenter = new ForgotPasswordPresenter(this);

        initView();
    }

    private void initView() {
        mLogger = AppEventsLogger.newLogger(this);
        mTracker = ((UFSAcademyApplication) getApplication()).getDefaultTracker();
        forgotPasswordScreenEvent();

        binding.userEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears the error look left by isValidEmail or onError, so stale
                // messages vanish while the user types. Checking resumes on focus loss or on
                // confirm.
                binding.lytEmail.setSelected(false);
                binding.errorMessage.setVisibility(View.GONE);
                binding.emailCheck.setVisibility(View.GONE);
            }
        });
        binding.userEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The email is checked only when focus leaves the field, not on each keystroke.
                if (!hasFocus) {
                    isValidEmail();
                }

            }
        });

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged on every tap, whether or not the input passes.
                Analytics.trackEvents(ForgotPasswordActivity.this,
                        "Forgot Password", "Changing Password",
                        null, null);

                // Because of short-circuit evaluation, the country check, with its error display,
                // runs only once the email is valid.
                if (isValidEmail() && isCountrySelected()) {
                    // This runs before onSuccess, which reads the selected_* preference values to
                    // build the request.
                    AppUtils.selectCountry(getApplicationContext(), multiCountryListingModel);
                    // The reset request goes out straight away; presenter.onConfirmClick is not
                    // called on this path.
                    onSuccess();
                }

            }
        });

        binding.imageCountrySelect.setOnClickListener(view -> {
            Intent intent = new Intent(ForgotPasswordActivity.this, CountrySelectionAcitivity.class);
            if (multiCountryListingModel != null) {
                // Passes the current selection, if there is one, under key_country, the same key
                // read back in onActivityResult.
                intent.putExtra("key_country", multiCountryListingModel);
            }
            // Request code 10003 must match the check in onActivityResult, or the returned country
            // is ignored.
            startActivityForResult(intent, 10003);
            overridePendingTransition(R.anim.slide_up, R.anim.activity_no_anim);
        });

        binding.layoutForgotPasswordParent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                view.performClick();
                // Clearing focus fires the focus listener, so touching outside the field checks
                // the email.
                if (binding.userEmail.hasFocus()) {
                    binding.userEmail.clearFocus();
                }
                KeyboardUtil.hideKeyboard(ForgotPasswordActivity.this);
                // Returning false leaves the touch unconsumed, so other handlers still receive it.
                return false;
            }
        });
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    private boolean isCountrySelected() {
        // Both a non-blank shown name and a returned model are required. On failure the close
        // icon, error text and error background appear; on success the check icon and white
        // background appear.
        if (TextUtils.isEmpty(binding.textCountry.getText().toString().trim())
                || multiCountryListingModel == null) {
            binding.imageCountryClose.setVisibility(View.VISIBLE);
            binding.textCountryError.setVisibility(View.VISIBLE);
            binding.layoutCountry.setBackground(ResourcesCompat.getDrawable(getResources(),
                    R.drawable.edittext_error_bg, null));

            return false;
        } else {
            binding.textCountryError.setVisibility(View.GONE);
            binding.imageCountryClose.setVisibility(View.GONE);
            binding.imageCountryCheck.setVisibility(View.VISIBLE);
            binding.layoutCountry.setBackground(ResourcesCompat.getDrawable(getResources(),
                    R.drawable.edittext_white_bg, null));

        }

        return true;
    }

    private boolean isValidEmail() {
        // The text is trimmed, so surrounding spaces do not affect AppUtils.isValidEmail.
        if (AppUtils.isValidEmail(binding.userEmail.getText().toString().trim())) {
            binding.errorMessage.setVisibility(View.GONE);
            binding.emailCheck.setVisibility(View.VISIBLE);
            binding.emailCheck.setSelected(false);
            binding.lytEmail.setSelected(false);
            return true;
        } else {
            binding.errorMessage.setVisibility(View.VISIBLE);
            binding.emailCheck.setVisibility(View.VISIBLE);
            // Selecting emailCheck and lytEmail gives them the error look; the valid branch
            // unselects the same views.
            binding.emailCheck.setSelected(true);
            binding.lytEmail.setSelected(true);
            return false;
        }
    }

    @Override
    public void onContinueNormalFlow() {

    }

    @Override
    public void showProgress() {
        DialogUtil.showProgressDialog(this, true);
    }

    @Override
    public void hideProgress() {
        DialogUtil.hideProgressDialog();
    }

    @Override
    public void onError() {
        // isValidEmail runs first because it hides errorMessage for a well-formed address. The
        // lines below then show it again with the not-registered text, so swapping the order would
        // leave it hidden.
        isValidEmail();
        if (binding.errorMessage != null) {
            binding.errorMessage.setVisibility(View.VISIBLE);
            binding.errorMessage.setText(R.string.email_not_registered);
        }
    }

    @Override
    public void onSuccess() {
        if (presenter != null) {
            // For a blank trimmed email nothing is sent and no progress dialog is shown.
            if (!TextUtils.isEmpty(binding.userEmail.getText().toString().trim())) {
                ResetPasswordRequestModel resetPasswordRequestModel = new ResetPasswordRequestModel();
                // Base URL, site and language come from stored preferences, not from this screen's
                // fields. The country code is derived from the stored site code by
                // AppUtils.extractSIFUCountryCode and then upper-cased.
                resetPasswordRequestModel.setBaseUrl(PreferenceUtil.getStringValue(this,
                        "selected_forgot_password_url"));
                resetPasswordRequestModel.setCountryCode(AppUtils.extractSIFUCountryCode(
                        PreferenceUtil.getStringValue(this, "selected_SIFU_site_code")).toUpperCase());
                resetPasswordRequestModel.setEmail(binding.userEmail.getText().toString().trim());
                resetPasswordRequestModel.setLanguageCode(
                        PreferenceUtil.getStringValue(this, "selected_SIFU_language_code"));
                resetPasswordRequestModel.setSite(
                        PreferenceUtil.getStringValue(this, "selected_SIFU_site_code"));

                presenter.passwordResetApiCall(resetPasswordRequestModel);
            }
        }
    }

    @Override
    public void onResetPasswordSuccess() {
        // On success the form is swapped for the confirmation layout; the screen stays open.
        binding.layoutForgotPassword.setVisibility(View.GONE);
        binding.layoutCredentialsResetConfirm.setVisibility(View.VISIBLE);


        trackGaAnaltics();
    }

    @Override
    public void onResetPasswordFailure(Response<Void> response) {
        // Only the HTTP status code is passed to the shared error handler.
        ResponseHandler.handleGenricError(this, response.code());
    }

    private void trackGaAnaltics() {
        Analytics.trackGoogleAnalyticsEvents(this, "Forgot Password",
                "Introduction Screen", null
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only results from this screen's picker request that end with RESULT_OK are handled, so a
        // cancelled picker keeps the previous selection.
        if (requestCode == 10003 && resultCode == RESULT_OK) {

            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // Replaces any earlier selection and gives the country row the valid look, so
                    // a later isCountrySelected check passes.
                    multiCountryListingModel = bundle.getParcelable("key_country");
                    binding.imageCountryClose.setVisibility(View.GONE);
                    binding.imageCountryCheck.setVisibility(View.VISIBLE);
                    binding.labelCountry.setVisibility(View.VISIBLE);
                    binding.textCountryError.setVisibility(View.GONE);
                    binding.textCountry.setText(multiCountryListingModel.getCountryName());
                    binding.layoutCountry.setBackground(ResourcesCompat.getDrawable(getResources(),
                            R.drawable.edittext_white_bg, null));
                } else {
                    // With no extras, both icons become INVISIBLE, which keeps their space, rather
                    // than GONE.
                    binding.imageCountryCheck.setVisibility(View.INVISIBLE);
                    binding.imageCountryClose.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

}
