/*
 * Drives the sign-in screen. It checks the email, password and country fields and two consent
 * checkboxes, then passes the credentials to SignInPresenter, which onCreate builds with this
 * activity as its view. The ISignInView overrides are how the presenter calls back in: they store
 * tokens and user details in PreferenceUtil, send follow-up requests to the presenter, set the
 * consent boxes from server values, show errors, and finally open MainActivity once the
 * application reports a session. The chosen country lives in multiCountryListingModel. Only the
 * country picker's result sets it, and it controls both login and the consent section.
 */
package com.raldeto.ufsacademy.features.signin.views

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.CreationExtras
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.analytics.HitBuilders
import com.raldeto.ufsacademy.R
import com.raldeto.ufsacademy.databinding.SigninActivityBinding
import com.raldeto.ufsacademy.features.CountrySelection.Model.MultiCountryListingModel
import com.raldeto.ufsacademy.features.CountrySelection.View.CountrySelectionAcitivity
import com.raldeto.ufsacademy.features.analytics.Analytics
import com.raldeto.ufsacademy.features.baseApp.BaseActivity
import com.raldeto.ufsacademy.features.baseApp.IOnGenericApiResponseListener
import com.raldeto.ufsacademy.features.baseApp.UFSAcademyApplication
import com.raldeto.ufsacademy.features.forgotpassword.views.ForgotPasswordActivity
import com.raldeto.ufsacademy.features.home.MainActivity
import com.raldeto.ufsacademy.features.model.ShotClassTokenResponse
import com.raldeto.ufsacademy.features.model.UserProfileSifuModel
import com.raldeto.ufsacademy.features.privacypolicy.PolicyActivity
import com.raldeto.ufsacademy.features.signin.presenter.SignInPresenter
import com.raldeto.ufsacademy.features.team.model.MemberRollIdResponse
import com.raldeto.ufsacademy.features.utilities.AppUtils
import com.raldeto.ufsacademy.features.utilities.DialogUtil
import com.raldeto.ufsacademy.features.utilities.KeyboardUtil
import com.raldeto.ufsacademy.features.utilities.LogUtil
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil
import com.raldeto.ufsacademy.features.utilities.ToastUtils
import java.util.Locale

class SignInActivity : BaseActivity(), ISignInView {
    companion object {
        /**
         * Used as the log tag for the START and COMPLETION traces below.
         */
        val TAG = SignInActivity::class.java.simpleName
    }

    /**
     * Assigned in onCreate before initView runs; lateinit means any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SigninActivityBinding
    /**
     * Created in onCreate; several callbacks dereference it with !!, so they rely on onCreate
     * having already run.
     */
    private var mPresenter: SignInPresenter? = null
    /**
     * Stays null until the country picker returns a result. The login handler refuses to go on
     * while it is null.
     */
    private var multiCountryListingModel: MultiCountryListingModel? = null
    /**
     * Starts true and is set to false by checkUnCheckBasedConsent when any server consent value is
     * false. It is passed to onLogInClick, and nothing in this class sets it back to true.
     */
    private var isAPIConsentProvided: Boolean = true



    /**
     * Pairs each value with the checkbox at the same index, so the checkbox array must be at least
     * as long and in the same order. Example: values [true, false] tick the data abroad box,
     * untick the kvkk box, set isAPIConsentProvided to false and fall through to
     * validateConsentCheckBox, which shows the kvkk error. With all values true, the token goes to
     * the presenter's waitFor instead. Setting isChecked also fires the listeners from initView
     * when the state changes.
     */
    override fun checkUnCheckBasedConsent(
        token: String,
        valueForCheckboxes: BooleanArray,
        checkboxes: Array<CheckBox>
    ) {
        for (i in valueForCheckboxes.indices) {
            checkboxes[i].isChecked = valueForCheckboxes[i]
            if (!valueForCheckboxes[i]) {
                isAPIConsentProvided = false
            }
        }

        if (isAPIConsentProvided) {
            mPresenter!!.waitFor(token, 2000)
        } else {
            validateConsentCheckBox()
        }

    }

