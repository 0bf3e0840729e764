/*
 * Runs a sign-in screen. Text, focus, click and checkbox listeners pass input to SignInViewModel,
 * and one collector on its uiState redraws the form and reacts to one-shot events. A login error,
 * a successful login and the guest login dialog are each acted on and then reported back through
 * the matching consume call. The chosen country goes out to CountrySelectionAcitivity, comes back
 * through onActivityResult into the view model, and then drives the country row and, for code
 * "tr", the two consent sections. The window is marked secure in onCreate, marked again on each
 * resume and cleared on stop.
 */
package com.raldeto.ufsacademy.features.signin.views

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.analytics.HitBuilders
import com.raldeto.ufsacademy.R
import com.raldeto.ufsacademy.databinding.SigninActivityBinding
import com.raldeto.ufsacademy.features.CountrySelection.Model.MultiCountryListingModel
import com.raldeto.ufsacademy.features.CountrySelection.View.CountrySelectionAcitivity
import com.raldeto.ufsacademy.features.analytics.Analytics
import com.raldeto.ufsacademy.features.baseApp.BaseActivity
import com.raldeto.ufsacademy.features.forgotpassword.views.ForgotPasswordActivity
import com.raldeto.ufsacademy.features.home.MainActivity
import com.raldeto.ufsacademy.features.signup.GuestLoginDialogNewFragment
import com.raldeto.ufsacademy.features.utilities.AppUtils
import com.raldeto.ufsacademy.features.utilities.DialogUtil
import com.raldeto.ufsacademy.features.utilities.KeyboardUtil
import com.raldeto.ufsacademy.features.utilities.LogUtil

import kotlinx.coroutines.launch

/**
 * Only a view over SignInViewModel: every decision about validity, loading and events comes from
 * uiState, and this class only maps those flags to views and forwards user input.
 */
class SignInNewActivity : BaseActivity() {

