/*
 * Signs in, opens the profile edit screen from the account tab and taps log out. The test then
 * checks three things: the app is back on the first-launch screen, the backend holds no registered
 * device, and the stored sign-in flag is off.
 */
package com.raldeto.ufsacademy.features.home;

import static com.raldeto.ufsacademy.features.home.HomeSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.raldeto.ufsacademy.AppHost;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.firstlaunch.FirstLaunchActivity;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signing out from the account tab. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void signOutEndsTheSessionUnregistersTheDeviceAndTheNextStartIsANewUsers() {
        host.signIn("chef@example.com");
        host.launch();
        tap(host, "My account");
        // The logout control is on the profile edit screen, so that screen is opened and settled
        // first.
        AppHost.tap(host.current().findViewById(R.id.t_account_profile_edit));
        host.settle();

        AppHost.tap(host.current().findViewById(R.id.t_account_logout));
        host.settle();

        assertEquals(FirstLaunchActivity.class, host.current().getClass());
        // An empty devices map shows that sign-out removed the device registration that sign-in
        // creates.
        assertTrue(host.backend.state.devices.isEmpty());
        assertFalse(PreferenceUtil.getSignInState(host.app()));
    }
}