    /**
     * Runs both checks independently, so every unchecked box shows its own error at once instead
     * of stopping at the first.
     */
    override fun validateConsentCheckBox() {
        LogUtil.d(TAG, "START of validateConsentCheckBox")
        dataaboardValidation()
        kvkkValidation()
        LogUtil.d(TAG, "COMPLETION of validateConsentCheckBox")

    }

    /**
     * When unchecked, it shows the error text, swaps the box background for the error drawable and
     * dismisses the progress dialog. When checked, it hides the error and restores the normal
     * selector background.
     */
    private fun dataaboardValidation() {
        if (!binding.cbDataAbroadConsent.isChecked) {
            binding.tvDataaboardConfirmError.visibility = View.VISIBLE
            binding.cbDataAbroadConsent.background =
                ResourcesCompat.getDrawable(this.resources, R.drawable.edittext_error_bg, null)
            hideProgress()
        } else {
            binding.tvDataaboardConfirmError.visibility = View.GONE
            binding.cbDataAbroadConsent.background =
                ResourcesCompat.getDrawable(
                    this.resources,
                    R.drawable.checkbox_custom_selector,
                    null
                )
        }
    }

    /**
     * Same pattern as dataaboardValidation, applied to the kvkk box and its error view.
     */
    private fun kvkkValidation() {
        if (!binding.cbKvkkConsent.isChecked) {
            binding.tvKvkkConfirmError.visibility = View.VISIBLE
            binding.cbKvkkConsent.background =
                ResourcesCompat.getDrawable(this.resources, R.drawable.edittext_error_bg, null)
            hideProgress()
        } else {
            binding.tvKvkkConfirmError.visibility = View.GONE
            binding.cbKvkkConsent.background =
                ResourcesCompat.getDrawable(
                    this.resources,
                    R.drawable.checkbox_custom_selector,
                    null
                )
        }
    }

