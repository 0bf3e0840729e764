/*
 * Hosts the signed-in home screen: a bottom navigation bar swaps the course, favourites, team and
 * account fragments into one container, and a search screen can be added on top. onCreate counts
 * the launch, sends signed-out users away, shows launch popups, reads notification extras and then
 * picks the first tab. Notification and deep-link intents that arrive later go through onNewIntent
 * instead. Both notification paths meet in codeUnlockNotificationHandler, which may ask for a
 * course access code before setNotificationScreen maps the landing page to a tab or opens a course
 * video. The activity also listens to the shared ObservableManager for course-completion and
 * navigation events, shows subscription, reactivation and survey dialogs, and registers observers
 * in onCreate that onDestroy removes.
 */
package com.raldeto.ufsacademy.features.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.databinding.ActivityMainBinding;
import com.raldeto.ufsacademy.domain.MaintenanceStatusUseCase;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.baseApp.BaseActivity;
import com.raldeto.ufsacademy.features.baseApp.BaseResponseModel;
import com.raldeto.ufsacademy.features.baseApp.UFSAcademyApplication;
import com.raldeto.ufsacademy.features.coursevideo.CourseVideoActivity;
import com.raldeto.ufsacademy.features.coursevideo.player.PlayerMediaSource;
import com.raldeto.ufsacademy.features.firstlaunch.FirstLaunchActivity;
import com.raldeto.ufsacademy.features.growthhack.SurveyCompletionDialog;
import com.raldeto.ufsacademy.features.home.courses.CourseCodeAccessDialog;
import com.raldeto.ufsacademy.features.home.courses.CourseNewFragment;
import com.raldeto.ufsacademy.features.home.courses.coursesapi.HomePageViewModel;
import com.raldeto.ufsacademy.features.home.favourites.view.MyFavouritesBase;
import com.raldeto.ufsacademy.features.home.myaccount.MyAccountProfileFragment;
import com.raldeto.ufsacademy.features.home.myaccount.model.MyAccountServiceModel;
import com.raldeto.ufsacademy.features.home.myteam.MyTeamFragment;
import com.raldeto.ufsacademy.features.home.search.SearchFragment;
import com.raldeto.ufsacademy.features.home.search.SearchResultActivity;
import com.raldeto.ufsacademy.features.home.views.courses.model.MaintenanceModelResponse;
import com.raldeto.ufsacademy.features.model.ShotClassTokenResponse;
import com.raldeto.ufsacademy.features.model.TeamStatusResponseModel;
import com.raldeto.ufsacademy.features.networkconnectivity.NetworkUtils;
import com.raldeto.ufsacademy.features.networkconnectivity.ObservableManager;
import com.raldeto.ufsacademy.features.service.NotificationUpdateManager;
import com.raldeto.ufsacademy.features.signin.api.ShotClassToken;
import com.raldeto.ufsacademy.features.signin.listener.IOnLogInFinished;
import com.raldeto.ufsacademy.features.signin.views.SignInNewActivity;
import com.raldeto.ufsacademy.features.signup.SignUpNewActivity;
import com.raldeto.ufsacademy.features.survey.usecase.IOnSurveyEnableDisable;
import com.raldeto.ufsacademy.features.survey.view.InAppSurveyDialog;
import com.raldeto.ufsacademy.features.team.TeamCreationActivity;
import com.raldeto.ufsacademy.features.team.TeamSubscriptionActivity;
import com.raldeto.ufsacademy.features.team.model.MemberListModelResponse;
import com.raldeto.ufsacademy.features.team.model.PendingMemberDetail;
import com.raldeto.ufsacademy.features.team.model.UserProfileDetailResponse;
import com.raldeto.ufsacademy.features.team.model.UserSubscriptionInfo;
import com.raldeto.ufsacademy.features.utilities.AppConstants;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.FragmentHelper;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.PopUpWindowView;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.ToastUtils;
import com.raldeto.ufsacademy.features.utilities.views.AcademyCommonInfoDialog;
import com.raldeto.ufsacademy.features.utilities.views.CommonDialogListener;

import java.util.Objects;
import java.util.Observable;
import java.util.Observer;

/**
 * Serves as the IMainView and as the listener for bottom navigation, login completion, survey
 * toggles, the ObservableManager feed and common dialog buttons. Because of this, most public
 * methods are callbacks driven by fragments, dialogs or network helpers rather than by this class.
 */