    /**
     * Set in onCreate before initView runs, so every listener and render method can use it without
     * a null check.
     */
    private lateinit var binding: SigninActivityBinding
    /**
     * Scoped to this activity through ViewModelProvider, so the same instance and its uiState
     * outlive configuration changes.
     */
    private lateinit var viewModel: SignInViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.signin_activity)
        // Must be assigned before initView, because the collector and the listeners there read
        // viewModel at once.
        viewModel = ViewModelProvider(this)[SignInViewModel::class.java]
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays while the
        // credentials are on screen.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        initView()
    }

    private fun initView() {
        AppEventsLogger.newLogger(this).logEvent("Login Screen")
        // repeatOnLifecycle(STARTED) starts the collection when the activity starts, cancels it on
        // stop and starts it again on the next start, so no view is touched while the activity is
        // stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each emission redraws the whole form from one state object. The checks below
                    // all run on every emission, so each one must leave its views in the same
                    // state when it runs twice.
                    viewModel.uiState.collect { uiState ->
                        if (uiState.isLoading) showProgress() else hideProgress()
                        // A non-empty message is shown once, and consumeLoginErrorEvent then tells
                        // the view model it has been handled.
                        if (!TextUtils.isEmpty(uiState.loginErrorMessage)) {
                            AppUtils.showLogInError(this@SignInNewActivity, uiState.loginErrorMessage)
                            viewModel.consumeLoginErrorEvent()
                        }
                        // launchHomeScreen finishes this activity, and the consume call after it
                        // still reaches the view model.
                        if (uiState.isLoginSuccess) {
                            launchHomeScreen()
                            viewModel.consumeLoginEvent()
                        }
                        // The country row is redrawn only after validation has been asked for.
                        // With no model selected, the invalid look is shown instead.
                        if (uiState.showCountryValidationError) {
                            if (uiState.multiCountryListingModel != null)
                                showCountryValid(uiState.multiCountryListingModel!!)
                            else
                                showCountryInvalid()
                        }
                        // Unlike password, email also has an else branch: when the flag is off,
                        // the error look is cleared back to neutral.
                        if (uiState.showEmailValidationError) {
                            showEmailValidation(uiState.isEmailValid())
                        }else{
                            hideEmailValidation()
                        }
                        if (uiState.showPasswordValidationError)
                            showPasswordValidation(uiState.isPasswordValid())

                        // Setting isChecked fires the checkbox listeners below, which write the
                        // same value back to the view model. CompoundButton only notifies on a
                        // real change, so the round trip stops there.
                        binding.cbDataAbroadConsent.isChecked= uiState.dataAbroadConsent
                        binding.cbKvkkConsent.isChecked= uiState.kvvkConsent

                        if (uiState.showDataAbroadConsentError)
                            dataaboardValidation(uiState.dataAbroadConsent)

                        if (uiState.showKvvkConsentError)
                            kvkkValidation(uiState.kvvkConsent)

                        // The event is consumed even when showGuestLoginDialog declines to show
                        // the dialog, for example after state has been saved or with no country
                        // model.
                        if (uiState.showGuestLoginDialog) {
                            showGuestLoginDialog(uiState.multiCountryListingModel)
                            viewModel.consumeGuestLoginDialogEvent()
                        }
                    }
                }
            }
        }

        binding.userEmail.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Pushes the full text on every edit. Validation waits for focus loss or the login
            // button, so errors do not appear while the user is still typing.
            override fun afterTextChanged(s: Editable?) {
                viewModel.setEmail(s.toString())
            }
        })

        binding.userEmail.setOnFocusChangeListener { view, isFocused ->
            if (!isFocused) {
                viewModel.validateEmail()
            }
        }

        binding.userPassword.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.setPassword(s.toString())

            }
        })

        // Touching the background hides the keyboard. Returning false leaves the touch unconsumed,
        // so normal handling still goes on.
        binding.mainRl.setOnTouchListener { view, _ ->
            view.performClick()
            KeyboardUtil.hideKeyboard(this@SignInNewActivity)
            false
        }

        binding.tvForgotPassword.setOnClickListener { view ->
            startActivity(Intent(this@SignInNewActivity, ForgotPasswordActivity::class.java))
        }

        // The current country is passed along only when it is valid, so the picker can show it as
        // selected. 10003 is the request code that onActivityResult checks for.
        binding.imageCountrySelect.setOnClickListener {
            val intent = Intent(this, CountrySelectionAcitivity::class.java)
            if (viewModel.uiState.value.isCountryValid())
                intent.putExtra("key_country", viewModel.uiState.value.multiCountryListingModel)
            startActivityForResult(intent, 10003)
            overridePendingTransition(R.anim.slide_up, R.anim.activity_no_anim)
        }

        binding.back.setOnClickListener{
            finish()
        }

        // All three validations run first so that every field shows its error at once. Only the
        // country is checked here: when it is valid and present, it is saved through
        // AppUtils.selectCountry before onLoginButtonClick, whatever the email and password
        // results were.
        binding.loginButton.setOnClickListener {
            KeyboardUtil.hideKeyboard(this@SignInNewActivity)
            viewModel.validateEmail()
            viewModel.validatePassword()
            viewModel.validateCountry()

            if (viewModel.uiState.value.isCountryValid()) {
                viewModel.uiState.value.multiCountryListingModel?.let {
                    AppUtils.selectCountry(applicationContext, it)
                    viewModel.onLoginButtonClick()
                }
            }
        }

        binding.cbDataAbroadConsent.setOnCheckedChangeListener { compoundButton, checked ->
            viewModel.setDataAboardConsent(checked)
        }

        binding.cbKvkkConsent.setOnCheckedChangeListener { compoundButton, checked ->
            viewModel.setKvvkConsent(checked)
        }
    }

    /**
     * Case-insensitive, so both "tr" and "TR" show the two consent sections. Any other code hides
     * them, so the checkboxes are not shown to other countries.
     */
    private fun hideShowCountrySpecificContent(multiCountryListingModel: MultiCountryListingModel) {
        val countryCode = multiCountryListingModel.countryCode
        val isTurkey = countryCode.equals("tr", ignoreCase = true)
        if (isTurkey) {
            binding.layoutDataAbroadConsent.visibility = View.VISIBLE
            binding.layoutKvkkConsent.visibility = View.VISIBLE
            val personalData = resources.getString(R.string.personal_data)
            val kvkkContent = resources.getString(R.string.kvkk_content)
            // Each title string in the array becomes a clickable span inside its content text
            // through AppUtils.setClickableString. The consent text with three titles uses the
            // same mechanism.
            val kvkkTitle = arrayOf(personalData)
            val tKvkkConsentMessage = binding.tKvkkConsentMessage
            AppUtils.setClickableString(
                this,
                multiCountryListingModel,
                kvkkTitle,
                kvkkContent,
                tKvkkConsentMessage
            )
            val privacyPolicy = resources.getString(R.string.privacy_policy)
            val cookiesStatement = resources.getString(R.string.cookies_statement)
            val protectionOfPersonalData = resources.getString(R.string.protection_of_personal_data)
            val dataAboardTitle =
                arrayOf(privacyPolicy, cookiesStatement, protectionOfPersonalData)
            val dataAboardContent = resources.getString(R.string.dataabroad_content)
            val tDataAbroadConsentMessage = binding.tDataAbroadConsentMessage
            AppUtils.setClickableString(
                this,
                multiCountryListingModel,
                dataAboardTitle,
                dataAboardContent,
                tDataAbroadConsentMessage
            )
        } else {
            binding.layoutDataAbroadConsent.visibility = View.GONE
            binding.layoutKvkkConsent.visibility = View.GONE
        }
    }

    /**
     * isStateSaved guards against the fragment commit that show() would make after
     * onSaveInstanceState, which the fragment manager rejects. The dialog gets the current email
     * text and the listener below.
     */
    private fun showGuestLoginDialog(multiCountryListingModel: MultiCountryListingModel?) {
        val fragmentManager = supportFragmentManager
        if (!isFinishing && !fragmentManager.isStateSaved() && multiCountryListingModel != null) {
            KeyboardUtil.hideKeyboard(this)
            // Create and show the guest login dialog
            val guestLoginDialog =
                GuestLoginDialogNewFragment.newInstance(viewModel.uiState.value.emailText, multiCountryListingModel, guestLoginDialogListener)
            guestLoginDialog.show(fragmentManager, GUEST_LOGIN_DIALOG_TAG)
        }
    }

    /**
     * Held in a field so the same listener instance is handed to every dialog this activity
     * creates.
     */
    private val guestLoginDialogListener =
        object : GuestLoginDialogNewFragment.GuestLoginDialogListener {
            override fun onLaunchHomeScreen() {
                launchHomeScreen()
            }

            // When the guest login is cancelled with an email present, focus goes back to the
            // email field and the cursor is placed at the length of the trimmed text.
            override fun onLoginCancelled() {
                if (!TextUtils.isEmpty(viewModel.uiState.value.emailText)) {
                    binding.userEmail.requestFocus()
                    binding.userEmail.setSelection(viewModel.uiState.value.emailText.trim().length)
                }
            }
        }

    private fun launchHomeScreen() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK with NEW_TASK makes MainActivity the root of a fresh task, so Back from home
        // cannot return to this screen. finish() then ends this instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Added again on every resume, because onStop clears the flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        Analytics.getTracker(this).setScreenName("Login Screen")
        Analytics.getTracker(this).send(HitBuilders.ScreenViewBuilder().build())
        Analytics.getFirebaseAnalytics(this).setCurrentScreen(this, "Login Screen", null)
    }

    override fun onStop() {
        super.onStop()
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for this screen's own request code is handled. A null model
        // from the extras is still passed to the view model as it is.
        if (requestCode == 10003 && resultCode == RESULT_OK) {
            if (data != null) {
                val extras = data.extras
                if (extras != null) {
                    val model =
                        extras.getParcelable<MultiCountryListingModel>("key_country")
                    viewModel.setMultiCountryListingModel(model)
                } else {
                    binding.imageCountryCheck.visibility = View.INVISIBLE
                    binding.imageCountryClose.visibility = View.INVISIBLE
                }
            }
        }
    }

    private fun showProgress() {
        DialogUtil.showProgressDialog(this, true)
    }

    private fun hideProgress() {
        // The visibility check keeps hideProgress harmless on every emission where loading is
        // false.
        if (DialogUtil.isProgressDialogVisible()) DialogUtil.hideProgressDialog()
    }

    /**
     * Resets all three indicators first, so that each call shows exactly one outcome: an error
     * text and a close icon on an error background, or a check icon on a white background.
     */
    private fun showPasswordValidation(isValid: Boolean){

        binding.errorMessagePwd.visibility = View.GONE
        binding.pswdCheck.visibility=View.GONE
        binding.pswdClose.visibility=View.GONE
        if (!isValid) {
            LogUtil.d("layot","came to the condition")
            binding.errorMessagePwd.visibility = View.VISIBLE
            binding.pswdClose.visibility=View.VISIBLE
            binding.lytPswd.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.edittext_error_bg,
                null
            )

        } else {
            binding.errorMessagePwd.visibility = View.GONE
            binding.pswdCheck.visibility=View.VISIBLE
            binding.lytPswd.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.edittext_white_bg,
                null
            )
        }
    }

    /**
     * Called on every emission where the email error flag is off, so it returns the field to a
     * plain background with no indicators.
     */
    private fun hideEmailValidation(){
        binding.lytEmail.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.edit_white_bg,
            null
        )
        binding.errorMessage.visibility = View.GONE
        binding.emailClose.visibility=View.GONE
        binding.emailCheck.visibility=View.GONE
    }

    /**
     * Same reset-then-set pattern as the password version. The invalid branch also rewrites the
     * error text before showing it.
     */
    private fun showEmailValidation(isEmailValid: Boolean){

        binding.errorMessage.visibility = View.GONE
        binding.emailClose.visibility=View.GONE
        binding.emailCheck.visibility=View.GONE
        if (isEmailValid) {
            binding.errorMessage.visibility = View.GONE
            binding.emailClose.visibility=View.GONE
            binding.emailCheck.visibility=View.VISIBLE
            binding.lytEmail.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.edit_white_bg,
                null
            )
        } else{
            binding.errorMessage.text=getString(R.string.login_reenter_pswd)
            binding.errorMessage.visibility = View.VISIBLE
            binding.emailCheck.visibility=View.GONE
            binding.emailClose.visibility=View.VISIBLE
            binding.lytEmail.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.edittext_error_bg,
                null
            )
        }
    }

    /**
     * Also refreshes the consent sections for the chosen country, so changing the country shows or
     * hides them right away.
     */
    private fun showCountryValid(model: MultiCountryListingModel){
        binding.imageCountryClose.visibility = View.GONE
        binding.imageCountryCheck.visibility = View.VISIBLE
        binding.labelCountry.visibility = View.VISIBLE
        binding.textCountryError.visibility = View.GONE
        binding.textCountry.text = model.countryName
        binding.layoutCountry.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.edittext_white_bg,
            null
        )
        hideShowCountrySpecificContent(model)
    }

    /**
     * Leaves the label and the country text as they are, and only adds the error markers.
     */
    private fun showCountryInvalid(){

        binding.imageCountryClose.visibility = View.VISIBLE
        binding.textCountryError.visibility = View.VISIBLE
        binding.layoutCountry.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.edittext_error_bg,
            null
        )
    }
    /**
     * A checkbox left unchecked gets the error background and message. A checked one goes back to
     * the selector drawable, which restores its normal checked look.
     */
    private fun dataaboardValidation(isChecked:Boolean){

        if (!isChecked) {
            binding.tvDataaboardConfirmError.visibility = View.VISIBLE
            binding.cbDataAbroadConsent.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.edittext_error_bg,
                null
            )
        } else {
            binding.tvDataaboardConfirmError.visibility = View.GONE
            binding.cbDataAbroadConsent.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.checkbox_custom_selector,
                null
            )
        }
    }

    /**
     * Same logic as dataaboardValidation, applied to the second consent checkbox and its error
     * text.
     */
    private fun kvkkValidation(isChecked:Boolean){

        if (!isChecked) {
            binding.tvKvkkConfirmError.visibility = View.VISIBLE
            binding.cbKvkkConsent.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.edittext_error_bg,
                null
            )
        } else {
            binding.tvKvkkConfirmError.visibility = View.GONE
            binding.cbKvkkConsent.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.checkbox_custom_selector,
                null
            )
        }
    }

    /**
     * Overrides a BaseActivity hook with no action on this screen.
     */
    public override fun onContinueNormalFlow() {
        // Do nothing Here
    }

    companion object {
        /**
         * Fragment manager tag for the guest login dialog shown by showGuestLoginDialog.
         */
        private const val GUEST_LOGIN_DIALOG_TAG = "guest_login_dialog_tag"
    }


}
