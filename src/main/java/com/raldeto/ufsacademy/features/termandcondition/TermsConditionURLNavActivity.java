/*
 * Builds a WebView in code, loads the URL passed in the launch extras and finishes straight away
 * when none is given.
 */
package com.raldeto.ufsacademy.features.termandcondition;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.raldeto.ufsacademy.features.baseApp.BaseActivity;

/**
 * Opens a link tapped inside the terms, policy or rewards pages in its own WebView screen. The
 * callers pass the link under "TermsConditionURL" (TermsConditionActivity, PolicyActivity) or
 * "url" (TermsAndRewardsFAQActivity); links inside the opened page then navigate in place.
 */
public class TermsConditionURLNavActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are on, so pages that script their content or use
        // localStorage render here.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Without a WebViewClient, link taps would be handed to an outside browser app.
        webView.setWebViewClient(new WebViewClient());

        Bundle bundle = getIntent().getExtras();
        String url = null;
        if (bundle != null) {
            // Bundle.getString(key, default) returns the "url" value only when the
            // KEY_TERMS_COND_URL entry is absent or null, so that key wins when both are set.
            url = bundle.getString(TermsConditionActivity.KEY_TERMS_COND_URL, bundle.getString("url"));
        }
        if (url != null) {
            webView.loadUrl(url);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the pages opened here before leaving the screen.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onContinueNormalFlow() {
    }
}
