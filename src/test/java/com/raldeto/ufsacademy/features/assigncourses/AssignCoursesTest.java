package com.raldeto.ufsacademy.features.assigncourses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.raldeto.ufsacademy.AppHost;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.assigncourses.view.AssignCourseActivity;
import com.raldeto.ufsacademy.features.home.MainActivity;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 5 of the team issue: a head chef assigns a training to a member, whose home then shows it. */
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

    private Activity launchAs(String email) {
        Context c = host.app();
        PreferenceUtil.setUserName(c, email);
        PreferenceUtil.storeEncodedPassword(c, "Kitchen2026!");
        PreferenceUtil.INSTANCE.setSelectedSIFUSiteCode(c, "UFS-GB");
        PreferenceUtil.setGuestUserType(c, false);
        PreferenceUtil.setSignInState(c, true);
        return host.launch();
    }

    /** The innermost list row (an item of a RecyclerView) that shows the text. */
    private static View row(View root, String text) {
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return root.getParent() instanceof RecyclerView && shows(root, text) ? root : null;
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void headChefAssignsATrainingAndTheJuniorsHomeShowsIt() {
        host.backend.state.assignments.clear();
        Activity main = launchAs("lead@example.com");
        main.findViewById(R.id.my_team).performClick();
        host.settle();
        main.findViewById(R.id.assign).performClick();
        Activity assign = host.settle();
        assertEquals(AssignCourseActivity.class, assign.getClass());
        View send = assign.findViewById(R.id.t_assign_btn);
        assertFalse(send.isEnabled());

        row(assign.getWindow().getDecorView(), "Béchamel for a busy pass").performClick();
        host.settle();
        assertTrue(send.isEnabled());
        send.performClick();
        host.settle();
        assertFalse(send.isEnabled());
        row(assign.getWindow().getDecorView(), "Jo Baker").performClick();
        host.settle();
        send.performClick();
        host.settle();

        assertEquals(MainActivity.class, host.current().getClass());
        JsonObject assignment = host.backend.state.assignments.get(0);
        assertEquals("[\"103\"]", assignment.getAsJsonArray("ProgramId").toString());
        assertEquals("user-junior", assignment.getAsJsonArray("MyTeamMembers").get(0).getAsJsonObject().get("UserId").getAsString());

        host.close();
        launchAs("junior@example.com");
        assertTrue(host.texts().toString(), host.texts().contains("Béchamel for a busy pass"));
    }
}
