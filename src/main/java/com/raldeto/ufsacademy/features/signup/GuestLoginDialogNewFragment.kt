/*
 * A sign-in dialog that lets a guest log in with a fixed email and a typed password through
 * SignInViewModel, then reports the result to a listener. newInstance puts the email and country
 * into the arguments and sets the listener on the instance. onCreateView inflates the binding and
 * creates the view model, then initializeView copies the arguments into the view model before it
 * subscribes to uiState and wires the widgets. Text fields and checkboxes push their values into
 * the view model, and one uiState collector redraws progress, errors, consent checkboxes and the
 * final outcome.
 */
package com.raldeto.ufsacademy.features.signup

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider

import com.raldeto.ufsacademy.R
import com.raldeto.ufsacademy.databinding.ViewGuestLoginRegisterPromptMmtBinding
import com.raldeto.ufsacademy.features.CountrySelection.Model.MultiCountryListingModel
import com.raldeto.ufsacademy.features.forgotpassword.views.ForgotPasswordActivity
import com.raldeto.ufsacademy.features.signin.views.SignInUiState
import com.raldeto.ufsacademy.features.signin.views.SignInViewModel
import com.raldeto.ufsacademy.features.utilities.AppUtils
import com.raldeto.ufsacademy.features.utilities.DialogUtil
import com.raldeto.ufsacademy.features.utilities.KeyboardUtil
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

class GuestLoginDialogNewFragment : DialogFragment() {

    companion object {
        /**
         * Argument key for the email; initializeView reads it back with the same constant.
         */
        const val EXTRA_EMAIL_KEY = "email_key"

        /**
         * The email and country travel in the arguments Bundle, but the listener is stored as a
         * plain field on the new instance.
         */
        fun newInstance(
            email: String,
            multiCountryListingModel: MultiCountryListingModel,
            guestLoginDialogListener: GuestLoginDialogListener
        ): GuestLoginDialogNewFragment {

            val bundle = Bundle()
            bundle.putString(EXTRA_EMAIL_KEY, email)
            // This literal key must match the getParcelable call in initializeView.
            bundle.putParcelable("key_country", multiCountryListingModel)
            val guestLoginDialogNewFragment = GuestLoginDialogNewFragment()
            guestLoginDialogNewFragment.arguments = bundle
            guestLoginDialogNewFragment.setGuestLoginDialogListener(guestLoginDialogListener)
            return guestLoginDialogNewFragment
        }
    }

    /**
     * Assigned in onCreateView; as a lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ViewGuestLoginRegisterPromptMmtBinding
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it is shared by every method
     * here.
     */
    internal lateinit var viewModel: SignInViewModel
    /**
     * Every call goes through ?., so with no listener the success and cancel paths only dismiss
     * the dialog.
     */
    private var guestLoginDialogListener: GuestLoginDialogListener? = null

