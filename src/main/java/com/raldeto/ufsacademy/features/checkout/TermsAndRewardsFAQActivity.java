/*
 * Displays either the terms and conditions or the rewards FAQ in a WebView, chosen by the
 * NavigationForUFSRewards intent extra. onCreate reads the flag, then initializeView sets the
 * title and loads the matching address held in a string resource. WebViewClientHost keeps the
 * links the page navigates to out of this WebView and hands each one to
 * TermsConditionURLNavActivity. It also shows a progress dialog from page start until the page
 * finishes or fails. Closing by the cancel icon or by back plays slide_down, matching the slide_up
 * the order-success dialog uses to open this screen.
 */
package com.raldeto.ufsacademy.features.checkout;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.termandcondition.TermsConditionURLNavActivity;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;

public class TermsAndRewardsFAQActivity extends AppCompatActivity {
    TextView tTermsRewardsTitle;
    WebView webViewTermsRewards;
    /**
     * Defaults to false, so an intent without the extra shows the terms and conditions.
     */
    boolean isNavForUFSRewards = false;
    String urlContent = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_rewards_faq);
        // Below API 26 the screen is locked to portrait; from 26 on, the requested orientation is
        // left alone.
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        if (getIntent() != null) {
            isNavForUFSRewards = getIntent().getBooleanExtra("NavigationForUFSRewards", false);
        }
        initializeView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initializeView() {
        tTermsRewardsTitle = findViewById(R.id.t_terms_rewards_title);
        webViewTermsRewards = findViewById(R.id.webview_terms_rewards_content);
        WebSettings webSettings = webViewTermsRewards.getSettings();

        if (isNavForUFSRewards) {
            tTermsRewardsTitle.setText(getString(R.string.ufs_rewards_faq));
            // The resource holds an address rather than page content, since the value goes to
            // loadUrl.
            urlContent = getResources().getString(R.string.checkout_ufs_rewards_html);
        } else {
            tTermsRewardsTitle.setText(getString(R.string.t_n_c));
            urlContent = getResources().getString(R.string.checkout_terms_and_condition);
        }

        // An empty resource skips all WebView setup, leaving a blank view with only the title and
        // the cancel icon.
        if (!TextUtils.isEmpty(urlContent)) {
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webViewTermsRewards.setScrollbarFadingEnabled(false);
            // The client is set before loadUrl so that its page callbacks and link handling apply
            // to this first load.
            webViewTermsRewards.setWebViewClient(new WebViewClientHost());
            webViewTermsRewards.loadUrl(urlContent);
            webViewTermsRewards.setVerticalScrollBarEnabled(true);
            webViewTermsRewards.setHorizontalScrollBarEnabled(false);
            webViewTermsRewards.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

            webViewTermsRewards.getSettings().setLoadWithOverviewMode(true);

        }
        findViewById(R.id.iv_terms_rewards_cancel).setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.activity_no_anim, R.anim.slide_down);
        });
    }

    /**
     * Class: This class has all the web view client interface implementation.
     */
    public class WebViewClientHost extends WebViewClient {
        /**
         * Older platforms call this overload; returning true stops the WebView from loading the
         * URL itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            handleUrl(url);
            return true;
        }

        /**
         * API 24 and above call this overload instead, and it routes the URL the same way through
         * handleUrl.
         */
        @Override
        @TargetApi(Build.VERSION_CODES.N)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            handleUrl(request.getUrl().toString());
            return true;
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each page start shows the progress dialog, and onPageFinished or onReceivedError
            // hides it.
            DialogUtil.showProgressDialog(TermsAndRewardsFAQActivity.this, true);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            DialogUtil.hideProgressDialog();
        }

        /**
         * Hiding on error keeps a failed load from leaving the progress dialog on screen.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            DialogUtil.hideProgressDialog();
        }
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    /**
     * Each intercepted URL opens a new TermsConditionURLNavActivity that receives it under the
     * "url" key, while this screen stays underneath.
     */
    private void handleUrl(String url) {
        Intent termsConditionUrlNav = new Intent(this, TermsConditionURLNavActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        termsConditionUrlNav.putExtras(bundle);
        startActivity(termsConditionUrlNav);
    }

    /**
     * After the default back handling, the activity is finished and the slide_down exit animation
     * is set for the close.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.activity_no_anim, R.anim.slide_down);
    }
}
