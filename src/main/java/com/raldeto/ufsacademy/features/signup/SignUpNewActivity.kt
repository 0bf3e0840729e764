/*
 * Runs the sign-up form screen: every text edit, checkbox change and picker result is copied into
 * SignUpViewModel, and the public show* methods turn validation results and other states back into
 * visibility, background and dialog changes. An observer built from this activity is collected in
 * initView only while the activity is at least STARTED. Business type, job type and country are
 * picked in separate activities under request codes 10004, 10005 and 10003, and a place search
 * result arrives under 1001, all routed by onActivityResult. Country-specific consent and tax
 * fields are shown or hidden from the view model's country checks, both at creation and after a
 * new country is picked. Profile pictures come through the camera and gallery callbacks that the
 * base class requires, and screenshots are blocked with FLAG_SECURE between onStart and onStop.
 */
package com.raldeto.ufsacademy.features.signup

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.gms.analytics.HitBuilders
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.raldeto.ufsacademy.R
import com.raldeto.ufsacademy.databinding.SignUpActivityBinding
import com.raldeto.ufsacademy.features.BusinessTypeSelection.BusinessTypeActivity
import com.raldeto.ufsacademy.features.CountrySelection.Model.MultiCountryListingModel
import com.raldeto.ufsacademy.features.CountrySelection.View.CountrySelectionAcitivity
import com.raldeto.ufsacademy.features.JobTypeSelection.JobTypeSelectionActivity
import com.raldeto.ufsacademy.features.analytics.Analytics
import com.raldeto.ufsacademy.features.baseApp.CameraGalleryImageHelperActivity
import com.raldeto.ufsacademy.features.home.MainActivity
import com.raldeto.ufsacademy.features.model.ShotClassTokenResponse
import com.raldeto.ufsacademy.features.privacypolicy.PolicyActivity
import com.raldeto.ufsacademy.features.survey.view.InAppSurveyActivity
import com.raldeto.ufsacademy.features.termandcondition.TermsConditionActivity
import com.raldeto.ufsacademy.features.utilities.AppUtils
import com.raldeto.ufsacademy.features.utilities.DialogUtil
import com.raldeto.ufsacademy.features.utilities.KeyboardUtil
import com.raldeto.ufsacademy.features.utilities.LogUtil
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The base class is served through the overrides near the end of the class: the clickable profile
 * view, the camera and gallery handlers, the removal hook and the target image size.
 */
class SignUpNewActivity : CameraGalleryImageHelperActivity() {

    /**
     * Assigned in onCreate before initView runs, so no method that reads it may be called before
     * onCreate.
     */
    lateinit var binding: SignUpActivityBinding
    /**
     * Obtained through ViewModelProvider, so it outlives configuration changes. It must be
     * assigned before initView, because every listener registered there writes to it.
     */
    lateinit var viewModel: SignUpViewModel

