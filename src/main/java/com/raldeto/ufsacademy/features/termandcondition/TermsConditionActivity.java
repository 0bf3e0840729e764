/*
 * Shows the terms page in a WebView, loading the URL saved in preferences under "selected_tc_url".
 * Every link tapped inside the page is handed to TermsConditionURLNavActivity and not loaded in
 * place. When the launching intent asks for acceptance, the screen hides its cancel control and
 * ignores back presses. It then shows an agree checkbox that gates a continue button, which calls
 * TermsConditionServiceModel. That call's callback, acceptTermsCondAPIUpdate, closes the screen.
 * The screen view is logged once to three analytics services.
 */
package com.raldeto.ufsacademy.features.termandcondition;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.databinding.ActivityTermsAndConditionBinding;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.baseApp.UFSAcademyApplication;
import com.raldeto.ufsacademy.features.networkconnectivity.NetworkUtils;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

public class TermsConditionActivity extends AppCompatActivity
        implements TermsConditionServiceModel.IAcceptTermsCondition {
    /**
     * Intent extra keys; KEY_TERMS_COND_URL carries a tapped link to TermsConditionURLNavActivity,
     * and the other two are read from this screen's launching intent.
     */
    public static final String KEY_TERMS_COND_URL = "TermsConditionURL";
    public static final String KEY_NAV_TERMS_ACCEPT = "NavForTermsConditionAccept";
    public static final String KEY_TC_API_USER_TYPE = "UserTypeForTC_API";
    /**
     * False (plain viewing mode) until the launching intent sets it.
     */
    private boolean isNavForTermsAccept;
    /**
     * Default role value sent to the accept API when the intent carries no KEY_TC_API_USER_TYPE
     * extra.
     */
    private int userRoleType = 3;
    private ActivityTermsAndConditionBinding binding;
    private static final String TAG = TermsConditionActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_and_condition);
        initView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        // JavaScript and DOM storage are enabled so scripts on the loaded terms page can run and
        // keep local state.
        WebSettings websettings = binding.webviewTermsContent.getSettings();
        websettings.setJavaScriptEnabled(true);
        websettings.setDomStorageEnabled(true);
        binding.webviewTermsContent.setScrollbarFadingEnabled(false);
        // Installing WebViewClientHost before loadUrl means later navigations from the page go
        // through handleUrl.
        binding.webviewTermsContent.setWebViewClient(new WebViewClientHost());
        LogUtil.d(TAG, PreferenceUtil.getStringValue(this, "selected_tc_url"));
        binding.webviewTermsContent.loadUrl(PreferenceUtil.getStringValue(this, "selected_tc_url"));
        binding.webviewTermsContent.setVerticalScrollBarEnabled(true);
        binding.webviewTermsContent.setHorizontalScrollBarEnabled(true);
        binding.webviewTermsContent.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        binding.webviewTermsContent.getSettings().setLoadWithOverviewMode(true);
        // The lambda reads isNavForTermsAccept at click time, after the intent extras below have
        // set it, so the later assignment still takes effect.
        binding.ivTermsCancel.setOnClickListener(view -> {
            // The screen cannot be dismissed while acceptance is required
            if (!isNavForTermsAccept)
                finish();
        });
        // When an extra is absent, the defaults false and 3 apply, giving a dismissible screen and
        // the default role.
        if (getIntent() != null) {
            isNavForTermsAccept = getIntent().getBooleanExtra(KEY_NAV_TERMS_ACCEPT, false);
            userRoleType = getIntent().getIntExtra(KEY_TC_API_USER_TYPE, 3);
        }
        if (isNavForTermsAccept) {
            binding.tTermsReview.setVisibility(View.VISIBLE);
            binding.ivTermsCancel.setVisibility(View.GONE);
            binding.tTermsContinue.setVisibility(View.VISIBLE);
            // The request is sent only when the network check passes; otherwise this click does
            // nothing here.
            binding.tTermsContinue.setOnClickListener(view -> {
                if (NetworkUtils.isNetworkAndBasicAPICheck(getBaseContext()))
                    TermsConditionServiceModel.acceptTermsConditionAPI(
                            PreferenceUtil.getShotClassToken(getBaseContext()),
                            PreferenceUtil.getTenantSlugName(getBaseContext()),
                            userRoleType, this);
            });
            binding.layoutTermsAgree.setVisibility(View.VISIBLE);
            // Keeps the continue button's enabled state equal to the checkbox state, so it is
            // enabled only while agreement is checked.
            binding.cbTermsAgree.setOnCheckedChangeListener((compoundButton, checked) -> {
                if (checked)
                    binding.tTermsContinue.setEnabled(true);
                else
                    binding.tTermsContinue.setEnabled(false);
            });
        }
        termsConditionTrackEvent();
    }

    /**
     * In acceptance mode the back press is swallowed, so finishing through
     * acceptTermsCondAPIUpdate is the way out.
     */
    @Override
    public void onBackPressed() {
        if (!isNavForTermsAccept)
            super.onBackPressed();
    }

    @SuppressLint("InvalidAnalyticsName")
    private void termsConditionTrackEvent() {
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        logger.logEvent("Terms & Conditions Screen");
        Tracker tracker = ((UFSAcademyApplication) getApplication()).getDefaultTracker();
        tracker.setScreenName("Terms & Conditions Screen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        FirebaseAnalytics mFirebaseAnalytics = Analytics.getFirebaseAnalytics(this);
        mFirebaseAnalytics.setCurrentScreen(this, "Terms & Conditions Screen", null);
        Bundle params = new Bundle();
        mFirebaseAnalytics.logEvent("Terms And Conditions", params);
    }

    /**
     * Finishes whether isAccepted is true or false, so a failed request still closes the screen.
     */
    @Override
    public void acceptTermsCondAPIUpdate(boolean isAccepted) {
        finish();
    }

    /**
     * Returns the superclass value unchanged.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    /**
     * Inner (non-static) class, so it can show the progress dialog on the enclosing activity and
     * call its handleUrl.
     */
    public class WebViewClientHost extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            handleUrl(url);
            return true;
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            handleUrl(request.getUrl().toString());
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // A progress dialog appears at each page start and is hidden when the page finishes or
            // an error is reported.
            super.onPageStarted(view, url, favicon);
            DialogUtil.showProgressDialog(TermsConditionActivity.this, true);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            DialogUtil.hideProgressDialog();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            DialogUtil.hideProgressDialog();
        }
    }

    /**
     * Passes the tapped URL under KEY_TERMS_COND_URL to TermsConditionURLNavActivity, leaving this
     * screen on the stack beneath it.
     */
    private void handleUrl(String clickedUrl) {
        Intent browserIntent = new Intent(this, TermsConditionURLNavActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TERMS_COND_URL, clickedUrl);
        browserIntent.putExtras(bundle);
        startActivity(browserIntent);
    }
}
