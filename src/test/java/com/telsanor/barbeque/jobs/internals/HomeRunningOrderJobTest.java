/*
 * Sets up a fresh stub backend and a signed-up, logged-in user. Before the landing activity
 * starts, the test places a paid take-away order over HTTP directly against the backend. Once
 * home's running-orders container is visible, the list is laid out by hand and the first card's
 * texts are checked: the pick-up code appears once under its label, no text is blank and the step
 * icons do not show. Clicking the nearest clickable ancestor of the card's label must switch the
 * landing container to the order status fragment for the same order id.
 */
package com.telsanor.barbeque.jobs.internals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.home.LandingFragment;
import com.telsanor.barbeque.jobs.core.CoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import app.databinding.HomeOrderItemBindingImpl;
import delivery.OrderStatusFragment;
import stubs.server.StubBackend;

/** Job 52 from the home tab: the running-order card of a logged-in user's take-away shows its labelled pick-up code once and no stars, and opens that order's status. */
@RunWith(RobolectricTestRunner.class)
public class HomeRunningOrderJobTest {
    private static final String MOBILE = "9876500077";
    private StubBackend backend;
    private String token;

    @Before
    public void setUp() {
        backend = CoreHost.start();
        // The session singleton and the home cart holder are static, so they are reset here;
        // otherwise state from an earlier test in the same process would carry into this one.
        observers.UserSession.INSTANCE.clear();
        delivery.DeliveryCartHolder.homeCartModel = null;
        CoreHost.signedUp(backend, MOBILE, "Meera Iyer");
        // The token is kept for the direct HTTP calls in post, which send it as a bearer token.
        token = CoreHost.loggedIn(backend, MOBILE);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void runningOrderCardOpensItsStatus() {
        // The order is placed before the activity is built, so home's first load already finds it.
        String orderId = placedTakeawayOrder();
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        LandingFragment home = (LandingFragment) shown(landing);
        CoreHost.runUntil(() -> home.binding.runningOrdersContainer.getVisibility() == View.VISIBLE);
        RecyclerView orders = home.binding.runningOrdersList;
        // Robolectric does not lay out the list itself. A height of at most 4000 lets the card
        // measure to its content and puts it at child index 0, and idling the main looper
        // afterwards runs the work that layout posted.
        orders.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        orders.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();

        // the received take-away's card: its pick-up code once, under its label; no blank text; no rating stars before the pick-up
        HomeOrderItemBindingImpl card = (HomeOrderItemBindingImpl) DataBindingUtil.getBinding(orders.getChildAt(0));
        // The code is read from the stored order, so the check follows whatever code the stub
        // generated.
        String pickupCode = backend.orders().get(0).get("otp").getAsString();
        assertEquals(List.of("Pick-up OTP", pickupCode), CoreHost.texts(card.rightPanel));
        // Counting across the whole list, not just the panel, fails if the code is shown a second
        // time anywhere on the card.
        assertEquals(1, Collections.frequency(CoreHost.texts(orders), pickupCode));
        // The list's texts form the failure message, so a failure shows where the blank text sits.
        assertFalse(CoreHost.texts(orders).toString(), CoreHost.texts(orders).contains(""));
        assertFalse("no stars", card.step1Icon.isShown() || card.step5Icon.isShown());

        // The card's content is the row's tap target: the user's finger on its pick-up label.
        View tapped = card.etaText;
        while (!tapped.isClickable()) tapped = (View) tapped.getParent();
        // The walk above climbs from the label to the first clickable ancestor, which is the view
        // a finger on the label would reach.
        tapped.performClick();
        // The wait needs both the fragment switch and a loaded status, since the view model fills
        // the status after the fragment is shown.
        CoreHost.runUntil(() -> shown(landing) instanceof OrderStatusFragment
                && ((OrderStatusFragment) shown(landing)).viewModel.getOrderStatus() != null);

        OrderStatusFragment status = (OrderStatusFragment) shown(landing);
        // String.valueOf lets the comparison with the returned string id work whatever type the
        // status gives the id.
        assertEquals(orderId, String.valueOf(status.viewModel.getOrderStatus().getData().getOrder_id()));
    }

    private static Fragment shown(LandingActivity landing) {
        return landing.getSupportFragmentManager().findFragmentById(R.id.landingFragmentContainer);
    }

    /** What an earlier paid take-away checkout of one dish at outlet 101 leaves on the server: the order's id. */
    private String placedTakeawayOrder() {
        // Checkout is modelled in three calls: add one I101 to the cart at branch 101, generate a
        // payment order, then validate the payment. Between the last two, capture marks the
        // payment as paid on the stub under the id pay_ plus the payment order id, and
        // validate-payment must then send that same id.
        post("delivery/cart-item", "{\"branch_id\":\"101\",\"customer_id\":\"" + MOBILE
                + "\",\"item_id\":\"I101\",\"quantity\":\"1\",\"item_detail_id\":0,\"item_details\":[]}");
        JsonObject payment = post("delivery/generate-payment", "{\"customer_id\":\"" + MOBILE + "\",\"transaction_type\":2}");
        String paymentOrder = payment.getAsJsonObject("data").get("payment_order_id").getAsString();
        StubBackend.capture(paymentOrder, "pay_" + paymentOrder);
        // Here the order id is read from the top level of the response, while generate-payment's
        // payment order id sits under data.
        return post("delivery/validate-payment", "{\"payment_id\":\"pay_" + paymentOrder + "\",\"branch_id\":\"101\",\"customer_id\":\""
                + MOBILE + "\"}").get("order_id").getAsString();
    }

    private JsonObject post(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "/api/v1/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("Authorization", "Bearer " + token);
            // Writing the body and closing the stream comes before reading the response code,
            // which is what sends the request.
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200 fails with the path and the code; the catch below wraps
            // this and any I/O error in IllegalStateException, so callers handle no checked
            // exceptions.
            if (c.getResponseCode() != 200) throw new IllegalStateException(path + ": " + c.getResponseCode());
            return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
