/*
 * Shows a thank-you dialog after a survey. newInstance stores a survey flag in the arguments, and
 * onCreateView inflates the layout and passes it to initializeView. initializeView picks the
 * greeting from that flag, builds the clickable support text, blurs the host's background and
 * records the signup survey as completed. onAttach must run first, because it saves the context
 * and the host interface that the blur calls and the greeting rely on. setClickableString turns
 * the email address and the local-site label into spans; a click opens an email chooser or starts
 * PolicyActivity with a URL chosen by the clicked text. The cancel icon clears the blur and
 * finishes the host activity, while back only clears the blur and dismisses.
 */
package com.raldeto.ufsacademy.features.growthhack;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.coursevideo.ICourseVideoView;
import com.raldeto.ufsacademy.features.home.IMainView;
import com.raldeto.ufsacademy.features.privacypolicy.PolicyActivity;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

import java.util.Objects;

/**
 * Dialog shown when a survey is completed; its layout is survey_completion.xml.
 */

public class SurveyCompletionDialog extends DialogFragment {

    private ImageView Iv_cancel;
    private TextView tv_thankyou;
    private TextViewRegular email_support;
    /**
     * Set in onAttach and read when building the greeting and the preference-based link URLs, so
     * those steps need the fragment to be attached.
     */
    private Context mContext;
    /**
     * Starts empty and is set only when the local-site link is clicked; it is sent as the "title"
     * extra to PolicyActivity.
     */
    private String title = "";
    /**
     * At most one of these two host references is set by onAttach; the blur helpers try the
     * course-video host first.
     */
    private IMainView mMainView;
    private ICourseVideoView mCourseVideoView;
    /**
     * Flag value meaning the user had already finished the survey; any other flag shows the
     * ordinary thank-you text.
     */
    private int ALREADY_SURVEY_COMPLETED = 2;
    /**
     * Overwritten from the arguments in initializeView, so this default of 1 only applies before
     * the view is built.
     */
    private int isFlag_type = 1;


