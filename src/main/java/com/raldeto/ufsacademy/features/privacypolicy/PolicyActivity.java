/*
 * Shows one page in an in-app WebView, with its header title and URL taken from intent extras, and
 * sends every link the user follows to TermsConditionURLNavActivity instead of navigating in
 * place. onCreate builds the screen through initView, onResume records an analytics screen name
 * chosen from the "place" extra, and the inner WebViewClientHost ties page loading to the shared
 * progress dialog.
 */
package com.raldeto.ufsacademy.features.privacypolicy;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.baseApp.BaseActivity;
import com.raldeto.ufsacademy.features.termandcondition.TermsConditionURLNavActivity;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

/**
 * This class is used to basically show the WebView so that is acts like
 * internal Web browser, used for the external link we have in our application.
 */
public class PolicyActivity extends BaseActivity {

    /**
     * Extra key under which handleUrl passes the followed link to TermsConditionURLNavActivity.
     */
    public static final String KEY_TERMS_COND_URL = "TermsConditionURL";
    private static final String TAG = PolicyActivity.class.getSimpleName();

    /**
     * @param url a string for the url
     *            It generate the intent and used by external link to open web url.
     */
    private void handleUrl(String url) {
        // Each followed link opens a new activity, so back returns to this page, which keeps its
        // content because the WebView's own load was cancelled.
        Intent intent = new Intent(this, TermsConditionURLNavActivity.class);
        Bundle bundle = new Bundle();

        bundle.putString(KEY_TERMS_COND_URL, url);

        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onContinueNormalFlow() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_condition);
        initView();
    }

    /**
     * Init the views and load the given URL in the web view.
     */
    private void initView() {

        WebView termsWebView = (WebView) findViewById(R.id.webview_terms_content);
        TextView selectedTextView = (TextView) findViewById(R.id.t_terms_header);
        WebSettings webSettings = termsWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        termsWebView.setScrollbarFadingEnabled(false);
        // The client is set before loadUrl below, so its navigation and progress-dialog callbacks
        // already apply to the first page.
        termsWebView.setWebViewClient(new WebViewClientHost());
        // Only logs the stored selected_tc_url preference; the page actually loaded comes from the
        // navigation_url extra.
        LogUtil.d(TAG, PreferenceUtil.getStringValue(this, "selected_tc_url"));

        Bundle bundle = getIntent().getExtras();
        // Without extras no URL is loaded and only the default header text is set, so the WebView
        // stays empty.
        if (bundle != null) {
            String title = bundle.getString("title");
            if (!TextUtils.isEmpty(title)) {
                selectedTextView.setVisibility(View.VISIBLE);
                selectedTextView.setText(title);
            } else {
                // INVISIBLE rather than GONE keeps the header's space in the layout when no title
                // is given.
                selectedTextView.setVisibility(View.INVISIBLE);
            }
            String url = bundle.getString("navigation_url");
            termsWebView.loadUrl(url);
        } else {
            // No extras: show the default privacy notice header.
            selectedTextView.setText(R.string.search_privacy_notice);
        }

        termsWebView.setVerticalScrollBarEnabled(true);
        termsWebView.setHorizontalScrollBarEnabled(true);
        termsWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // Overview mode starts pages zoomed out to fit their content width.
        termsWebView.getSettings().setLoadWithOverviewMode(true);

        ImageView cancelImage = (ImageView) findViewById(R.id.iv_terms_cancel);
        cancelImage.setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the screen is tracked again each time the user comes back, for
        // example from a link opened in TermsConditionURLNavActivity.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("place")) {
            String event = bundle.getString("place");
            trackScreen(event);
        }
    }

    /**
     * @param event is used for the event called on appear and tracked as a screen name
     */
    private void trackScreen(String event) {

        // Compares without regard to case: two keys record "Privacy Policy Screen", the support
        // URL string is matched but records nothing, and an unmatched value records nothing. For
        // example, a place of "KVKK_TERMS_URL" still records "KVKK Terms".
        if (event.equalsIgnoreCase("dataabroad_privacy_terms_url")) {
            Analytics.trackScreenName(this, "Data abroad consent privacy terms");
        } else if (event.equalsIgnoreCase("dataabroad_cookies_terms_url")) {
            Analytics.trackScreenName(this, "Data abroad consent cookies terms");
        } else if (event.equalsIgnoreCase("dataabroad_terms_url")) {
            Analytics.trackScreenName(this, "Privacy Policy Screen");
        } else if (event.equalsIgnoreCase("kvkk_terms_url")) {
            Analytics.trackScreenName(this, "KVKK Terms");
        } else if (event.equalsIgnoreCase(getString(R.string.website_support_url))) {
            // no screen is tracked for the support URL
        } else if (event.equalsIgnoreCase("https://www.acme.example/brands/")) {
            Analytics.trackScreenName(this, "Acme brands page");
        } else if (event.equalsIgnoreCase("selected_privacy_notice_url")) {
            Analytics.trackScreenName(this, "Privacy Policy Screen");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // call base on  back pressed
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    // Web view client that opens every navigated link in TermsConditionURLNavActivity.
    public class WebViewClientHost extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView from loading the link itself, so this page stays
            // shown while handleUrl opens the link elsewhere.
            handleUrl(url);
            return true;
        }

        /**
         * Overload used from Android N on; it routes to handleUrl the same way as the String
         * overload used on older versions.
         */
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view,
                                                WebResourceRequest request) {
            handleUrl(request.getUrl().toString());
            return true;
        }

        @Override
        public void onPageStarted(WebView webview, String url, Bitmap icon) {
            super.onPageStarted(webview, url, icon);
            // Every page start shows the shared progress dialog; onPageFinished and
            // onReceivedError both hide it, so a failed load does not leave it on screen.
            DialogUtil.showProgressDialog(PolicyActivity.this, true);
        }

        @Override
        public void onPageFinished(WebView webview, String url) {
            super.onPageFinished(webview, url);
            DialogUtil.hideProgressDialog();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // This overload also fires for failed subresources, so it can hide the dialog before
            // the main page finishes.
            DialogUtil.hideProgressDialog();
        }
    }
}
