/*
 * Launches the app from its splash screen in each state a person can start in, then checks where
 * it lands and what was requested. The four states are a new guest, a stored signed-in user, a
 * stored password the server refuses, and a forced update. storeSignedInUser writes the
 * preferences a past sign-in leaves behind, so launch takes the signed-in path without showing the
 * form.
 */
package com.raldeto.ufsacademy.features.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import android.app.AlertDialog;

import com.raldeto.ufsacademy.AppHost;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.firstlaunch.FirstLaunchActivity;
import com.raldeto.ufsacademy.features.home.MainActivity;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The app's start, from the launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    /**
     * The stored password is what the start sends to log in again, as the refused-password test
     * shows; the site code and a guest flag of false complete a signed-in user.
     */
    private void storeSignedInUser(String email, String password) {
        Context c = host.app();
        PreferenceUtil.setUserName(c, email);
        PreferenceUtil.storeEncodedPassword(c, password);
        PreferenceUtil.INSTANCE.setSelectedSIFUSiteCode(c, "UFS-GB");
        PreferenceUtil.setGuestUserType(c, false);
        PreferenceUtil.setSignInState(c, true);
    }

    @Test
    public void newUserReachesFirstLaunchAsAGuest() {
        Activity settled = host.launch();

        assertEquals(FirstLaunchActivity.class, settled.getClass());
        // A guest session has no email, and one guest device log and the country list are fetched
        // during the start.
        assertTrue(host.backend.state.sessions.values().stream().anyMatch(s -> !s.has("email")));
        assertEquals(1, host.backend.state.guestDeviceLogs.size());
        assertTrue(host.backend.log.contains("content.learning.example GET /Country/GetAllCountries"));
    }

    @Test
    public void signedInUserLogsInAgainAndReachesHome() {
        storeSignedInUser("chef@example.com", "Kitchen2026!");

        Activity settled = host.launch();

        assertEquals(MainActivity.class, settled.getClass());
        assertEquals(1, host.backend.state.devices.size());
        // The role id is stored from the fresh login, which gives 1 for this user.
        assertEquals(1, PreferenceUtil.getRollId(host.app()));
    }

    @Test
    public void refusedStoredPasswordStaysOnTheSplashWithRetry() {
        storeSignedInUser("chef@example.com", "an old password");

        Activity settled = host.launch();

        // The refused login leaves the splash in front with the failure message, and two login
        // requests are logged for one launch.
        assertEquals(SplashActivity.class, settled.getClass());
        assertTrue(host.texts().contains(settled.getString(R.string.service_error_failure_message)));
        assertEquals(2, host.backend.log.stream().filter(l -> l.endsWith("/auth/login")).count());
    }

    @Test
    public void newerForcedVersionShowsTheUpdateDialogWithoutCancel() {
        // The test expects 9.0.0 to be above the app's own version, so the start shows the update
        // dialog.
        host.backend.state.object("appVersion").addProperty("AppStoreVersion", "9.0.0");

        Activity settled = host.launch();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(settled.getString(R.string.app_version_mes), message.getText().toString());
        // The negative button is hidden, so the dialog offers no cancel choice.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }
}
