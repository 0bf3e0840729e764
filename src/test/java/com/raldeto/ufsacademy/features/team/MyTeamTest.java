/*
 * Robolectric tests of the team tab for each role: a head chef's member list, a junior's
 * leaderboard, joining by code, removing a member with undo, resending an invite, and a cook
 * without a team. tapPopupLink and linkIn are shared with other tests: they find the clickable
 * link in the newest pop-up and fire it directly, because tapping a span by screen position is not
 * available. Each test opens the tab through TeamScreens.openTeamTab and checks the backend state
 * and the request log after settling.
 */
package com.raldeto.ufsacademy.features.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.raldeto.ufsacademy.AppHost;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.home.MainActivity;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The team tab by role, joining by code, removing and inviting members. */
@RunWith(RobolectricTestRunner.class)
public class MyTeamTest {
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    /** Taps the link (a clickable span) in the newest pop-up window. */
    static void tapPopupLink(AppHost host) {
        TextView text = linkIn(host.popups().get(host.popups().size() - 1));
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
        host.settle();
    }

    /**
     * Depth-first search in child order: the view itself is returned if its text is Spanned and
     * has at least one ClickableSpan, otherwise its children are searched in turn and the first
     * match wins.
     */
    private static TextView linkIn(View v) {
        if (v instanceof TextView && ((TextView) v).getText() instanceof Spanned
                && ((Spanned) ((TextView) v).getText()).getSpans(0, ((TextView) v).length(), ClickableSpan.class).length > 0) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = linkIn(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void headChefSeesTheMembersAndThePendingInvites() {
        TeamScreens.openTeamTab(host, "lead@example.com");

        assertTrue(host.texts().toString(), host.texts().containsAll(java.util.Arrays.asList("The Brigade", "Jo Baker", "Kim")));
        // The member list must come from the GetTeamMembers request, and the names in it must be
        // on screen.
        assertTrue(host.backend.log.contains("content.learning.example GET /Team/GetTeamMembers"));
    }

    @Test
    public void juniorSeesTheLeaderBoardWithoutManagingTheTeam() {
        // The lead's plan runs three more months, so the junior's team is active and the
        // leaderboard loads.
        host.backend.state.subscribe("lead@example.com", 3, java.time.LocalDate.now().plusMonths(3));
        Activity main = TeamScreens.openTeamTab(host, "junior@example.com");
        assertTrue(host.texts().contains(main.getString(R.string.the_leaderboard)));
        // The leaderboard text is checked first, and then the dialog in front is dismissed before
        // the tab behind it is read.
        host.dialog().dismiss();
        host.settle();

        assertTrue(host.backend.log.contains("content.learning.example GET /Team/GetLeaderBoard"));
        assertTrue(host.texts().toString(), host.texts().contains(main.getString(R.string.you)));
        // The edit control is INVISIBLE, so it keeps its space, while the cancel icon is GONE.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.edit_team).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.iv_cancel_member_name).getVisibility());
    }

    @Test
    public void anotherUserJoinsByCodeAndBecomesJunior() {
        Activity main = TeamScreens.openTeamTab(host, "cook@example.com");
        EditText code = main.findViewById(R.id.team_name_et);

        // An unknown code shows the error label and changes nothing, and the fixture code 4821
        // then joins.
        code.setText("1234");
        AppHost.tap(main.findViewById(R.id.join_btn));
        host.settle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.team_code_error).getVisibility());
        assertEquals("This team code does not exist", ((TextView) main.findViewById(R.id.team_code_error)).getText().toString());

        code.setText("4821");
        AppHost.tap(main.findViewById(R.id.join_btn));
        host.settle();
        JsonObject cook = host.backend.state.users.get("cook@example.com");
        assertEquals(2, cook.get("roleId").getAsInt());
        assertEquals("4821", cook.get("teamCode").getAsString());
        assertEquals(2, PreferenceUtil.getRollId(host.app()));
        // Joining stores role 2 and team code 4821 both on the backend and locally, and the app
        // returns to MainActivity.
        assertEquals(MainActivity.class, host.current().getClass());
        assertTrue(host.backend.state.teams.get("4821").getAsJsonArray("members").toString().contains("cook@example.com"));
    }

    @Test
    public void removingAMemberCanBeUndoneOtherwiseTheMemberIsNotified() {
        Activity main = TeamScreens.openTeamTab(host, "lead@example.com");

        // Removing marks the member as removed and sets the junior's roleId to -1. The pop-up's
        // undo link reverses both.
        AppHost.tap(TeamScreens.inRow(main.findViewById(R.id.rcycl_view), "Jo Baker", R.id.iv_cancel_member_name));
        host.settle();
        assertTrue(TeamScreens.member(host, "4821", "TeamMemberId", "member-jo").get("removed").getAsBoolean());
        assertEquals(-1, host.backend.state.users.get("junior@example.com").get("roleId").getAsInt());
        assertTrue(host.popupTexts().toString(), host.popupTexts().toString().contains(main.getString(R.string.you_have_removed, "Jo")));
        tapPopupLink(host);
        assertFalse(TeamScreens.member(host, "4821", "TeamMemberId", "member-jo").get("removed").getAsBoolean());
        assertEquals(2, host.backend.state.users.get("junior@example.com").get("roleId").getAsInt());
        assertTrue(host.texts().toString(), host.texts().contains("Jo Baker"));

        // The second removal is not undone. Eight seconds of main-looper time let it go through,
        // and exactly one removal notice shows that the undone first removal sent none.
        AppHost.tap(TeamScreens.inRow(main.findViewById(R.id.rcycl_view), "Jo Baker", R.id.iv_cancel_member_name));
        host.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        host.settle();
        assertEquals(1, host.backend.state.removalNotices.size());
        assertEquals("junior@example.com", host.backend.state.removalNotices.get(0).get("JuniorChefEmailId").getAsString());
    }

    @Test
    public void resendingAnInviteReachesTheStandIn() {
        Activity main = TeamScreens.openTeamTab(host, "lead@example.com");

        // The resend icon in the pending member's row posts an invite to the email stored for that
        // row.
        AppHost.tap(TeamScreens.inRow(main.findViewById(R.id.rcycl_view), "Kim", R.id.resend));
        host.settle();

        assertEquals("kim@example.com", host.backend.state.invites.get(0).get("EmailId").getAsString());
        assertTrue(host.popupTexts().toString(), host.popupTexts().contains("The invite was sent again to kim@example.com"));
    }

    @Test
    public void aCookWithoutATeamSeesNoTeamControls() {
        Activity main = TeamScreens.openTeamTab(host, "cook@example.com");
        // isShown is false when the view or any of its ancestors is hidden, so either control
        // being visible fails the test.
        assertFalse(main.findViewById(R.id.edit_team).isShown() || main.findViewById(R.id.add_member).isShown());
    }
}
