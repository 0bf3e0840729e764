/*
 * Robolectric tests of the account tab: the profile overview, editing and saving the profile, the
 * team-invite opt-in, leaving and rejoining a team, deleting the account, and the language picker.
 * The openAccount helpers sign in, launch the main screen, open the profile tab and then its edit
 * section, and they return the main activity on which every later view is looked up. Tests check
 * the backend's user records, the values kept by PreferenceUtil, and the order of entries in the
 * backend's request log. Some tests close the host and open the account again to check that
 * choices are read back from storage.
 */
package com.raldeto.ufsacademy.features.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.raldeto.ufsacademy.AppHost;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.CountrySelection.Model.MultiCountryListingModel;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The account tab's overview, editing, team settings and deleting the account. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    /** Signs in, opens the account tab and its edit screen. */
    private Activity openAccount(String email) {
        host.signIn(email);
        return openAccount();
    }

    private Activity openAccount() {
        // The profile tab and the edit link are both tapped on the same main activity, so
        // fragments shown inside it are reached through it.
        Activity main = host.launch();
        AppHost.tap(main.findViewById(R.id.profile));
        host.settle();
        AppHost.tap(main.findViewById(R.id.t_account_profile_edit));
        host.settle();
        return main;
    }

    /**
     * Each log entry is one string made of host, method and path, so the tests match whole
     * strings.
     */
    private List<String> requests() {
        return host.backend.log;
    }

    @Test
    public void editedProfileIsSavedInTwoSteps() {
        Activity main = openAccount("lead@example.com");
        assertTrue(host.texts().toString(), host.texts().contains("1 Market Street"));
        // The same button switches into edit mode here, and its second tap further down saves the
        // changes.
        AppHost.tap(main.findViewById(R.id.t_account_edit_btn));
        host.settle();
        ((EditText) main.findViewById(R.id.first_name_et)).setText("Alexandra");
        ((EditText) main.findViewById(R.id.city_et)).setText("Leeds");
        // Job type opens a picker activity. Tapping a row there returns to main with the choice.
        AppHost.tap(main.findViewById(R.id.lyt_job_type));
        Activity jobs = host.settle();
        AppHost.tap(AppHost.row(jobs.getWindow().getDecorView(), "Sous chef"));
        host.settle();
        AppHost.tap(main.findViewById(R.id.cb_personal_data_consent));

        AppHost.tap(main.findViewById(R.id.t_account_edit_btn));
        host.settle();

        JsonObject lead = host.backend.state.users.get("lead@example.com");
        assertEquals("Alexandra", lead.get("firstName").getAsString());
        assertEquals("Leeds", lead.get("city").getAsString());
        assertEquals("Sous chef", lead.get("jobTitle").getAsString());
        // lastIndexOf takes the latest occurrence of each request. The assertion needs the auth
        // profile PUT to exist and the content PUT to come after it, so the save runs in two
        // ordered steps.
        int sifu = requests().lastIndexOf("auth.learning.example PUT /auth/profile");
        int academy = requests().lastIndexOf("content.learning.example PUT /User/UpdateUserProfile");
        assertTrue(requests().toString(), sifu >= 0 && academy > sifu);
        assertTrue(host.popupTexts().toString(), host.popupTexts().contains(main.getString(R.string.account_update_success)));
        assertTrue(lead.get("thirdPartyConsent").getAsBoolean());

        // The opt-in reads back on the next start.
        host.close();
        // Once the host is closed, openAccount signs in and launches again, so the checked box
        // must come from the stored record rather than from the screen left behind.
        main = openAccount("lead@example.com");
        AppHost.tap(main.findViewById(R.id.t_account_edit_btn));
        host.settle();
        assertTrue(((android.widget.CheckBox) main.findViewById(R.id.cb_personal_data_consent)).isChecked());
    }

    @Test
    public void juniorLeavesTheTeamAndRejoinsWithUndo() {
        // The lead's plan is set to run three more months, so the junior's team counts as active.
        host.backend.state.subscribe("lead@example.com", 3, java.time.LocalDate.now().plusMonths(3));
        // The junior finished a course nobody assigned: the account tab lists it only under the other trainings.
        host.backend.state.object("homeUsers").add("junior@example.com", com.google.gson.JsonParser.parseString("{\"completedPrograms\": [105]}"));
        host.signIn("junior@example.com");
        Activity main = host.launch();
        AppHost.tap(main.findViewById(R.id.profile));
        host.settle();
        List<String> texts = host.texts();
        // The seeded completed course appears exactly once on the tab, although the junior
        // completed it without an assignment.
        assertEquals(texts.toString(), 1, java.util.Collections.frequency(texts, "Hollandaise without fear"));
        // "Tomato sauce five ways" must follow the other-trainings heading, and the seeded course
        // must come before the completed-assigned heading.
        assertTrue(texts.toString(), texts.indexOf("Tomato sauce five ways") > texts.indexOf(main.getString(R.string.other_trainings)));
        assertTrue(texts.indexOf("Hollandaise without fear") < texts.indexOf(main.getString(R.string.completed_assigned_trainings)));
        AppHost.tap(main.findViewById(R.id.t_account_profile_edit));
        host.settle();
        AppHost.tap(main.findViewById(R.id.t_account_leave_team));
        host.settle();
        // The dialog's message must not be drawn in white.
        assertNotEquals(android.graphics.Color.WHITE, ((TextView) host.dialog().findViewById(android.R.id.message)).getCurrentTextColor());
        AppHost.tap(((AlertDialog) host.dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        host.settle();
        // Leaving changes the role both on the backend and in the locally stored role id, and the
        // undo must restore both to 2.
        assertEquals(3, host.backend.state.users.get("junior@example.com").get("roleId").getAsInt());
        assertEquals(3, PreferenceUtil.getRollId(host.app()));

        // The undo link is tapped in the newest pop-up through MyTeamTest's helper.
        MyTeamTest.tapPopupLink(host);
        assertEquals(2, host.backend.state.users.get("junior@example.com").get("roleId").getAsInt());
        assertEquals(2, PreferenceUtil.getRollId(host.app()));
        assertFalse(TeamScreens.member(host, "4821", "TeamMemberId", "member-jo").get("left").getAsBoolean());
    }

    @Test
    public void teamInviteMailsAreOptedIn() {
        Activity main = openAccount("cook@example.com");
        AppHost.tap(main.findViewById(R.id.t_account_edit_btn));
        host.settle();
        // Ticking the box saves at once: no second tap of the edit button comes before the backend
        // is checked.
        AppHost.tap(main.findViewById(R.id.cb_edit_subscribe_email));
        host.settle();

        assertTrue(host.backend.state.users.get("cook@example.com").get("teamInviteMails").getAsBoolean());
        host.close();
        main = openAccount("cook@example.com");
        AppHost.tap(main.findViewById(R.id.t_account_edit_btn));
        host.settle();
        assertTrue(((android.widget.CheckBox) main.findViewById(R.id.cb_edit_subscribe_email)).isChecked());
    }

    // Deleting first ends the user's session, then deletes the account.
    @Test
    public void accountIsDeletedOnlyWithTheStoredEmailAndPassword() {
        Activity main = openAccount("cook@example.com");
        AppHost.tap(main.findViewById(R.id.buttonAccountDelete));
        host.settle();
        // The first dialog only confirms the intent to delete, and its positive button opens a
        // second dialog that asks for email and password.
        AppHost.tap(((AlertDialog) host.dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        host.settle();
        AlertDialog confirm = (AlertDialog) host.dialog();
        ((EditText) confirm.findViewById(R.id.email)).setText("cook@example.com");
        ((EditText) confirm.findViewById(R.id.password_et)).setText("not the password");
        AppHost.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        host.settle();
        // A wrong password shows the credentials toast and leaves the user record in place.
        assertEquals(main.getString(R.string.error_message_incorrect_username_password), ShadowToast.getTextOfLatestToast());
        assertTrue(host.backend.state.users.containsKey("cook@example.com"));

        ((EditText) confirm.findViewById(R.id.password_et)).setText("Kitchen2026!");
        // The same confirm dialog stays open after the failure, so the retry reuses it with the
        // correct password.
        AppHost.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        host.settle();

        assertNull(host.backend.state.users.get("cook@example.com"));
        // The class is compared by name, so this test does not import FirstLaunchActivity.
        assertEquals("com.raldeto.ufsacademy.features.firstlaunch.FirstLaunchActivity", host.current().getClass().getName());
    }

    @Test
    public void languagePickerChangesTheStoredLanguage() {
        // Signing in without launching lets the country be chosen before any screen reads it.
        host.signIn("lead@example.com");
        // The user chose Germany, which offers two languages, when signing in.
        AppUtils.selectCountry(host.app(), new Gson().fromJson(host.backend.state.array("countries").get(1), MultiCountryListingModel.class));
        Activity main = openAccount();
        AppHost.tap(main.findViewById(R.id.t_account_edit_btn));
        host.settle();
        AppHost.tap(main.findViewById(R.id.lyt_country_lang));
        Activity languages = host.settle();
        AppHost.tap(AppHost.row(languages.getWindow().getDecorView(), "English"));
        host.settle();
        // The label changes as soon as a language is picked. The stored code and name are checked
        // only after the save tap below.
        assertEquals("English", ((TextView) main.findViewById(R.id.tv_country_lang)).getText().toString());

        AppHost.tap(main.findViewById(R.id.t_account_edit_btn));
        host.settle();

        assertEquals("en", PreferenceUtil.getSelectedLanguageCode(host.app()));
        assertEquals("English", PreferenceUtil.getSelectedCountryLanguage(host.app()));
    }
}
