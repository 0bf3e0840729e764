/*
 * Shows the team subscription offer on its own screen by adding the subscription fragment to the
 * container. Callbacks through IteamSubsciptionView set the title bar and background blur and
 * handle the post-payment step, while dialog continue actions are forwarded back to the fragment.
 * After a successful payment it opens the home screen with a pop-up request and closes itself.
 */
package com.raldeto.ufsacademy.features.team;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.baseApp.BaseActivity;
import com.raldeto.ufsacademy.features.home.MainActivity;
import com.raldeto.ufsacademy.features.signup.IteamSubsciptionView;
import com.raldeto.ufsacademy.features.utilities.FragmentHelper;
import com.raldeto.ufsacademy.features.utilities.views.CommonDialogListener;

public class TeamSubscriptionActivity extends BaseActivity implements IteamSubsciptionView, CommonDialogListener, View.OnClickListener {

    /**
     * Set in showTeamSubcriptionFragment, which onCreate calls, so onContinue can forward to it.
     */
    private TeamSubscriptionFragment subscriptionFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_subscription);
        showTeamSubcriptionFragment();

    }

    @Override
    protected void onResume() {
        super.onResume();
        trackScreenName();
    }

    private void trackScreenName() {
        Analytics.trackScreenName(this, "Team Subscription Screen");
    }

    @Override
    public void updateTeamStatus() {

    }

    @Override
    public void showTeamSubcriptionFragment() {
        subscriptionFragment = TeamSubscriptionFragment.newInstance();
        FragmentHelper.addFragment(this, subscriptionFragment, TeamSubscriptionFragment.FRAGMENT_TAG, R.id.container);
    }

    @Override
    public void showTitleBar() {
        TextView titleTextView = findViewById(R.id.title_txt);
        TextView title2TxT = findViewById(R.id.title_txt2);
        titleTextView.setText(getString(R.string.manage_my_team));
        title2TxT.setText(getString(R.string.select_offer));
        // The back listener is attached only here, so onClick handles back only after showTitleBar
        // has run.
        findViewById(R.id.back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void close() {

    }

    @Override
    public void onContinue() {
        subscriptionFragment.postOfferSubscription();
    }

    @Override
    public void onContinueNormalFlow() {

    }

    @Override
    public void onStatusUpdate(boolean enable) {

    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    public void goToCreateTeamScreen() {
        // MainActivity is started before finish, so the home screen showing the payment message
        // replaces this one.
        notifyInAppPopup(getResources().getString(R.string.payment_successful_message));
        finish();
    }

    private void notifyInAppPopup(String message) {
        Intent intent = new Intent(this, MainActivity.class);
        // These two extras ask the home screen to show an in-app pop-up with the given text.
        intent.putExtra("show_in_app_pop", true);
        intent.putExtra("show_in_app_pop_msg", message);
        startActivity(intent);
    }

    @Override
    public void blurBackgroundView() {
        super.blurBackgroundView(findViewById(R.id.parent_view), findViewById(R.id.blur_background_view));
    }

    @Override
    public void clearBlurView() {
        super.clearBlurView(findViewById(R.id.parent_view), findViewById(R.id.blur_background_view));
    }
}
