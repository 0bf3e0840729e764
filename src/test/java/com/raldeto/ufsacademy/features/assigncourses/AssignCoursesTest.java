/*
 * A lead user assigns a course to a team member, and the member's course page must then show that
 * it was assigned. The backend state is prepared first, with no assignments and a current
 * subscription for the lead. The app is then driven with AppHost taps through my team to the
 * assign screen. The posted assignment is read back from host.backend.state before the host is
 * closed and launched again as the member.
 */
package com.raldeto.ufsacademy.features.assigncourses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.raldeto.ufsacademy.AppHost;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.assigncourses.view.AssignCourseActivity;
import com.raldeto.ufsacademy.features.home.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A head chef assigns a training to a member, whose home then shows it. */
@RunWith(RobolectricTestRunner.class)
public class AssignCoursesTest {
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
     * Sign-in must come before launch, so the app starts already signed in as that user; the
     * result is the activity launch settles on.
     */
    private Activity launchAs(String email) {
        host.signIn(email);
        return host.launch();
    }

    @Test
    public void headChefAssignsATrainingAndTheJuniorsHomeShowsIt() {
        // Clearing the list makes index 0 below this test's own assignment.
        host.backend.state.assignments.clear();
        // The end date is three months after today, so the subscription has not lapsed when the
        // app runs.
        host.backend.state.subscribe("lead@example.com", 3, java.time.LocalDate.now().plusMonths(3));
        Activity main = launchAs("lead@example.com");
        AppHost.tap(main.findViewById(R.id.my_team));
        host.settle();
        AppHost.tap(main.findViewById(R.id.assign));
        Activity assign = host.settle();
        assertEquals(AssignCourseActivity.class, assign.getClass());
        View send = assign.findViewById(R.id.t_assign_btn);
        // Send stays disabled until a course is picked, turns disabled again after the first send
        // until a member is picked, and only the second send posts the assignment.
        assertFalse(send.isEnabled());

        AppHost.tap(AppHost.row(assign.getWindow().getDecorView(), "Béchamel for a busy pass"));
        host.settle();
        assertTrue(send.isEnabled());
        AppHost.tap(send);
        host.settle();
        assertFalse(send.isEnabled());
        AppHost.tap(AppHost.row(assign.getWindow().getDecorView(), "Jo Baker"));
        host.settle();
        AppHost.tap(send);
        host.settle();

        assertEquals(MainActivity.class, host.current().getClass());
        JsonObject assignment = host.backend.state.assignments.get(0);
        // ProgramId goes out as an array of string ids, and each member as an object carrying its
        // UserId.
        assertEquals("[\"103\"]", assignment.getAsJsonArray("ProgramId").toString());
        assertEquals("user-junior", assignment.getAsJsonArray("MyTeamMembers").get(0).getAsJsonObject().get("UserId").getAsString());

        // The backend state outlives close, so the member launched on the same host sees the
        // lead's assignment.
        host.close();
        launchAs("junior@example.com");
        com.raldeto.ufsacademy.features.coursevideo.CourseScreen.tap(host, "Béchamel for a busy pass");
        assertTrue(host.current().findViewById(R.id.layout_program_assign_text).isShown());
    }
}