    /**
     * Kept in a field instead of being passed inline, so passToggle can remove and re-add this
     * same instance around each change of the transformation method.
     */
    private val passwordTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            val updatedText = editable.toString()
            viewModel.setPassword(updatedText)
        }
    }

    /**
     * Built with this activity and registered on cityEt in initView. Being internal, it can be
     * reached by other code in the module.
     */
    internal val cityTextWatcher = CityTextWatcher(this)

    /**
     * Registered on busniessEt in initView and, like the city watcher, visible across the module.
     */
    internal val businessNameWatcher = BusinessNameWatcher(this)

    /**
     * Jumps straight to the home screen only when three things hold: the incoming URI path
     * contains "openapp", the ContinueLearning query flag is true, and both a stored token and a
     * tenant slug exist. For example, a path ending in /openapp?ContinueLearning=true with both
     * values stored leads to startMainActivity. Any other intent leaves the sign-up form in place.
     */
    private fun handleDeeplinkFromEmail(intent: Intent?){
        LogUtil.d(TAG, "START of handleDeeplinkFromEmail")
        val data: Uri? = intent?.data

        // A missing URI or path makes the safe-call chain yield null, which is not equal to true,
        // so the branch is skipped.
        if (data?.path?.contains("openapp") == true) {
            // A missing or unparsable ContinueLearning parameter falls back to false.
            val continueLearningParam = data.getBooleanQueryParameter("ContinueLearning", false) == true

            if (continueLearningParam) {

                val shotClassToken = PreferenceUtil.getShotClassToken(this)
                val slugName = PreferenceUtil.getTenantSlugName(this)

                // Both stored values must be non-blank; a single empty or whitespace-only value
                // keeps the user on the form.
                if (!shotClassToken.isBlank() && !slugName.isBlank()) {
                    val response = ShotClassTokenResponse()
                    response.authenticationToken = shotClassToken
                    response.tenantSlugName = slugName

                    // Finishes this activity, so onCreate continues with an activity that is
                    // already finishing.
                    startMainActivity()
                }
            }
        }
        LogUtil.d(TAG, "COMPLETION of handleDeeplinkFromEmail")
    }

    /**
     * Validates the email only when the field loses focus. When it gains focus, the keyboard
     * request is posted to the view's queue so it runs after the current focus change has been
     * handled.
     */
    private fun handleEmailFocus(hasFocus: Boolean) {
        if (!hasFocus) {
            viewModel.validateEmail()
        } else {
            binding.emailEt.post {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.emailEt, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    /**
     * Checking visibility first makes this a no-op when no progress dialog is showing, so it may
     * be called repeatedly.
     */
    fun hideProgress() {
        if (DialogUtil.isProgressDialogVisible()) {
            DialogUtil.hideProgressDialog()
        }
    }

    /**
     * Decides which country-dependent parts of the form appear. It runs at the end of onCreate and
     * again after a country is picked. The Türkiye branch turns on two consent layouts and the tax
     * number row, and makes named phrases in four texts clickable. The EU check is separate, so
     * the age confirmation can appear alongside either branch.
     */
    private fun hideShowCountrySpecificElement() {
        if (viewModel.isTurkiyeCountry()) {
            binding.layoutDataAbroadConsent.visibility = View.VISIBLE
            binding.layoutKvvkConsent.visibility = View.VISIBLE
            val model = viewModel.uiState.value.multiCountryListingModel

            // Each call passes the current country model, the phrases to link, the full message
            // and the target view. The model may still be null when this runs from onCreate.
            AppUtils.setClickableString(
                this, model,
                arrayOf(resources.getString(R.string.search_term_condition)),
                resources.getString(R.string.terms_and_conditions_and_privacy_notice),
                binding.tEditTermCondition,
            )

            AppUtils.setClickableString(
                this, model,
                arrayOf(resources.getString(R.string.personal_data)),
                resources.getString(R.string.kvkk_content),
                binding.tKvkkConsentMessage,
            )
            AppUtils.setClickableString(
                this, model,
                arrayOf(
                    resources.getString(R.string.privacy_policy),
                    resources.getString(R.string.cookies_statement),
                    resources.getString(R.string.protection_of_personal_data)
                ),
                resources.getString(R.string.dataabroad_content),
                binding.tDataAbroadConsentMessage
            )
            AppUtils.setClickableString(
                this, model,
                arrayOf(
                    resources.getString(R.string.personal_data_consent_uniliver)
                ),
                resources.getString(R.string.personal_data_consent),
                binding.tPersonalDataConsentMessage
            )
            binding.lytTaxNum.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the error line's space reserved, so the layout does
            // not shift when a tax number error appears later.
            binding.taxNumError.visibility = View.INVISIBLE
        } else {
            binding.layoutDataAbroadConsent.visibility = View.GONE
            binding.layoutKvvkConsent.visibility = View.GONE
            binding.lytTaxNum.visibility = View.GONE
            binding.taxNumError.visibility = View.GONE
        }

        // Evaluated independently of the Türkiye check, so the two sets of visibility rules never
        // override each other.
        if(viewModel.isEUCountry()){
            binding.layoutAgeConfirm.visibility = View.VISIBLE
        }else{
            binding.layoutAgeConfirm.visibility = View.GONE
        }


    }

    /**
     * Wires the whole form once from onCreate. It seeds the view model, starts observing state,
     * and registers focus, text, click and checkbox listeners. Each handler writes into the view
     * model and does not touch other views directly.
     */
    private fun initView() {
        // Every focus or click handler below calls setDropFieldName with its field's label, so the
        // view model always holds the label of the most recently touched field. The email label is
        // the starting value.
        viewModel.setDropFieldName(getString(R.string.e_mail_hint))

        // The layout text of tvEmailSupport is used as a format pattern with the email id
        // substituted in. The result is written back, so the clickable-string call further down
        // links phrases in the filled message.
        val emailFormat = String.format(binding.tvEmailSupport.text.toString(), resources.getString(R.string.email_id))
        binding.tvEmailSupport.text = emailFormat
        Analytics.getLogger(this).logEvent("Registration/SignUp Screen")

        // repeatOnLifecycle starts the block on each move to STARTED and cancels it on STOP, so a
        // new observer is created and collected on every start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { SignUpUiStateObserver(this@SignUpNewActivity).observe() }
        }
        binding.passwordEt.addTextChangedListener(passwordTextWatcher)

        // Validation runs only on focus loss, so errors are not shown while the user is still
        // typing.
        binding.firstNameEt.setOnFocusChangeListener { _, hasFocus ->
            viewModel.setDropFieldName(getString(R.string.first_name))
            if (!hasFocus) {
                viewModel.validateFirstName()
            }
        }
        binding.lastNameEt.setOnFocusChangeListener { _, hasFocus ->
            viewModel.setDropFieldName(getString(R.string.last_name))
            if (!hasFocus) {
                viewModel.validateLastName()
            }
        }
        binding.busniessEt.setOnFocusChangeListener { _, _ ->
            viewModel.setDropFieldName(getString(R.string.business_hint))
        }
        binding.cityEt.setOnFocusChangeListener { _, _ ->
            viewModel.setDropFieldName(getString(R.string.city_hint))
        }

        binding.emailEt.setOnFocusChangeListener { _, hasFocus ->
            viewModel.setDropFieldName(getString(R.string.e_mail_hint))
            handleEmailFocus(hasFocus)
        }
        binding.pswdNameError.resetPasswordHintColor(this)
        // Only the starting state: hideShowCountrySpecificElement runs after initView in onCreate
        // and may show the tax row again.
        binding.lytTaxNum.visibility = View.GONE
        val model = viewModel.uiState.value.multiCountryListingModel
        // Links the local-site phrase and the email id inside the support text that was formatted
        // above.
        AppUtils.setClickableString(
            this, model,
            arrayOf(
                resources.getText(R.string.local_site).toString(),
                resources.getString(R.string.email_id)
            ),
            binding.tvEmailSupport.text.toString(),
            binding.tvEmailSupport,
        )

        // Goes through the overridden onBackPressed, so the on-screen back arrow is subject to the
        // same survey check as the system back button.
        binding.back.setOnClickListener { onBackPressed() }
        // The selected state means the password is shown in plain text. Selecting it again masks
        // the password. Unmasking is refused while the field is empty, so the toggle stays
        // unselected in that case. After either change, the cursor is moved back to the end of the
        // text.
        binding.passToggle.setOnClickListener { v ->
            val isSelected = v.isSelected
            if (isSelected) {
                v.isSelected = false
                binding.passwordEt.removeTextChangedListener(passwordTextWatcher)
                binding.passwordEt.transformationMethod = PasswordTransformationMethod()
                binding.passwordEt.addTextChangedListener(passwordTextWatcher)
                binding.passwordEt.setSelection(binding.passwordEt.text.toString().length)
            } else {
                if (binding.passwordEt.text.toString().isNotEmpty()) {
                    v.isSelected = true
                    binding.passwordEt.removeTextChangedListener(passwordTextWatcher)
                    binding.passwordEt.transformationMethod = null
                    binding.passwordEt.addTextChangedListener(passwordTextWatcher)
                    binding.passwordEt.setSelection(binding.passwordEt.text.toString().length)
                }
            }
        }

        binding.passwordEt.setOnFocusChangeListener { _, hasFocus ->
            viewModel.setDropFieldName(getString(R.string.password_hint))
            if (!hasFocus) {
                viewModel.validatePassword()
            }
        }

        // Tapping either background container hides the keyboard. Returning false leaves the touch
        // unconsumed, so the view's normal handling still runs.
        binding.mainRl.setOnTouchListener { v, _ ->
            v.performClick()
            KeyboardUtil.hideKeyboard(this)
            false
        }
        binding.containerRl.setOnTouchListener { v, _ ->
            v.performClick()
            KeyboardUtil.hideKeyboard(this)
            false
        }

        // No validation happens here; the view model decides what createUser does.
        binding.createUserButton.setOnClickListener {
            viewModel.createUser()
        }


        // The label is set before the picker opens, so the view model records business type as the
        // last touched field.
        binding.lytBusiness.setOnClickListener {
            viewModel.setDropFieldName(getString(R.string.type_of_business))
            setBusinessSpinner()
        }

        binding.lytJobType.setOnClickListener {
            viewModel.setDropFieldName(getString(R.string.job_title))
            setJobTypeSpinner()
        }

        binding.imageCountrySelect.setOnClickListener {
            viewModel.setDropFieldName(getString(R.string.country_selection))
            setCountrySpinner()
        }

        // This and the following anonymous watchers share one pattern: after every change, the
        // complete field text is copied into the matching view model setter, and the before and on
        // callbacks stay empty.
        binding.firstNameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val updatedText = editable.toString()
                viewModel.setFirstName(updatedText)
            }
        })

        // Separate watcher classes, unlike the inline watchers, are used for city and business
        // name.
        binding.cityEt.addTextChangedListener(cityTextWatcher)

        binding.busniessEt.addTextChangedListener(businessNameWatcher)


        binding.lastNameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val updatedText = editable.toString()
                viewModel.setLastName(updatedText)
            }
        })

        binding.emailEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val updatedText = editable.toString()
                viewModel.setEmail(updatedText)
            }
        })

        binding.etJobTypeOther.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val updatedText = editable.toString()
                viewModel.setJobTypeOther(updatedText)
            }
        })
        binding.taxNumEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val updatedText = editable.toString()
                viewModel.setTaxNumber(updatedText)
            }
        })
        // The place search result also calls setBusinessAddress directly, so the view model's
        // address can change without this field being edited.
        binding.businessAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val updatedText = editable.toString()
                viewModel.setBusinessAddress(updatedText)
            }
        })
        // Each consent checkbox forwards its new state on every toggle. The matching
        // show*Validation method later restyles the same checkbox.
        binding.cbDataAbroadConsent.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setDataAbroad(isChecked)
        }
        binding.cbKvvkConsent.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setKvvk(isChecked)
        }
        binding.cbAgeConfirm.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setAgeConfirm(isChecked)
        }
        binding.cbEditTermCondition.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setTermsCondition(isChecked)
        }

        binding.cbPersonalDataConsent.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setPersonalDataConsent(isChecked)
        }

        // Runs before hideShowCountrySpecificElement in onCreate. For Türkiye, that later call
        // processes tEditTermCondition again through AppUtils.setClickableString.
        termAndConditionTextClickableSpan()
        setProfilePicClickListener()
    }

    /**
     * Request code 10004 is matched in onActivityResult. The picker slides up while this activity
     * does not animate.
     */
    private fun setBusinessSpinner() {
        startActivityForResult(Intent(this, BusinessTypeActivity::class.java), 10004)
        overridePendingTransition(R.anim.slide_up, R.anim.activity_no_anim)
    }

    /**
     * The current country is sent under "key_country" only when one exists, and the picker's
     * answer is read back under the same key with request code 10003.
     */
    private fun setCountrySpinner() {
        val intent = Intent(this, CountrySelectionAcitivity::class.java)
        val multiCountryListingModel = viewModel.uiState.value.multiCountryListingModel
        if (multiCountryListingModel != null) {
            intent.putExtra("key_country", multiCountryListingModel)
        }
        startActivityForResult(intent, 10003)
        overridePendingTransition(R.anim.slide_up, R.anim.activity_no_anim)
    }

    /**
     * Its result returns under 10005 and is read from the "key_job_bundle_data" bundle.
     */
    private fun setJobTypeSpinner() {
        startActivityForResult(Intent(this, JobTypeSelectionActivity::class.java), 10005)
        overridePendingTransition(R.anim.slide_up, R.anim.activity_no_anim)
    }

    /**
     * Every show*Validation method follows the same rule: null means no validation result yet, so
     * nothing changes. True applies the error look and false restores the normal look. For this
     * checkbox, the normal look is the custom checkbox selector rather than a text-field
     * background.
     */
    fun showAgeValidation(isError: Boolean?) {
        if (isError == null) {
            return
        }
        if (isError) {
            binding.tvAgeConfirmError.visibility = View.VISIBLE
            binding.cbAgeConfirm.background =
                ResourcesCompat.getDrawable(
                    resources, R.drawable.edittext_error_bg,
                    null
                )
        } else {
            binding.tvAgeConfirmError.visibility = View.GONE
            binding.cbAgeConfirm.background =
                ResourcesCompat.getDrawable(
                    resources, R.drawable.checkbox_custom_selector,
                    null
                )
        }
    }

    /**
     * On error, the close icon replaces the check icon and the error line becomes visible; on
     * success, the reverse happens and the error line is removed with GONE.
     */
    fun showBusinessNameValidation(isError: Boolean?) {
        if (isError == null) {
            return
        }
        if (isError == true) {
            binding.businessError.visibility = View.VISIBLE
            binding.bussCheck.visibility = View.GONE
            binding.bussClose.visibility = View.VISIBLE
            binding.lytBuss.background =
                ResourcesCompat.getDrawable(
                    resources, R.drawable.edittext_error_bg,
                    null
                )
        } else {
            binding.businessError.visibility = View.GONE
            binding.bussCheck.visibility = View.VISIBLE
            binding.bussClose.visibility = View.GONE
            binding.lytBuss.background =
                ResourcesCompat.getDrawable(
                    resources, R.drawable.edittext_white_bg,
                    null
                )
        }
    }

    /**
     * On success, the business type caption is also made visible and the error line becomes
     * INVISIBLE, keeping its space.
     */
    fun showBusinessTypeValidation(isError: Boolean?) {
        if (isError == null) {
            return
        }
        if (isError == true) {
            binding.typeBuisnessClose.visibility = View.VISIBLE
            binding.busineseTypeError.visibility = View.VISIBLE
            binding.typeBuisnessCheck.visibility = View.GONE
            binding.lytBusiness.background =
                ResourcesCompat.getDrawable(
                    resources, R.drawable.edittext_error_bg,
                    null
                )
        } else {
            binding.busineseTypeError.visibility = View.INVISIBLE
            binding.typeBuisnessClose.visibility = View.GONE
            binding.typeBuisnessCheck.visibility = View.VISIBLE
            binding.textViewBusinessType.visibility = View.VISIBLE
            binding.lytBusiness.background =
                ResourcesCompat.getDrawable(
                    resources, R.drawable.edittext_white_bg,
                    null
                )
        }
    }

    fun showCityValidation(isError: Boolean?) {

        if (isError == null) {
            return
        }

        if (isError) {
            binding.cityError.visibility = View.VISIBLE
            binding.cityCheck.visibility = View.GONE
            binding.cityClose.visibility = View.VISIBLE
            binding.lytCity.background =
                ResourcesCompat.getDrawable(
                    resources, R.drawable.edittext_error_bg,
                    null
                )
        } else {
            binding.cityError.visibility = View.GONE
            binding.cityCheck.visibility = View.VISIBLE
            binding.cityClose.visibility = View.GONE
            binding.lytCity.background =
                ResourcesCompat.getDrawable(
                    resources, R.drawable.edittext_white_bg,
                    null
                )
        }
    }

    /**
     * Success also reveals labelCountry alongside the check icon, and the country error becomes
     * INVISIBLE rather than GONE.
     */
    fun showCountryValidation(isError: Boolean?) {
        if (isError == null) {
            return
        }
        if (isError) {
            binding.imageCountryClose.visibility = View.VISIBLE
            binding.textCountryError.visibility = View.VISIBLE
            binding.imageCountryCheck.visibility = View.GONE
            binding.layoutCountry.background =
                ResourcesCompat.getDrawable(
                    resources, R.drawable.edittext_error_bg,
                    null
                )
        } else {
            binding.textCountryError.visibility = View.INVISIBLE
            binding.imageCountryClose.visibility = View.GONE
            binding.imageCountryCheck.visibility = View.VISIBLE
            binding.labelCountry.visibility = View.VISIBLE
            binding.layoutCountry.background =
                ResourcesCompat.getDrawable(
                    resources, R.drawable.edittext_white_bg,
                    null
                )
        }
    }

    /**
     * Restyles the data-abroad checkbox in the same way as the other consent checks.
     */
    fun showDataAbroadValidation(isError: Boolean?) {
        if (isError == null) {
            return
        }
        if (isError) {
            binding.tvDataaboardConfirmError.visibility = View.VISIBLE
            binding.cbDataAbroadConsent.background =
                ResourcesCompat.getDrawable(
                    resources, R.drawable.edittext_error_bg,
                    null
                )
        } else {
            binding.tvDataaboardConfirmError.visibility = View.GONE
            binding.cbDataAbroadConsent.background =
                ResourcesCompat.getDrawable(
                    resources, R.drawable.checkbox_custom_selector,
                    null
                )
        }
    }

    /**
     * The compound drawables and all three indicators are reset before branching, so only the
     * chosen branch's indicators remain. This holds even if an earlier call left the field in the
     * opposite state.
     */
    fun showEmailValidation(isError: Boolean?) {
        if (isError == null) {
            return
        }
        binding.emailEt.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        binding.emailNameError.visibility = View.INVISIBLE
        binding.emailClose.visibility = View.GONE
        binding.emailCheck.visibility = View.GONE

        if (!isError) {
            binding.emailNameError.visibility = View.INVISIBLE
            binding.emailClose.visibility = View.GONE
            binding.emailCheck.visibility = View.VISIBLE
            binding.lytEmail.background =
                ResourcesCompat.getDrawable(
                    resources, R.drawable.edit_white_bg,
                    null
                )
        } else {
            binding.emailNameError.visibility = View.VISIBLE
            binding.emailCheck.visibility = View.GONE
            binding.emailClose.visibility = View.VISIBLE
            binding.lytEmail.background =
                ResourcesCompat.getDrawable(
                    resources, R.drawable.edittext_error_bg,
                    null
                )
        }
    }

    /**
     * The check and close icons are swapped as for the other text fields. The normal background
     * here is edit_white_bg, the same one used for email and last name.
     */
    fun showFirstNameValidation(isError: Boolean?) {
        if (isError == null) {
            return
        }
        if (isError == true) {
            binding.firstNameError.visibility = View.VISIBLE
            binding.fnameCheck.visibility = View.GONE
            binding.fnameClose.visibility = View.VISIBLE
            binding.lytFname.background =
                ResourcesCompat.getDrawable(
                    resources, R.drawable.edittext_error_bg,
                    null
                )
        } else {
            binding.fnameClose.visibility = View.GONE
            binding.fnameCheck.visibility = View.VISIBLE
            binding.firstNameError.visibility = View.INVISIBLE
            binding.lytFname.background =
                ResourcesCompat.getDrawable(
                    resources, R.drawable.edit_white_bg,
                    null
                )
        }
    }

    private val guestLoginDialogListener =
        object : GuestLoginDialogNewFragment.GuestLoginDialogListener {
            override fun onLaunchHomeScreen() {
                startMainActivity()
            }

            override fun onLoginCancelled() {
                val uiModel = viewModel.uiState.value

                if (!TextUtils.isEmpty(uiModel.emailText)) {
                    binding.firstNameEt.clearFocus()
                    binding.emailEt.requestFocus()
                    binding.emailEt.setSelection(viewModel.uiState.value.emailText.trim().length)
                }
            }
        }

    /**
     * Showing a fragment after the state has been saved throws IllegalStateException, so the
     * dialog is skipped while finishing or after state saving. A null country model also means no
     * dialog is shown.
     */
    fun showGuestLoginDialog(multiCountryListingModel: MultiCountryListingModel?) {
        val fragmentManager = supportFragmentManager
        if (!isFinishing && !fragmentManager.isStateSaved) {
            if (multiCountryListingModel != null) {
                KeyboardUtil.hideKeyboard(this)

                GuestLoginDialogNewFragment.newInstance(
                    viewModel.uiState.value.emailText, multiCountryListingModel, guestLoginDialogListener
                )
                    .show(supportFragmentManager, GUEST_LOGIN_DIALOG_TAG)
            }
        }
    }

    fun showJobTypeOther(show: Boolean) {
        if (show) {
            // Cleared only when the field is first shown; this runs on every state emission,
            // and clearing each time would wipe every character as it is typed.
            if (binding.lytJobTypeOther.visibility != View.VISIBLE) binding.etJobTypeOther.setText("")
            binding.lytJobTypeOther.visibility = View.VISIBLE
        } else {
            // Hiding the field also hides its error line, so a stale error is never left under a
            // field that is gone.
            binding.lytJobTypeOther.visibility = View.GONE
            binding.jobTypeOtherError.visibility = View.GONE
        }
    }

    /**
     * On error, the check icon becomes INVISIBLE rather than GONE, so the row keeps its width.
     */
    fun showJobTypeOtherValidation(isError: Boolean?) {
        if (isError == null) {
            return
        }
        if (isError) {
            binding.jobTypeOtherClose.visibility = View.VISIBLE
            binding.jobTypeOtherError.visibility = View.VISIBLE
            binding.jobTypeOtherCheck.visibility = View.INVISIBLE
            binding.lytJobTypeOther.background =
                ResourcesCompat.getDrawable(resources, R.drawable.edittext_error_bg, null)
        } else {
            binding.jobTypeOtherCheck.visibility = View.VISIBLE
            binding.jobTypeOtherError.visibility = View.INVISIBLE
            binding.jobTypeOtherClose.visibility = View.GONE
            binding.lytJobTypeOther.background =
                ResourcesCompat.getDrawable(resources, R.drawable.edittext_white_bg, null)
        }
    }



    /**
     * Success also reveals the job type caption next to the check icon.
     */
    fun showJobTypeValidation(isError: Boolean?) {
        if (isError == null) {
            return
        }
        if (isError) {
            binding.jobtypeClose.visibility = View.VISIBLE
            binding.jobTypeError.visibility = View.VISIBLE
            binding.lytJobType.background =
                ResourcesCompat.getDrawable(resources, R.drawable.edittext_error_bg, null)
        } else {
            binding.jobtypeCheck.visibility = View.VISIBLE
            binding.jobTypeError.visibility = View.INVISIBLE
            binding.jobtypeClose.visibility = View.GONE
            binding.textViewJobType.visibility = View.VISIBLE
            binding.lytJobType.background =
                ResourcesCompat.getDrawable(resources, R.drawable.edittext_white_bg, null)
        }
    }


    /**
     * Restyles the KVKK consent checkbox just as the T&C and data-abroad checks do.
     */
    fun showKvvKValidation(isError: Boolean?) {
        if (isError == null) {
            return
        }
        if (isError) {
            binding.tvKvkkConfirmError.visibility = View.VISIBLE
            binding.cbKvvkConsent.background =
                ResourcesCompat.getDrawable(resources, R.drawable.edittext_error_bg, null)
        } else {
            binding.tvKvkkConfirmError.visibility = View.GONE
            binding.cbKvvkConsent.background =
                ResourcesCompat.getDrawable(resources, R.drawable.checkbox_custom_selector, null)
        }
    }

    fun showLastNameValidation(isError: Boolean?) {
        if (isError == null) {
            return
        }
        if (isError) {
            binding.lastNameError.visibility = View.VISIBLE
            binding.lnameCheck.visibility = View.GONE
            binding.lnameClose.visibility = View.VISIBLE
            binding.lytLname.background =
                ResourcesCompat.getDrawable(resources, R.drawable.edittext_error_bg, null)
        } else {
            binding.lnameClose.visibility = View.GONE
            binding.lnameCheck.visibility = View.VISIBLE
            binding.lastNameError.visibility = View.INVISIBLE
            binding.lytLname.background =
                ResourcesCompat.getDrawable(resources, R.drawable.edit_white_bg, null)
        }
    }

    /**
     * The same message text is set on both paths. An error colors it as an error, and success only
     * recolors it as a hint without changing its visibility.
     */
    fun showPasswordValidation(isError: Boolean?) {
        if (isError == null) {
            return
        }
        binding.pswdNameError.setText(R.string.forgot_pass_invalid_password)
        if (isError) {
            binding.pswdNameError.visibility = View.VISIBLE
            binding.pswdNameError.setPasswordTextErrorColor(this)
            binding.lytPswd.background =
                ResourcesCompat.getDrawable(resources, R.drawable.edittext_error_bg, null)
        } else {
            binding.pswdNameError.resetPasswordHintColor(this)
            binding.lytPswd.background =
                ResourcesCompat.getDrawable(resources, R.drawable.edittext_white_bg, null)
        }
    }

    fun showProgress() {
        DialogUtil.showProgressDialog(this, true)
    }

    /**
     * The dialog cannot be cancelled, so only the Ok button closes it. The button is recolored
     * after show(), because an AlertDialog's buttons can only be fetched once it is shown.
     */
    fun showSignUpError(errorMessage: String) {
        val alertDialog = AlertDialog.Builder(this@SignUpNewActivity)
        alertDialog!!.setMessage(errorMessage)
        alertDialog.setCancelable(false)
        alertDialog.setPositiveButton("Ok") { dialog: DialogInterface, which: Int -> dialog.dismiss() }

        val alert11 = alertDialog.create()
        alert11.show()
        val nbutton = alert11.getButton(DialogInterface.BUTTON_POSITIVE)
        nbutton.setTextColor(Color.WHITE)
    }

    fun showTCValidation(isError: Boolean?) {
        if (isError == null) {
            return
        }
        if (isError) {
            binding.tvTermsConditionError.visibility = View.VISIBLE
            binding.cbEditTermCondition.background =
                ResourcesCompat.getDrawable(resources, R.drawable.edittext_error_bg, null)
        } else {
            binding.tvTermsConditionError.visibility = View.GONE
            binding.cbEditTermCondition.background =
                ResourcesCompat.getDrawable(resources, R.drawable.checkbox_custom_selector, null)
        }
    }

    /**
     * Success hides the tax error with GONE, whereas hideShowCountrySpecificElement first sets it
     * to INVISIBLE.
     */
    fun showTaxNumberValidation(isError: Boolean?) {
        if (isError == null) {
            return
        }
        if (isError) {
            binding.taxNumCheck.visibility = View.GONE
            binding.taxNumClose.visibility = View.VISIBLE
            binding.taxNumError.visibility = View.VISIBLE
            binding.lytTaxNum.background =
                ResourcesCompat.getDrawable(resources, R.drawable.edittext_error_bg, null)
        } else {
            binding.taxNumClose.visibility = View.GONE
            binding.taxNumCheck.visibility = View.VISIBLE
            binding.taxNumError.visibility = View.GONE
            binding.lytTaxNum.background =
                ResourcesCompat.getDrawable(resources, R.drawable.edit_white_bg, null)
        }
    }

    /**
     * CLEAR_TASK together with NEW_TASK makes MainActivity the root of a fresh task, so back
     * cannot return to sign-up. finish() ends this instance, which also triggers the abandon
     * tracking in onDestroy.
     */
    fun startMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("launch_type_key", getLaunchTypeFromBundle())
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out)
        finish()
    }

    /**
     * Builds two clickable spans over the current text of tEditTermCondition. The terms phrase
     * opens TermsConditionActivity. The privacy phrase opens PolicyActivity with a title, a URL
     * and the place key. A phrase that is not found gets no span, and the text is then replaced by
     * the spanned copy.
     */
    private fun termAndConditionTextClickableSpan() {
        val termTypeString = getString(R.string.search_term_condition).toString()
        val privacyTypeString = getString(R.string.search_privacy_notice).toString()
        val fullMessage = resources.getString(R.string.terms_and_conditions_and_privacy_notice)
        val fullMsgString = binding.tEditTermCondition.text.toString()
        val ss = SpannableString(fullMsgString)

        // termType
        val termClick: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@SignUpNewActivity, TermsConditionActivity::class.java)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Both spans share this style: bright orange, bold, no underline.
                ds.color = resources.getColor(R.color.bright_orange, null)
                ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                ds.isUnderlineText = false
            }
        }
        // privacyType
        val privacyClick: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("title", resources.getString(R.string.search_privacy_notice))
                // Prefers the privacy URL of the selected country. Without a selected country, it
                // falls back to the URL stored under "selected_privacy_notice_url".
                val multiCountryListingModel = viewModel.uiState.value.multiCountryListingModel
                if (multiCountryListingModel != null) {
                    bundle.putString(
                        "navigation_url",
                        multiCountryListingModel.privacyNoticeUrl
                    )
                } else {
                    bundle.putString(
                        "navigation_url", PreferenceUtil.getStringValue(
                            this@SignUpNewActivity, "selected_privacy_notice_url"
                        )
                    )
                }
                bundle.putString("place", "selected_privacy_notice_url")

                val intent = Intent(this@SignUpNewActivity, PolicyActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.bright_orange, null)
                ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                ds.isUnderlineText = false
            }
        }
        // The terms phrase is searched case-insensitively in a trimmed, lowercased copy of the
        // text, while the privacy phrase is searched by exact match in the original text.
        val sTrimed = fullMsgString.trim()
            .lowercase(Locale.getDefault())
        val termTrimed = termTypeString.trim().lowercase(Locale.getDefault())

        val termTypeStart = sTrimed.indexOf(termTrimed)
        val privacyTypeStart = fullMsgString.indexOf(privacyTypeString)

        // indexOf returns -1 when the phrase is missing, so that span is skipped and the text is
        // still shown.
        if (termTypeStart >= 0) {
            ss.setSpan(
                termClick,
                termTypeStart,
                termTypeStart + termTypeString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (privacyTypeStart >= 0) {
            ss.setSpan(
                privacyClick, privacyTypeStart,
                privacyTypeStart + privacyTypeString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // LinkMovementMethod is what routes taps to the ClickableSpan objects; without it the
        // phrases would only be styled.
        binding.tEditTermCondition.setLinksClickable(true)
        binding.tEditTermCondition.movementMethod = LinkMovementMethod.getInstance()
        binding.tEditTermCondition.setText(ss, TextView.BufferType.SPANNABLE)
    }

    /**
     * Uses the view model's back-tap count. A count of exactly 2 always opens the survey, and a
     * higher count opens it only while the sign-up survey is not completed. For example, 1 goes
     * back normally, 2 shows the survey, and 3 goes back if the survey is completed. The survey is
     * started on top of this activity, which stays in place.
     */
    override fun onBackPressed() {

        val backTapCount = viewModel.getBackButtonTapCount()
        if ((backTapCount == 2 || (backTapCount >= 2 &&
                    !PreferenceUtil.isIsSignupSurveyCompleted(this))
                    )
        ) {
            val intent = Intent(this, InAppSurveyActivity::class.java)
            intent.putExtra("flag_type", 2)
            startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Supplies the upload layout that the base class uses as the profile-picture trigger.
     */
    override val profilePicClickableView: View
        get() = binding.imgUploadLyt

    /**
     * Returns the base class extras unchanged.
     */
    override fun getDefaultViewModelCreationExtras(): CreationExtras {
        return super.getDefaultViewModelCreationExtras()
    }

    /**
     * Stores the bitmap in the view model and displays the view model's copy, so the image view
     * always matches what sign-up will submit. The upload label is hidden and the form scrolls
     * back to the top.
     */
    override fun handleCameraImage(fileName: String, bitmap: Bitmap) {
        binding.tTeamUploadLabel.visibility = View.INVISIBLE
        viewModel.setBitmap(bitmap)
        binding.ivTeamProfile.setImageBitmap(viewModel.bitMapUserProfile)
        binding.scrollSignUpContent.fullScroll(View.FOCUS_UP);
    }

    /**
     * Same handling as for a camera image.
     */
    override fun handleGalleryImage(fileName: String?, bitmap: Bitmap) {
        binding.tTeamUploadLabel.visibility = View.INVISIBLE
        viewModel.setBitmap(bitmap)
        binding.ivTeamProfile.setImageBitmap(viewModel.bitMapUserProfile)
        binding.scrollSignUpContent.fullScroll(View.FOCUS_UP);
    }

    /**
     * Order matters here: the binding and view model must both exist before initView registers
     * listeners. The deep-link check may leave for the home screen at once. Country-specific
     * visibility is applied last, overriding the defaults set in initView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.sign_up_activity)
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE)
        viewModel = ViewModelProvider(this).get(SignUpViewModel::class.java)
        initView()
        // The step text is filled with 1 and 1.
        binding.stepTxt.text = getString(R.string.step_of, 1, 1)
        handleDeeplinkFromEmail(intent)

        // Starts a place search with the typed address, the shown business type and the selected
        // country's ISO code. The code is an empty string when no country or ISO code is set. The
        // result comes back through onActivityResult under 1001.
        binding.imageFindLocation.setOnClickListener {
            val multiCountryListingModel = viewModel.uiState.value.multiCountryListingModel
            var countryCode = ""
            if(multiCountryListingModel != null){
                countryCode = multiCountryListingModel.isoCode ?: ""
            }
            val location = binding.businessAddress.getText().toString()
            val categoryName = binding.tvBusinessType.getText().toString()
            startGooglePlaceAPIIntent(location, categoryName, countryCode)
        }

        hideShowCountrySpecificElement()
    }

    /**
     * Routes each picker result to the view model by request code. The place search case returns
     * early, while all other codes, including unknown ones, reach the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1001 -> {
                hideKeyboard()
                if (data != null) {
                    when (resultCode) {
                        Activity.RESULT_OK -> {
                            val place = Autocomplete.getPlaceFromIntent(data)
                            // A missing place name or address is stored as an empty string.
                            viewModel.setBusinessName(place.name?: "")
                            viewModel.setBusinessAddress(place.address?: "")
                            // The city lookup runs only when the place has coordinates.
                            place.latLng?.let {
                                viewModel.getCityName(it.latitude, it.longitude)
                            }
                        }
                        AutocompleteActivity.RESULT_ERROR -> {
                            val status = Autocomplete.getStatusFromIntent(data)
                            if (status.statusMessage != null) {
                                status.statusMessage!!
                            }
                        }
                    }
                }
                // Clears focus from the address field after every place result, whether it
                // succeeded, failed or came back without data.
                binding.businessAddress.clearFocus()
                // The place autocomplete result is not passed on to the base class
                return
            }
            (10003) -> {
                // Only RESULT_OK with a country parcel updates the country. The visibility rules
                // are then re-run, so the consent, tax and age rows follow the new country.
                if (resultCode == Activity.RESULT_OK) {
                    val model: MultiCountryListingModel? = data?.extras?.getParcelable("key_country")
                    model?.let {
                        viewModel.setCountry(it)
                        hideShowCountrySpecificElement()
                    }
                }
            }
            (10004) -> {
                // Any result except RESULT_CANCELED is accepted, as long as the bundle holds a
                // non-null name.
                if (resultCode != Activity.RESULT_CANCELED) {
                    val bundle: Bundle? = data?.getBundleExtra("key_business_bundle_data")
                    bundle?.let {
                        val name = it.getString("key_business_name")
                        if (name != null) {
                            viewModel.setBusinessType(name)
                        }
                    }
                }
            }
            (10005) -> {
                if (resultCode != Activity.RESULT_CANCELED) {
                    val bundle: Bundle? = data?.getBundleExtra("key_job_bundle_data")
                    bundle?.let {
                        val name = it.getString("key_job_name")
                        if (name != null) {
                            viewModel.setJobType(name)
                        }
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Runs on every destruction, including a configuration change and the finish after
        // startMainActivity.
        viewModel.trackSignUpAbandon()
        super.onDestroy()
    }

    /**
     * Reports the screen view on each resume, both to the analytics tracker and to Firebase.
     */
    override fun onResume() {
        super.onResume()

        // Google Analytics
        Analytics.getTracker(this)
            .setScreenName("Registration/SignUp Screen")
        val screenViewBuilder =
            HitBuilders.ScreenViewBuilder()
        Analytics.getTracker(this)
            .send(screenViewBuilder.build())

        //FireBase analytics
        Analytics.getFirebaseAnalytics(this)
            .setCurrentScreen(this, "Registration/SignUp Screen", null)
    }

    override fun onStart() {
        super.onStart()
        AppUtils.clearConstants()
        // Restored on every start because onStop clears it, so screen capture is blocked only
        // while the activity is started.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onStop() {
        super.onStop()
        AppUtils.clearConstants()
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * Undoes a chosen picture: the upload label returns, the view model's bitmap becomes null and
     * the placeholder border drawable is shown again.
     */
    override fun removeSelectedProfilePic() {
        binding.tTeamUploadLabel.visibility = View.VISIBLE
        viewModel.setBitmap(null)
        binding.ivTeamProfile.setImageDrawable(resources.getDrawable(R.drawable.profile_border, null))
    }

    /**
     * The image view's size is 0 before its first layout pass.
     */
    override fun requiredImgHeight(): Int {
        return binding.ivTeamProfile.height
    }

    override fun requiredImgWidth(): Int {
        return binding.ivTeamProfile.width
    }


    /**
     * The dialog tag is the name used when the guest login dialog is added to the fragment
     * manager.
     */
    companion object {
        private val TAG = SignUpNewActivity::class.java.name
        private const val GUEST_LOGIN_DIALOG_TAG = "guest_login_dialog_tag"
    }
}
