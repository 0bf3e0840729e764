/*
 * A span for a TextView that, when tapped, either opens an app chooser with a pre-filled support
 * e-mail or starts PolicyActivity with a URL picked by matching the tapped text against localized
 * labels. The span's start and end offsets are used to cut the label out of the widget's current
 * text, so the text must not change after the span is set. For the four policy labels, the URL
 * comes from the selected country when one is given, else from a preference stored under the same
 * key that is sent as "place". Drawing is restyled to bold orange with no underline.
 */
package com.raldeto.ufsacademy.features.utilities

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.raldeto.ufsacademy.R
import com.raldeto.ufsacademy.features.CountrySelection.Model.MultiCountryListingModel
import com.raldeto.ufsacademy.features.privacypolicy.PolicyActivity

/**
 * Span that opens the e-mail composer for the support address, or the policy page
 * matching the clicked text otherwise.
 */
internal class ClickableLinkSpan(
    private val clickableString: String,
    private val context: Context,
    private val startIndexOfClickableString: Int,
    private val lastIndexOfClickableString: Int,
    private val selectedCountry: MultiCountryListingModel?
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Only this check uses clickableString itself, ignoring case; every later branch compares
        // text cut from the widget.
        if (clickableString.equals(other = context.getString(R.string.email_id),
                ignoreCase = true)) {
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "text/plain"
            emailIntent.putExtra(Intent.EXTRA_EMAIL,
                arrayOf(context.getString(R.string.email_id)))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT,
                context.getString(R.string.email_subject))
            // The send intent is wrapped in a chooser titled with email_title, so the user picks
            // the app.
            context.startActivity(Intent.createChooser(emailIntent,
                context.getString(R.string.email_title)))
        } else {
            val extras = Bundle()
            var value = ""
            var title = ""
            // The span must sit on a TextView; any other View throws ClassCastException here.
            val widgetString = (widget as TextView).text.toString()
            // The slice starts one character before the span, or at 0, and ends at its end offset,
            // and is then trimmed. For "See Privacy Policy" with offsets 4 and 18, substring(3,
            // 18) gives " Privacy Policy", which trims to "Privacy Policy". The first four label
            // checks are exact and case-sensitive.
            if (widgetString.substring(if (startIndexOfClickableString > 0)
                    startIndexOfClickableString - 1
                else
                    0,
                    lastIndexOfClickableString)
                    .trim() == context.getString(R.string.privacy_policy)) {
                // Country data wins over the stored preference; both paths send the same "place"
                // key.
                if (selectedCountry != null){
                    value = "dataabroad_privacy_terms_url"
                    extras.putString("navigation_url", selectedCountry.dataAbroadPrivacyTermsURL)
                } else {
                    value = "dataabroad_privacy_terms_url"
                    extras.putString("navigation_url",
                        PreferenceUtil.getStringValue(context, "dataabroad_privacy_terms_url"))
                }
            } else if (widgetString.substring(if (startIndexOfClickableString > 0)
                    startIndexOfClickableString - 1
                else
                    0,
                    lastIndexOfClickableString)
                    .trim() == context.getString(R.string.cookies_statement)) {
                if (selectedCountry != null){
                    value = "dataabroad_cookies_terms_url"
                    extras.putString("navigation_url", selectedCountry.dataAbroadCookiesTermsURL)
                } else {
                    value = "dataabroad_cookies_terms_url"
                    extras.putString("navigation_url",
                        PreferenceUtil.getStringValue(context, "dataabroad_cookies_terms_url"))
                }
            } else if (widgetString.substring(if (startIndexOfClickableString > 0)
                    startIndexOfClickableString - 1
                else
                    0,
                    lastIndexOfClickableString)
                    .trim() == context.getString(R.string.personal_data)) {
                if (selectedCountry != null){
                    value = "dataabroad_terms_url"
                    extras.putString("navigation_url", selectedCountry.dataAbroadTermsURL)
                } else {
                    value = "dataabroad_terms_url"
                    extras.putString("navigation_url",
                        PreferenceUtil.getStringValue(context, "dataabroad_terms_url"))
                }
            } else if (widgetString.substring(if (startIndexOfClickableString > 0)
                    startIndexOfClickableString - 1
                else
                    0,
                    lastIndexOfClickableString)
                    .trim() == context.getString(R.string.protection_of_personal_data)) {
                if (selectedCountry != null){
                    value = "kvkk_terms_url"
                    extras.putString("navigation_url", selectedCountry.kvkkTermsURL)
                } else {
                    value = "kvkk_terms_url"
                    extras.putString("navigation_url",
                        PreferenceUtil.getStringValue(context, "kvkk_terms_url"))
                }
            } else if (widgetString.substring(if (startIndexOfClickableString > 0)
                    startIndexOfClickableString - 1
                else
                    0,
                    lastIndexOfClickableString)
                    .trim().equals(context.getString(R.string.local_site), ignoreCase = true)
            ) {
                // Here "place" receives the URL itself rather than a key, and this is the only
                // branch that sets a title.
                value = context.getString(R.string.website_support_url)
                extras.putString("navigation_url", value)
                title = context.getString(R.string.support)
            } else if (widgetString.substring(if (startIndexOfClickableString > 0)
                    startIndexOfClickableString - 1
                else
                    0,
                    lastIndexOfClickableString)
                    .trim().equals(context.getString(R.string.personal_data_consent_uniliver), ignoreCase = true)
            ) {
                // A fixed URL, sent as both the target and "place", with an empty title.
                value = "https://www.company.example/brands/"
                extras.putString("navigation_url", value)
            } else {
                // Any text that matches no label falls back to the stored privacy-notice URL.
                value = "selected_privacy_notice_url"
                extras.putString("navigation_url", PreferenceUtil.getStringValue(context, value))
            }
            // Title and place are always written, so PolicyActivity gets both keys even when the
            // title is empty.
            extras.putString("title", title)
            extras.putString("place", value)
            val intent =
                Intent(context, PolicyActivity::class.java)
            intent.putExtras(extras)
            // The activity is started from the span's context.
            context.startActivity(intent)
        }
    }

    override fun updateDrawState(drawState: TextPaint) {
        // The superclass call applies the paint's link color and underline first; the lines after
        // it then override both and set the typeface.
        super.updateDrawState(drawState)
        drawState.isUnderlineText = false
        drawState.color = context.getColor(R.color.bright_orange)
        drawState.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }
}
