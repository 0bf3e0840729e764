/*
 * Hosts the guest home screen. A bottom navigation bar loads GuestCourseFragment into the home
 * container for the course tab, while the favourite, team and account tabs only open a sign-up
 * role dialog. Every tab tap is logged both to the Google Analytics tracker taken from the
 * application and to the app's Analytics helper. As an IGuestEventListener and IMainView it also
 * serves its fragments: it adds a search fragment over the screen, opens search results or sign-up
 * with a guest flag, and shows the progress dialog or blur overlay. At the root, back presses go
 * through a two-press exit guard whose timer onDestroy cancels.
 */
package com.raldeto.ufsacademy.features.guestlaunch.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.baseApp.BaseActivity;
import com.raldeto.ufsacademy.features.baseApp.IBaseViewV2;
import com.raldeto.ufsacademy.features.baseApp.UFSAcademyApplication;
import com.raldeto.ufsacademy.features.guestlaunch.SignUpRollSelectionDialogFragment;
import com.raldeto.ufsacademy.features.guestlaunch.usecase.IGuestEventListener;
import com.raldeto.ufsacademy.features.home.IMainView;
import com.raldeto.ufsacademy.features.home.search.SearchFragment;
import com.raldeto.ufsacademy.features.home.search.SearchResultActivity;
import com.raldeto.ufsacademy.features.home.search.model.Courses;
import com.raldeto.ufsacademy.features.signup.SignUpNewActivity;
import com.raldeto.ufsacademy.features.team.model.MemberListModelResponse;
import com.raldeto.ufsacademy.features.team.model.PendingMemberDetail;
import com.raldeto.ufsacademy.features.team.model.UserProfileDetailResponse;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.FragmentHelper;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.ToastUtils;

