/*
 * Hosts the team-creation flow in one fragment container, starting on either a subscription offer
 * or the create-team step, then moving to inviting members and finally to the home screen.
 * Fragments drive it through ITeamCreationView and IteamSubsciptionView, and dialog actions arrive
 * through CommonDialogListener. isFromMyTeamEditScreem reads edit data from the launching intent
 * into fields that fragments later fetch. The back stack depth decides whether back goes home or
 * just closes. A purchase made here sets a flag so that closing notifies observers to refresh
 * profile details.
 */
package com.raldeto.ufsacademy.features.team;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.baseApp.BaseActivity;
import com.raldeto.ufsacademy.features.baseApp.IOnGenericApiResponseListener;
import com.raldeto.ufsacademy.features.home.MainActivity;
import com.raldeto.ufsacademy.features.home.UserSubscriptionSingleton;
import com.raldeto.ufsacademy.features.networkconnectivity.ObservableManager;
import com.raldeto.ufsacademy.features.signin.api.TeamRoleService;
import com.raldeto.ufsacademy.features.signup.IteamSubsciptionView;
import com.raldeto.ufsacademy.features.team.model.MemberListModelResponse;
import com.raldeto.ufsacademy.features.team.model.PendingMemberDetail;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.FragmentHelper;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.views.CommonDialogListener;

public class TeamCreationActivity extends BaseActivity implements ITeamCreationView, IteamSubsciptionView, CommonDialogListener {