    /**
     * This method will fetch the views of survey_completion.xml
     *
     * @param mView - root view of survey_completion.xml
     */
    private void initializeView(View mView) {
        Iv_cancel = (ImageView) mView.findViewById(R.id.Iv_cancel);
        tv_thankyou = (TextView) mView.findViewById(R.id.tv_thankyou);

        // Needs the arguments bundle that newInstance sets; if the key is absent, getInt returns
        // 0, which takes the thank-you branch.
        isFlag_type = getArguments().getInt("email_survey_flag");

        email_support = (TextViewRegular) mView.findViewById(R.id.tv_email_support);
        // The layout text acts as a format template, and its placeholder is filled with the
        // support email address.
        String mSupportMsg = String.format(email_support.getText().toString(), getResources().getString(R.string.email_id));
        email_support.setText(mSupportMsg);
        String clickableSubString = getResources().getString(R.string.email_id);
        String clickable_local = getResources().getText(R.string.local_site).toString();
        String[] clickableStringArr = new String[]{clickable_local, clickableSubString};
        // Both the local-site label and the email address become clickable without underline; a
        // label that is not found in the text gets no span.
        setClickableString(clickableStringArr, email_support.getText().toString(), email_support, false);

        //on Click of Cancel, page should be finished and close the Dialog.
        Iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The blur is cleared before dismissing so the host view is restored even though
                // the activity then finishes.
                clearBackgroundView();
                dismiss();
                Objects.requireNonNull(getActivity()).finish();


            }
        });

        //this means: Survey completed

        if (isFlag_type == ALREADY_SURVEY_COMPLETED) {

            // A non-empty saved first name is added to the message; null and empty names both fall
            // back to the message without a name.
            if (PreferenceUtil.getUserFirstName(getActivity()) != null && !PreferenceUtil.getUserFirstName(getActivity()).isEmpty()) {
                tv_thankyou.setText(PreferenceUtil.getUserFirstName(getActivity()) + ", "+ getString(R.string.survey_completed) + " Thanks!");
            } else {
                tv_thankyou.setText(getString(R.string.survey_completed) + " Thanks!");
            }

        }
        //this means: Survey is not completed , we come to Survey Completed page
        else {

            if (PreferenceUtil.getUserFirstName(getActivity()) != null && !PreferenceUtil.getUserFirstName(getActivity()).isEmpty()) {
                // Example: with the name "Ana", the text becomes the thank_you string, a space,
                // then "Ana!".
                tv_thankyou.setText(String.format("%s %s", mContext.getResources().getString(R.string.thank_you), PreferenceUtil.getUserFirstName(getActivity())+"!"));
            } else {
                tv_thankyou.setText(mContext.getResources().getString(R.string.thank_you));
            }

        }

        blurBackgroundView();
        // Runs in both branches each time the view is built, marking the signup survey done
        // whichever message was shown.
        PreferenceUtil.setIsSignupSurveyCompleted(getActivity());


    }

    /**
     * @param surveyType
     * @return This method will create the dialog with the given survey flag.
     */

    public static SurveyCompletionDialog newInstance(int surveyType) {
        Bundle bundleArgs = new Bundle();
        bundleArgs.putInt("email_survey_flag", surveyType);

        SurveyCompletionDialog mSurvey = new SurveyCompletionDialog();
        mSurvey.setArguments(bundleArgs);
        return mSurvey;
    }

    /**
     * Attaches one styled ClickableSpan per substring found in longString, then gives the text
     * view the spanned text and link handling.
     */
    private void setClickableString(final String[] clickableSubStringArray, final String longString,
                                    final TextView textView,
                                    final boolean underline) {

        final SpannableString spanString = new SpannableString(longString);

        for (final String clickableString : clickableSubStringArray) {
            ClickableSpan span;

            // The search ignores case and surrounding spaces and finds only the first occurrence;
            // it returns -1 when the substring is absent.
            int startIndexOfClickableString =
                    longString.toLowerCase().trim().indexOf(clickableString
                            .toLowerCase()
                            .trim());
            final int lastIndexOfClickableString =
                    startIndexOfClickableString + clickableString.trim().length();

            // Each span captures its own clickableString and offsets, so one click handler can
            // serve every link.
            span = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {

                    //Open email if user clicks on email
                    if (clickableString.trim().equalsIgnoreCase(getResources().getString(R.string.email_id))) {

                        Intent emailIntent = new Intent(Intent.ACTION_SEND);
                        emailIntent.setType("text/plain");
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getResources().getString(R.string.email_id)});
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.email_subject));
                        // Wrapping the intent in a chooser lets the user pick which mail app sends
                        // the message.
                        startActivity(Intent.createChooser(emailIntent, getResources().getString(R.string.email_title)));
                    }
                    //Or else redirect a page for website support
                    else {
                        String mClickString;
                        Bundle arguments = new Bundle();

                        //Get the clickable String from the Entire String for checking the correct value and it is added labels from strings
                        if (startIndexOfClickableString > 0) {
                            mClickString = ((TextView) widget).getText().toString().substring((startIndexOfClickableString - 1),
                                    lastIndexOfClickableString);
                        } else {
                            mClickString = ((TextView) widget).getText().toString().substring(startIndexOfClickableString,
                                    lastIndexOfClickableString);
                        }

                        //After getting value from above, this code will check and redirect to particular page

                        if (mClickString.trim().equalsIgnoreCase("Gizlilik İlkeleri")) {
                            arguments.putString("place", "dataabroad_privacy_terms_url");
                            arguments.putString("navigation_url", PreferenceUtil.getStringValue(mContext, "dataabroad_privacy_terms_url"));
                        } else if (mClickString.trim().equalsIgnoreCase("Çerezler Hakkında Bildirim")) {
                            arguments.putString("place", "dataabroad_cookies_terms_url");
                            arguments.putString("navigation_url", PreferenceUtil.getStringValue(mContext, "dataabroad_cookies_terms_url"));
                        } else if (mClickString.trim().equalsIgnoreCase("kişisel verilerimin")) {
                            arguments.putString("place", "dataabroad_terms_url");
                            arguments.putString("navigation_url", PreferenceUtil.getStringValue(mContext, "dataabroad_terms_url"));
                        } else if (mClickString.trim().equalsIgnoreCase("Kişisel Verilerin Korunması")) {
                            arguments.putString("place", "kvkk_terms_url");
                            arguments.putString("navigation_url", PreferenceUtil.getStringValue(mContext, "kvkk_terms_url"));
                        } else if (mClickString.trim().equalsIgnoreCase(getResources().getString(R.string.local_site))) {
                            arguments.putString("place", getString(R.string.website_support_url));
                            arguments.putString("navigation_url", getString(R.string.website_support_url));
                            title = getResources().getString(R.string.support);
                        } else {
                            // Any other text falls back to the selected privacy notice URL.
                            arguments.putString("place", "selected_privacy_notice_url");
                            arguments.putString("navigation_url", PreferenceUtil.getStringValue(getActivity(), "selected_privacy_notice_url"));
                        }

                        arguments.putString("title", title);
                        Intent intent = new Intent(requireActivity(), PolicyActivity.class);
                        intent.putExtras(arguments);
                        startActivity(intent);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(underline);
                    ds.setColor(getResources().getColor(R.color.bright_orange, null));
                    ds.setTypeface(Typeface
                            .create(Typeface.DEFAULT, Typeface.BOLD));
                }
            };

            // Substrings that were not found get no span, which avoids a negative offset.
            if (startIndexOfClickableString != -1) {
                // The span starts one character before the match when possible, so in the example
                // above it covers offsets 4 to 10.
                spanString.setSpan(span, startIndexOfClickableString > 0 ? startIndexOfClickableString - 1 : 0, lastIndexOfClickableString, Spanned
                        .SPAN_INCLUSIVE_INCLUSIVE);
            }
        }

        textView.setText(spanString);

        // Without LinkMovementMethod the text view would not send touches to the ClickableSpan
        // handlers.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
    //This will track the screen name

    private void trackScreenName() {
        // Reports the screen under a fixed name; onResume calls it, so it runs on every resume.
        Analytics.trackScreenName(getActivity(), "Survey Completion Screen");
    }

    /**
     * Does nothing when the host implements neither interface.
     */
    private void blurBackgroundView() {
        if (mCourseVideoView != null) {
            mCourseVideoView.blurBackgroundView();
        } else if (mMainView != null) {
            mMainView.blurBackgroundView();
        }

    }

    private void clearBackgroundView() {
        if (mCourseVideoView != null) {
            mCourseVideoView.clearBlurView();
        } else if (mMainView != null) {
            mMainView.clearBlurView();
        }
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Only delegates to the superclass.
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // A host implementing both interfaces is treated only as a course-video host.
        if (context instanceof ICourseVideoView) {
            mCourseVideoView = (ICourseVideoView) context;
        } else if (context instanceof IMainView) {
            mMainView = (IMainView) context;
        }

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        if (getActivity() != null) {
            // Back clears the blur and dismisses the dialog but, unlike the cancel icon, leaves
            // the host activity running.
            Dialog dialog = new Dialog(getActivity(), R.style.GuestPromptDialogTheme) {
                @Override
                public void onBackPressed() {
                    if (getActivity() != null) {
                        clearBackgroundView();
                        dismiss();
                    }
                }

            };
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Touching outside does not close the dialog, so the user must use the cancel icon or
            // back.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        } else
            return null;

    }


    /**
     * @param inflater           - This is layout inflater for inflating .xml layouts
     * @param container          - This is view group. Acts as a pointer for storing
     * @param savedInstanceState - This is for saving the state of the instance
     * @return - root view of the layout
     * @apiNote - This will create view for "survey_completion"
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the dialog fragment adds the view itself.
        View root = inflater.inflate(R.layout.survey_completion, container, false);
        initializeView(root);
        return root;
    }

    /**
     * This method will take us to trackScreenName() method.
     */
    @Override
    public void onResume() {
        super.onResume();
        trackScreenName();
    }


}
