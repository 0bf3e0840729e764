/*
 * Robolectric tests of the plan step that a head chef meets before creating a team, and of what
 * expired teams show. openSubscriptionStep stores a subscription record with a chosen free-trial
 * flag and opens the creation screen. tapPaidPlan scrolls to the second plan and taps its price.
 * Most tests switch the tenant's payment off with payment(false) so that the plans are listed, and
 * they then read the last posted subscription through lastSubscriptionPosted. The expired-plan
 * tests instead set a plan ending yesterday and check which screen or pop-up follows and which
 * requests are left out.
 */
package com.raldeto.ufsacademy.features.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.raldeto.ufsacademy.AppHost;
import com.raldeto.ufsacademy.R;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A head chef whose subscription has expired picks a plan before creating
 * a team. Payment starts on, and Google Play answers unpaid here: the plans show only once a test
 * switches the tenant's payment off.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    /** From the team tab of a head chef without a team or plan to the subscription step. */
    private Activity openSubscriptionStep(boolean trialTaken) {
        // The record is stored with type 0 and the given freeTrialTaken flag. Passing true hides
        // the free-trial option, as the paid-plan test checks.
        host.backend.state.users.get("chef@example.com").add("subscription",
                com.google.gson.JsonParser.parseString("{\"type\": 0, \"freeTrialTaken\": " + trialTaken + "}"));
        Activity main = TeamScreens.openTeamTab(host, "chef@example.com");
        AppHost.tap(main.findViewById(R.id.btn_no_team_create));
        return host.settle();
    }

    /** Swipes the plans to the three-month plan and taps its price. */
    private void tapPaidPlan(Activity creation) {
        RecyclerView plans = creation.findViewById(R.id.list_id);
        // Scrolling and then settling lets the second plan's row be laid out before inRow searches
        // the list for its price.
        plans.scrollToPosition(1);
        host.settle();
        AppHost.tap(TeamScreens.inRow(plans, "249.00 ZAR", R.id.discounted_price_layout));
        host.settle();
    }

    private JsonObject lastSubscriptionPosted() {
        // Returns the newest posted subscription. With none posted, get(-1) throws.
        return host.backend.state.subscriptions.get(host.backend.state.subscriptions.size() - 1);
    }

    @Test
    public void freeTrialIsPostedThenTheTeamIsCreated() {
        Activity creation = openSubscriptionStep(false);

        AppHost.tap(creation.findViewById(R.id.free_trial));
        // Settling twice lets both the post and the move to the next step finish before the
        // checks.
        host.settle();
        host.settle();

        assertEquals("FREE_TRIAL", lastSubscriptionPosted().get("TransactionId").getAsString());
        assertTrue(host.backend.state.users.get("chef@example.com").getAsJsonObject("subscription").get("freeTrialTaken").getAsBoolean());
        // "Step 1 of 2" is formatted from step_of with 1 and 2, and shows that the flow moved on
        // to naming the team.
        assertTrue(host.texts().toString(), host.texts().contains(creation.getString(R.string.step_of, 1, 2)));
    }

    @Test
    public void paidPlanWithPaymentDisabledShowsTheInfoDialogWhoseContinuePostsTheOffer() {
        host.backend.state.payment(false);
        Activity creation = openSubscriptionStep(true);
        assertEquals(View.GONE, creation.findViewById(R.id.free_trial).getVisibility());
        View pay = creation.findViewById(R.id.continue_payment);
        // Continue stays disabled until a plan is picked. The current background drawable is kept
        // so that its identity can be compared after the pick.
        assertFalse(pay.isEnabled());
        Object disabledLook = pay.getBackground().getCurrent();
        tapPaidPlan(creation);
        assertTrue(pay.isEnabled());
        assertFalse(disabledLook == pay.getBackground().getCurrent());
        // With payment off, picking a plan opens an info dialog whose continue button posts the
        // offer.
        Dialog info = host.dialog();
        assertTrue(host.texts().contains(creation.getString(R.string.subs_txt_dialog)));
        AppHost.tap(info.findViewById(R.id.continue_btn));
        host.settle();
        host.settle();

        JsonObject offer = lastSubscriptionPosted();
        // The offer is posted with TransactionId OFFERING_FOR_FREE, SubScriptionType "3" and
        // TransactionType 0.
        assertEquals("OFFERING_FOR_FREE", offer.get("TransactionId").getAsString());
        assertEquals("3", offer.get("SubScriptionType").getAsString());
        assertEquals(0, offer.get("TransactionType").getAsInt());
        assertTrue(host.texts().toString(), host.texts().contains(creation.getString(R.string.step_of, 1, 2)));
    }

    @Test
    public void aOneWordPlanTypeStillListsThePlans() {
        host.backend.state.payment(false);
        // The first plan's Plan_Type is changed to a single word before the screen opens, and the
        // plan is still listed under that word.
        host.backend.state.array("subscriptionPlans").get(0).getAsJsonObject().addProperty("Plan_Type", "Monthly");
        openSubscriptionStep(true);

        assertTrue(host.texts().toString(), host.texts().contains("Monthly"));
    }

    @Test
    public void purchaseReportedByTheStoreIsPosted() throws Exception {
        host.backend.state.payment(false);
        Activity creation = openSubscriptionStep(true);
        tapPaidPlan(creation);
        host.dialog().dismiss();
        // The fragment is found by its tag so that the test can hand it a purchase directly.
        TeamSubscriptionFragment plans = (TeamSubscriptionFragment) ((androidx.fragment.app.FragmentActivity) creation)
                .getSupportFragmentManager().findFragmentByTag(TeamSubscriptionFragment.FRAGMENT_TAG);

        // Google Play can't be reached: the test reports the purchase the store would report.
        plans.postSelectedSubscription(new Purchase("{\"orderId\":\"GPA.0001\",\"packageName\":\"com.raldeto.ufsacademy\","
                + "\"productId\":\"3_subscription_prod_za\",\"purchaseTime\":1767600000000,\"purchaseState\":0,"
                + "\"purchaseToken\":\"token-1\"}", "signature"));
        host.settle();
        host.settle();

        JsonObject purchase = lastSubscriptionPosted();
        // TransactionId joins orderId and purchaseToken with a semicolon: "GPA.0001" and "token-1"
        // give "GPA.0001;token-1". Amount "249.00" matches the picked plan's price, since the
        // purchase JSON carries no price.
        assertEquals("GPA.0001;token-1", purchase.get("TransactionId").getAsString());
        assertEquals("249.00", purchase.get("Amount").getAsString());
        assertTrue(host.popupTexts().toString(), host.popupTexts().contains(creation.getString(R.string.payment_successful_message)));
        assertTrue(host.texts().toString(), host.texts().contains(creation.getString(R.string.step_of, 1, 2)));
    }

    @Test
    public void expiredHeadChefIsSentToTheUpgradeScreen() {
        // A plan that ended yesterday is expired, so the create button reads as upgrade.
        host.backend.state.subscribe("lead@example.com", 3, java.time.LocalDate.now().minusDays(1));
        Activity main = TeamScreens.openTeamTab(host, "lead@example.com");
        TextView upgrade = main.findViewById(R.id.btn_no_team_create);
        assertEquals(main.getString(R.string.upgrade_txt), upgrade.getText().toString());

        AppHost.tap(upgrade);
        Activity creation = host.settle();

        assertEquals(TeamCreationActivity.class, creation.getClass());
        assertTrue(host.texts().toString(), host.texts().contains(creation.getString(R.string.select_offer)));
        // Payment is on: no paid plan is had without a purchase the store reports.
        assertFalse(host.texts().toString(), host.texts().contains("249.00 ZAR"));
        // With payment on, the upgrade screen lists no paid plan and posts no subscription.
        assertTrue(host.backend.state.subscriptions.isEmpty());
    }

    @Test
    public void juniorOfAnExpiredTeamSeesTheInfoPopUp() {
        host.backend.state.subscribe("lead@example.com", 3, java.time.LocalDate.now().minusDays(1));
        host.signIn("junior@example.com");
        Activity main = host.launch();
        // The home screen tells the junior first (ReactivationTest); Continue closes that.
        AppHost.tap(host.dialog().findViewById(R.id.continue_btn2));
        host.settle();
        // The team tab is opened only after the home dialog is closed, so the info pop-up checked
        // below is the team tab's own.
        AppHost.tap(main.findViewById(R.id.my_team));
        host.settle();

        assertTrue(host.popupTexts().toString(), host.popupTexts().contains(main.getString(R.string.info_junior_msg, "Jo", "The Brigade")));
        // The pop-up names the junior and the team, and no leaderboard request is made for the
        // expired team.
        assertFalse(host.backend.log.contains("content.learning.example GET /Team/GetLeaderBoard"));
    }
}
