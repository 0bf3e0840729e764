/*
 * Tests forgot password from the sign-in screen. openForgotPassword taps the sign-in screen's link
 * and expects ForgotPasswordActivity. The test then types an email, picks a country and confirms.
 * A malformed email must show the error and send no reset request. A valid one must record one
 * reset in the backend's state, with the chosen country's site, country and language codes, and
 * replace the form with the confirmation layout.
 */
package com.raldeto.ufsacademy.features.forgotpassword;

import static com.raldeto.ufsacademy.features.signin.OnboardingSteps.openSignIn;
import static com.raldeto.ufsacademy.features.signin.OnboardingSteps.pick;
import static com.raldeto.ufsacademy.features.signin.OnboardingSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.raldeto.ufsacademy.AppHost;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.forgotpassword.views.ForgotPasswordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Forgot password from the sign-in screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    private Activity openForgotPassword() {
        AppHost.tap(openSignIn(host).findViewById(R.id.tv_forgot_password));
        // settle returns the activity in front after the tap.
        Activity screen = host.settle();
        assertEquals(ForgotPasswordActivity.class, screen.getClass());
        return screen;
    }

    @Test
    public void anInvalidEmailShowsItsErrorThenAValidOneSendsTheResetAndConfirms() {
        Activity screen = openForgotPassword();
        type(screen, R.id.user_email, "chef@example");
        // pick returns the activity in front after choosing, and that activity is used from here
        // on.
        screen = pick(host, screen.findViewById(R.id.imageCountrySelect), "Germany");
        AppHost.tap(screen.findViewById(R.id.confirm_button));
        host.settle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.error_message).getVisibility());
        // No logged request path ends in reset-password, so the malformed email never reached the
        // backend.
        assertFalse(host.backend.log.stream().anyMatch(l -> l.endsWith("/auth/reset-password")));

        type(screen, R.id.user_email, "chef@example.com");
        AppHost.tap(screen.findViewById(R.id.confirm_button));
        host.settle();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_credentials_reset_confirm).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.layout_forgot_password).getVisibility());
        // The first recorded reset is checked. Choosing Germany above sets its site, country code
        // and language code.
        JsonObject reset = host.backend.state.passwordResets.get(0);
        assertEquals("chef@example.com", reset.get("email").getAsString());
        assertEquals("UFS-DE", reset.get("site").getAsString());
        assertEquals("DE", reset.get("countryCode").getAsString());
        assertEquals("de-DE", reset.get("languageCode").getAsString());
    }
}