public class MainActivity extends BaseActivity implements IMainView, BottomNavigationView.OnNavigationItemSelectedListener, IOnLogInFinished, IOnSurveyEnableDisable,
        Observer, CommonDialogListener {
    /**
     * Tag under which the search fragment is added; launchSearchScreenFragment looks it up so a
     * second search screen is never stacked on the first.
     */
    public static final String SEARCH_FRAG_TAG = SearchFragment.class.getSimpleName();
    private static final String TAG = "MainActivity";
    /**
     * Static flag raised elsewhere; onResumeFlow consumes it once by resetting it to false before
     * showing the survey success dialog with type 1.
     */
    public static boolean mainActivitySurvey = false;
    /**
     * Cleared by showCourseCompletionNotification as soon as the completion popup is scheduled,
     * before the popup appears.
     */
    public static boolean isCurrentCourseUnderPublishing = false;
    private ActivityMainBinding binding;
    private Tracker mTracker;
    /**
     * Number of back presses inside the current two-second window; the reset runnable in
     * handleExitApplication sets it back to 0.
     */
    private int mBackPressed = 0;
    /**
     * Non-null only while an exit window is pending; together with runnableFinish it tells
     * handleExitApplication whether a reset is already scheduled.
     */
    private Handler handlerFinish;
    private Runnable runnableFinish;
    private AppEventsLogger mLogger;
    /* the below field will be true when Navigating to MainActivity from Notifications */
    private boolean isLaunchFromNotification = false;
    /**
     * Static gate checked before showing the in-app popup from intents in
     * showTeamCreateSuccessPopUp and onNewIntent; the observable path in update() does not check
     * it.
     */
    public static boolean isShowMessage = false;
    /**
     * Course name from the latest completion event received through update().
     */
    private String courseNamePopup = "";
    private CourseCodeAccessDialog courseCodeAccessDialog;
    /**
     * When true, the next profile tab selection builds MyAccountProfileFragment in edit mode and
     * forces the replacement; onNavigationItemSelected then clears it. Only the "MyProfile"
     * landing page sets it.
     */
    private boolean isRedirectToEditProfile = false;
    /**
     * Campaign id from the latest profile response; it is passed to the reactivation dialog and
     * sent back by onStatusUpdate.
     */
    private int reactivationCampaignId;
    /**
     * Set by the reminder helpers when they act, so onGetUserProfileDetailResponse runs the
     * subscription reminder check at most until one has fired in this activity instance.
     */
    private boolean hasSubscriptionRemainderPopShown;

    /**
     * Launch-time notification reader. The action falls back from "action" to "landingPage" and
     * the content id from "code" to "contentId", so both intent shapes are accepted.
     */
    private void checkAndHandleNotificationFlow() {
        LogUtil.d(TAG, "START of checkAndHandleNotificationFlow");

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {

            String action = bundle.getString("action");
            if (action == null) {
                action = bundle.getString("landingPage");
            }

            String contentId = bundle.getString("code");
            if (contentId == null) {
                contentId = bundle.getString("contentId");
            }

            String videoId = bundle.getString("videoId");
            String trackingId = bundle.getString("trackingId");
            String notificationId = bundle.getString("notificationId");
            String titleName = bundle.getString("titleName");
            // The flags arrive as strings; Boolean.parseBoolean returns false for null or any text
            // other than "true" in any case, so missing flags mean not masterclass, not locked and
            // not unlocked.
            boolean IsMasterClass = Boolean.parseBoolean(bundle.getString("IsMasterClass"));
            boolean IsCourseLockedByCode = Boolean.parseBoolean(bundle.getString("IsCourseLockedByCode"));
            boolean IsCourseUnlockedByUser = Boolean.parseBoolean(bundle.getString("IsCourseUnlockedByUser"));

            // Any one of these five values marks the launch as coming from a notification; a
            // videoId or flags alone do not, and without a marker no navigation happens here.
            if (action != null || contentId != null || trackingId != null || notificationId != null || titleName != null) {

                // Must be set before launchHomeScreenByDefault runs in onCreate; otherwise the
                // default Courses tab would overwrite the notification's target tab.
                isLaunchFromNotification = true;
                codeUnlockNotificationHandler(bundle, action, contentId, trackingId, notificationId, titleName, IsMasterClass, IsCourseLockedByCode, IsCourseUnlockedByUser, videoId);
            }
        }
        LogUtil.d(TAG, "END of checkAndHandleNotificationFlow");
    }

    /**
     * Used to check Maintenance Status before we redirect to MainActivity screen
     */
    private void checkAppMaintenanceStatus() {
        // Runs on every onResume. Status "1" opens the maintenance screen with the server's title
        // and message; any other status leaves the home screen as it is.
        MaintenanceStatusUseCase.getMaintenanceStatus(this, (MaintenanceModelResponse.Data data) -> {
            if (data.getStatus().equals("1")) {
                launchMaintenanceActivity(data.getTitle(), data.getMessage());
            }
        });
    }

    private void checkForUserIDAndUpdate() {
        // If any of user id, first name or job title is missing and an auth token exists, the
        // account is fetched again with no listener to refill the stored profile.
        if ((PreferenceUtil.getUserId(MainActivity.this) == null) || (PreferenceUtil.getUserFirstName(this) == null) || (PreferenceUtil.getJobTitle(this) == null)) {
            if (PreferenceUtil.getAuthToken(MainActivity.this) != null) {
                MyAccountServiceModel.fetchUserAccount(MainActivity.this, PreferenceUtil.getAuthToken(MainActivity.this), null);
            }
        }
    }

    /**
     * Decides whether a course needs a code before navigating. Masterclass content and already
     * unlocked content go straight to setNotificationScreen. Example: IsMasterClass=false,
     * IsCourseLockedByCode=true, IsCourseUnlockedByUser=false shows CourseCodeAccessDialog, and
     * navigation waits for a correct code.
     */
    private void codeUnlockNotificationHandler(Bundle bundle, String action, String contentId, String trackingId, String notificationId,
                                               String titleName, boolean IsMasterClass, boolean IsCourseLockedByCode, boolean IsCourseUnlockedByUser, String videoId) {

        if (IsMasterClass == true) {
            setNotificationScreen(action, contentId, notificationId, trackingId, titleName, videoId);
        } else if (IsCourseLockedByCode == true) {
            if (IsCourseUnlockedByUser == false) {

                // IsMasterClass is already false in this branch, so the key evaluates to
                // "General".
                String masterClassKey = IsMasterClass ? "Masterclass" : "General";

                // Integer.parseInt throws NumberFormatException for a null or non-numeric
                // contentId, so a locked-course notification must carry a numeric id.
                courseCodeAccessDialog = CourseCodeAccessDialog.newInstance(Integer.parseInt(contentId), "0", IsMasterClass, masterClassKey, new CourseCodeAccessDialog.CorrectCodeEnteredListener() {
                    @Override
                    public void accessGranted(BaseResponseModel responseModel) {
                        // bundle is non-null here: the only caller that passes null also passes
                        // all three flags as false, which never reaches this branch. The server
                        // message is stored under "pending_notification_msg" before navigation
                        // continues.
                        bundle.putString("pending_notification_msg", responseModel.getMessage());
                        setNotificationScreen(action, contentId, notificationId, trackingId, titleName, videoId);
                        courseCodeAccessDialog.dismiss();
                    }
                });
                courseCodeAccessDialog.show(getSupportFragmentManager(), "dialog_course_access_by_code");
            } else {
                setNotificationScreen(action, contentId, notificationId, trackingId, titleName, videoId);
            }
        } else {
            setNotificationScreen(action, contentId, notificationId, trackingId, titleName, videoId);
        }
    }

    /**
     * Sends a Google Analytics event that carries the user type, with a label built from
     * "Notification" and the landing page and a value of 1. It is skipped when the action is null.
     */
    private void handleAnalyticsForPushNotification(String action) {
        if (action != null) {
            Analytics.trackGoogleAnalyticsEventsWithUserType(MainActivity.this, "Push Notification Clicked",
                    "Push Notification", Analytics.getGenreCourseLabel("Notification", action),
                    1L, null
            );
        }
    }

    /**
     * For signed-in users, an intent whose data string contains the survey deep-link marker opens
     * survey popup type 3. Signed-out non-guests go to sign-in and guests go to sign-up, and the
     * activity finishes.
     */
    private void handleDeeplinkflow() {
        // Get intent
        Intent intent = getIntent();
        // Runs from initializeView before onCreate's own sign-in check, so a signed-out user has
        // already been sent to sign-in or sign-up by the time onCreate finishes and returns.
        if (PreferenceUtil.getSignInState(MainActivity.this)) {
            if (intent != null && !TextUtils.isEmpty(intent.getDataString())) {
                //if from deeplink
                if (Objects.requireNonNull(intent.getDataString()).contains("survey-portal.example/takeSurvey")) {
                    showSurveyPopUp(3);
                }
            }
        } else {
            if (!PreferenceUtil.isGuestUser(MainActivity.this)) {
                startActivity(new Intent(this, SignInNewActivity.class));
                finish();
            } else {
                startActivity(new Intent(this, SignUpNewActivity.class));
                finish();
            }
        }

    }

    /**
     * Double-back-to-exit: the first press in a window shows a toast and the second finishes the
     * activity. Example: a press at 0 ms sets the count to 1 and schedules a reset at 2000 ms; a
     * press at 1500 ms makes it 2 and finishes. A press at 2500 ms instead finds the count reset
     * to 0, so it becomes 1 and the toast shows again.
     */
    private void handleExitApplication() {

        mBackPressed++;

        // Only the first press of a window schedules the reset, so a second press never extends
        // the two-second window.
        if (handlerFinish == null || runnableFinish == null) {
            handlerFinish = new Handler();
            runnableFinish = () -> {
                mBackPressed = 0;
                // The runnable clears itself and the handler so that the next press opens a fresh
                // window.
                handlerFinish.removeCallbacks(runnableFinish);
                runnableFinish = null;
                handlerFinish = null;
            };
            handlerFinish.postDelayed(runnableFinish, 2000);
        }

        if (mBackPressed == 1) {
            ToastUtils.getInstance(this).showShortToast(getString(R.string.back_press_exit_message));
        } else if (mBackPressed == 2) {
            //Finish the Application
            finish();
        }
    }

    /**
     * At launch, shows the team-success, conversion-error or in-app popup carried by the intent;
     * false means no tab switch, because launchHomeScreenByDefault selects the tab later in
     * onCreate.
     */
    private void handleLaunchType() {
        Intent intent = getIntent();
        showTeamCreateSuccessPopUp(intent, false);
    }

    /*
     * handleOnNewIntentNotifications is used to handle any Notification's related changes.
     * */
    private void handleOnNewIntentNotifications(Intent intent) {
        // An intent carrying the "contentId" key is treated as a notification and takes its action
        // from "landingPage". Any other intent reads "action" and "code", like the launch path
        // does.
        Bundle bundle;
        if (intent.getExtras() != null && intent.getExtras().containsKey("contentId")) {
            /* if it is from Notification*/
            bundle = intent.getExtras();
            String action = bundle.getString("landingPage");
            String contentId = bundle.getString("contentId");
            String videoId = bundle.getString("videoId");
            String trackingId = bundle.getString("trackingId");
            String notificationId = bundle.getString("notificationId");
            String titleName = bundle.getString("titleName");
            boolean IsMasterClass = Boolean.parseBoolean(bundle.getString("IsMasterClass"));
            boolean IsCourseLockedByCode = Boolean.parseBoolean(bundle.getString("IsCourseLockedByCode"));
            boolean IsCourseUnlockedByUser = Boolean.parseBoolean(bundle.getString("IsCourseUnlockedByUser"));
            codeUnlockNotificationHandler(bundle, action, contentId, trackingId, notificationId, titleName, IsMasterClass, IsCourseLockedByCode, IsCourseUnlockedByUser, videoId);
        } else {
              /* if it is from MainActivity*/
            String action = intent.getStringExtra("action");
            String contentId = intent.getStringExtra("code");
            String videoId = intent.getStringExtra("videoId");
            // Empty defaults instead of null make setNotificationScreen's TextUtils.isEmpty checks
            // skip notification tracking when the intent has no such extras.
            String trackingId = "";
            String notificationId = "";
            String titleName = "";
            boolean IsMasterClass = false;
            boolean IsCourseLockedByCode = false;
            boolean IsCourseUnlockedByUser = false;
            if (intent.getExtras() != null) {
                bundle = intent.getExtras();
                trackingId = bundle.getString("trackingId");
                notificationId = bundle.getString("notificationId");
                titleName = bundle.getString("titleName");
                IsMasterClass = Boolean.parseBoolean(bundle.getString("IsMasterClass"));
                IsCourseLockedByCode = Boolean.parseBoolean(bundle.getString("IsCourseLockedByCode"));
                IsCourseUnlockedByUser = Boolean.parseBoolean(bundle.getString("IsCourseUnlockedByUser"));
            } else {
                // With no extras, all three flags stay false, so codeUnlockNotificationHandler
                // never reaches the branch that uses the bundle. An intent with no usable extras
                // ends up selecting the Courses tab through setNotificationScreen's empty-action
                // path.
                bundle = null;
            }
            codeUnlockNotificationHandler(bundle, action, contentId, trackingId, notificationId, titleName, IsMasterClass, IsCourseLockedByCode, IsCourseUnlockedByUser, videoId);
        }
    }

    /**
     * Sends the same label to the Google Analytics tracker and to the Analytics helper. It relies
     * on mTracker, which onCreate sets before launchHomeScreenByDefault triggers the first tab
     * selection.
     */
    private void homeScreenEventClicked(String label) {
        //GA
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory("Home Screen")
                .setAction(label)
                .setLabel("Course Screen Button Clicked")
                .build());
        //FA
        Analytics.trackEvents(MainActivity.this, "Home_Screen", label, null, null);
    }

    /**
     * mLogger must exist before logScreenNames uses it in onResume; the bottom navigation padding
     * is adjusted before the listener and tabs are set up.
     */
    private void initializeView() {
        mLogger = AppEventsLogger.newLogger(this);
        changeTheBottomNavigationIconAndTextPaddingSize(binding.bottomNavigation);
        handleDeeplinkflow();
    }

    /**
     * Opens CourseVideoActivity with the program id and an optional favourite video id; it does
     * nothing when offline or when the id is empty. Example: ("42", "7") sends ProgramId 42 and
     * FAV_VIDEO_ID 7, while ("42", "abc") sends only ProgramId 42. A non-numeric course id makes
     * parseInt throw.
     */
    private void launchCourseVideo(String course_id, String vidID) {

        if (NetworkUtils.isNetworkConnected(this) && !TextUtils.isEmpty(course_id)) {

            Bundle bundle = new Bundle();
            bundle.putInt("ProgramId", Integer.parseInt(course_id));
            bundle.putString("ImageUrl", null);

            if (!TextUtils.isEmpty(vidID) && TextUtils.isDigitsOnly(vidID)) {
                bundle.putInt("FAV_VIDEO_ID", Integer.parseInt(vidID));
            }

            Intent intent = new Intent(this, CourseVideoActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Selects the Courses tab unless the launch came from a notification. IS_FROM_EDIT_SCREEN is
     * checked afterwards, so the account tab wins when both apply.
     */
    private void launchHomeScreenByDefault() {
        if (!isLaunchFromNotification) {
            updateUIForFragmentSelect("Courses_Tab");
        }

        if (AppConstants.IS_FROM_EDIT_SCREEN) {
            updateUIForFragmentSelect("My_Account_Tab");
        }
    }

    private void launchSubscriptionActivity() {
        startActivity(new Intent(this, TeamSubscriptionActivity.class));
    }

    /**
     * Logs the home screen view to Google Analytics, Firebase and the app events logger on every
     * resume.
     */
    private void logScreenNames() {
        mTracker.setScreenName("Home Screen");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        Analytics.getFirebaseAnalytics(MainActivity.this).setCurrentScreen(this, "Home Screen", null);
        mLogger.logEvent("Home Screen");
    }

    /**
     * Will be used for Navigating back to Home screen once the user clicks on Home Icon after
     * course is changed to Resume or Completed state when he is on course detail screen.
     */
    private void navigationBackToHome() {

        // If the courses fragment is visible, it is refreshed through onResumeAfterPause.
        // Otherwise a visible account fragment reloads its profile APIs, and any other tab is left
        // alone.
        CourseNewFragment courseFrag = (CourseNewFragment) getSupportFragmentManager().findFragmentByTag("Courses_Tab");
        if (courseFrag != null && courseFrag.isVisible()) {
            /*
             * Resume the Course if flow comes from Course Detail
             * when user is on Courses Screen*/
            courseFrag.onResumeAfterPause();
        } else if (getSupportFragmentManager().findFragmentByTag("My_Account_Tab") instanceof MyAccountProfileFragment) {
            MyAccountProfileFragment myAccountFrag = (MyAccountProfileFragment) getSupportFragmentManager().findFragmentByTag("My_Account_Tab");

            if (myAccountFrag != null && myAccountFrag.isVisible()) {
                myAccountFrag.initiateAccountProfileAPIs();
            }
        }
    }

    private void onResumeFlow() {

        /* Since 'observable pattern' can only deliver the update once.
         * hence clearing the blur view instead of handling it in update()
         * method
         * Screen can be onResume same time show popup on courses updated
         * on observable
         * */
        clearBlurView();

        // Cleared after the first resume so later Courses tab selections use the normal back-stack
        // path in onNavigationItemSelected instead of the forced one.
        isLaunchFromNotification = false;
        logScreenNames();

        if (mainActivitySurvey) {
            mainActivitySurvey = false;
            showSurveySuccessDialog(1);
        }
    }

    private void resetLaunchCount() {
        // Pairs with the cap in saveLaunchCountToPref: the count goes 1, 2, 3 and is reset to 0 on
        // destroy only at 3. Example: stored 2 becomes 3 at launch and 0 on destroy, while stored
        // 1 becomes 2 and stays 2.
        if (PreferenceUtil.getLaunchCount(MainActivity.this) == 3) {
            PreferenceUtil.setLaunchCount(MainActivity.this, 0);
        }
    }

    /**
     * Builds a timed popup without an upgrade button; used for the course completion message.
     */
    private void runMethod(String content) {
        PopUpWindowView.PopUpBuilder popUpBuilder = new PopUpWindowView.PopUpBuilder(MainActivity.this, content)
                .showupGradeBut(false)
                .enableTimer(true);
        popUpBuilder.build();
    }

    private void saveLaunchCountToPref() {
        int count = PreferenceUtil.getLaunchCount(MainActivity.this);
        count = count + 1;
        // The count is capped at 3; for example a stored 3 stays 3 instead of becoming 4.
        PreferenceUtil.setLaunchCount(MainActivity.this, count > 3 ? 3 : count);
    }

    private void setClickListener() {
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this);
    }

    /**
     * Stores the subscription info in the process-wide singleton and saves the first name and
     * payment flag to preferences for later screens.
     */
    private void setUserSubscriptionToSingleton(UserProfileDetailResponse teamMembers) {
        UserSubscriptionSingleton.getInstance().setUserSubscriptionInfo(teamMembers.getUserSubscriptionInfo());
        PreferenceUtil.setUserFirstName(this, teamMembers.getMyTeamMembers().getFirstName());
        PreferenceUtil.setIsPaymentEnabled(MainActivity.this, teamMembers.isPaymentEnabled());
    }

    /**
     * Common info dialog with no local icon (-1) and the team logo URL, shown under the shared
     * dialog tag.
     */
    private void showContinuePopUp(String logoUrl, String popupTitle, String message) {
        AcademyCommonInfoDialog dialog = AcademyCommonInfoDialog.newInstance(popupTitle, -1, logoUrl, message, false, true
                , "", "", false, "", 0);
        dialog.show(getSupportFragmentManager(), AcademyCommonInfoDialog.MMT_DIALOG_TAG);
    }

    private void showCourseCompletionNotification(String courseName) {
        // The message is the "you completed" text followed by a space and the course name.
        final String content = getResources().getString(R.string.you_completed) + " " + courseName;

        // Waits 1500 ms before showing the popup; the publishing flag below is cleared right away,
        // not when the popup appears.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runMethod(content);
            }
        }, 1500);

        isCurrentCourseUnderPublishing = false;

    }

    private void showFullUpgradePopUp(String message, String logoUrl) {

        // message is used as a format string, and the stored first name fills its first
        // placeholder.
        message = String.format(message, PreferenceUtil.getUserFirstName(MainActivity.this));
        AcademyCommonInfoDialog dialog = AcademyCommonInfoDialog.newInstance(getString(R.string.manage_my_team), -1, logoUrl, message, true, true, "",
                "", false, "", 0);
        dialog.show(getSupportFragmentManager(), AcademyCommonInfoDialog.MMT_DIALOG_TAG);
    }

    /**
     * this dialog will come if Reactivation Campaign is enabled
     */
    private void showReActivationCampaignPopup(String message, String title, int icon, String leftIcon, boolean isCheckBoxEnable, String checkBoxContent, String
            continueButton, String termsConditionText) {

        AcademyCommonInfoDialog dialog = AcademyCommonInfoDialog.newInstance(title, icon, leftIcon, message, false, false, checkBoxContent
                , continueButton, isCheckBoxEnable, termsConditionText, reactivationCampaignId);
        dialog.show(getSupportFragmentManager(), AcademyCommonInfoDialog.MMT_DIALOG_TAG);
    }

    private void showRemainderPopUpForHeadChef(UserSubscriptionInfo teamMembers) {
        // Marks the reminder as handled whenever the team is not disabled, even when no popup
        // results. For subscription type 1 with the free trial taken, an expired plan shows the
        // full upgrade popup and an active one shows a days-remaining reminder. Type 1 without the
        // trial taken shows nothing, and other types show a popup only when expired.
        if (!teamMembers.isTeamDisabled()) { //team disabled so no pop
            hasSubscriptionRemainderPopShown = true;
            if (teamMembers.getSubScriptionType() == 1) {
                if (teamMembers.isFreeTrialTaken()) {

                    // The outer check has already ensured the team is not disabled, so only the
                    // expiry decides between the two popups here.
                    if (teamMembers.isSubscriptionExpired() && !teamMembers.isTeamDisabled()) {
                        showFullUpgradePopUp(getString(R.string.free_trial_content), teamMembers.getTeamLogo());
                    } else {
                        showSubscriptionRemainderPopup(getString(R.string.free_trial_remainder_txt, teamMembers.getDaysRemaining()),
                                getString(R.string.upgrade_txt));
                    }
                }
            } else {
                if (teamMembers.isSubscriptionExpired() && !teamMembers.isTeamDisabled()) {
                    showFullUpgradePopUp(getString(R.string.subscription_content), teamMembers.getTeamLogo());
                }
            }
        }
    }

    private void showRemainderPopUpForJuniorChef(UserSubscriptionInfo subscriptionInfo) {
        //only when subscription is expired
        if (subscriptionInfo.isSubscriptionExpired()) {

            hasSubscriptionRemainderPopShown = true;
            //for junior chef, show this using parameters of getUserSubscriptionInfo tag only
            String message = getString(R.string.info_pop_junior_msg, PreferenceUtil.getUserFirstName(this),
                    subscriptionInfo.getTeamName(), subscriptionInfo.getHeadChefName());
            showContinuePopUp(subscriptionInfo.getTeamLogo(), subscriptionInfo.getTeamName(), message);
        }
    }

    private void showSubscriptionRemainderPopUp(UserProfileDetailResponse teamMembers) {
        int rollId = PreferenceUtil.getRollId(MainActivity.this);
        UserSubscriptionInfo subscriptionInfo = teamMembers.getUserSubscriptionInfo();
        //showing popup over the screen, only for the junior chef
        if (subscriptionInfo != null && rollId == 2) {
            showRemainderPopUpForJuniorChef(subscriptionInfo);
        }
    }

    private void showSubscriptionRemainderPopup(String content, String upgradeBtnText) {
        //showing popup over the screen
        PopUpWindowView.PopUpBuilder popUpBuilder = new PopUpWindowView.PopUpBuilder(MainActivity.this, content)
                .showupGradeBut(true)
                .upgradeText(upgradeBtnText)
                .enableTimer(true)
                .upgradeButClickListener(view -> {
                    // Closes the popup before opening the subscription screen, so it does not stay
                    // on top when the user returns.
                    PopUpWindowView.closePopWindow();
                    launchSubscriptionActivity();
                });
        popUpBuilder.build();
    }

    /**
     * Extras are checked in order: TEAM_NAME_KEY, then conversion_error_msg, then show_in_app_pop,
     * and only the first one present is used. Example: team name Chefs with role 1 gives the
     * creation message followed by 'Chefs'; any role other than 1 or 2 passes a null message.
     */
    private void showTeamCreateSuccessPopUp(Intent intent, boolean fromHandleIntent) {
        int rollId = PreferenceUtil.getRollId(MainActivity.this);

        if (intent != null) {
            if (intent.hasExtra("TEAM_NAME_KEY")) {
                String teamName = intent.getStringExtra("TEAM_NAME_KEY");
                if (!TextUtils.isEmpty(teamName)) {
                    String teamNameFormatted = "'" + teamName + "'";
                    String msg;
                    if (rollId == 1) {
                        msg = getString(R.string.team_creation_success_msg).concat(" ").concat(teamNameFormatted);
                    } else if (rollId == 2) {
                        msg = getString(R.string.team_joined_success_msg).concat(" ").concat(teamNameFormatted);
                    } else {
                        msg = null;
                    }
                    showPopUpDialog(MainActivity.this, msg, true);
                }

                // From onNewIntent, the Courses tab is selected even when the team name is empty.
                if (fromHandleIntent) {
                    updateUIForFragmentSelect("Courses_Tab");
                }
            } else if (intent.hasExtra("conversion_error_msg")) {
                showPopUpDialog(MainActivity.this, intent.getStringExtra("conversion_error_msg"), true);
            } else if (intent.hasExtra("show_in_app_pop")) {
                // Here only the key's presence is checked, together with isShowMessage, not the
                // boolean value of show_in_app_pop.
                String inAppMessages = intent.getStringExtra("show_in_app_pop_msg");
                if (MainActivity.isShowMessage) {
                    showPopUpDialog(MainActivity.this, inAppMessages, true);
                }
            }
        }
    }

    private void trackAnalyticsForNotification(String name, String action, String notificationId) {
        // The Firebase event label joins the title and the action, for example "Offer - MyTeam".
        Analytics.trackEvents(this, "Notification", "Click on Push Notification", name + " - " + action, "Notification flow");
        Analytics.trackGoogleAnalyticsEvents(this, "Open Notification", "Push Notification", notificationId);
    }

    private void updateIfMyTeamVisibleToUser() {
        Fragment fragment = FragmentHelper.getFragment(this, "Team_Tab");
        // Team state is refreshed only when the team fragment exists and is visible.
        if (fragment instanceof MyTeamFragment) {
            if (fragment.isVisible()) {
                MyTeamFragment myTeamFragment = (MyTeamFragment) fragment;
                myTeamFragment.handleUser();
            }
        }
    }

    private void updateNotificationAction(String notificationId, String trackingId, String pushMode) {
        // Reports the notification as opened, using the stored token and tenant slug;
        // setNotificationScreen calls it only when both ids are non-empty.
        NotificationUpdateManager.updateNotificationAction(this, PreferenceUtil.getShotClassToken(this), PreferenceUtil.getTenantSlugName(this),
                notificationId, trackingId, true, pushMode);
    }

    /**
     * this will switch fragment based on the parameter passed
     *
     * @param fragmentTag parameters are one of these
     *                    Courses_Tab
     *                    Favorites_Tab
     *                    My_Account_Tab
     *                    Team_Tab
     */
    private void updateUIForFragmentSelect(String fragmentTag) {
        // A null or empty tag falls back to Courses, and an unknown tag changes nothing. Setting
        // the selected item notifies the navigation listener, so onNavigationItemSelected performs
        // the actual fragment switch.
        if (TextUtils.isEmpty(fragmentTag)) {
            fragmentTag = "Courses_Tab";
        }

        switch (fragmentTag) {
            case "Courses_Tab":
                binding.bottomNavigation.setSelectedItemId(R.id.course);
                break;
            case "Favorites_Tab":
                binding.bottomNavigation.setSelectedItemId(R.id.favourite);
                break;
            case "My_Account_Tab":
                binding.bottomNavigation.setSelectedItemId(R.id.profile);
                break;
            case "Team_Tab":
                binding.bottomNavigation.setSelectedItemId(R.id.my_team);
                break;
            default:
        }
    }

    @Override
    public void blurBackgroundView() {
        // Delegates to BaseActivity with this layout's parent view and overlay, so the blur covers
        // the whole home screen.
        super.blurBackgroundView(binding.parentView, binding.overlayContainer.blurBackgroundView);
    }

    @Override
    public void clearBlurView() {
        super.clearBlurView(binding.parentView, binding.overlayContainer.blurBackgroundView);
    }

    @Override
    public void close() {

    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    /**
     * Will post the Network api call to Course Fragment Page
     */
    @Override
    public void getUserProfileDetails() {
        // Forwards the request only if a CourseNewFragment is registered under the Courses tag;
        // otherwise it does nothing.
        Fragment myFragment = FragmentHelper.getFragment(this, "Courses_Tab");
        if (myFragment instanceof CourseNewFragment) {
            CourseNewFragment course = (CourseNewFragment) myFragment;
            course.getUserProfileWithLearningInfo();
        }
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void launchSearchResultActivity(String searchQueryText) {
        Intent intent = new Intent(MainActivity.this, SearchResultActivity.class);
        intent.putExtra("searchQueryText", searchQueryText);
        intent.putExtra("guestUser", false);
        startActivity(intent);
    }

    @Override
    public void launchSearchScreenFragment() {
        // Popups are closed first; if a search fragment is already registered under the tag,
        // nothing more happens.
        closeAllPopup();
        final String tag = SEARCH_FRAG_TAG;
        Fragment fragment = FragmentHelper.getFragment(MainActivity.this, tag);
        if (fragment instanceof SearchFragment) {
            //already a Search Screen is there.
            return;
        }
        Fragment searchFragment = SearchFragment.createInstance();
        Bundle bundle = new Bundle();
        bundle.putBoolean("guestUser", false);
        searchFragment.setArguments(bundle);
        // The search screen goes into its own container above the home fragment, with slide-up and
        // slide-down animations.
        FragmentHelper.addFragmentWithAnimation(MainActivity.this, searchFragment, tag, R.id.search_container, R.anim.search_slide_up, 0, 0, R.anim.search_slide_down);
    }

    /**
     * This method will be used for Launching TeamCreationActivity in Edit Team Member Details.
     *
     * @param memberDetails -> contains Member Details.
     */
    @Override
    public void launchTeamCreationActivityFromEditMember(PendingMemberDetail memberDetails) {
        // A null member detail is ignored, so no edit screen opens without data.
        if (memberDetails != null) {
            Intent teamCreationIntent = new Intent(MainActivity.this, TeamCreationActivity.class);
            teamCreationIntent.putExtra("extra_bundle_edit_member", memberDetails);
            startActivity(teamCreationIntent);
        }
    }

    @Override
    public void launchTeamCreationActivityFromEditTeam(MemberListModelResponse teamDetails) {
        // A null team detail is ignored, so no edit screen opens without data.
        if (teamDetails != null) {
            Intent teamCreationIntent = new Intent(MainActivity.this, TeamCreationActivity.class);
            teamCreationIntent.putExtra("extra_bundle_edit_team", teamDetails);
            startActivity(teamCreationIntent);
        }
    }

    @Override
    public void onBackPressed() {

        //Checking with Available Pages on Bottom navigation
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            handleExitApplication();
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            // Immediate, so the count below is read after the pop (popBackStack() only queues it).
            getSupportFragmentManager().popBackStackImmediate();
            // Back-stack names are tab tags from switchFragmentOptions, so the new top entry names
            // the tab to highlight. Example: the stack Courses_Tab, Team_Tab pops to Courses_Tab
            // and selects the course item; switchFragmentOptions then returns early because that
            // fragment is already in the container.
            int index = getSupportFragmentManager().getBackStackEntryCount() - 1;
            updateUIForFragmentSelect(getSupportFragmentManager().getBackStackEntryAt(index).getName());
        } else {
            super.onBackPressed();
        }
    }

    /**
     * continue button click listener
     */
    @Override
    public void onContinue() {
        // Role id 2 is excluded, so only other roles are sent to the subscription screen from the
        // dialog's continue button.
        if (PreferenceUtil.getRollId(MainActivity.this) != 2) {
            launchSubscriptionActivity();
        }
    }

    @Override
    public void onContinueNormalFlow() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initializeView and setClickListener, which both use the
        // bottom navigation view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setContext(MainActivity.this);
        // The launch count increases before the sign-in check, so a launch that finishes right
        // away still counts.
        saveLaunchCountToPref();
        initializeView();
        setClickListener();

        // onDestroy still runs after this early return; deleting an observer that was never added
        // has no effect on java.util.Observable.
        if (!PreferenceUtil.getSignInState(MainActivity.this)) {
            //user is not signed in, he should have opened the First Launch
            finish();
            return;
        }

        checkForUserIDAndUpdate();
        getLaunchTypeFromBundle();
        handleLaunchType();

        // Must be set before launchHomeScreenByDefault, because the tab selection it triggers
        // sends a Google Analytics event through mTracker.
        mTracker = ((UFSAcademyApplication) getApplication()).getDefaultTracker();

        /*
         * If app is launched from Notification
         * then, handle it differently.
         * */
        checkAndHandleNotificationFlow();

        launchHomeScreenByDefault();

        // Paired with unRegisterObserverNavigation in onDestroy so that update() stops receiving
        // events from this activity once it is destroyed.
        registerObserverNavigation();
    }

    /* remove the reference of handler from messageQueue after leaving this activity */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        DialogUtil.hideProgressDialog();

        closeAllPopup();

        // Removes a pending exit-window reset so the handler no longer holds a runnable that
        // refers to this activity.
        if (runnableFinish != null) {
            if (handlerFinish != null) {
                handlerFinish.removeCallbacks(runnableFinish);
                runnableFinish = null;
                handlerFinish = null;
            }
        }

        unRegisterObserverNavigation(); //removing observer of bottom navigation

        // Cleaning Cache Folder to manage cache files of the video player
        PlayerMediaSource.deleteCache(this);

        // Runs last in teardown, resetting the count only once it has reached the cap of 3.
        resetLaunchCount();
    }

    @Override
    public void onGetUserProfileDetailResponse(UserProfileDetailResponse response) {
        // Subscription reminders are checked only until a helper marks them handled; the
        // reactivation campaign below is checked on every response.
        if (!hasSubscriptionRemainderPopShown) {
            //only if it has not shown earlier
            showSubscriptionRemainderPopUp(response);
        }
        if (response.getReactivationCampaign() != null) {
            reactivationCampaignId = response.getReactivationCampaign().getId();
            String popupTitle = "";
            // A null or empty campaign name falls back to the fixed title "Reactivation Campaign".
            if (response.getReactivationCampaign().getName() != null && !response.getReactivationCampaign().getName().isEmpty()) {
                popupTitle = response.getReactivationCampaign().getName();
            } else {
                popupTitle = "Reactivation Campaign";
            }
            // The expression evaluates to the flag's own value: true when the server sends true
            // and false otherwise.
            boolean showMessage = response.getReactivationCampaign().getShowMessage() ? response.getReactivationCampaign().getShowMessage() : false;
            String checkBoxText = "";
            boolean isCheckBoxShow = false;
            String ctaName = "";
            // Checkbox text and button name are read only when the checkbox is enabled; otherwise
            // they stay empty strings.
            if (response.getReactivationCampaign().isCheckBoxShow()) {
                isCheckBoxShow = response.getReactivationCampaign().isCheckBoxShow();
                checkBoxText = response.getReactivationCampaign().getCheckboxText();
                ctaName = response.getReactivationCampaign().getCTA_Name();
            }

            // The dialog appears only if a message is to be shown or a checkbox is required. A
            // server image replaces the local icon (-1 with the URL); without one, the bundled
            // drawable is used with no URL.
            if (showMessage || isCheckBoxShow) {
                //reactivation campaign dialog
                if (response.getReactivationCampaign().getImageUrl() != null && !response.getReactivationCampaign().getImageUrl().isEmpty()) {
                    //replace leftSideIcon with api response one
                    showReActivationCampaignPopup(response.getReactivationCampaign().getMessage(), popupTitle, -1,
                            response.getReactivationCampaign().getImageUrl(), isCheckBoxShow, checkBoxText, ctaName, response.getReactivationCampaign().getTermsandConditionsText());
                } else {
                    showReActivationCampaignPopup(response.getReactivationCampaign().getMessage(), popupTitle, R.drawable.team_bg2, null,
                            isCheckBoxShow, checkBoxText, ctaName, response.getReactivationCampaign().getTermsandConditionsText());
                }

            }

        }
    }

    @Override
    public void onLogInFinished(String authToken, boolean isSuccess) {
        // On success the auth token is stored and a new ShotClassToken is requested; its result
        // comes back through onShotClassTokenReceived.
        if (isSuccess) {
            PreferenceUtil.setAuthToken(MainActivity.this, authToken);
            ShotClassToken.getShotClassToken(authToken, this);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Every selection first logs an analytics event and always returns true so the item shows
        // as selected, even when switchFragmentOptions returns early while offline.
        switch (item.getItemId()) {
            case R.id.course:
                homeScreenEventClicked("Home Icon");
                // During a notification launch, the Courses tab is forced in without a back-stack
                // entry; otherwise it is added to the back stack and skipped if it is already
                // shown.
                if (isLaunchFromNotification) {
                    //already instance is there
                    switchFragmentOptions(CourseNewFragment.getInstance(), "Courses_Tab", false, true);
                } else {
                    switchFragmentOptions(CourseNewFragment.getInstance(), "Courses_Tab", true, false);
                }
                break;
            case R.id.favourite:
                homeScreenEventClicked("Favourite Icon");
                switchFragmentOptions(MyFavouritesBase.newInstance(), "Favorites_Tab", true, false);
                break;
            case R.id.my_team:
                homeScreenEventClicked("Team Icon");
                switchFragmentOptions(MyTeamFragment.newInstance(), "Team_Tab", true, false);
                break;
            case R.id.profile:
                homeScreenEventClicked("My Account Icon");
                // isRedirectToEditProfile serves as both the fragment's edit-mode argument and the
                // force flag, and is cleared so later profile selections open normally.
                switchFragmentOptions(MyAccountProfileFragment.newInstance(isRedirectToEditProfile), "My_Account_Tab", true, isRedirectToEditProfile);
                if (isRedirectToEditProfile)
                    isRedirectToEditProfile = false;
                break;
            default:
        }
        return true;
    }

    @Override
    protected void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        LogUtil.d(TAG, "I am from onNewIntent with " + newIntent.toString());

        /*support for deeplink
         * */
        if (PreferenceUtil.getSignInState(MainActivity.this) && !TextUtils.isEmpty(PreferenceUtil.getUserId(MainActivity.this))) {
            //user can be on any screen of MainActivity
            if (!TextUtils.isEmpty(newIntent.getDataString())) {
                //if from deeplink
                if (Objects.requireNonNull(newIntent.getDataString()).contains("survey-portal.example/takeSurvey")) {
                    showSurveyPopUp(3);
                }
            } else {
                // Without a deep link, these checks are independent and may all act on one intent
                // before the final three-way choice below.
                if (newIntent.hasExtra("NAV_BACK_TO_HOME_PAGE")) {
                    //sending from bottomNavigation
                    navigationBackToHome();
                }

                if (newIntent.hasExtra("CourseName")) {
                    //Handling course completion popup
                    showCourseCompletionNotification(newIntent.getStringExtra("CourseName"));
                }

                // Unlike the launch path, here the show_in_app_pop value must be true and
                // isShowMessage must be set.
                if (newIntent.hasExtra("show_in_app_pop") && newIntent.getBooleanExtra("show_in_app_pop", false)) {
                    String msg = newIntent.getStringExtra("show_in_app_pop_msg");
                    if (MainActivity.isShowMessage)
                        showPopUpDialog(MainActivity.this, msg, true);
                }

                // Only one of these runs. Any intent without team extras falls through to
                // handleOnNewIntentNotifications, which selects the Courses tab when no action is
                // present.
                if (newIntent.hasExtra("TEAM_NAME_KEY")) {
                    showTeamCreateSuccessPopUp(newIntent, true);
                } else if (newIntent.hasExtra("NAVIGATE_MYTEAM_KEY")) {
                    updateUIForFragmentSelect("Team_Tab");
                } else {
                    //coming from Notification or Main activity
                    handleOnNewIntentNotifications(newIntent);
                }
            }
        } else {
            if (!PreferenceUtil.isGuestUser(MainActivity.this)) {
                startActivity(new Intent(this, SignInNewActivity.class));
                finish();
            } else {
                startActivity(new Intent(this, SignUpNewActivity.class));
                finish();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // With no back-stack entry after restarting, the Courses tab is selected again so the
        // container and the bottom bar match.
        if (getSupportFragmentManager().getBackStackEntryCount() < 1) {
            updateUIForFragmentSelect("Courses_Tab");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        /*this part of code handles any config changes or app process kill
        incase the user is not signed in !
        user should first signed in to see the content.*/
        if (!PreferenceUtil.getSignInState(MainActivity.this)) {
            startActivity(new Intent(this, FirstLaunchActivity.class));
            finish();
        } else {
            // Maintenance is checked on every resume, before the resume flow clears the blur and
            // logs the screen.
            checkAppMaintenanceStatus();
            onResumeFlow();
        }
    }

    @Override
    public void onShotClassTokenReceived(Object response, boolean isSuccess) {
        // Ignores failures and responses of other types.
        if (isSuccess && response instanceof ShotClassTokenResponse) {
            ShotClassTokenResponse shotClassTokenResponse = (ShotClassTokenResponse) response;

            /*setting shot class thing to preference once we receive it.*/

            PreferenceUtil.setShotClassToken(MainActivity.this, shotClassTokenResponse.getAuthenticationToken());
            PreferenceUtil.setTenantSlugName(MainActivity.this, shotClassTokenResponse.getTenantSlugName());

            // Registers the FCM token with the values just stored, so it uses the new token and
            // slug.
            ShotClassToken.registerFCMToken(PreferenceUtil.getShotClassToken(MainActivity.this),
                    PreferenceUtil.getTenantSlugName(MainActivity.this), PreferenceUtil.getFirebaseToken(MainActivity.this), this);

            Toast.makeText(MainActivity.this, getString(R.string.shot_class_token_regenerated_message), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * updates the reactivation campaign status
     */
    @Override
    public void onStatusUpdate(boolean status) {
        // The status is sent only when user id, token and slug are all stored; otherwise it is
        // dropped.
        if (PreferenceUtil.getUserId(this) != null && (PreferenceUtil.getShotClassToken(this) != null) && PreferenceUtil.getTenantSlugName(this) != null) {
            MyAccountServiceModel.ReactivationCampaignUpdateStatus(PreferenceUtil.getShotClassToken(this),
                    PreferenceUtil.getTenantSlugName(this), reactivationCampaignId, status);
        }
    }

    @Override
    public void onSurveyEnabled(Object object, boolean isEnabled) {
        if (isEnabled) {
            // The payload is cast to Boolean; the rate-app dialog appears only when the survey is
            // enabled and the payload is true.
            if ((Boolean) object) {
                showRateAppDialog();
            }
        }
    }

    @Override
    public void registerObserverNavigation() {
        // Registers this activity on the shared ObservableManager, which then delivers events to
        // update().
        ObservableManager.getInstance().addObserver(this);
    }

    @Override
    public void removeSearchScreenFragment() {
        // Pops the top back-stack entry through FragmentHelper to remove the search screen.
        FragmentHelper.popBackStack(this);
    }

    /* this method will be used for Navigating to Screen on clicking Notification Item*/
    public void setNotificationScreen(String action, String contentId, String notificationId, String trackingId, String titleName, String videoId) {

        /* Handling GA tracking part for Messaging  Notification Action.  */
        handleAnalyticsForPushNotification(action);

        // The open is reported to the notification service only when both the notification id and
        // the tracking id are present.
        if (!TextUtils.isEmpty(notificationId) && !TextUtils.isEmpty(trackingId)) {
            updateNotificationAction(notificationId, trackingId, "GCM");
        }

        if (!TextUtils.isEmpty(titleName) && !TextUtils.isEmpty(action)) {
            trackAnalyticsForNotification(titleName, action, notificationId);
        }

        LogUtil.d(TAG, "*** Notification: " + action + " : " + contentId);

        // Default target for actions that match no case, including unknown ones.
        String fragmentTag = "Courses_Tab";

        if (!TextUtils.isEmpty(action)) {
            switch (action) {
                case "CourseDetail":
                    if (!TextUtils.isEmpty(contentId)) {
                        launchCourseVideo(contentId, videoId);
                    }
                    break;
                case "FavouriteCourse":
                    fragmentTag = "Favorites_Tab";
                    break;
                case "Home":
                    fragmentTag = "Courses_Tab";
                    break;
                case "MyAccount":
                    // Cleared explicitly so that an earlier "MyProfile" request does not carry
                    // over into a plain account visit.
                    isRedirectToEditProfile = false;
                    fragmentTag = "My_Account_Tab";
                    break;
                case "MyProfile":
                    isRedirectToEditProfile = true;
                    fragmentTag = "My_Account_Tab";
                    break;
                case "MyTeam":
                case "Leaderboard":
                    fragmentTag = "Team_Tab";
                    break;
                default:
                    break;
            }
            // The video launch replaces tab navigation for CourseDetail, so the bottom bar is left
            // unchanged in that case.
            if (!action.equalsIgnoreCase("CourseDetail")) {
                updateUIForFragmentSelect(fragmentTag);
            }
        } else {
            // A null or empty action lands on Courses.
            updateUIForFragmentSelect("Courses_Tab");
        }
    }

    /**
     * NOT USED AS OF NOW
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void showRateAppDialog() {
        // Shows survey type 1 under the same tag as showSurveyPopUpDialog, so both open the same
        // dialog.
        InAppSurveyDialog surveyDialog = InAppSurveyDialog.newInstance(1);
        surveyDialog.show(getSupportFragmentManager(), "in_app_survey_dialog");
    }

    @Override
    public void showSurveyPopUpDialog() {
        InAppSurveyDialog surveyDialog = InAppSurveyDialog.newInstance(1);
        surveyDialog.show(getSupportFragmentManager(), "in_app_survey_dialog");
    }

    @Override
    public void showSurveySuccessDialog(int surveyType) {
        // The survey type is passed through unchanged; onResumeFlow uses 1.
        SurveyCompletionDialog surveyCompletionDialog = SurveyCompletionDialog.newInstance(surveyType);
        surveyCompletionDialog.show(getSupportFragmentManager(), "surveycompletiondialogfragment");
    }

    @Override
    public void switchFragmentOptions(Fragment fragment, String fragmentTag, boolean isToBeAddedToBackStack, boolean shouldLaunchForcefully) {
        // Nothing happens offline, not even closing popups, so the bottom bar may highlight a tab
        // whose fragment was never loaded.
        if (!NetworkUtils.isNetworkConnected(this)) {
            return; //app is offline
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Popups are closed before the duplicate check, so reselecting the current tab still
        // dismisses them.
        closeAllPopup();

        /*following fragment checks have been added to avoid the reloading of the Fragment if it the current
         * Fragment is same.
         * */
        if (!shouldLaunchForcefully && getSupportFragmentManager().findFragmentById(R.id.frame_layout_home_container) != null && getSupportFragmentManager().findFragmentByTag(fragmentTag) != null &&
                getSupportFragmentManager().findFragmentById(R.id.frame_layout_home_container) == getSupportFragmentManager().findFragmentByTag(fragmentTag)) {
            return;
        }

        if (isToBeAddedToBackStack) {
            // The back-stack name equals the tab tag; onBackPressed reads it to choose which
            // bottom item to highlight.
            fragmentTransaction.addToBackStack(fragmentTag); //setting a name to Back stack
        }
        fragmentTransaction.replace(R.id.frame_layout_home_container, fragment, fragmentTag);
        // Allows the commit after the state is saved, for example from notification or observer
        // callbacks, at the cost of losing this change if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void unRegisterObserverNavigation() {
        // Removes the registration from registerObserverNavigation so the shared ObservableManager
        // no longer calls update() on this activity.
        ObservableManager.getInstance().deleteObserver(this);
    }

    //observable functionality
    @Override
    public void update(Observable observable, Object subscribedData) {
        // Events arriving while the activity finishes are dropped.
        if (isFinishing()) {
            //finishing this activity
            return;
        }

        //checking the type here
        if (subscribedData instanceof Intent) {

            Intent intentFromUpdate = (Intent) subscribedData;

            // Branch order matters: profile completion, then favourites completion, then
            // completion without last_activity_profile_frag, then the plain back-to-home, success
            // and in-app cases. The key's presence selects a branch, but the popup needs
            // show_course_completion_popup to be true. Example: false with CourseName and
            // last_activity_fav=true shows no popup but switches to Favourites.
            if (intentFromUpdate.hasExtra("show_course_completion_popup") && intentFromUpdate.getStringExtra("CourseName") != null && intentFromUpdate.getBooleanExtra("last_activity_profile", false)) {
                courseNamePopup = intentFromUpdate.getStringExtra("CourseName");
                if (intentFromUpdate.getBooleanExtra("show_course_completion_popup", false)) {
                    showCourseCompletionNotification(courseNamePopup);
                }
                navigationBackToHome();
            } else if (intentFromUpdate.hasExtra("show_course_completion_popup") && intentFromUpdate.getStringExtra("CourseName") != null && intentFromUpdate.getBooleanExtra("last_activity_fav", false)) {
                //Fetching event is resume course from favourites
                courseNamePopup = intentFromUpdate.getStringExtra("CourseName");
                if (intentFromUpdate.getBooleanExtra("show_course_completion_popup", false)) {
                    showCourseCompletionNotification(courseNamePopup);
                }
                switchFragmentOptions(MyFavouritesBase.newInstance(), "Favorites_Tab", true, false);
            } else if (intentFromUpdate.hasExtra("show_course_completion_popup") && intentFromUpdate.getStringExtra("CourseName") != null && !intentFromUpdate.getBooleanExtra("last_activity_profile_frag", false)) {
                courseNamePopup = intentFromUpdate.getStringExtra("CourseName");
                if (intentFromUpdate.getBooleanExtra("show_course_completion_popup", false)) {
                    showCourseCompletionNotification(courseNamePopup);
                }
                navigationBackToHome();
            } else if (intentFromUpdate.hasExtra("NAV_BACK_TO_HOME_PAGE")) {
                navigationBackToHome();
            } else if (intentFromUpdate.hasExtra("show_to_home_screen")) {
                if (intentFromUpdate.getBooleanExtra("show_to_home_screen", false)) {
                    showPopUpDialog(MainActivity.this, intentFromUpdate.getStringExtra("success_pop_msg"), true);
                }
            } else if (intentFromUpdate.hasExtra("show_in_app_pop") && intentFromUpdate.getBooleanExtra("show_in_app_pop", false)) {
                String msg = intentFromUpdate.getStringExtra("show_in_app_pop_msg");
                // Shown without the isShowMessage check used by the intent paths.
                showPopUpDialog(MainActivity.this, msg, true);
            }
        }
    }

    /**
     * Hits the UpdateTeamStatus api.
     */
    @Override
    public void updateTeamStatus() {
        // The team code is read even when the call is skipped; the request needs user id, token
        // and slug to all be present.
        String userId = PreferenceUtil.getUserId(MainActivity.this);
        String shotClassToken = PreferenceUtil.getShotClassToken(MainActivity.this);
        String slugName = PreferenceUtil.getTenantSlugName(MainActivity.this);
        final int teamCode = PreferenceUtil.getTeamCode(this);
        if ((userId != null) && ((shotClassToken != null) && (slugName != null))) {
            // ViewModelProvider scoped to this activity returns the same HomePageViewModel on
            // every call, and the observer is tied to the activity's lifecycle, so it stops when
            // the activity is destroyed.
            HomePageViewModel homePageViewModel = new ViewModelProvider(this).get(HomePageViewModel.class);
            homePageViewModel.updateTeamStatus(MainActivity.this, PreferenceUtil.getShotClassToken(this),
                    PreferenceUtil.getTenantSlugName(this), String.valueOf(teamCode), true).observe(this, (TeamStatusResponseModel response) -> {
                //Nothing to process for the response
            });
        }
    }
}
