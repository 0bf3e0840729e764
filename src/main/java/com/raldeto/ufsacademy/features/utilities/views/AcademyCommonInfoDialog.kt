/*
 * Shows a modal dialog in one of four panels of a shared layout: text only, image with buttons,
 * image without buttons, or a consent panel with a tick box. newInstance packs every option into
 * the arguments. onCreateView calls initUi, which copies the arguments into fields through
 * getDataFromBundle, picks one panel loader and wires the shared buttons. Clicks go to onClick,
 * which dismisses and reports to the CommonDialogListener captured in onAttach. onResume asks the
 * host to blur its background, and onDismiss asks it to clear the blur.
 */
package com.raldeto.ufsacademy.features.utilities.views

import android.annotation.TargetApi
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Layout.JUSTIFICATION_MODE_INTER_WORD
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.raldeto.ufsacademy.R
import com.raldeto.ufsacademy.features.analytics.Analytics

import java.util.Objects

class AcademyCommonInfoDialog : DialogFragment(), View.OnClickListener {
    /**
     * Set only in onAttach, and only when the attaching context implements CommonDialogListener.
     * While it is null, onClick ignores every click and the blur helpers do nothing.
     */
    private var callBack: CommonDialogListener? = null
    private var title: String? = null
    private var message: String? = null
    private var imageUrl: String? = null
    private var ctabutton: String? = null
    private var termsAndCondition: String? = null
    /**
     * -1 means no local drawable. Any other value is used as a drawable resource id and takes
     * precedence over imageUrl in every image-loading panel.
     */
    private var staticDrawable: Int = -1
    private var showUpgrade: Boolean = false
    private var showButton: Boolean = false
    /**
     * Stays 0 unless the arguments carry a value. It is only forwarded to
     * ReactivationCampaignActivity.
     */
    private var reactivationCampaignId: Int = 0
    private var checkboxMessage: String? = null
    /**
     * When true, it selects the tick-box panel and makes the back key do nothing.
     */
    private var showCheckBox: Boolean = false

