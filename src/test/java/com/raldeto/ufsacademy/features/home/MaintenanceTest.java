/*
 * Checks that a launch with the maintenance status set shows MaintenanceActivity instead of home.
 * Its retry button re-checks the status from host.backend.state: the screen stays while the status
 * is set and gives way to MainActivity once it is cleared. The status is written straight into the
 * backend's maintenance object, so each retry sees the latest value.
 */
package com.raldeto.ufsacademy.features.home;

import static com.raldeto.ufsacademy.features.home.HomeSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldeto.ufsacademy.AppHost;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.home.views.MaintenanceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MainActivity's maintenance check against the stand-in's maintenance status. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceTest {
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
     * Sets the status the app reads on its next maintenance check.
     */
    private void maintenance(String status) {
        host.backend.state.object("maintenance").addProperty("status", status);
    }

    @Test
    public void maintenanceShowsItsScreenWhoseRetryClosesItOnlyOnceTheStatusIsBack() {
        maintenance("1");
        host.signIn("chef@example.com");

        Activity shown = host.launch();
        assertEquals(MaintenanceActivity.class, shown.getClass());
        assertTrue(texts(shown.getWindow().getDecorView()).contains("We are improving the academy. Please come back soon."));

        AppHost.tap(shown.findViewById(R.id.retry));
        // A retry with the status unchanged keeps the maintenance screen; settle returns the
        // activity now on top.
        assertEquals(MaintenanceActivity.class, host.settle().getClass());

        // Clearing the status before the next retry lets the check pass, and MainActivity takes
        // over.
        maintenance("0");
        AppHost.tap(shown.findViewById(R.id.retry));
        assertEquals(MainActivity.class, host.settle().getClass());
    }
}
