/*
 * Screen that shows reactivation campaign terms as HTML, with a consent checkbox and two exits.
 * The launch extras supply the HTML, the campaign id and the continue button text. Cancel and
 * continue both close this screen and start MainActivity. If a user id, token and tenant slug are
 * stored, they also send the campaign status through MyAccountServiceModel: false for cancel, true
 * for continue. Unticking the checkbox disables continue until it is ticked again.
 */
package com.raldeto.ufsacademy.features.utilities.views;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.databinding.ActivityReactivationCampaignBinding;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.home.MainActivity;
import com.raldeto.ufsacademy.features.home.myaccount.model.MyAccountServiceModel;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

public class ReactivationCampaignActivity extends AppCompatActivity {


    private ActivityReactivationCampaignBinding binding;


    /**
     * Only delegates to the inherited creation extras.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        Intent intent = getIntent();
        // The extras bundle is read without a null check, so the activity must be launched with
        // extras.
        Bundle extras = intent.getExtras();
        // The terms HTML arrives under the checkbox_show key.
        String termsAndConditionsString = extras.getString("checkbox_show");
        int reactivationCampaignId = extras.getInt("reactivationCampaignId");

        String reactivationCampaignButton = extras.getString("reactivationCampaignButtonText");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_reactivation_campaign);

        binding.continueBtnCheck.setText(reactivationCampaignButton);

        // The back arrow only leaves the screen; unlike cancel and continue, it neither starts
        // MainActivity nor sends a status.
        findViewById(R.id.iv_terms_rewards_back).setOnClickListener(v -> super.onBackPressed());
        ImageView checkCampaignIcon = findViewById(R.id.check_campaign_icon);
        FrameLayout checkCampaignLyt = findViewById(R.id.check_campaign_lyt);
        ImageView checkCampaign = findViewById(R.id.check_campaign);
        TextViewMed continueBtnCheck = findViewById(R.id.continue_btn_check);

        binding.tTermsRewardsTitle.setText(getString(R.string.t_n_c));

        findViewById(R.id.iv_terms_rewards_cancel).setOnClickListener(v -> {

            // The screen is finished and MainActivity started before the status check, so
            // navigation happens even when the status is not sent.
            finish();

            startMainActivity();


            // The status is sent only when all three stored values are non-null; otherwise the
            // user leaves with nothing sent.
            if (PreferenceUtil.getUserId(ReactivationCampaignActivity.this) != null
                    && PreferenceUtil.getShotClassToken(ReactivationCampaignActivity.this) != null
                    && PreferenceUtil.getTenantSlugName(ReactivationCampaignActivity.this) != null) {
                // false marks the cancel path; the continue path sends true with the same token,
                // tenant slug and campaign id.
                MyAccountServiceModel.ReactivationCampaignUpdateStatus(PreferenceUtil.getShotClassToken(ReactivationCampaignActivity.this),
                        PreferenceUtil.getTenantSlugName(ReactivationCampaignActivity.this),
                        reactivationCampaignId, false);

            }
        });

        continueBtnCheck.setOnClickListener(v -> {

            finish();

            startMainActivity();

            if (PreferenceUtil.getUserId(ReactivationCampaignActivity.this) != null
                    && PreferenceUtil.getShotClassToken(ReactivationCampaignActivity.this) != null
                    && PreferenceUtil.getTenantSlugName(ReactivationCampaignActivity.this) != null) {
                MyAccountServiceModel.ReactivationCampaignUpdateStatus(PreferenceUtil.getShotClassToken(ReactivationCampaignActivity.this),
                        PreferenceUtil.getTenantSlugName(ReactivationCampaignActivity.this),
                        reactivationCampaignId, true);
            }

        });


        // The HTML is loaded with a null base URL, and an empty or missing string leaves the web
        // view unloaded.
        if (!TextUtils.isEmpty(termsAndConditionsString)) {

            binding.webviewTermsRewardsContent.loadDataWithBaseURL(null, termsAndConditionsString, "text/html", "utf-8", null);

        }

        // The screen starts in the ticked state, with the icon shown and continue enabled.
        continueBtnCheck.setEnabled(true);

        checkCampaignIcon.setVisibility(View.VISIBLE);

        checkCampaignLyt.setOnClickListener(view -> {
            // The icon's visibility holds the checkbox state; each tap flips it and keeps the
            // continue button's enabled state matched to it.
            if (checkCampaignIcon.getVisibility() == View.VISIBLE) {
                checkCampaignIcon.setVisibility(View.GONE);
                continueBtnCheck.setEnabled(false);
                // The unticked state shows the white checkbox image; the ticked state below shows
                // the green one.
                checkCampaign.setImageDrawable(getResources().getDrawable(R.drawable.checkbox_check_white_btn));

            } else {
                checkCampaignIcon.setVisibility(View.VISIBLE);
                continueBtnCheck.setEnabled(true);
                checkCampaign.setImageDrawable(getResources().getDrawable(R.drawable.checkbox_check_green_btn));

            }
        });

    }

    private void startMainActivity() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // setFlags replaces any existing flags on the intent with CLEAR_TOP and CLEAR_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }


    /**
     * ======================================================================================
     * METHOD: trackScreenName, onResume
     * ======================================================================================
     **/
    private void trackScreenName() {
        // Sends the screen name to analytics; onResume calls this on every resume, including
        // returns from other screens.
        Analytics.trackScreenName(this, "Reactivation Campaign Screen");
    }

    @Override
    protected void onResume() {
        super.onResume();
        trackScreenName();
    }
}
