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

    /** On a phone set to German, where a comma marks decimals, Pay asks the checkout for the cart's total as the server sends it, with a dot. */
    @Test
    public void payAsksTheTotalOnAGermanPhone() {
        java.util.Locale before = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            LandingActivity landing = DeliveryJobs.landing();
            DeliveryCartFragment cart = DeliveryJobs.cartWithOneGrill(backend, landing);
            DeliveryJobs.takeawayAtFirstTime(landing, cart);
            cart.binding.timeText.performClick(); // pay
            DeliveryJobs.waitFor(() -> org.robolectric.Shadows.shadowOf(landing).peekNextStartedActivityForResult() != null);
            com.telsanor.barbeque.model.OrderRequest asked = org.robolectric.Shadows.shadowOf(landing).getNextStartedActivityForResult().intent.getParcelableExtra("razorpay_order_request");
            String total = cart.viewModel.cartResponse.getData().getFinal_break_up();
            assertTrue(total, total.contains("."));
            assertEquals(Double.parseDouble(total), Double.parseDouble(asked.getAmount()), 0.001);
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    /** Job 44 after an address was chosen: Takeaway and a time drop the delivery charge from the bill, and the server charges what Pay asks. */
    @Test
    public void takeawayAfterChoosingAnAddress() {
        LandingActivity landing = DeliveryJobs.landing();
        DeliveryCartFragment earlier = DeliveryJobs.cartWithOneGrill(backend, landing);
        earlier.binding.tipText.performClick(); // take-away, then back to the menu: the cart opened from there is a delivery cart again
        DeliveryJobs.waitFor(() -> !earlier.binding.addressLayout.isShown() && !earlier.progressDialog.isShowing());
        earlier.binding.closeButton.performClick();
        DeliveryJobs.cartWithOneGrill(backend, landing).binding.editIcon.performClick(); // a second Paneer Tikka, the cart bar; deliver to: choose an address
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof delivery.cart.AddressListFragment);
        ((delivery.cart.AddressListFragment) DeliveryJobs.shown(landing)).getBinding().titleText.performClick(); // Add an address
        DeliveryJobs.saveOnMapForm(landing, "4B");
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof DeliveryCartFragment && DeliveryJobs.bill((DeliveryCartFragment) DeliveryJobs.shown(landing)).contains("Delivery Charges"));
        DeliveryCartFragment cart = (DeliveryCartFragment) DeliveryJobs.shown(landing);

        DeliveryJobs.takeawayAtFirstTime(landing, cart);
        DeliveryJobs.waitFor(() -> !cart.progressDialog.isShowing()); // the cart fetched again
        assertFalse(DeliveryJobs.bill(cart).toString(), DeliveryJobs.bill(cart).contains("Delivery Charges"));
        JsonObject order = DeliveryJobs.paidThroughUpiApp(landing, cart); // its checkout's Pay asks what the server charges
        assertEquals(false, order.get("delivery").getAsBoolean());
    }
}
