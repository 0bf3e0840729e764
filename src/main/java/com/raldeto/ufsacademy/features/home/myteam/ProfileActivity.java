/*
 * Shows the profile screen for one team member. onCreate reads the member from the launching
 * intent and hands it to a ProfileFragment placed in R.id.container. From onCreate until onDestroy
 * the activity observes the shared ObservableManager, and a matching notification shows a
 * course-completion popup after a short delay. The window is marked secure while the screen is in
 * use, and the dialog-listener callbacks have empty bodies.
 */
package com.raldeto.ufsacademy.features.home.myteam;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.baseApp.BaseActivity;
import com.raldeto.ufsacademy.features.home.MainActivity;
import com.raldeto.ufsacademy.features.networkconnectivity.ObservableManager;
import com.raldeto.ufsacademy.features.team.model.TeamMember;
import com.raldeto.ufsacademy.features.utilities.FragmentHelper;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.PopUpWindowView;
import com.raldeto.ufsacademy.features.utilities.views.CommonDialogListener;

import java.util.Observable;
import java.util.Observer;

public class ProfileActivity extends BaseActivity implements CommonDialogListener, Observer {

    public static final String TAG = ProfileActivity.class.getSimpleName();
    private TeamMember mTeamMember;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // The member must be read before the fragment is built, because createProfileFragment
        // takes mTeamMember. If the extra is missing, the fragment receives null.
        getTeamMemberDetailFromBundle();
        initProfileFragment();
        registerObserver();
        // FLAG_SECURE is set on create, cleared in onStop and set again in onResume.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this activity from the shared observable so a destroyed activity is no longer
        // notified. This pairs with registerObserver in onCreate.
        unRegisterObserver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // FLAG_SECURE keeps the window out of screenshots and shows it blank on non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // Runs on every resume, so each return to this screen logs another screen view.
        trackScreen();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    private void getTeamMemberDetailFromBundle() {
        // The getIntent check and hasExtra guard leave mTeamMember null when no member was passed.
        if (getIntent() != null && getIntent().hasExtra("team_member_detail")) {
            mTeamMember = (TeamMember) getIntent().getParcelableExtra("team_member_detail");
        }
    }

    private void initProfileFragment() {
        ProfileFragment profileFragment = ProfileFragment.createProfileFragment(mTeamMember);
        FragmentHelper.addFragment(this, profileFragment, ProfileFragment.TAG, R.id.container);
    }

    private void registerObserver() {
        ObservableManager.getInstance().addObserver(this);
    }

    private void unRegisterObserver() {
        ObservableManager.getInstance().deleteObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Notifications that arrive while the activity is finishing, or whose payload is not an
        // Intent, are ignored.
        if (!isFinishing() && data instanceof Intent) {
            Intent intent = (Intent) data;
            // Only the presence of "show_course_completion_popup" is checked, not its value. The
            // popup also needs "last_activity_profile_frag" to be true and a non-null
            // "CourseName". ProfileFragment sets that same flag when it opens the course video
            // screen.
            if (intent.hasExtra("show_course_completion_popup")) {
                boolean isBackFromCourseVideo = intent.getBooleanExtra("last_activity_profile_frag", false);
                if (intent.getStringExtra("CourseName") != null
                        && isBackFromCourseVideo) {
                    String courseName = intent.getStringExtra("CourseName");
                    LogUtil.d(TAG, "InAppNotification 5");
                    showCourseCompletionNotification(courseName);
                }
            }
        }
    }

    /**
     * To show the in-app Course Completion notification
     *
     * @param courseName : Course Name
     */
    private void showCourseCompletionNotification(final String courseName) {
        // When the static publishing flag is set, no popup is shown and the flag is reset to
        // false. So the flag suppresses only the next notification.
        if (!MainActivity.isCurrentCourseUnderPublishing) {
            // The message is the "you completed" string, a space, then the course name.
            String completedCourseMsg = getResources().getString(R.string.you_completed) + " " + courseName;
            final String finalCompletedCourseMsg = completedCourseMsg;
            // The no-argument Handler posts to the looper of the calling thread and runs the popup
            // 1500 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    runMethod(finalCompletedCourseMsg);
                }
            }, 1500);
        } else {
            MainActivity.isCurrentCourseUnderPublishing = false;
        }
    }

    private void runMethod(String completedCourseMsg) {
        // Builds the completion popup with the upgrade button hidden and its timer enabled.
        new PopUpWindowView.PopUpBuilder(ProfileActivity.this, completedCourseMsg)
                .showupGradeBut(false).enableTimer(true).build();
    }

    @Override
    public void onStatusUpdate(boolean status) {

    }

    @Override
    public void onContinueNormalFlow() {

    }

    @Override
    public void blurBackgroundView() {

    }

    @Override
    public void clearBlurView() {

    }

    @Override
    public void close() {

    }

    @Override
    public void onContinue() {

    }

    @Override
    public void updateTeamStatus() {

    }

    private void trackScreen() {
        Analytics.trackScreenName(this, "Profile Screen");
    }
}
