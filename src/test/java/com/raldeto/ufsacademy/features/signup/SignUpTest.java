/*
 * Fills the sign-up form from the first-launch screen and checks the created user, the uploaded
 * pictures, the error labels of a refused form and the known-email dialog. takePhoto acts as the
 * camera app: it takes the capture intent the app started, writes a picture where its output URI
 * points, and returns RESULT_OK, so the app finds the file where a camera would leave it.
 * Validation is checked first for a country with only the general fields, then for Turkey, which
 * adds tax number and consent fields; neither run may reach an auth host.
 */
package com.raldeto.ufsacademy.features.signup;

import static com.raldeto.ufsacademy.features.signin.OnboardingSteps.openSignUp;
import static com.raldeto.ufsacademy.features.signin.OnboardingSteps.pick;
import static com.raldeto.ufsacademy.features.signin.OnboardingSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.raldeto.ufsacademy.AppHost;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.home.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/** Sign up from the first-launch screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    /** The photo box, "Camera", and the host playing the camera app: it saves a picture where asked. */
    private void takePhoto(Activity screen) throws IOException {
        // Item 0 of the chooser is the camera entry; item 2 is used further down to switch to the
        // team picture.
        AppHost.tap(screen.findViewById(R.id.img_upload_lyt));
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        // The next started activity is the capture intent the chooser launched, and its output URI
        // names the file to write.
        Intent camera = shadowOf(host.app()).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The app's file provider shares its pictures folder under "pictures".
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("pictures", output.getPathSegments().get(0));
        // A plain 64 by 64 PNG is written into the app's external pictures folder, under the URI's
        // last segment, so a file exists where the app expects its photo.
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png",
                new File(host.app().getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment()));
        // No result data is passed, because the picture travels through the output file rather
        // than the result intent.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        host.settle();
    }

    @Test
    public void validFormCreatesTheUserLogsInAndOpensHome() throws IOException {
        Activity screen = openSignUp(host);
        screen = pick(host, screen.findViewById(R.id.imageCountrySelect), "United Kingdom");
        type(screen, R.id.email_et, "new.cook@example.com");
        type(screen, R.id.first_name_et, "Alex");
        type(screen, R.id.last_name_et, "Baker");
        type(screen, R.id.password_et, "Kitchen2026!");
        // Choosing Other shows a free-text job field, and the stored job title joins both parts as
        // "Other : Pastry chef".
        screen = pick(host, screen.findViewById(R.id.lyt_job_type), "Other");
        type(screen, R.id.et_job_type_other, "Pastry chef");
        screen = pick(host, screen.findViewById(R.id.lyt_business), "Restaurant");
        type(screen, R.id.business_address, "The Green Kitchen, 1 High Street, Leeds");
        // The tap is settled and the activity in front becomes the screen for the fields that
        // follow.
        AppHost.tap(screen.findViewById(R.id.imageFindLocation));
        screen = host.settle();
        type(screen, R.id.city_et, "Leeds");
        takePhoto(screen);
        // Reopening the photo box and choosing item 2 shows the team upload label, so the second
        // photo goes to the team picture.
        AppHost.tap(screen.findViewById(R.id.img_upload_lyt));
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        assertTrue(screen.findViewById(R.id.t_team_upload_label).isShown());
        takePhoto(screen);
        // Terms must be ticked before create, or the form is refused as in the next test.
        AppHost.tap(screen.findViewById(R.id.cb_edit_term_condition));
        AppHost.tap(screen.findViewById(R.id.create_user_button));
        Activity settled = host.settle();

        assertEquals(MainActivity.class, settled.getClass());
        JsonObject user = host.backend.state.users.get("new.cook@example.com");
        // The test expects the business name to be the address up to its first comma, while the
        // street keeps the whole text.
        assertEquals("The Green Kitchen", user.get("businessName").getAsString());
        assertEquals("The Green Kitchen, 1 High Street, Leeds", user.get("street").getAsString());
        assertEquals("Other : Pastry chef", user.get("jobTitle").getAsString());
        assertEquals("Restaurant", user.get("typeOfBusiness").getAsString());
        assertTrue(user.get("termsAccepted").getAsBoolean());
        // The stored image URL must be a key among the images the backend received, so the user
        // record points at the picture that was sent.
        assertTrue(host.backend.state.profileImages.containsKey(user.get("profileImageUrl").getAsString()));
        // The created user's roleId is 3.
        assertEquals(3, user.get("roleId").getAsInt());
        assertTrue(host.backend.state.devices.containsKey("new.cook@example.com"));
        assertTrue(host.backend.state.sessions.values().stream()
                .anyMatch(s -> s.has("email") && s.get("email").getAsString().equals("new.cook@example.com")));
    }

    /**
     * The fixed screen size and native graphics let screenshot draw the error form into an image
     * file.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachRefusedFieldShowsItsErrorForTheChosenCountryAndNothingIsSent() throws IOException {
        Activity screen = openSignUp(host);
        screen = pick(host, screen.findViewById(R.id.imageCountrySelect), "Germany");
        // An unfinished address and a short lowercase password, with every other field left empty,
        // so each error label should show.
        type(screen, R.id.email_et, "new.cook@");
        type(screen, R.id.password_et, "kitchen");
        AppHost.tap(screen.findViewById(R.id.create_user_button));
        host.settle();

        for (int error : new int[] {R.id.email_name_error, R.id.pswd_name_error, R.id.first_name_error,
                R.id.last_name_error, R.id.business_error, R.id.city_error, R.id.businese_type_error,
                R.id.job_type_error, R.id.tv_terms_condition_error, R.id.tv_age_confirm_error}) {
            // The resource entry name is the failure message, so a failure names the label that
            // did not show.
            assertEquals(screen.getResources().getResourceEntryName(error), View.VISIBLE,
                    screen.findViewById(error).getVisibility());
            assertFalse(screen.getResources().getResourceEntryName(error),
                    ((TextView) screen.findViewById(error)).getText().toString().trim().isEmpty());
        }
        assertTrue(host.texts().contains("Please enter a valid e-mail address."));
        host.screenshot(new File("target/sign-up-errors.png"));
        // Germany needs no tax number, so its error stays hidden until Turkey is picked.
        assertEquals(View.GONE, screen.findViewById(R.id.tax_num_error).getVisibility());

        // Switching to Turkey adds the tax number and both consent boxes, each with its own error.
        screen = pick(host, screen.findViewById(R.id.imageCountrySelect), "Turkey");
        AppHost.tap(screen.findViewById(R.id.create_user_button));
        host.settle();
        for (int error : new int[] {R.id.tax_num_error, R.id.tv_kvkk_confirm_error, R.id.tv_dataaboard_confirm_error}) {
            assertEquals(screen.getResources().getResourceEntryName(error), View.VISIBLE,
                    screen.findViewById(error).getVisibility());
        }
        assertFalse(host.backend.log.stream().anyMatch(l -> l.startsWith("auth.")));
    }

    @Test
    public void knownEmailOpensTheAccountDialogWhoseLoginReachesHome() {
        Activity screen = openSignUp(host);
        screen = pick(host, screen.findViewById(R.id.imageCountrySelect), "United Kingdom");
        type(screen, R.id.email_et, "chef@example.com");
        // Typing a known address is enough to open the account dialog once settled; no button is
        // tapped.
        host.settle();

        GuestLoginDialogNewFragment dialog = (GuestLoginDialogNewFragment) ((FragmentActivity) screen)
                .getSupportFragmentManager().findFragmentByTag("guest_login_dialog_tag");
        assertNotNull(dialog);
        // The dialog's binding is reached directly to fill its password and tap its login button.
        dialog.binding.passwordEt.setText("Kitchen2026!");
        AppHost.tap(dialog.binding.logInBtn);
        Activity settled = host.settle();

        assertEquals(MainActivity.class, settled.getClass());
        // No create-user request is logged, because the known account logs in instead.
        assertFalse(host.backend.log.contains("auth.learning.example POST /auth/users"));
        assertTrue(host.backend.state.devices.containsKey("chef@example.com"));
    }
}
