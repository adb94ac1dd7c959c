package com.telsanor.barbeque.jobs.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.telsanor.barbeque.activity.home.LandingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import delivery.OrderStatusFragment;
import delivery.home.DeliveryHomeFragment;
import stubs.server.StubBackend;

/** Job 52: the running-order banner of the delivery home opens the order's status, as the server tracks it; the back key returns to the delivery home. */
@RunWith(RobolectricTestRunner.class)
public class OrderStatusJobTest {
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = DeliveryJobs.startLoggedIn();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void trackOrderStatus() {
        String orderId = DeliveryJobs.placedTakeawayOrder(backend);
        LandingActivity landing = DeliveryJobs.landing();
        DeliveryHomeFragment home = DeliveryJobs.deliveryHome(landing);
        DeliveryJobs.waitFor(() -> home.binding.panelLayout.getVisibility() == View.VISIBLE);
        DeliveryJobs.laidOut(home.binding.panelList);
        String pickupCode = backend.orders().get(0).get("otp").getAsString();
        assertTrue(DeliveryJobs.texts(home.binding.panelLayout).toString(), DeliveryJobs.texts(home.binding.panelLayout).contains(pickupCode)); // the running order's row
        home.binding.panelLayout.performClick();
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof OrderStatusFragment
                && ((OrderStatusFragment) DeliveryJobs.shown(landing)).viewModel.getOrderStatus() != null);
        OrderStatusFragment status = (OrderStatusFragment) DeliveryJobs.shown(landing);

        assertEquals(orderId, String.valueOf(status.viewModel.getOrderStatus().getData().getOrder_id()));
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("the loading dialog closed with the answer", loading == null || !loading.isShowing());
        // a new order waits to be accepted: the preparing step is marked "Now"; the order's number and total read from the server
        app.databinding.OrderDetailBinding shown = androidx.databinding.DataBindingUtil.getBinding(status.requireView());
        assertEquals("PREPARED Now", shown.couponCode.getText() + " " + shown.couponNote.getText());
        assertEquals("Order #" + orderId, shown.refundText.getText().toString());
        double total = backend.orders().get(0).getAsJsonObject("bill").get("total").getAsDouble();
        assertEquals("\u20b9" + Math.round(total), shown.orderTotal.getText().toString());
        for (View seen : new View[]{shown.couponCode, shown.couponNote, shown.orderTotal}) {
            assertTrue(status.getResources().getResourceEntryName(seen.getId()), DeliveryJobs.shownIn(shown.contentScroll, seen));
        }

        landing.onBackPressed(); // the back key
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof DeliveryHomeFragment);
        assertFalse(landing.isFinishing());
    }
}
