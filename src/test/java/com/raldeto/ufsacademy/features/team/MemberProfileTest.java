/*
 * Robolectric test of a member's profile as a head chef sees it: the test seeds the junior's video
 * progress and widens the first assignment in the backend fixtures, opens the profile from the
 * team list, and then checks the counts, the reminder and the un-assigning of a course. The steps
 * depend on one another. The reminder goes out first, while both courses are still listed, and the
 * un-assign that follows must leave the other course on screen.
 */
package com.raldeto.ufsacademy.features.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldeto.ufsacademy.AppHost;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.home.myteam.ProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A head chef opens a member's profile, un-assigns a course and sends a reminder. */
@RunWith(RobolectricTestRunner.class)
public class MemberProfileTest {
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
    public void headChefSeesTheMembersTrainingsUnassignsOneAndSendsAReminder() {
        // The junior has watched one video to its end and started none of the assigned courses.
        host.backend.state.object("homeUsers").add("junior@example.com",
                com.google.gson.JsonParser.parseString("{\"videoProgress\": {\"1021\": {\"completed\": true}}}"));
        // The assignment also names the cook, who keeps the course the junior is relieved of.
        host.backend.state.assignments.get(0).getAsJsonArray("MyTeamMembers").add(
                com.google.gson.JsonParser.parseString("{\"UserId\": \"user-cook\"}"));
        // The seeding above must happen before the app loads the team tab, because the screens
        // read the backend state when they open.
        Activity main = TeamScreens.openTeamTab(host, "lead@example.com");
        // The member's badge area in the row opens ProfileActivity.
        AppHost.tap(TeamScreens.inRow(main.findViewById(R.id.rcycl_view), "Jo Baker", R.id.badge_lyt));
        Activity profile = host.settle();
        assertEquals(ProfileActivity.class, profile.getClass());
        assertTrue(host.texts().toString(), host.texts().containsAll(java.util.Arrays.asList(
                "Jo Baker", "junior@example.com", "Hollandaise without fear", "Velouté and its children")));
        // "1" comes from the single video that the seeded progress marks as completed.
        assertEquals("1", ((android.widget.TextView) profile.findViewById(R.id.video_count_txt)).getText().toString());
        assertTrue(host.texts().contains(profile.getString(R.string.not_started)));
        assertTrue(host.texts().containsAll(java.util.Arrays.asList("Videos watched", "Trainings completed", "Correct answers")));

        // The bell must be fully visible in an unswiped row: its right edge may not pass the right
        // edge of the row's horizontal strip.
        android.view.View list = profile.findViewById(R.id.recyler_view_id);
        android.view.View bell = TeamScreens.inRow(list, "Velouté and its children", R.id.iv_notification_icon);
        android.view.View strip = TeamScreens.inRow(list, "Velouté and its children", R.id.horizontal_lyt);
        // b and s receive the screen x and y of the bell and of the strip.
        int[] b = new int[2], s = new int[2];
        bell.getLocationOnScreen(b);
        strip.getLocationOnScreen(s);
        assertTrue("the bell shows unswiped", b[0] + bell.getWidth() <= s[0] + strip.getWidth());
        AppHost.tap(bell);
        host.settle();
        // The bell in that course's row posts a reminder whose CourseId is 102.
        assertEquals(102, host.backend.state.reminders.get(0).get("CourseId").getAsInt());
        assertEquals("A reminder was sent to Jo", ShadowToast.getTextOfLatestToast());

        // The cancel icon in the other course's row un-assigns that course from the member.
        AppHost.tap(TeamScreens.inRow(profile.findViewById(R.id.recyler_view_id), "Hollandaise without fear", R.id.iv_cancel_member_name));
        host.settle();
        assertEquals(profile.getString(R.string.success_cancel_course), ShadowToast.getTextOfLatestToast());
        // After the un-assign, the first assignment holds only "102" and a second assignment lists
        // "101" and "102".
        assertEquals("[\"102\"]", host.backend.state.assignments.get(0).getAsJsonArray("ProgramId").toString());
        assertEquals("[\"101\",\"102\"]", host.backend.state.assignments.get(1).getAsJsonArray("ProgramId").toString());
        // The list refreshes so that only the removed course disappears.
        assertTrue(host.texts().contains("Velouté and its children"));
        assertTrue(!host.texts().contains("Hollandaise without fear"));
    }
}
