/*
 * Checks two pop-ups MainActivity raises from what the backend returns for the signed-in user: a
 * reactivation campaign stored under homeUsers, and a notice that the team subscription has
 * expired. The campaign test follows the pop-up's checkbox into ReactivationCampaignActivity and
 * continues from there. It then checks that the answer reached the backend's campaignAnswers and
 * that the home screen it returns to shows no pop-up.
 */
package com.raldeto.ufsacademy.features.home;

import static com.raldeto.ufsacademy.features.home.HomeSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raldeto.ufsacademy.AppHost;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.ReactivationCampaignActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pop-ups MainActivity shows from the user's profile: a reactivation campaign, an expired team. */
@RunWith(RobolectricTestRunner.class)
public class ReactivationTest {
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
    public void campaignPopUpLeadsToItsTermsWhoseAnswerReachesTheStandIn() {
        // The campaign uses the capitalised keys this JSON carries. IsCheckBoxShow with
        // CheckboxText gives the pop-up the checkbox text the test taps next.
        host.backend.state.object("homeUsers").getAsJsonObject("chef@example.com").add("reactivationCampaign",
                JsonParser.parseString("{\"Id\":7,\"Name\":\"Welcome back\",\"StartDate\":\"2026-01-01\",\"EndDate\":\"2099-01-01\","
                        + "\"Message\":\"Three new sauce courses are waiting\",\"ImageUrl\":\"\",\"IsCheckBoxShow\":true,"
                        + "\"CheckboxText\":\"I accept the campaign terms\",\"CTA_Name\":\"Join\","
                        + "\"TermsandConditionsText\":\"<p>Free for a month</p>\",\"ShowMessage\":true}"));
        host.signIn("chef@example.com");
        host.launch();
        assertTrue(host.texts().containsAll(java.util.List.of("Welcome back", "Three new sauce courses are waiting")));
        // The pop-up is wide enough to read, not a narrow strip.
        assertTrue(host.dialog().getWindow().getDecorView().getWidth() > host.current().getWindow().getDecorView().getWidth() / 2);

        // Tapping the checkbox text leads to the campaign's terms activity.
        tap(host, "I accept the campaign terms");
        assertEquals(ReactivationCampaignActivity.class, host.current().getClass());
        // Continuing on the terms sends the answer and returns to MainActivity.
        AppHost.tap(host.current().findViewById(R.id.continue_btn_check));
        host.settle();

        assertEquals(MainActivity.class, host.current().getClass());
        // The recorded answer carries campaign Id 7 as a string and a true status.
        JsonObject answer = host.backend.state.campaignAnswers.get(0);
        assertEquals("7", answer.get("campaignId").getAsString());
        assertTrue(answer.get("status").getAsBoolean());
        // Answered: the profile the new home screen fetched has no campaign to show.
        assertNull(host.dialog());
    }

    @Test
    public void juniorChefWhoseTeamSubscriptionExpiredIsTold() {
        // The team subscription ended the day before, so the junior chef belongs to an expired
        // team.
        host.backend.state.subscribe("lead@example.com", 3, java.time.LocalDate.now().minusDays(1));
        host.signIn("junior@example.com");

        host.launch();

        // The expected text is the info_pop_junior_msg resource formatted with three values from
        // the seeded users and team, and it must match the shown text in full.
        assertTrue(host.texts().toString(), host.texts().containsAll(java.util.List.of("The Brigade",
                host.app().getString(R.string.info_pop_junior_msg, "Jo", "The Brigade", "Alex Stone"))));
    }
}
