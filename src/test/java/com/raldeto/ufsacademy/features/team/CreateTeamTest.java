/*
 * Robolectric tests that drive the team-creation and team-editing screens by tapping views and
 * then check the records that AppHost's backend keeps. Each test gets a fresh AppHost in setUp and
 * closes it in tearDown, so teams, users and logs never carry over between tests. Every tap is
 * followed by settle before anything is read, and settle returns the activity that is then in
 * front. setUp gives the teamless head chef a plan that runs for thirty days, so the create button
 * leads to the naming screen.
 */
package com.raldeto.ufsacademy.features.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.raldeto.ufsacademy.AppHost;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.home.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A head chef without a team creates one from the team tab. */
@RunWith(RobolectricTestRunner.class)
public class CreateTeamTest {
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
        // The head chef without a team has a running plan (the subscription step is SubscriptionTest's).
        host.backend.state.subscribe("chef@example.com", 1, java.time.LocalDate.now().plusDays(30));
    }

    @After
    public void tearDown() {
        // Runs after each test even when an assertion failed, so a failing test still releases its
        // host.
        host.close();
    }

    @Test
    public void headChefCreatesATeamAndSeesItsCode() {
        Activity main = TeamScreens.openTeamTab(host, "chef@example.com");
        AppHost.tap(main.findViewById(R.id.btn_no_team_create));
        // The activity returned by settle is the one the tap opened, so this checks that the
        // create button leads to TeamCreationActivity.
        Activity creation = host.settle();
        assertEquals(TeamCreationActivity.class, creation.getClass());

        ((EditText) creation.findViewById(R.id.ed_create_team_name)).setText("  Night Shift ");
        // The name has spaces before and after it, which the assertion on TeamName below uses to
        // check that the name is trimmed.
        AppHost.tap(creation.findViewById(R.id.btn_create_team));
        host.settle();

        // The team is found by its headChef field because the backend picks the team code.
        // orElse(null) makes a missing team fail at assertNotNull rather than throw from the
        // stream.
        JsonObject team = host.backend.state.teams.values().stream()
                .filter(t -> t.get("headChef").getAsString().equals("chef@example.com")).findFirst().orElse(null);
        assertNotNull(team);
        // Example: "  Night Shift " is stored as "Night Shift", so the name is trimmed before it
        // is posted.
        assertEquals("Night Shift", team.get("TeamName").getAsString());
        String code = team.get("TeamCode").getAsString();
        // Passing the visible texts as the message prints every text on screen when the code label
        // is missing.
        assertTrue(host.texts().toString(), host.texts().contains(creation.getString(R.string.label_your_team_code, code)));
        // The creator's stored roleId is expected to be 1 once the team exists.
        assertEquals(1, host.backend.state.users.get("chef@example.com").get("roleId").getAsInt());

        AppHost.tap(creation.findViewById(R.id.labelShareTeamCode));
        // The share tap starts a chooser, and the real share intent travels inside the chooser's
        // EXTRA_INTENT, so it is unwrapped before its text is checked for the code.
        Intent chooser = shadowOf(host.app()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(code));
    }

    @Test
    public void headChefEditsTheTeamAndAPendingMember() {
        // This head chef already leads team 4821 in the backend fixtures, so the edit control is
        // present without creating a team first.
        Activity main = TeamScreens.openTeamTab(host, "lead@example.com");
        AppHost.tap(main.findViewById(R.id.edit_team));
        Activity edit = host.settle();
        ((EditText) edit.findViewById(R.id.ed_create_team_name)).setText("The Late Brigade");
        AppHost.tap(edit.findViewById(R.id.save_changes));
        host.settle();
        // Saving the edit returns to MainActivity, and the new name is read from the team stored
        // under code 4821.
        assertEquals(MainActivity.class, host.current().getClass());
        assertEquals("The Late Brigade", host.backend.state.teams.get("4821").get("TeamName").getAsString());
        assertTrue(host.popupTexts().toString(), host.popupTexts().contains(main.getString(R.string.success_edit_team)));

        // inRow finds the edit button inside the list row that shows the pending member's name.
        AppHost.tap(TeamScreens.inRow(main.findViewById(R.id.rcycl_view), "Kim", R.id.edit));
        edit = host.settle();
        ((EditText) edit.findViewById(R.id.ed_add_mem_email)).setText("kim.lee@example.com");
        AppHost.tap(edit.findViewById(R.id.save_changes));
        host.settle();
        // The edited member is looked up by TeamMemberId, because its email is the field that was
        // changed.
        JsonObject kim = TeamScreens.member(host, "4821", "TeamMemberId", "member-kim");
        assertEquals("kim.lee@example.com", kim.get("EmailId").getAsString());
        assertTrue(host.popupTexts().toString(), host.popupTexts().contains(main.getString(R.string.successfull_member_update_msg)));
    }

    @Test
    public void teamNameIsRequiredAndCutAt100Characters() {
        Activity main = TeamScreens.openTeamTab(host, "chef@example.com");
        AppHost.tap(main.findViewById(R.id.btn_no_team_create));
        Activity creation = host.settle();
        EditText name = creation.findViewById(R.id.ed_create_team_name);

        // A name of spaces only counts as empty: the error label appears and no create request
        // reaches the log.
        name.setText("   ");
        AppHost.tap(creation.findViewById(R.id.btn_create_team));
        host.settle();
        assertEquals(View.VISIBLE, creation.findViewById(R.id.t_create_team_name_error).getVisibility());
        assertFalse(host.backend.log.contains("content.learning.example POST /Team/CreateTeam"));

        // new char[105] holds 105 null characters, and replace turns each one into 'a'. The field
        // keeps only 100 of them and shows a toast about the maximum length.
        name.setText(new String(new char[105]).replace('\0', 'a'));
        assertEquals(100, name.getText().length());
        assertEquals(creation.getString(R.string.max_team_name_length), ShadowToast.getTextOfLatestToast());
        AppHost.tap(creation.findViewById(R.id.btn_create_team));
        host.settle();
        // The new team is found through the teamCode now stored on the chef's user record, and its
        // saved name has 100 characters.
        assertEquals(100, host.backend.state.teams.get(
                host.backend.state.users.get("chef@example.com").get("teamCode").getAsString()).get("TeamName").getAsString().length());
    }
}