    private fun blurBackgroundView() {
        callBack?.blurBackgroundView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CommonDialogListener) {
            callBack = context
        }
    }

    private fun clearBackgroundView() {
        callBack?.clearBlurView()
    }

    /**
     * Copies an argument only when its key is present, so a missing key leaves the field default
     * above (null, -1, false or 0). newInstance writes every key, so a dialog built through it has
     * every field overwritten, including with nulls passed in.
     */
    private fun getDataFromBundle() {
        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey(IMAGE_URL)) {
                imageUrl = bundle.getString(IMAGE_URL)
            }
            if (bundle.containsKey(TITLE)) {
                title = bundle.getString(TITLE)
            }
            if (bundle.containsKey(MESSAGE)) {
                message = bundle.getString(MESSAGE)
            }
            if (bundle.containsKey(STATIC_DRAWABLE_ID)) {
                staticDrawable = bundle.getInt(STATIC_DRAWABLE_ID)
            }
            if (bundle.containsKey(IS_UPGRADE_VIEW)) {
                showUpgrade = bundle.getBoolean(IS_UPGRADE_VIEW)
            }

            if (bundle.containsKey(IS_BUTTON_VIEW)) {
                showButton = bundle.getBoolean(IS_BUTTON_VIEW)
            }

            if (bundle.containsKey(CHECKBOX_MESSAGE)) {
                checkboxMessage = bundle.getString(CHECKBOX_MESSAGE)
            }
            if (bundle.containsKey(CTA_BUTTON)) {
                ctabutton = bundle.getString(CTA_BUTTON)
            }
            // ACTIVATE_CHECKBOX holds the terms string; the tick-box flag has its own key.
            if (bundle.containsKey(ACTIVATE_CHECKBOX)) {
                termsAndCondition = bundle.getString(ACTIVATE_CHECKBOX)
            }
            if (bundle.containsKey(SHOW_CHECKBOX)) {
                showCheckBox = bundle.getBoolean(SHOW_CHECKBOX)
            }
            if (bundle.containsKey(REACTIVATION_CAMPAIGN_ID)) {
                reactivationCampaignId = bundle.getInt(REACTIVATION_CAMPAIGN_ID)
            }
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The back key reads showCheckBox when it is pressed, not when the dialog is built. In
        // tick-box mode it is swallowed, so the user has to leave through the continue or close
        // controls. Otherwise it clears the blur, dismisses and calls close() if a listener
        // exists.
        return object : Dialog(requireContext(), R.style.GuestPromptDialogTheme) {
            override fun onBackPressed() {
                if (!showCheckBox) {
                    clearBackgroundView()
                    dismiss()
                    if (callBack != null) {
                        callBack!!.close()
                    }
                }
            }
        }.also {
            // No title bar, and touches outside do not cancel. The transparent window background
            // leaves only the inflated layout visible. Objects.requireNonNull throws if the window
            // is null.
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setCanceledOnTouchOutside(false)
            Objects.requireNonNull(it.window)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This one layout holds all four panels. Each loader shows its own panel and sets the
        // other three to GONE.
        val view = inflater.inflate(R.layout.intro_pop_up_dialog, container, false)
        initUi(view)
        return view
    }

    private fun initUi(view: View) {
        getDataFromBundle()
        // The flag is read from the arguments, so each dialog keeps its own value.
        if (showCheckBox) {
            loadDataForConsentWithTickBox(view)
        } else {
            // Without the tick box, a button view with no image URL and no static drawable gets
            // the text-only panel. For example, imageUrl "" with staticDrawable -1 calls loadData,
            // while staticDrawable set to a resource id calls loadDataForImage. A non-button view
            // always gets the image-without-button panel.
            if (showButton) {
                if (TextUtils.isEmpty(imageUrl) && staticDrawable == -1) {
                    loadData(view)
                } else {
                    loadDataForImage(view)
                }
            } else {
                loadDataForImageNoButton(view)
            }
        }
        // These two continue buttons and all four close icons exist in the layout even when their
        // panel is hidden. They are made visible and wired whichever panel was chosen.
        val continueBtn: TextView = view.findViewById(R.id.continue_btn)
        val continueBtn2: TextView = view.findViewById(R.id.continue_btn2)
        // Upgrade mode shows both no-thanks buttons and relabels both continue buttons. The
        // tick-box panel's continue_btn_check keeps its own label.
        if (showUpgrade) {
            val noThanksBtn = view.findViewById<View>(R.id.no_thanks)
            val noThanksBtn2 = view.findViewById<View>(R.id.no_thanks_2)
            noThanksBtn.visibility = View.VISIBLE
            noThanksBtn2.visibility = View.VISIBLE
            noThanksBtn.setOnClickListener(this)
            noThanksBtn2.setOnClickListener(this)
            continueBtn.text = getString(R.string.upgrade_txt)
            continueBtn2.text = getString(R.string.upgrade_txt)
        }
        continueBtn.visibility = View.VISIBLE
        continueBtn2.visibility = View.VISIBLE
        view.findViewById<View>(R.id.iv_close_with_image).setOnClickListener(this)
        view.findViewById<View>(R.id.iv_close_without_image).setOnClickListener(this)
        view.findViewById<View>(R.id.iv_close_without_button).setOnClickListener(this)
        view.findViewById<View>(R.id.iv_close_with_check).setOnClickListener(this)
        continueBtn.setOnClickListener(this)
        continueBtn2.setOnClickListener(this)
    }

    /**
     * Fills the text-only panel. Title and message are set only when non-empty, so the layout's
     * default text stays otherwise. The message is shown as plain text, not HTML.
     */
    private fun loadData(view: View) {
        view.findViewById<View>(R.id.view_without_image).visibility = View.VISIBLE
        view.findViewById<View>(R.id.view_with_image).visibility = View.GONE
        view.findViewById<View>(R.id.view_without_button).visibility = View.GONE
        view.findViewById<View>(R.id.view_without_tagname).visibility = View.GONE
        val titleTxt: TextView = view.findViewById(R.id.title_txt2)
        val contentStr: TextView = view.findViewById(R.id.content_str2)
        if (!TextUtils.isEmpty(title)) {
            titleTxt.text = title
        }
        if (!TextUtils.isEmpty(message)) {
            contentStr.text = message
        }
    }

    /**
     * Fills the consent panel. It starts ticked with continue enabled, parses the message and
     * checkbox text as HTML, and opens ReactivationCampaignActivity when the checkbox text is
     * tapped.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun loadDataForConsentWithTickBox(view: View) {
        view.findViewById<View>(R.id.view_without_tagname).visibility = View.VISIBLE
        view.findViewById<View>(R.id.view_without_button).visibility = View.GONE
        view.findViewById<View>(R.id.view_with_image).visibility = View.GONE
        view.findViewById<View>(R.id.view_without_image).visibility = View.GONE
        val teamImg: ImageView = view.findViewById(R.id.team_image_check)
        val contentStr: TextView = view.findViewById(R.id.content_str_check)
        val checkCampaignStr: TextView = view.findViewById(R.id.check_campaign_str)
        val continueBtn: TextView = view.findViewById(R.id.continue_btn_check)
        val checkCampaign: ImageView = view.findViewById(R.id.check_campaign)
        // The title is assigned without the emptiness check the other panels use.
        val titleTxt: TextViewBold = view.findViewById(R.id.title_txt1)
        titleTxt.text = title
        val checkCampaignIcon: ImageView = view.findViewById(R.id.check_campaign_icon)
        val checkCampaignLyt: FrameLayout = view.findViewById(R.id.check_campaign_lyt)
        // Initial ticked state: the icon is visible and continue is enabled. The toggle below
        // flips from here.
        continueBtn.isEnabled = true
        continueBtn.setOnClickListener(this)
        checkCampaignIcon.visibility = View.VISIBLE
        // Toggling the tick box enables or disables the continue button
        checkCampaignLyt.setOnClickListener {
            // The icon's visibility is the tick state. The first tap hides the icon, disables
            // continue and shows the white checkbox drawable. A second tap shows the icon again,
            // enables continue and shows the green drawable.
            if (checkCampaignIcon.visibility == View.VISIBLE) {
                checkCampaignIcon.visibility = View.GONE
                continueBtn.isEnabled = false
                checkCampaign.setImageDrawable(resources.getDrawable(R.drawable.checkbox_check_white_btn))
            } else {
                checkCampaignIcon.visibility = View.VISIBLE
                continueBtn.isEnabled = true
                checkCampaign.setImageDrawable(resources.getDrawable(R.drawable.checkbox_check_green_btn))
            }
        }
        // The static drawable is used when set, and the lookup is skipped if the fragment has no
        // context. Otherwise Glide shows the tn_pc placeholder while imageUrl loads, with its
        // AUTOMATIC disk cache strategy.
        if (staticDrawable != -1) {
            context?.let {
                teamImg.setImageDrawable(ContextCompat.getDrawable(it, staticDrawable))
            }
        } else {
            Glide.with(view).setDefaultRequestOptions(RequestOptions().placeholder(R.drawable.tn_pc)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).load(imageUrl).into(teamImg)
        }
        if (!TextUtils.isEmpty(message)) {
            val spannedText: Spanned
            // API 24 and above use FROM_HTML_MODE_LEGACY, and older APIs use the one-argument
            // form. LinkMovementMethod makes links inside the message tappable.
            spannedText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(message)
            }
            contentStr.isClickable = true
            contentStr.text = spannedText
            contentStr.movementMethod = LinkMovementMethod.getInstance()
        }
        // @TargetApi only silences lint. This runtime check is what keeps justificationMode off
        // devices below API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            contentStr.justificationMode = JUSTIFICATION_MODE_INTER_WORD
        }
        // The checkbox text is parsed as HTML but gets no movement method, so a tap on it reaches
        // the click listener set below.
        if (!TextUtils.isEmpty(checkboxMessage)) {
            val spannedText: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(checkboxMessage, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(checkboxMessage)
            }
            checkCampaignStr.isClickable = true
            checkCampaignStr.text = spannedText
        }
        // A non-empty ctabutton replaces the consent panel's continue label. The same value is
        // also forwarded to the activity below.
        if (!TextUtils.isEmpty(ctabutton)) {
            continueBtn.text = ctabutton
        }
        checkCampaignStr.setOnClickListener {
            // The dialog stays open while ReactivationCampaignActivity shows. The terms go under
            // the ACTIVATE_CHECKBOX key, next to the button text and campaign id, with the same
            // key strings as the arguments.
            val viewAct = Intent(context, ReactivationCampaignActivity::class.java)
            viewAct.putExtra(
                ACTIVATE_CHECKBOX,
                termsAndCondition
            )
            viewAct.putExtra(
                REACTIVATION_CAMPAIGN_BUTTON_TEXT,
                ctabutton
            )
            viewAct.putExtra(
                REACTIVATION_CAMPAIGN_ID,
                reactivationCampaignId
            )
            startActivity(viewAct)
        }
    }


    /**
     * Fills the image panel with buttons. The image source follows the same precedence as the
     * consent panel. The message is plain text here, not HTML.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun loadDataForImage(view: View) {
        view.findViewById<View>(R.id.view_with_image).visibility = View.VISIBLE
        view.findViewById<View>(R.id.view_without_image).visibility = View.GONE
        view.findViewById<View>(R.id.view_without_button).visibility = View.GONE
        view.findViewById<View>(R.id.view_without_tagname).visibility = View.GONE
        val teamImg: ImageView = view.findViewById(R.id.team_image)
        val titleTxt: TextView = view.findViewById(R.id.title_txt)
        val contentStr: TextView = view.findViewById(R.id.content_str)
        if (staticDrawable != -1) {
            context?.let {
                teamImg.setImageDrawable(ContextCompat.getDrawable(it, staticDrawable))
            }
        } else {
            Glide.with(view).setDefaultRequestOptions(RequestOptions().placeholder(R.drawable.tn_pc)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).load(imageUrl).into(teamImg)
        }

        if (!TextUtils.isEmpty(title)) {
            titleTxt.text = title
        }
        if (!TextUtils.isEmpty(message)) {
            contentStr.text = message
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            contentStr.justificationMode = JUSTIFICATION_MODE_INTER_WORD
        }
    }

    /**
     * Fills the image panel without buttons. Unlike loadDataForImage, the message is parsed as
     * HTML with tappable links.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun loadDataForImageNoButton(view: View) {
        view.findViewById<View>(R.id.view_without_button).visibility = View.VISIBLE
        view.findViewById<View>(R.id.view_with_image).visibility = View.GONE
        view.findViewById<View>(R.id.view_without_image).visibility = View.GONE
        view.findViewById<View>(R.id.view_without_tagname).visibility = View.GONE
        val teamImg: ImageView = view.findViewById(R.id.team_image_no_button)
        val titleTxt: TextView = view.findViewById(R.id.title_txt3)
        val contentStr: TextView = view.findViewById(R.id.content_str3)
        if (staticDrawable != -1) {
            context?.let {
                teamImg.setImageDrawable(ContextCompat.getDrawable(it, staticDrawable))
            }
        } else {
            Glide.with(view).setDefaultRequestOptions(RequestOptions().placeholder(R.drawable.tn_pc)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).load(imageUrl).into(teamImg)
        }
        if (!TextUtils.isEmpty(title)) {
            titleTxt.text = title
        }

        if (!TextUtils.isEmpty(message)) {
            val spannedText: Spanned
            spannedText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(message)
            }
            contentStr.isClickable = true
            contentStr.text = spannedText
            contentStr.movementMethod = LinkMovementMethod.getInstance()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            contentStr.justificationMode = JUSTIFICATION_MODE_INTER_WORD
        }
    }

    /**
     * With no listener, the method returns before dismissing, so a click has no effect. The image
     * and no-button close icons only call close() and do not dismiss here. Each continue path
     * differs: continue_btn also calls updateTeamStatus, continue_btn2 does not, and
     * continue_btn_check reports onStatusUpdate(true). The tick-box close icon reports
     * onStatusUpdate(false).
     */
    override fun onClick(v: View) {
        if (callBack == null) return
        when (v.id) {
            R.id.iv_close_with_image,
            R.id.iv_close_without_button -> {
                callBack?.close()
            }
            R.id.continue_btn -> {
                dismiss()
                callBack?.onContinue()
                callBack?.updateTeamStatus()
            }
            R.id.continue_btn2 -> {
                dismiss()
                callBack?.onContinue()
            }

            R.id.continue_btn_check -> {
                dismiss()
                callBack?.onStatusUpdate(true)
            }

            // The no_thanks button dismisses without notifying the listener. no_thanks_2 also
            // calls updateTeamStatus.
            R.id.no_thanks -> {
                dismiss()
            }
            R.id.no_thanks_2 -> {
                dismiss()
                callBack?.updateTeamStatus()
            }
            R.id.iv_close_without_image -> {
                dismiss()
                callBack?.updateTeamStatus()
            }

            R.id.iv_close_with_check -> {
                dismiss()
                callBack?.onStatusUpdate(false)
            }
        }
    }

    /**
     * Every dismissal path ends here, so the blur set in onResume is always cleared.
     */
    override fun onDismiss(dialog: DialogInterface) {
        clearBackgroundView()
        super.onDismiss(dialog)
    }

    /**
     * This runs on each resume, including a return from ReactivationCampaignActivity, so the blur
     * is requested again each time.
     */
    override fun onResume() {
        super.onResume()
        blurBackgroundView()
        trackScreen()

    }

    /**
     * Logs the screen name only when the title equals the the_leaderboard string, ignoring case.
     * It returns early when the fragment has no activity.
     */
    private fun trackScreen() {
        val activity = activity ?: return
        if (title != null && title.equals(getString(R.string.the_leaderboard), true)) {
            Analytics.trackScreenName(activity, "Leaderboard Screen")
        }
    }

    companion object {
        /**
         * The tag is the simple class name.
         */
        @JvmField
        val MMT_DIALOG_TAG: String = AcademyCommonInfoDialog::class.java.simpleName

        /**
         * Builds the argument bundle. The showCheckBox value is kept in the bundle, so it
         * survives process recreation.
         */
        @JvmStatic
        fun newInstance(title: String?, staticDrawable: Int, imageUrl: String?,
                        message: String?, isUpgradeView: Boolean, isButtonView: Boolean,
                        checkboxMessage: String?, ctabutton: String?, showCheckBox: Boolean,
                        termsAndCondition: String?,
                        reactivationCampaignId: Int): AcademyCommonInfoDialog {
            // Every key is written, even when the value is null, -1, false or 0. getDataFromBundle
            // therefore finds all keys present.
            val args = Bundle()
            args.putString(TITLE, title)
            args.putInt(STATIC_DRAWABLE_ID, staticDrawable)
            args.putString(IMAGE_URL, imageUrl)
            args.putString(MESSAGE, message)
            args.putBoolean(IS_UPGRADE_VIEW, isUpgradeView)
            args.putBoolean(IS_BUTTON_VIEW, isButtonView)
            args.putString(CHECKBOX_MESSAGE, checkboxMessage)
            args.putString(CTA_BUTTON, ctabutton)
            // The tick-box flag has its own key, separate from the terms string.
            args.putBoolean(SHOW_CHECKBOX, showCheckBox)
            args.putString(ACTIVATE_CHECKBOX, termsAndCondition)
            args.putInt(REACTIVATION_CAMPAIGN_ID, reactivationCampaignId)
            val fragment = AcademyCommonInfoDialog()
            fragment.arguments = args
            return fragment
        }

        /**
         * These key strings name the fragment arguments. ACTIVATE_CHECKBOX,
         * REACTIVATION_CAMPAIGN_ID and REACTIVATION_CAMPAIGN_BUTTON_TEXT also name the Intent
         * extras sent to ReactivationCampaignActivity.
         */
        private const val TITLE = "intro_intro"
        private const val MESSAGE = "content_str"
        private const val IMAGE_URL = "img_url"
        private const val REACTIVATION_CAMPAIGN_ID = "reactivationCampaignId"
        private const val REACTIVATION_CAMPAIGN_BUTTON_TEXT = "reactivationCampaignButtonText"
        private const val CTA_BUTTON = "cta_btn"
        private const val STATIC_DRAWABLE_ID = "static_drawable"
        private const val IS_UPGRADE_VIEW = "upgrade_view"
        private const val IS_BUTTON_VIEW = "button_view"
        private const val CHECKBOX_MESSAGE = "checkbox_msg_str"
        private const val ACTIVATE_CHECKBOX = "checkbox_show"
        private const val SHOW_CHECKBOX = "checkbox_show_flag"
    }
}
