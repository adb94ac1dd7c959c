package com.telsanor.barbeque.jobs.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.razorpay.Razorpay;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import delivery.DeliveryCartHolder;
import delivery.cart.DeliveryCartFragment;
import stubs.server.StubBackend;

/** Job 44: a take-away cart is paid through the checkout (a UPI app) and becomes an order on the server. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobTest {
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = DeliveryJobs.startLoggedIn();
    }

    @After
    public void tearDown() {
        Razorpay.setNextPaymentPaid(false);
        backend.stop();
    }

    @Test
    public void takeawayCheckout() {
        LandingActivity landing = DeliveryJobs.landing();
        DeliveryCartFragment cart = DeliveryJobs.cartWithOneGrill(backend, landing);
        String first = DeliveryJobs.takeawayAtFirstTime(landing, cart);
        assertEquals("Takeaway", cart.binding.discountText.getText().toString());
        assertFalse(cart.binding.amountText.isShown()); // no ordering-for box (its Change) for a take-away order
        assertEquals(DeliveryCartHolder.takeawayTime, cart.binding.helpText.getText().toString()); // the pick-up time row
        assertEquals("Pay", cart.binding.timeText.getText().toString());

        View scroll = cart.requireView().findViewById(R.id.scroll_layout);
        scroll.scrollTo(0, cart.binding.timeText.getBottom()); // the user scrolls down to Pay
        DeliveryJobs.waitFor(() -> cart.binding.timeText.getGlobalVisibleRect(new android.graphics.Rect()));
        assertTrue(DeliveryJobs.shownIn(scroll, cart.binding.timeText) && cart.binding.timeText.isClickable());

        DeliveryJobs.paidThroughUpiApp(landing, cart);

        assertEquals(1, backend.orders().size());
        JsonObject order = backend.orders().get(0);
        assertEquals("I101", order.getAsJsonArray("items").get(0).getAsJsonObject().get("item_id").getAsString());
        assertEquals(false, order.get("delivery").getAsBoolean());
        assertEquals(first, order.get("delivery_time").getAsString()); // picked up at the time chosen
    }
}
