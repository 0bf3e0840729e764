/*
 * Drives sign-in from the first-launch screen and checks the outcome in backend state and the
 * request log: sessions, registered devices, the user record and which endpoints were called.
 * signIn picks the country before typing, because the country is validated along with email and
 * password, and choosing Turkey adds consent boxes. Users are added to or changed in
 * backend.state.users before the screen opens, so the login request finds them.
 */
package com.raldeto.ufsacademy.features.signin;

import static com.raldeto.ufsacademy.features.signin.OnboardingSteps.openSignIn;
import static com.raldeto.ufsacademy.features.signin.OnboardingSteps.pick;
import static com.raldeto.ufsacademy.features.signin.OnboardingSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import com.raldeto.ufsacademy.AppHost;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.home.MainActivity;
import com.raldeto.ufsacademy.features.signin.views.SignInNewActivity;
import com.raldeto.ufsacademy.features.signup.GuestLoginDialogNewFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sign in from the first-launch screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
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
     * Returns the activity in front after login: home on success, or the sign-in screen itself on
     * refusal.
     */
    private Activity signIn(String email, String password) {
        Activity screen = openSignIn(host);
        screen = pick(host, screen.findViewById(R.id.imageCountrySelect), "United Kingdom");
        type(screen, R.id.user_email, email);
        type(screen, R.id.user_password, password);
        AppHost.tap(screen.findViewById(R.id.login_button));
        return host.settle();
    }

    @Test
    public void knownUserSignsInAndReachesHome() {
        Activity settled = signIn("chef@example.com", "Kitchen2026!");

        assertEquals(MainActivity.class, settled.getClass());
        // A session carrying the user's email shows the login replaced a guest session with a user
        // one.
        assertTrue(host.backend.state.sessions.values().stream()
                .anyMatch(s -> s.has("email") && s.get("email").getAsString().equals("chef@example.com")));
        assertTrue(host.backend.state.devices.containsKey("chef@example.com"));
    }

    @Test
    public void aLongEmailSignsInToo() {
        String email = "evening.sous.chef.of.the.grand.hotel.kitchen@example.com";
        // deepCopy leaves the seeded user unchanged; the copy keeps its password and gets the long
        // address as both its key and its email.
        JsonObject user = host.backend.state.users.get("chef@example.com").deepCopy();
        user.addProperty("email", email);
        host.backend.state.users.put(email, user);

        assertEquals(MainActivity.class, signIn(email, "Kitchen2026!").getClass());
    }

    @Test
    public void wrongPasswordShowsTheMappedErrorAndAnUnknownEmailOpensTheAccountDialog() {
        Activity screen = signIn("chef@example.com", "not my password");
        assertEquals(SignInNewActivity.class, screen.getClass());
        // The toast shows the app's own sign_in_error string.
        assertEquals(screen.getString(R.string.sign_in_error), ShadowToast.getTextOfLatestToast());

        // Only the email changes and the wrong password stays in its field, yet the unknown
        // address leads to the account dialog.
        type(screen, R.id.user_email, "new.cook@example.com");
        AppHost.tap(screen.findViewById(R.id.login_button));
        host.settle();

        GuestLoginDialogNewFragment dialog = (GuestLoginDialogNewFragment) ((FragmentActivity) screen)
                .getSupportFragmentManager().findFragmentByTag("guest_login_dialog_tag");
        assertNotNull(dialog);
        assertTrue(host.texts().contains("new.cook@example.com"));
        // Exactly one login request is logged across both attempts, so the second attempt opened
        // the dialog without another login call.
        assertEquals(1, host.backend.log.stream().filter(l -> l.endsWith("/auth/login")).count());
    }

    @Test
    public void turkishUserWithoutConsentsSignsInOnceBothAreTicked() {
        // This user has given neither consent; the test keeps this object, so the reads at the end
        // see what the backend wrote into it.
        JsonObject user = new JsonObject();
        user.addProperty("email", "sef@example.com");
        user.addProperty("password", "Mutfak2026!");
        user.addProperty("firstName", "Deniz");
        user.addProperty("country", "tr");
        user.addProperty("roleId", 1);
        user.addProperty("roleName", "Head Chef");
        host.backend.state.users.put("sef@example.com", user);
        Activity screen = openSignIn(host);
        screen = pick(host, screen.findViewById(R.id.imageCountrySelect), "Turkey");
        // Choosing Turkey reveals the consent boxes.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_kvkk_consent).getVisibility());
        type(screen, R.id.user_email, "sef@example.com");
        type(screen, R.id.user_password, "Mutfak2026!");
        AppHost.tap(screen.findViewById(R.id.login_button));
        // Without both consents the screen stays on sign-in: the profile is fetched, but no
        // academy token is requested.
        assertEquals(SignInNewActivity.class, host.settle().getClass());
        assertTrue(host.backend.log.contains("auth.learning.example GET /auth/profile"));
        assertFalse(host.backend.log.stream().anyMatch(l -> l.endsWith("/UFSLearning/GetAcademyToken")));

        // Ticking both boxes and logging in again reaches home, and the backend stores both
        // consents as true on the user.
        AppHost.tap(screen.findViewById(R.id.cb_kvkk_consent));
        AppHost.tap(screen.findViewById(R.id.cb_data_abroad_consent));
        AppHost.tap(screen.findViewById(R.id.login_button));

        assertEquals(MainActivity.class, host.settle().getClass());
        assertTrue(user.get("kvkkConsent").getAsBoolean());
        assertTrue(user.get("dataAbroadOptin").getAsBoolean());
    }

    @Test
    public void badEmailEmptyPasswordAndNoCountryShowTheirErrorsWithoutARequest() {
        Activity screen = openSignIn(host);
        // An address without '@', no password and no country: all three errors show, and no
        // request reaches an auth host.
        type(screen, R.id.user_email, "chef.example.com");
        AppHost.tap(screen.findViewById(R.id.login_button));
        host.settle();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.error_message).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.error_message_pwd).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.textCountryError).getVisibility());
        assertFalse(host.backend.log.stream().anyMatch(l -> l.startsWith("auth.")));
    }
}