    private TextView txtHeader, txtStep;
    /**
     * Set only in launchAddTeamMembersFrag; when non-empty it is passed to the home screen as
     * TEAM_NAME_KEY.
     */
    private String mCreatedTeamName;
    private MemberListModelResponse mMemberModelListResponse;
    private PendingMemberDetail mPendingMemberDetail;
    private static final String TAG = TeamCreationActivity.class.getSimpleName();
    /**
     * Set by goToCreateTeamScreen; when true, closing through onBackPressed calls notifyObserver.
     */
    private boolean subscribedPlan;
    /**
     * Held so that dialog callbacks such as onContinue can forward to the fragment shown by
     * showTeamSubcriptionFragment.
     */
    private TeamSubscriptionFragment subscriptionFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_creation);
        txtHeader = findViewById(R.id.t_team_label_title);
        txtStep = findViewById(R.id.t_team_label_step);
        View headerLayout = findViewById(R.id.layout_team_creation_header);
        findViewById(R.id.img_team_create_back).setOnClickListener(v -> onBackPressed());
        View skip = findViewById(R.id.t_team_create_skip);
        skip.setVisibility(View.VISIBLE);
        // Skip leaves the flow early and goes home, passing the team name only if a team was
        // already created.
        skip.setOnClickListener(v -> navToHomeWithTeamSuccessPopUp());

        // isFromMyTeamEditScreem also copies the edit extras into fields, so this call loads that
        // data before any fragment is created.
        if (isFromMyTeamEditScreem()) {
            headerLayout.setVisibility(View.GONE);
        }
        // Edit launches always go to the create-team fragment; otherwise an expired subscription
        // shows the offer first.
        if (!isFromMyTeamEditScreem() && AppUtils.isSubscriptionExpired()) {
            showTeamSubcriptionFragment();
        } else {
            switchFragmentOptions(CreateTeamFragment.newInstance(), "Create_Team", true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        trackScreenName();
    }

    private void trackScreenName() {
        Analytics.trackScreenName(this, "Team Creation Screen");
    }

    @Override
    public void onBackPressed() {
        // switchFragmentOptions adds both the create-team and invite fragments to the back stack,
        // so a count of 2 means the invite step is showing. Back there goes home instead of
        // returning to team creation.
        if (getSupportFragmentManager().getBackStackEntryCount() == 2) {
            navToHomeWithTeamSuccessPopUp();
        } else {
            finish();
            overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_fade_out);
            // Observers are told to reload profile details only after a purchase made in this
            // screen.
            if (subscribedPlan) {
                notifyObserver();
            }
        }
    }

    @Override
    public boolean isFromMyTeamEditScreem() {
        // Each extra that is present sets the result and stores its parcel, and both may be
        // present. With neither extra, false is returned and the fields keep any earlier values.
        boolean isFromEditScreem = false;
        Intent intent = getIntent();
        if (intent != null) {
            if (getIntent().hasExtra("extra_bundle_edit_team")) {
                isFromEditScreem = true;
                mMemberModelListResponse = getIntent().getParcelableExtra("extra_bundle_edit_team");
            }
            if (getIntent().hasExtra("extra_bundle_edit_member")) {
                isFromEditScreem = true;
                mPendingMemberDetail = getIntent().getParcelableExtra("extra_bundle_edit_member");
            }
        }
        return isFromEditScreem;
    }

    /**
     * Method to show Team Creation fragment as per the input fragment tag
     *
     * @param fragment      Fragment Model class object
     * @param Tag           tag reference made for identification
     * @param isAddToBackStack Boolean to decide if the transaction is added to the back stack.
     */
    @Override
    public void switchFragmentOptions(Fragment fragment, String Tag, boolean isAddToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Without a back stack entry, back does not restore the replaced fragment, and the
        // transaction does not count toward the depth checked in onBackPressed.
        if (isAddToBackStack) {
            transaction.addToBackStack(Tag);
        }
        transaction.replace(R.id.frame_layout_team_creation_container, fragment, Tag);
        // commit schedules the transaction rather than running it at once, so the new fragment is
        // not yet attached when this method returns.
        transaction.commit();
    }

    /**
     * Method to update the header and step as per the split screens.
     *
     * @param Header Header value for a specific screen
     * @param Step   Step value for a specific screen
     */
    @Override
    public void updateHeaderStep(String Header, String Step) {
        txtHeader.setText(Header);
        txtStep.setText(Step);
    }

    /**
     * Method to view the Invite Member screen when the click on create team is success
     */
    @Override
    public void launchAddTeamMembersFrag(String teamName, int teamid, int teamCode) {
        this.mCreatedTeamName = teamName;
        // Role id 1 is stored locally, and assignTeamRole sends the same id to the server; the
        // join code is saved as text.
        PreferenceUtil.saveRollId(this, 1);
        PreferenceUtil.saveTeamJoinCode(this, String.valueOf(teamCode));
        assignTeamRole(1);
        // With an empty team name, the role and code are still saved but the screen stays on the
        // current step.
        if (!TextUtils.isEmpty(mCreatedTeamName)) {
            switchFragmentOptions(InviteTeamMemberFragment.newInstance(mCreatedTeamName, teamid, teamCode), "Invite_Team_Member", true);
        }
    }

    @Override
    public void goToCreateTeamScreen() {
        subscribedPlan = true;
        // If a team already exists there is nothing to create, so back handling closes the screen
        // or goes home. Because subscribedPlan is now true, a close also notifies observers.
        if (UserSubscriptionSingleton.getInstance().isTeamExist()) {
            onBackPressed();
        } else {
            showCreateTeamScreen();
        }
    }

    private void notifyObserver() {
        Intent intent = new Intent();
        intent.putExtra("update_getuser_profile_details", true);
        // The intent carries only this boolean flag and is handed to ObservableManager to pass on
        // to its observers.
        ObservableManager.getInstance().notifyData(intent);
    }


    /**
     * Method to perform UI Actions such as direction to home screen & show pop up on team create success
     */
    @Override
    public void navToHomeWithTeamSuccessPopUp() {
        Intent intent = new Intent(this, MainActivity.class);
        if (!TextUtils.isEmpty(mCreatedTeamName)) {
            intent.putExtra("TEAM_NAME_KEY", mCreatedTeamName);
        }
        intent.putExtra("NAV_BACK_TO_HOME_PAGE", true);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        // Calling finish after startActivity removes this screen, so back from home does not
        // return to team creation.
        finish();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    /**
     * @return Existing team Details Model for Edit Team member Operation.
     */
    @Override
    public MemberListModelResponse getMemberModelListResponse() {
        return mMemberModelListResponse;
    }

    @Override
    public PendingMemberDetail getPendingMemberDetail() {
        return mPendingMemberDetail;
    }

    @Override
    public void updateTeamStatus() {

    }

    @Override
    public void showTeamSubcriptionFragment() {
        subscriptionFragment = TeamSubscriptionFragment.newInstance();
        // The instance is kept in subscriptionFragment; onContinue relies on this having run
        // first.
        FragmentHelper.replaceFragment(this, subscriptionFragment, TeamSubscriptionFragment.FRAGMENT_TAG, false, R.id.frame_layout_team_creation_container);
    }

    private void showCreateTeamScreen() {
        // showTitleBar hides the skip option during the subscription step, so it is made visible
        // again here.
        findViewById(R.id.t_team_create_skip).setVisibility(View.VISIBLE);
        switchFragmentOptions(CreateTeamFragment.newInstance(), "Create_Team", true);
    }

    @Override
    public void close() {

    }

    @Override
    public void onContinue() {
        // Forwards the dialog's continue action to the subscription fragment's offer post.
        subscriptionFragment.postOfferSubscription();
    }

    @Override
    public void onContinueNormalFlow() {

    }

    @Override
    public void onStatusUpdate(boolean enable) {

    }

    @Override
    public void blurBackgroundView() {
        super.blurBackgroundView(findViewById(R.id.parent_view), findViewById(R.id.blur_background_view));
    }

    @Override
    public void clearBlurView() {
        super.clearBlurView(findViewById(R.id.parent_view), findViewById(R.id.blur_background_view));
    }

    @Override
    public void showTitleBar() {
        // INVISIBLE hides the skip view but keeps its space in the header layout.
        findViewById(R.id.t_team_create_skip).setVisibility(View.INVISIBLE);
        txtHeader.setText(getString(R.string.manage_my_team));
        txtStep.setText(getString(R.string.select_offer));
        txtStep.setAllCaps(false);
        txtHeader.setAllCaps(false);
    }

    public void assignTeamRole(int roleId) {
        // The server result is only logged; a failure neither undoes the locally saved role nor
        // blocks navigation.
        TeamRoleService.assignTeamRole(this, PreferenceUtil.getShotClassToken(this), PreferenceUtil.getTenantSlugName(this), roleId, new IOnGenericApiResponseListener<Boolean>() {
            @Override
            public void onFailure(String error) {
                LogUtil.d(TAG, "assign team roll error");
            }

            @Override
            public void onSuccess(Boolean response) {
                LogUtil.d(TAG, "assign team roll " + response);
            }
        });
    }
}
