/*
 * Reuses the shared terms/rewards/FAQ layout, gives it the terms title and renders the campaign
 * terms HTML kept in PreferenceUtil.
 */
package com.raldeto.ufsacademy.features.home.myaccount.campaigntermcondition;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

/**
 * Shows the reactivation campaign's terms, as stored from the last profile response, in a
 * WebView. Back and close both leave the screen.
 */
public class CampaignTermsAndConditionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with other screens, so its title text is set here from t_n_c.
        setContentView(R.layout.activity_terms_rewards_faq);

        TextView title = findViewById(R.id.t_terms_rewards_title);
        title.setText(getString(R.string.t_n_c));
        findViewById(R.id.iv_terms_rewards_back).setOnClickListener(v -> finish());
        findViewById(R.id.iv_terms_rewards_cancel).setOnClickListener(v -> finish());

        // With no stored terms the WebView stays blank.
        String campaignTerms = PreferenceUtil.getCampaignTC(this);
        if (!TextUtils.isEmpty(campaignTerms)) {
            WebView webView = findViewById(R.id.webview_terms_rewards_content);
            // The terms are HTML text, not a URL. With a null base URL, relative links in them
            // resolve against about:blank, and loadDataWithBaseURL takes the markup as-is without
            // the escaping loadData needs.
            webView.loadDataWithBaseURL(null, campaignTerms, "text/html", "utf-8", null);
        }
    }
}
