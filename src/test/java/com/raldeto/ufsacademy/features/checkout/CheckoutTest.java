/*
 * Drives the product and sample checkouts end to end on a fresh AppHost for each test. Each test
 * reaches the product detail by passing a quiz as a signed-in user, then fills fields and taps,
 * settling the host after each step. The checks read the backend's recorded state (users, carts,
 * orders, sampleOrders) and the texts the host collects from the top dialog or activity. tearDown
 * closes the host, so every activity is destroyed and the app's closing work has run before the
 * next test builds its own host.
 */
package com.raldeto.ufsacademy.features.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.raldeto.ufsacademy.AppHost;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.Quiz.View.PostQuizActivity;
import com.raldeto.ufsacademy.features.checkout.product.CheckoutProductActivity;
import com.raldeto.ufsacademy.features.checkout.sampleproduct.SampleProductCheckoutActivity;
import com.raldeto.ufsacademy.features.checkout.sampleproduct.model.SampleOrderServiceModel;
import com.raldeto.ufsacademy.features.productdetail.model.ProductDetailModel;
import com.raldeto.ufsacademy.features.productdetail.view.ProductDetail;
import com.raldeto.ufsacademy.features.coursevideo.CourseScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The product detail, the product and sample checkouts, against the stand-in's shop. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    private AppHost host;

    @Before
    public void setUp() {
        // The constructor repoints earlier Application objects, grants install permissions, starts
        // the backend and creates the providers, so it must run before any app code in the test.
        host = new AppHost();
        CourseScreen.phonePlaysSounds();
    }

    @After
    public void tearDown() {
        // Closing destroys the whole task and then settles, so the app's closing calls reach this
        // test's backend and not the next one's.
        host.close();
    }

    /**
     * Opens the product detail as the app does: the signed-in user passes a course's quiz and the
     * post-quiz screen opens the product with launchProductDetailActivity, which its product cards
     * call (they show after an order). The course gives no product list, so the product detail
     * reads its product from the stand-in.
     */
    private Activity openProductDetail() {
        // The email must be a key of host.backend.state.users, which the tests read and change for
        // the same user.
        CourseScreen.launchSignedIn(host, "lead@example.com");
        CourseScreen.tap(host, "Hollandaise without fear");
        CourseScreen.tap(host, "Start quiz");
        // Options are tapped in order; each answer is checked and settled before the next option
        // is tapped.
        for (String option : new String[] {"Milk solids", "Steam", "Lemon juice"}) {
            CourseScreen.tap(host, option);
            AppHost.tap(host.current().findViewById(R.id.check_anwer_but));
            host.settle();
        }
        // The settle below must end on a PostQuizActivity, or the cast fails with
        // ClassCastException.
        AppHost.tap(host.current().findViewById(R.id.done_button));
        ((PostQuizActivity) host.settle()).launchProductDetailActivity();
        // Settling starts the activity the call asked for; callers check that it is the product
        // detail.
        return host.settle();
    }

    /** Picks the entry in the distributor picker the row opens. */
    private void pick(Activity checkout, int rowId, String entry) {
        // The row opens a picker dialog, not an activity, so the picker is read from host.dialog()
        // after settling; with none showing it is null and the next line throws.
        AppHost.tap(checkout.findViewById(rowId));
        host.settle();
        Dialog picker = host.dialog();
        // row() returns the innermost RecyclerView item whose trimmed text equals the entry,
        // ignoring case, and tap() fails unless that item is shown and enabled.
        AppHost.tap(AppHost.row(picker.getWindow().getDecorView(), entry));
        host.settle();
    }

    /** From the product detail through my details and delivery to the summary step. */
    private Activity checkoutToSummary() {
        Activity product = openProductDetail();
        assertEquals(ProductDetail.class, product.getClass());
        // 120 is the same figure the success card later reports as points earned for this product.
        assertTrue(host.texts().toString(), host.texts().containsAll(java.util.Arrays.asList("Hollandaise sauce mix", "120")));
        AppHost.tap(product.findViewById(R.id.btn_buy_product));
        Activity checkout = host.settle();
        ((EditText) checkout.findViewById(R.id.et_phone)).setText("5551234567");
        pick(checkout, R.id.layout_distributor, "City Foods");
        pick(checkout, R.id.layout_distributor_loc, "City Foods North");
        ((EditText) checkout.findViewById(R.id.et_distributor_account_number)).setText("C-1001");
        // The checkout stays one activity across its steps, so the same reference is used for the
        // delivery fields and for the next-step tap below.
        AppHost.tap(checkout.findViewById(R.id.t_checkout_next_step));
        host.settle();
        ((EditText) checkout.findViewById(R.id.et_delivery_house_numb)).setText("12");
        ((EditText) checkout.findViewById(R.id.et_delivery_notes)).setText("Back door");
        AppHost.tap(checkout.findViewById(R.id.t_checkout_next_step));
        host.settle();
        return checkout;
    }

    @Test
    public void productIsBoughtThroughTheThreeSteps() {
        // Starts the user at 30 points, so after the 120 earned by the order the balance on the
        // success card reads 30 + 120 = 150.
        host.backend.state.users.get("lead@example.com").addProperty("loyaltyPoints", 30);
        Activity checkout = checkoutToSummary();
        assertEquals(CheckoutProductActivity.class, checkout.getClass());
        // The phone is turned on the summary step: the details entered stay.
        checkout = host.recreate();
        // Exactly one cart is expected by now, so the first value of the map is the one this
        // checkout filled; its first line must be this product's EAN.
        JsonObject cart = host.backend.state.carts.values().iterator().next();
        assertEquals("8712100000017", cart.getAsJsonArray("productLineItemList").get(0).getAsJsonObject().get("eanCode").getAsString());
        // After the order, settle must end on the PostQuizActivity that opened the product detail,
        // as checked below.
        AppHost.tap(checkout.findViewById(R.id.t_checkout_place_order));
        Activity after = host.settle();

        // My details and delivery come prefilled from the profile; the order carries them.
        JsonObject order = host.backend.state.orders.get(0).getAsJsonObject("request");
        assertEquals("lead@example.com", order.get("email").getAsString());
        assertEquals("Alex", order.get("firstName").getAsString());
        assertEquals("1 Market Street", order.get("street").getAsString());
        assertEquals(11, order.get("parentTradePartner").getAsInt());
        assertEquals(111, order.get("tradePartner").getAsInt());
        assertEquals("C-1001", order.get("tradePartnerClientNumber").getAsString());
        assertEquals("Back door", order.get("deliveryNotes").getAsString());
        // The cart object was read before the order; the backend updates that same object, so it
        // now reads as closed.
        assertFalse(cart.get("open").getAsBoolean());
        // Back on the running post-quiz screen, its success card shows the points earned and the
        // balance read after the order (by the user's id).
        assertEquals(PostQuizActivity.class, after.getClass());
        // The balance text is the app's label string followed by 150, that is 30 + 120.
        assertTrue(host.texts().toString(), host.texts().containsAll(java.util.Arrays.asList(
                "You earned 120 points", after.getString(R.string.order_success_total_balance) + "150")));
    }

    @Test
    public void aFreeSampleIsOrderedThroughTheThreeSteps() throws ReflectiveOperationException {
        // Same starting balance of 30; the success text below must still show 30 after the sample
        // order.
        host.backend.state.users.get("lead@example.com").addProperty("loyaltyPoints", 30);
        Activity product = openProductDetail();
        // The app keeps the sample block hidden (QuizDataRepository.hasFreeSampleProduct answers
        // false for every product), so no person can press it: the test starts the flow that its
        // button starts, with the product the screen loaded.
        java.lang.reflect.Field loaded = ProductDetail.class.getDeclaredField("mProductDetailModel");
        loaded.setAccessible(true);
        // The flow asks for the sample checkout activity; the settle on the next line starts it on
        // top.
        new SampleOrderServiceModel(product).initiateSampleCheckoutFlow((ProductDetailModel) loaded.get(product), 0);
        Activity checkout = host.settle();
        assertEquals(SampleProductCheckoutActivity.class, checkout.getClass());
        // Email and both names come prefilled from the user's profile in the backend.
        assertTrue(host.texts().containsAll(java.util.Arrays.asList("lead@example.com", "Alex", "Stone")));

        ((EditText) checkout.findViewById(R.id.et_phone)).setText("5551234567");
        AppHost.tap(checkout.findViewById(R.id.t_sample_prod_next_step));
        host.settle();
        ((EditText) checkout.findViewById(R.id.et_building_numb)).setText("12");
        AppHost.tap(checkout.findViewById(R.id.t_sample_prod_next_step));
        host.settle();
        AppHost.tap(checkout.findViewById(R.id.t_sample_prod_place_order));
        host.settle();

        // Unlike orders, sampleOrders holds the request bodies directly, without a "request"
        // wrapper.
        JsonObject order = host.backend.state.sampleOrders.get(0);
        assertEquals("67088758", order.get("productNumber").getAsString());
        assertEquals("user-lead", order.get("userId").getAsString());
        assertEquals("1 Market Street", order.get("street").getAsString());
        assertEquals("5551234567", order.get("phoneNumber").getAsString());
        assertTrue(host.texts().toString(), host.texts().contains(checkout.getString(R.string.order_success_total_balance) + "30"));
    }

    @Test
    public void myDetailsRefuseAnInvalidEmailAndAnOpenCartIsEmptiedFirst() {
        // An open cart for the same user holding a different product; opening the checkout must
        // empty it and fill it with this product.
        JsonObject cart = new JsonObject();
        cart.addProperty("id", 7);
        cart.addProperty("visitorReferenceId", "cart-old");
        cart.addProperty("userId", "user-lead");
        cart.addProperty("open", true);
        com.google.gson.JsonArray lines = new com.google.gson.JsonArray();
        JsonObject line = new JsonObject();
        line.addProperty("eanCode", "8712100000024");
        line.addProperty("quantity", 1);
        line.addProperty("lineItemLoyaltyPointsTotal", 80);
        line.addProperty("lineItemPriceTotal", 18.0);
        lines.add(line);
        cart.add("productLineItemList", lines);
        // Stored under its visitorReferenceId, as the backend keys carts.
        host.backend.state.carts.put("cart-old", cart);

        Activity product = openProductDetail();
        AppHost.tap(product.findViewById(R.id.btn_buy_product));
        Activity checkout = host.settle();
        // Still one cart, and lines is the same array object the backend keeps, so a single line
        // with the new EAN shows the old line was replaced, not kept beside it.
        assertEquals(1, host.backend.state.carts.size());
        assertEquals("8712100000017", lines.get(0).getAsJsonObject().get("eanCode").getAsString());
        assertEquals(1, lines.size());

        ((EditText) checkout.findViewById(R.id.et_email)).setText("lead@example");
        ((EditText) checkout.findViewById(R.id.et_phone)).setText("5551234567");
        pick(checkout, R.id.layout_distributor, "City Foods");
        pick(checkout, R.id.layout_distributor_loc, "City Foods North");
        ((EditText) checkout.findViewById(R.id.et_distributor_account_number)).setText("C-1001");
        AppHost.tap(checkout.findViewById(R.id.t_checkout_next_step));
        host.settle();

        // The address typed above is refused, so the form stays on my details with its error
        // shown.
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.t_email_error).getVisibility());
        // The refused field's mark is not the green one of the accepted phone.
        assertNotEquals(CourseScreen.colour(checkout.findViewById(R.id.iv_phone_check)), CourseScreen.colour(checkout.findViewById(R.id.iv_email_check)));
        // The delivery step's street field is not in the view tree, so the step did not advance.
        assertTrue(checkout.findViewById(R.id.et_delivery_street) == null);
    }

    @Test
    public void summaryOpensTheTermsOfTheShop() {
        Activity checkout = checkoutToSummary();
        AppHost.tap(checkout.findViewById(R.id.t_summary_terms_cond));
        Activity terms = host.settle();

        assertEquals(TermsAndRewardsFAQActivity.class, terms.getClass());
        assertTrue(host.texts().contains(terms.getString(R.string.t_n_c)));
        // The web view must load the address held in the checkout_terms_and_condition string, read
        // back through the shadow's last loaded URL.
        assertEquals(terms.getString(R.string.checkout_terms_and_condition),
                shadowOf((WebView) terms.findViewById(R.id.webview_terms_rewards_content)).getLastLoadedUrl());
    }
}