    /**
     * Wires every listener on the screen. It is called once from onCreate, after the binding and
     * presenter exist.
     */
    private fun initView() {
        // Logs an app event through the Facebook SDK when the screen is set up.
        AppEventsLogger.newLogger(this).logEvent("Login Screen")

        // Hides the keyboard on any touch of the root layout. Returning false leaves the event
        // unconsumed, so other touch handling still runs.
        binding.mainRl.setOnTouchListener { v, event ->
            v.performClick()
            KeyboardUtil.hideKeyboard(this)
            false
        }

        binding.tvForgotPassword.setOnClickListener {
            val forgotIntent = Intent(this, ForgotPasswordActivity::class.java)
            this@SignInActivity.startActivity(forgotIntent)
        }

        // Opens the country picker with request code 10003, the same code onActivityResult checks.
        // The current selection, if there is one, goes along under key_country.
        binding.imageCountrySelect.setOnClickListener {
            val intent = Intent(this, CountrySelectionAcitivity::class.java)
            multiCountryListingModel?.let { intent.putExtra("key_country", it) }
            startActivityForResult(intent, 10003)
            overridePendingTransition(R.anim.slide_up, R.anim.activity_no_anim)
        }

        binding.back.setOnClickListener {
            finish()
        }

        // The email and password checks only mark their fields as errors. Only a missing country
        // text or model ends the handler early. When the country check passes, the model goes to
        // AppUtils.selectCountry before the presenter call, and the country code comes from
        // PreferenceUtil.
        binding.loginButton.setOnClickListener {
            KeyboardUtil.hideKeyboard(this)
            // Trimmed, so input made only of spaces counts as empty.
            val email = binding.userEmail.getText().toString().trim()
            if (TextUtils.isEmpty(email)) {
                binding.errorMessage.visibility = View.VISIBLE
                binding.emailCheck.visibility = View.GONE
                binding.emailClose.visibility = View.VISIBLE
                binding.lytEmail.background =
                    ResourcesCompat.getDrawable(
                        this.resources,
                        R.drawable.edittext_error_bg,
                        null
                    )
            } else if (!isValidEmail()) {
                binding.errorMessage.visibility = View.VISIBLE
                binding.emailCheck.visibility = View.GONE
                binding.emailClose.visibility = View.VISIBLE
                binding.lytEmail.background =
                    ResourcesCompat.getDrawable(
                        this.resources,
                        R.drawable.edittext_error_bg,
                        null
                    )
            }

            val password = binding.userPassword.getText().toString().trim()
            if (TextUtils.isEmpty(password)) {
                binding.errorMessagePwd.visibility = View.VISIBLE
                binding.pswdCheck.visibility = View.GONE
                binding.pswdClose.visibility = View.VISIBLE
                binding.lytPswd.background =
                    ResourcesCompat.getDrawable(
                        this.resources,
                        R.drawable.edittext_error_bg,
                        null
                    )
            }

            val country = binding.textCountry.getText().toString().trim()
            // Both the visible text and the model must be present; text alone is not enough to
            // continue.
            if (TextUtils.isEmpty(country) || multiCountryListingModel == null) {
                binding.imageCountryClose.visibility = View.VISIBLE
                binding.textCountryError.visibility = View.VISIBLE
                binding.layoutCountry.background =
                    ResourcesCompat.getDrawable(
                        this.resources,
                        R.drawable.edittext_error_bg,
                        null
                    )
                return@setOnClickListener
            }
            binding.textCountryError.visibility = View.GONE
            binding.imageCountryClose.visibility = View.GONE
            binding.imageCountryCheck.visibility = View.VISIBLE
            binding.layoutCountry.background =
                ResourcesCompat.getDrawable(
                    this.resources,
                    R.drawable.edittext_white_bg,
                    null
                )
            AppUtils.selectCountry(applicationContext, multiCountryListingModel!!)
            // The last argument is true only when both consent boxes are ticked;
            // isAPIConsentProvided is passed separately.
            mPresenter!!.onLogInClick(
                email,
                password,
                this,
                PreferenceUtil.getSelectedCountryCode(this),
                isAPIConsentProvided,
                (binding.cbDataAbroadConsent.isChecked && binding.cbKvkkConsent.isChecked)
            )

        }

        // Any edit to the email clears the error state and both icons. The check or error icon
        // only comes back on focus loss or a login attempt.
        binding.userEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                binding.lytEmail.background =
                    ResourcesCompat.getDrawable(
                        this@SignInActivity.resources,
                        R.drawable.edit_white_bg,
                        null
                    )
                binding.errorMessage.visibility = View.GONE
                binding.emailClose.visibility = View.GONE
                binding.emailCheck.visibility = View.GONE
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        // Validation runs when focus leaves the field, not while typing. On failure, the error
        // text is replaced with the login_reenter_pswd string before it is shown.
        binding.userEmail.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                binding.errorMessage.visibility = View.GONE
                binding.emailClose.visibility = View.GONE
                binding.emailCheck.visibility = View.GONE
                if (!isValidEmail()) {
                    binding.errorMessage.text = getString(R.string.login_reenter_pswd)
                    binding.errorMessage.visibility = View.VISIBLE
                    binding.emailCheck.visibility = View.GONE
                    binding.emailClose.visibility = View.VISIBLE
                    binding.lytEmail.background =
                        ResourcesCompat.getDrawable(
                            this.resources,
                            R.drawable.edittext_error_bg,
                            null
                        );
                } else {
                    binding.errorMessage.visibility = View.GONE
                    binding.emailClose.visibility = View.GONE
                    binding.emailCheck.visibility = View.VISIBLE
                    binding.lytEmail.background =
                        ResourcesCompat.getDrawable(
                            this.resources,
                            R.drawable.edit_white_bg,
                            null
                        );
                }
            }
        }


        // The password is re-checked on every change rather than on focus loss. Example: typing a
        // single space trims to empty and shows the error and close icon; typing "a" shows the
        // check icon on the white background.
        binding.userPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.errorMessagePwd.visibility = View.GONE
                binding.pswdCheck.visibility = View.GONE
                binding.pswdClose.visibility = View.GONE

                val password = binding.userPassword.getText().toString().trim()
                if (TextUtils.isEmpty(password)) {
                    LogUtil.d("layot", "came to the condition")
                    binding.errorMessagePwd.visibility = View.VISIBLE
                    binding.pswdClose.visibility = View.VISIBLE
                    binding.lytPswd.background =
                        ResourcesCompat.getDrawable(
                            this@SignInActivity.resources,
                            R.drawable.edittext_error_bg,
                            null
                        );
                } else {
                    binding.errorMessagePwd.visibility = View.GONE
                    binding.pswdCheck.visibility = View.VISIBLE
                    binding.lytPswd.background =
                        ResourcesCompat.getDrawable(
                            this@SignInActivity.resources,
                            R.drawable.edittext_white_bg,
                            null
                        );
                }
            }
        })

        // Re-running the validation on each toggle clears a consent error as soon as the box is
        // ticked and shows it again when it is unticked.
        binding.cbDataAbroadConsent.setOnCheckedChangeListener { _, _ -> dataaboardValidation() }
        binding.cbKvkkConsent.setOnCheckedChangeListener { _, _ -> kvkkValidation() }
    }

    /**
     * Reads the current field text, trimmed, and leaves the format check to AppUtils.isValidEmail.
     */
    private fun isValidEmail(): Boolean {
        val email = binding.userEmail.getText().toString().trim()
        return (AppUtils.isValidEmail(email))
    }

    /**
     * Sends a Sign In event under the Introduction Screen name through the app's Analytics helper.
     */
    override fun gaSignInTracking() {
        Analytics.trackGoogleAnalyticsEvents(this, "Sign In", "Introduction Screen", null)
        LogUtil.d("GaTracking ", "Introduction Screen Sign In ")
    }

    /**
     * Simply returns the default extras from the superclass.
     */
    override fun getDefaultViewModelCreationExtras(): CreationExtras = super.getDefaultViewModelCreationExtras()

    /**
     * Stores the token, username and password through PreferenceUtil before asking the presenter
     * for the ShotClass token, so these values are already saved when that request starts.
     */
    override fun getShotClassToken(
        emakinaToken: String,
        username: String,
        password: String
    ) {
        PreferenceUtil.setAuthToken(this, emakinaToken)
        PreferenceUtil.setUserName(this, username)
        PreferenceUtil.storeEncodedPassword(this, password)
        mPresenter!!.callShotClassToken(emakinaToken)
    }

    /**
     * Saves the token as the auth token first, then asks for the profile. The safe call means
     * nothing is requested if the presenter is null.
     */
    override fun getUserProfileFromSIFU(token: String, isDataAbroad: Boolean) {
        LogUtil.d(TAG, "START of getUserProfileFromSIFU")
        PreferenceUtil.setAuthToken(this, token)
        mPresenter?.getSIFUUserProfile(token, isDataAbroad)
        LogUtil.d(TAG, "COMPLETION of getUserProfileFromSIFU")

    }

    /**
     * Forces both consent flags on the passed model to true before the update is sent; the
     * caller's object is changed in place.
     */
    override fun updateUserProfileToSIFU(token: String, model: UserProfileSifuModel) {
        LogUtil.d(TAG, "START of updateUserProfileToSIFU")
        model.isKvkkConsent = true
        model.isDataAbroadOptin = true
        mPresenter?.updateSIFUProfile(token, model)
        LogUtil.d(TAG, "COMPLETION of updateUserProfileToSIFU")
    }

    /**
     * Packs the two flags into arrays in the same order as the checkboxes: data abroad first, kvkk
     * second.
     */
    override fun updateConsentCheckBoxField(token: String, dataAbroadOptin: Boolean, kvkkConsent: Boolean) {
        LogUtil.d(TAG, "START of updateConsentCheckBoxField")
        val msg = String.format("Data abroad : %1\$s, Kvkk :%2\$s", dataAbroadOptin, kvkkConsent)
        LogUtil.d(TAG, msg)

        val valueForCheckboxes = booleanArrayOf(dataAbroadOptin, kvkkConsent)
        val checkboxes = arrayOf(binding.cbDataAbroadConsent, binding.cbKvkkConsent)
        checkUnCheckBasedConsent(token, valueForCheckboxes, checkboxes)
        LogUtil.d(TAG, "COMPLETION of updateConsentCheckBoxField")
    }

    override fun showPasswordError() {
    }

    override fun showUsernameError() {
    }

    /**
     * Shows the shared progress dialog through DialogUtil.
     */
    override fun showProgress() {
        DialogUtil.showProgressDialog(this, true)
    }

    /**
     * The visibility check means repeated calls, such as both consent validations failing one
     * after another, only hide the dialog once.
     */
    override fun hideProgress() {
        if (DialogUtil.isProgressDialogVisible()) {
            DialogUtil.hideProgressDialog()
        }
    }

    /**
     * Registers the observer before calling createSessionId so the session change is caught. With
     * this activity as lifecycle owner, the observer only receives updates while the activity is
     * active. When the flag turns true, the roll id is saved, MainActivity starts, this activity
     * finishes and the observer removes itself so it acts only once. A false value leaves it
     * registered.
     */
    override fun launchHomeScreenActivity(rollId : Int) {
        hideProgress()
        val isSignedIn = object : Observer<Boolean> {
            override fun onChanged(isSessionCreated: Boolean) {
                if (isSessionCreated) {
                    PreferenceUtil.saveRollId(this@SignInActivity, rollId)
                    val mainIntent = Intent(this@SignInActivity, MainActivity::class.java)
                    // CLEAR_TASK together with NEW_TASK removes every activity already in the
                    // task, so Back from home does not return to sign-in.
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    this@SignInActivity.startActivity(mainIntent)
                    overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out)
                    this@SignInActivity.finish()
                    UFSAcademyApplication.isSessionCreated.removeObserver(this)
                }
            }
        }
        UFSAcademyApplication.isSessionCreated.observe(this, isSignedIn)

        UFSAcademyApplication.get(this@SignInActivity).createSessionId()
    }

    override fun onContinueNormalFlow() {

    }

    /**
     * Reports the same completed sign-in to two places: a Google Analytics event and the app's own
     * Analytics.trackEvents under "Sign_In".
     */
    fun logCompletedSignInEvent() {
        Analytics.getTracker(this).send(
            HitBuilders.EventBuilder()
                .setCategory("Login Screen")
                .setAction("Sign In Button Clicked")
                .setLabel("Button Clicked")
                .build()
        )
        Analytics.trackEvents(this, "Sign_In", null, null, null, null)
    }

    /**
     * Falls back to the roll id already stored in PreferenceUtil when the response is null;
     * otherwise it uses the response's roleId converted with toInt.
     */
    override fun memberRollIdResponse(response: MemberRollIdResponse?) {
        var roleId = PreferenceUtil.getRollId(this)
        response?.let {
            roleId = it.roleId.toInt()
        }

        launchHomeScreenActivity(roleId)

    }

    /**
     * Reacts only to request 10003 with RESULT_OK and non-null data, so a cancelled picker leaves
     * the previous selection untouched. If the result carries no extras, both status icons become
     * INVISIBLE and keep their space in the layout.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (10003 == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val extras = data.extras
                    if (extras != null) {
                        multiCountryListingModel = extras.getParcelable("key_country")
                        binding.imageCountryClose.visibility = View.GONE
                        binding.imageCountryCheck.visibility = View.VISIBLE
                        binding.labelCountry.visibility = View.VISIBLE
                        binding.textCountryError.visibility = View.GONE
                        binding.textCountry.setText(multiCountryListingModel!!.countryName)
                        binding.layoutCountry.background = ResourcesCompat.getDrawable(
                            this@SignInActivity.resources,
                            R.drawable.edittext_white_bg,
                            null
                        )
                        // Runs after the model is replaced, so the consent section always follows
                        // the newest country.
                        hideShowCountrySpecificContent()
                    } else {
                        binding.imageCountryCheck.visibility = View.INVISIBLE
                        binding.imageCountryClose.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    /**
     * Shows the two consent sections only when the selected country code equals "tr", ignoring
     * case, and rebuilds their clickable text each time. Any other code hides both sections.
     */
    private fun hideShowCountrySpecificContent(){
        if(multiCountryListingModel!!.countryCode.equals("tr", true)){
            binding.layoutDataAbroadConsent.visibility = View.VISIBLE
            binding.layoutKvkkConsent.visibility = View.VISIBLE
            setClickableString(arrayOf(resources.getString(R.string.personal_data)), resources.getString(R.string.kvkk_content),binding.tKvkkConsentMessage)
            setClickableString(arrayOf(resources.getString(R.string.privacy_policy), resources.getString(R.string.cookies_statement), resources.getString(R.string.protection_of_personal_data)), resources.getString(R.string.dataabroad_content),binding.tDataAbroadConsentMessage)
        }else{
            binding.layoutDataAbroadConsent.visibility = View.GONE
            binding.layoutKvkkConsent.visibility = View.GONE
        }

    }

    /**
     * Each phrase is found by a lowercase search in the lowercased main string. Its span starts
     * one character before the match, unless the match is at index 0, and ends at the start plus
     * the phrase length. Example: main text "Read our Privacy Policy" and phrase "Privacy Policy"
     * match at 9, so the span covers 8 to 23 and takes in the preceding space.
     */
    private fun setClickableString(clickableSubStrings: Array<String>, mainString: String, tvClickableString: TextView) {
        val spannableString = SpannableString(mainString)
        clickableSubStrings.forEach { data ->
            val data = data.trim()
            val mainStringTrim = mainString.lowercase(Locale.getDefault()).trim()
            val dataLowerCase = data.lowercase(Locale.getDefault()).trim()
            val privacyPolicyStartIndex = mainStringTrim.indexOf(dataLowerCase)
            val privacyPolicyEndIndex = privacyPolicyStartIndex + data.length

            // Each span captures its own start and end, so onClick can cut the same range back out
            // of the view's text.
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    var place = "selected_privacy_notice_url"
                    val clickedText = (view as TextView).text.toString()
                    // The cut text is trimmed, which drops the extra leading character taken in at
                    // the span start. It is then compared, ignoring case, against four fixed
                    // phrases to pick a preference key; anything else keeps the default
                    // selected_privacy_notice_url.
                    val clickedString = clickedText.substring(if(privacyPolicyStartIndex >0) privacyPolicyStartIndex-1 else 0, privacyPolicyEndIndex).trim()
                    when {
                        clickedString.equals("Gizlilik İlkeleri", true) -> {
                            place = "dataabroad_privacy_terms_url"
                        }

                        clickedString.equals("Çerezler Hakkında Bildirim", true) -> {
                            place = "dataabroad_cookies_terms_url"
                        }

                        clickedString.equals("kişisel verilerimin", true) -> {
                            place = "dataabroad_terms_url"
                        }

                        clickedString.equals("Kişisel Verilerin Korunması", true) -> {
                            place = "kvkk_terms_url"
                        }


                    }
                    // The URL is read from PreferenceUtil under the chosen key. The title is
                    // empty, and the key itself is passed as place.
                    val bundle = Bundle()
                    bundle.putString("navigation_url",  PreferenceUtil.getStringValue(this@SignInActivity, place))
                    bundle.putString("title", "")
                    bundle.putString("place", place)
                    val intent = Intent(this@SignInActivity, PolicyActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }

                // Drawn bold in bright_orange with no underline, replacing the default link look.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = resources.getColor(R.color.bright_orange, null)
                    ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                }
            }

            // SPAN_INCLUSIVE_INCLUSIVE makes the span grow if text is inserted at either of its
            // ends.
            spannableString.setSpan(clickableSpan, if(privacyPolicyStartIndex >0) privacyPolicyStartIndex-1 else 0, privacyPolicyEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)


        }

        tvClickableString.setText(spannableString)
        // LinkMovementMethod is required for taps on a ClickableSpan to reach its onClick.
        tvClickableString.setMovementMethod(LinkMovementMethod.getInstance())
    }

    /**
     * The order matters: the binding must exist before the presenter and initView touch the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.signin_activity)
        // FLAG_SECURE blocks screenshots and screen recording of this window. It is set here,
        // added again in onResume and cleared in onStop.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        mPresenter = SignInPresenter(this)
        initView()
    }

    /**
     * Reports the screen view to both Google Analytics and Firebase every time the screen resumes,
     * not just on creation.
     */
    override fun onResume() {
        super.onResume()
        Analytics.getTracker(this).setScreenName("Login Screen")
        Analytics.getTracker(this).send(HitBuilders.ScreenViewBuilder().build())
        Analytics.getFirebaseAnalytics(this).setCurrentScreen(this, "Login Screen", null)
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

    }

    override fun onStop() {
        super.onStop()
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * Ends the guest session first, passing 2. Only on success does it log the sign-in event, save
     * the ShotClass token, tenant slug and signed-in flag, and request the team role. On failure
     * the message is only logged.
     */
    override fun saveTokenAndLaunchHomeScreenBasedOnRoll(shotClassToken: ShotClassTokenResponse) {
        UFSAcademyApplication.get(this).endGuestSessionAndTrack(2, object:
            IOnGenericApiResponseListener<Boolean> {
            override fun onFailure(errorMessage: String) {
                LogUtil.e(TAG, errorMessage)
            }

            override fun onSuccess(response: Boolean) {
                logCompletedSignInEvent()

                PreferenceUtil.setShotClassToken(this@SignInActivity, shotClassToken.authenticationToken)
                PreferenceUtil.setTenantSlugName(this@SignInActivity, shotClassToken.tenantSlugName)
                PreferenceUtil.setSignInState(this@SignInActivity, true)
                mPresenter!!.getTeamMemberRole(shotClassToken.authenticationToken, shotClassToken.tenantSlugName)
            }
        })
    }

    /**
     * Clears country-specific preferences, then picks a toast by substring, checked in order so
     * the first match wins. Example: a response containing both AUTH_PASSWORDS_INCORRECT and
     * EMAIL_NOT_MATCH shows sign_in_error, and one containing none of the codes shows
     * sign_in_failed.
     */
    override fun showLogInError(response: String) {
        AppUtils.clearCountrySpecificPref(this)
        hideProgress()
        if (response.contains("AUTH_PASSWORDS_INCORRECT")) {
            ToastUtils.getInstance(this@SignInActivity)
                .showShortToast(getString(R.string.sign_in_error))
        } else if (response.contains("AUTH_USER_NOT_FOUND")) {
            ToastUtils.getInstance(this@SignInActivity)
                .showShortToast(getString(R.string.user_sign_in_error))
        } else if (response.contains("CONVERSION_FAIL")) {
            ToastUtils.getInstance(this@SignInActivity)
                .showShortToast(getString(R.string.conversion_error))
        } else if (response.contains("EMAIL_NOT_MATCH")) {
            ToastUtils.getInstance(this@SignInActivity)
                .showShortToast(getString(R.string.email_not_match))
        } else {
            ToastUtils.getInstance(this@SignInActivity)
                .showShortToast(getString(R.string.sign_in_failed))
        }
    }
}