    /**
     * With an activity attached, this builds a themed Dialog whose back press dismisses it and
     * which ignores touches outside; otherwise it falls back to the default dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        activity?.let {
            return object : Dialog(it, R.style.GuestPromptDialogTheme) {
                override fun onBackPressed() {
                    if (activity != null) {
                        this.dismiss()
                    }
                }
            }.apply {
                // The Android window rule requires features to be requested before the content is
                // set, which the DialogFragment does later.
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setCanceledOnTouchOutside(false)
            }
        }

        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_guest_login_register_prompt_mmt,
            container,
            false
        )

        // Initialize ViewModel
        this.viewModel = ViewModelProvider(this)[SignInViewModel::class.java]

        // Must run after binding and viewModel are assigned, because it reads both.
        initializeView()

        return binding.root
    }

    /**
     * Kept as a named field so handleToggle can remove and re-add this same instance.
     */
    private val passwordWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            viewModel.setPassword(editable.toString())
        }
    }

    private fun initializeView() {
        arguments?.let {
            val emailId = it.getString(EXTRA_EMAIL_KEY)
            // The country goes into the view model here because hideShowCountrySpecificContent and
            // the login click later read it back from uiState.value.
            viewModel.setMultiCountryListingModel(
                it.getParcelable("key_country"))
            // A missing email becomes "" in the view model, while the field receives null and its
            // cursor goes to 0.
            viewModel.setEmail(emailId ?: "")
            binding.email.setText(emailId)
            binding.email.setSelection(emailId?.length ?: 0)

            // Set the email address text view
            binding.emailAddressTxt.text = emailId
        }
        // The email is shown but locked. The email watcher is added after setText, so this first
        // fill does not reach setEmail through it.
        binding.email.isEnabled = false

        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so the current state is
            // handled again after each restart.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Every emission runs all the checks below in order: progress, error, success,
                    // then the country, email, password and consent checks.
                    viewModel.uiState.collect { uiState ->
                        // Handle loading state
                        if (uiState.isLoading) {
                            showProgress()
                        } else {
                            hideProgress()
                        }

                        // Handle error messages
                        if (!TextUtils.isEmpty(uiState.loginErrorMessage)) {
                            context?.let { ctx ->
                                AppUtils.showLogInError(ctx, uiState.loginErrorMessage)
                            }
                            // Consuming the error stops the same message from showing again on a
                            // later emission or a restart.
                            viewModel.consumeLoginErrorEvent()
                        }

                        // Handle success
                        if (uiState.isLoginSuccess) {
                            // The listener is told first, then the event is consumed, then the
                            // dialog closes.
                            guestLoginDialogListener?.onLaunchHomeScreen()
                            viewModel.consumeLoginEvent()
                            dismiss()
                        }

                        // Handle country validation
                        if (uiState.showCountryValidationError) {
                            // The toast appears only when the flag is set and no country is
                            // stored.
                            if (uiState.multiCountryListingModel == null) {
                                Toast.makeText(context, "Please select a country", Toast.LENGTH_SHORT).show()
                            }
                        }

                        // Handle email validation
                        if (uiState.showEmailValidationError) {
                            // The email error follows validity only once validation has been asked
                            // for; otherwise it stays hidden.
                            showEmailValidation(uiState.isEmailValid())
                        } else {
                            hideEmailValidation()
                        }

                        // Handle password validation
                        if (uiState.showPasswordValidationError) {
                            // This check has no else branch. Once shown, the password error hides
                            // only when a later state still carries the flag and is valid.
                            showPasswordValidation(uiState.isPasswordValid())
                        }


                        // =====  turkey country only =======
                        binding.turkeyConsent.cbDataAbroadConsent.isChecked =
                            uiState.dataAbroadConsent
                        // A CompoundButton notifies only when the value changes. A differing value
                        // here fires the listener, which writes the same value back, so the loop
                        // settles.
                        binding.turkeyConsent.cbKvkkConsent.isChecked =
                            uiState.kvvkConsent

                        //  data Abroad Consent
                        if (uiState.showDataAbroadConsentError) {
                            // The consent error display is refreshed only while its flag is set.
                            dataaboardValidation(uiState.dataAbroadConsent)
                        }

                        //  kvvk consent
                        if (uiState.showKvvkConsentError) {
                            kvkkValidation(uiState.kvvkConsent)
                        }

                    }
                }
            }
        }

        // Each click flips between masked and plain password; see handleToggle.
        binding.passToggle.setOnClickListener { v -> handleToggle(v) }

        binding.forgotPasswordTxt.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    ForgotPasswordActivity::class.java
                )
            )
        }

        // All three validations run first. Only the country result gates this handler;
        // onLoginClick is reached only with a valid, non-null country.
        binding.logInBtn.setOnClickListener {
            KeyboardUtil.hideKeyboard(activity)

            viewModel.validateEmail()
            viewModel.validatePassword()
            viewModel.validateCountry()

            // Reads uiState.value right after validateCountry to see the result of that call.
            if (viewModel.uiState.value.isCountryValid()) {
                viewModel.uiState.value.multiCountryListingModel?.let { model ->
                    AppUtils.selectCountry(context, model)
                    viewModel.onLoginClick()
                }
            }
        }

        // Same cancel path as the close icon: notify the listener, then dismiss.
        binding.signUpWithOther.setOnClickListener {
            guestLoginDialogListener?.onLoginCancelled()
            dismiss()
        }

        binding.ivGuestPromptClose.setOnClickListener {
            guestLoginDialogListener?.onLoginCancelled()
            dismiss()
        }
        binding.passwordEt.addTextChangedListener(passwordWatcher)
        binding.email.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.setEmail(s.toString())
            }
        })

        // A tap on the background hides the keyboard for this dialog's window.
        binding.layoutGuestLoginPromptParent.setOnClickListener {
            KeyboardUtil.hideKeyboardDialog(activity, dialog)
        }
        
        val tvDataaboardConfirmError: TextViewRegular? = binding.turkeyConsent.tvDataaboardConfirmError
        val tvKvkkConfirmError: TextViewRegular? = binding.turkeyConsent.tvKvkkConfirmError
        
        // Show/hide turkey-specific content and configure clickable text
        hideShowCountrySpecificContent()
        
        // Set up checkbox click listeners for turkey consent
        binding.turkeyConsent.cbDataAbroadConsent.setOnCheckedChangeListener { _, isChecked: Boolean ->
            viewModel.setDataAboardConsent(isChecked)
        }

        // Both checkboxes store their state in the view model, which the collector then mirrors
        // back onto them.
        binding.turkeyConsent.cbKvkkConsent.setOnCheckedChangeListener { _, isChecked: Boolean ->
            viewModel.setKvvkConsent(isChecked)
        }
    }

    /**
     * The selected state of v records whether the password is shown. An empty password cannot be
     * revealed: with text "" the method returns early. With "secret12" it selects v and shows
     * plain text.
     */
    private fun handleToggle(v: View) {
        if (v.isSelected) {
            v.isSelected = false
        } else {
            if (binding.passwordEt.text.toString().length > 0) {
                v.isSelected = true
            } else {
                return
            }
        }
        if (v.isSelected) {
            // passwordWatcher stays detached while the display mode changes, so no text event
            // raised by the switch reaches the view model.
            binding.passwordEt.removeTextChangedListener(passwordWatcher)
            binding.passwordEt.transformationMethod = null
            // Moves the cursor to the end, for example to 8 for an 8-character password.
            binding.passwordEt.setSelection(binding.passwordEt.text.toString().length)
            binding.passwordEt.addTextChangedListener(passwordWatcher)
        } else {
            binding.passwordEt.removeTextChangedListener(passwordWatcher)
            binding.passwordEt.transformationMethod = PasswordTransformationMethod()
            binding.passwordEt.setSelection(binding.passwordEt.text.toString().length)
            binding.passwordEt.addTextChangedListener(passwordWatcher)
        }
    }

    /**
     * Sizes the window to 90% of the screen width and 85% of its height. On a 1080×2400 display
     * that gives 972×2040 pixels.
     */
    private fun setDialogWidthHeight(
        window: Window
    ) { // Get a reference to the window's layout parameters
        val layoutParams = window.attributes

        // Calculate the desired width and height for the dialog
        val screenWidth = resources.displayMetrics.widthPixels
        val screenHeight = resources.displayMetrics.heightPixels
        val dialogWidth = (screenWidth * 0.9f).toInt()
        val dialogHeight = (screenHeight * 0.85f).toInt()

        // Set the width and height of the layout parameters
        layoutParams.width = dialogWidth
        layoutParams.height = dialogHeight

        // Set the layout parameters for the window
        window.attributes = layoutParams
    }

    /**
     * The size is set again on every resume, once the dialog's window exists.
     */
    override fun onResume() {
        super.onResume()
        val dialog = dialog
        dialog?.window?.let { window ->
            setDialogWidthHeight(window)
        }
    }

    fun setGuestLoginDialogListener(guestLoginDialogListener: GuestLoginDialogListener) {
        this.guestLoginDialogListener = guestLoginDialogListener
    }

    internal fun showProgress() {
        DialogUtil.showProgressDialog(activity, false)
    }

    internal fun hideProgress() {
        // The progress dialog is hidden only if it is currently visible.
        if (DialogUtil.isProgressDialogVisible()) {
            DialogUtil.hideProgressDialog()
        }
    }

    /**
     * The host implements this to learn whether login succeeded or the user backed out.
     */
    interface GuestLoginDialogListener {
        fun onLaunchHomeScreen()
        fun onLoginCancelled()
    }

    internal fun showEmailValidation(isValid: Boolean) {
        if (isValid) {
            // INVISIBLE keeps the error's layout space, so fields do not shift as it toggles.
            binding.emailError.visibility = View.INVISIBLE
        } else {
            binding.emailError.visibility = View.VISIBLE
        }
    }

    internal fun hideEmailValidation() {
        binding.emailError.visibility = View.INVISIBLE
    }

    internal fun showPasswordValidation(isValid: Boolean) {
        if (isValid) {
            binding.passwordError.visibility = View.INVISIBLE
        } else {
            binding.passwordError.visibility = View.VISIBLE
        }
    }
    /**
     * If consent is missing, shows the error text, gives the checkbox the error background and
     * hides progress. Otherwise it removes the text with GONE and restores the normal selector.
     */
    internal fun dataaboardValidation(isValid: Boolean) {
        if (!isValid) {
            binding.turkeyConsent.tvDataaboardConfirmError.visibility = View.VISIBLE
            binding.turkeyConsent.cbDataAbroadConsent.background =
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.edittext_error_bg,
                    null
                )
            hideProgress()
        } else {
            binding.turkeyConsent.tvDataaboardConfirmError.visibility = View.GONE
            binding.turkeyConsent.cbDataAbroadConsent.background =
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.checkbox_custom_selector,
                    null
                )
        }
    }
    /**
     * Same pattern as dataaboardValidation, applied to the KVKK checkbox and its error text.
     */
    internal fun kvkkValidation(isValid: Boolean) {
        if (!isValid) {
            binding.turkeyConsent.tvKvkkConfirmError.visibility = View.VISIBLE
            binding.turkeyConsent.cbKvkkConsent.background =
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.edittext_error_bg,
                    null
                )
            hideProgress()
        } else {
            binding.turkeyConsent.tvKvkkConfirmError.visibility = View.GONE
            binding.turkeyConsent.cbKvkkConsent.background =
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.checkbox_custom_selector,
                    null
                )
        }
    }
    /**
     * Runs once during setup, not on each state change. It compares countryCode with "tr" ignoring
     * case; a null country makes the nullable equals return false. The layout is never set to GONE
     * here, so for other countries its visibility comes from the layout file.
     */
    private fun hideShowCountrySpecificContent() {
        // Get the selected country from the multi country listing model
        val seletedCountry = (viewModel.uiState.value as SignInUiState).multiCountryListingModel

        // Check if the selected country is Turkey
        if (seletedCountry?.countryCode.equals("tr", ignoreCase = true)) {
            // Show the layout content for Turkey-specific information
            binding.turkeyConsent.layoutContent.visibility = View.VISIBLE

            // Set clickable strings for Turkey-specific consent text views
            context?.let { ctx ->
                AppUtils.setClickableString(
                    ctx,seletedCountry,
                    arrayOf<String?>(resources.getString(R.string.personal_data)),
                    resources.getString(R.string.kvkk_content),
                    binding.turkeyConsent.tKvkkConsentMessage
                )

                // The second consent message gets four link phrases, while the first gets only
                // personal_data.
                AppUtils.setClickableString(
                    ctx,seletedCountry,arrayOf<String?>(
                        resources.getString(R.string.personal_data),
                        resources.getString(R.string.privacy_policy),
                        resources.getString(R.string.cookies_statement),
                        resources.getString(R.string.protection_of_personal_data)
                    ),
                    resources.getString(R.string.dataabroad_content),
                    binding.turkeyConsent.tDataAbroadConsentMessage
                )
            }
        }
    }
}