public class GuestLaunch extends BaseActivity implements IMainView,
        BottomNavigationView.OnNavigationItemSelectedListener,
        IBaseViewV2, IGuestEventListener {

    public static final String TAG = GuestLaunch.class.getSimpleName();
    public static final String SEARCH_FRAG_TAG = SearchFragment.class.getSimpleName();

    /**
     * Counts back presses at the root. When the two-second timer runs the count returns to 0, so
     * the activity finishes only on two presses inside that window.
     */
    private int mBackPressed = 0;
    /**
     * Handler and Runnable of the pending exit timer. Both are non-null only while a window is
     * open, and they are cleared together, either by the runnable itself or by onDestroy.
     */
    private Handler handlerFinish;
    private Runnable runnableFinish;
    private BottomNavigationView bottomNavigationView;
    private Tracker mTracker;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_launch);

        //Google Analytics
        UFSAcademyApplication application = (UFSAcademyApplication) getApplication();
        // The tracker must be set before initView, because initView selects the course tab and
        // that tab's listener sends a hit through mTracker.
        mTracker = application.getDefaultTracker();

        initView();


    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.trackScreenName(this,"Home Screen");
    }

    @Override
    protected void onDestroy() {
        // Only guest sessions get the application's destroy handling; for other users it is
        // skipped.
        if(PreferenceUtil.isGuestUser(this)){
            UFSAcademyApplication.get(this).handleOnDestroyed();
        }
        // Cancels a pending exit timer so its runnable cannot touch fields after the activity is
        // gone.
        if (runnableFinish != null && handlerFinish != null) {
            handlerFinish.removeCallbacks(runnableFinish);
            runnableFinish = null;
            handlerFinish = null;
        }
        super.onDestroy();
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    public void getUserProfileDetails() {

    }

    @Override
    public void onGetUserProfileDetailResponse(UserProfileDetailResponse userProfileDetailResponse) {

    }

    @Override
    public void onContinueNormalFlow() {

    }

    @Override
    public void launchTeamCreationActivityFromEditMember(PendingMemberDetail member) {

    }

    @Override
    public void launchTeamCreationActivityFromEditTeam(MemberListModelResponse team) {

    }

    @Override
    public void registerObserverNavigation() {

    }

    @Override
    public void unRegisterObserverNavigation() {

    }

    @Override
    public void showSurveyPopUpDialog() {

    }

    @Override
    public void showRateAppDialog() {

    }

    @Override
    public void showSurveySuccessDialog(int learningCount) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showProgress() {
        DialogUtil.showProgressDialog(this,false);
    }

    @Override
    public void hideProgress() {
        // Hides only when the dialog is visible, so calling hideProgress without a matching
        // showProgress does nothing.
        if(DialogUtil.isProgressDialogVisible())
        {
            DialogUtil.hideProgressDialog();
        }
    }


    @Override
    public void blurBackgroundView() {
        super.blurBackgroundView(findViewById(R.id.parent_view),findViewById(R.id.blur_background_view));
    }

    @Override
    public void clearBlurView() {
        super.clearBlurView(findViewById(R.id.parent_view),findViewById(R.id.blur_background_view));
    }

    @Override
    public void launchSearchScreenFragment() {
        closeAllPopup();
        Fragment fragment = FragmentHelper.getFragment(this, SEARCH_FRAG_TAG);
        // If a SearchFragment is already registered under the search tag, nothing new is added, so
        // repeated calls never stack duplicate search layers.
        if (fragment instanceof SearchFragment) return;
        fragment = SearchFragment.createInstance();
        Bundle bundle = new Bundle();
        // Puts guestUser true in the fragment's arguments, the same key and value that
        // launchSearchResultActivity puts on its intent.
        bundle.putBoolean("guestUser",true);
        fragment.setArguments(bundle);
        FragmentHelper.addFragmentWithAnimation(this,
                fragment,
                SEARCH_FRAG_TAG,
                R.id.search_container,
                R.anim.search_slide_up,
                0,
                0,
                R.anim.search_slide_down);
    }

    @Override
    public void removeSearchScreenFragment() {
        FragmentHelper.popBackStack(this);
    }

    @Override
    public void launchSearchResultActivity(String searchText) {
        Intent intent = new Intent(this, SearchResultActivity.class);
        intent.putExtra("searchQueryText",searchText);
        intent.putExtra("guestUser",true);
        startActivity(intent);
    }

    @Override
    public void navigateToSignUpScreen() {
        startActivity(new Intent(this, SignUpNewActivity.class));
    }

    public interface CourseClickLisner {
        void onCourseClick(Courses course);
    }



    @Override
    public void onBackPressed() {
        // With at most one entry on the back stack, back goes to the exit guard instead of
        // popping; deeper stacks use the default behaviour.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            handleExitApplication();
        } else {
            super.onBackPressed();
        }
    }



    private void handleExitApplication() {

        // Worked example: the first press sets the count to 1, starts the two-second timer and
        // shows the exit toast. A second press within two seconds makes it 2 and finishes. If the
        // timer runs first, the count returns to 0 and the next press starts over.
        mBackPressed++;
        // A timer starts only when none is pending, so further presses inside the window do not
        // extend it.
        if (handlerFinish == null || runnableFinish == null) {
            handlerFinish = new Handler();
            runnableFinish = () -> {
                mBackPressed = 0;
                handlerFinish.removeCallbacks(runnableFinish);
                runnableFinish = null;
                handlerFinish = null;
            };
            handlerFinish.postDelayed(runnableFinish, 2000);
        }
        switch (mBackPressed) {
            case 1:
                ToastUtils.getInstance(GuestLaunch.this).showShortToast(getString(R.string.back_press_exit_message));
                break;
            case 2:
                finish();
                break;
        }
    }


    private void initView() {
        bottomNavigationView = findViewById(R.id.bottom_navigation);
        changeTheBottomNavigationIconAndTextPaddingSize(bottomNavigationView);
        setClickListener();
        // Selecting the course tab fires onNavigationItemSelected, which loads the first course
        // fragment. The listener has to be attached before this line for that to happen.
        bottomNavigationView.setSelectedItemId(R.id.course);
    }
    private void launchSignUpDialog() {
        SignUpRollSelectionDialogFragment.newInstance().show(getSupportFragmentManager(),TAG);
    }
    private void setClickListener() {
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Only the course tab changes the content; the other three open the sign-up dialog.
        // Returning true for every item lets the bar mark the tapped item as selected, the dialog
        // tabs included.
        if (item.getItemId() == R.id.course) {
            homeScreenEventClicked("Home Icon");
            // No back stack entry and no clearing. While the course fragment is already shown,
            // switchFragmentOptions ignores a repeated tap and discards the new instance.
            switchFragmentOptions(GuestCourseFragment.newInstance(),
                    "Courses_Tab", false, false);
        } else if (item.getItemId() == R.id.favourite) {
            homeScreenEventClicked("Favourite Icon");
            launchSignUpDialog();
        } else if (item.getItemId() == R.id.my_team) {
            homeScreenEventClicked("Team Icon");
            launchSignUpDialog();
        } else {
            homeScreenEventClicked("My Account Icon");
            launchSignUpDialog();
        }
        return true;
    }


    @Override
    public void switchFragmentOptions(Fragment fragmentObject,
                                      String fragmentTag, boolean addToBackStack,
                                      boolean clearBackState) {


        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // If the container already shows the fragment registered under fragmentTag, the method
        // returns before committing and keeps the current instance. Passing clearBackState true
        // skips this check and always replaces.
        if (!clearBackState) {
            if (getSupportFragmentManager().findFragmentById(R.id.frame_layout_home_container) != null) {
                if (getSupportFragmentManager().findFragmentByTag(fragmentTag) != null)

                    if (getSupportFragmentManager().findFragmentById(R.id.frame_layout_home_container) == getSupportFragmentManager()
                            .findFragmentByTag(fragmentTag))
                        return;
            }
        }

        // A back stack entry is added only on request. The course tab passes false, so tab
        // switches do not raise the count that onBackPressed checks.
        if (addToBackStack)
            transaction.addToBackStack(fragmentTag);

        // replace drops whatever the home container holds and registers the new fragment under
        // fragmentTag, which the duplicate check above looks up on the next call.
        transaction.replace(R.id.frame_layout_home_container,
                fragmentObject, fragmentTag);
        transaction.commit();

    }


    /**
     * Reselects the course tab from outside. Through the listener this reloads the course fragment
     * unless it is already shown.
     */
    public void setNavigationItemIcon() {
        bottomNavigationView.setSelectedItemId(R.id.course);
    }

//    --------------------------------------------------------------------------------------------
//    Analytics
//    --------------------------------------------------------------------------------------------

    private void homeScreenEventClicked( String action) {
        // Each tap goes to two sinks: first a Google Analytics event under the Home Screen
        // category with a fixed label, then the app's Analytics helper with the tab name as its
        // action.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory("Home Screen")
                .setAction(action)
                .setLabel("Course Screen Button Clicked")
                .build());

        Analytics.trackEvents(this,
                "Home_Screen",
                action,null,
                null);
    }
}
