package com.telsanor.barbeque.jobs.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telsanor.barbeque.activity.home.LandingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import delivery.OrderStatusDetailsFragment;
import delivery.OrderStatusFragment;
import delivery.RateFoodFragment;
import delivery.home.DeliveryHomeFragment;
import stubs.server.StubBackend;

/** Job 52: the running-order banner of the delivery home opens the order's status, as the server tracks it (a take-away's pick-up line only for a take-away); the back key returns to the delivery home. */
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
        // the received take-away's row: its pick-up code once, under its label; no blank text; no rating stars before the pick-up
        app.databinding.DeliveryHomeOrderItemBinding row = ((app.listeners.RunningOrderAdapter.OrderViewHolder) home.binding.panelList.findViewHolderForAdapterPosition(0)).binding;
        assertEquals(1, java.util.Collections.frequency(DeliveryJobs.texts(home.binding.panelLayout), pickupCode));
        assertEquals(java.util.List.of("Pick-up OTP", pickupCode), DeliveryJobs.texts(row.detailsLayout));
        assertFalse(DeliveryJobs.texts(home.binding.panelLayout).toString(), DeliveryJobs.texts(home.binding.panelLayout).contains(""));
        assertFalse("no stars", row.iconOne.isShown() || row.iconFive.isShown());
        assertNotEquals(row.labelOne.getText().toString(), row.labelTwo.getText().toString()); // under its state, a line that tells it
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

        // the taps: View details opens the bill; the take-away bag dials the outlet; the outlet's icon opens its place in the maps app
        com.telsanor.barbeque.model.DataXXXXXXXXXXX order = status.viewModel.getOrderStatus().getData();
        for (View tapped : new View[]{shown.bottomLabel, shown.shareIcon, shown.iconSix}) {
            assertTrue(status.getResources().getResourceEntryName(tapped.getId()), DeliveryJobs.shownIn(shown.contentScroll, tapped));
        }
        shown.bottomLabel.performClick();
        DeliveryJobs.waitFor(() -> bill(landing) != null);
        assertNotNull("View details opens the bill", bill(landing));
        assertEquals("\u20b9" + Math.round(total), bill(landing).binding.emptyText.getText().toString());
        bill(landing).dismiss();
        shown.shareIcon.performClick();
        DeliveryJobs.waitFor(() -> shadowOf(landing).peekNextStartedActivity() != null);
        android.content.Intent dial = shadowOf(landing).getNextStartedActivity();
        assertNotNull("the take-away bag dials", dial);
        assertEquals(android.content.Intent.ACTION_DIAL, dial.getAction());
        assertTrue(order.getBranch_contact_no(), !order.getBranch_contact_no().isEmpty() && dial.getData().toString().equals("tel:" + order.getBranch_contact_no()));
        shown.iconSix.performClick();
        DeliveryJobs.waitFor(() -> shadowOf(landing).peekNextStartedActivity() != null);
        android.content.Intent map = shadowOf(landing).getNextStartedActivity();
        assertNotNull("the outlet's icon opens the maps app", map);
        assertEquals("com.google.android.maps.MapsActivity", map.getComponent().getClassName());
        assertTrue(map.getDataString(), map.getDataString().contains("loc:" + order.getBranch_lat() + "," + order.getBranch_long()));

        // ready: the pick-up step keeps its title, time and description
        backend.ageOrder(orderId, 25);
        pullToRefresh(shown.refreshLayout);
        DeliveryJobs.waitFor(() -> "pick_up".equals(status.viewModel.getOrderStatus().getData().getCurrent_status()));
        assertEquals("Prepared", shown.couponCode.getText().toString());
        assertEquals("Ready for pick-up", shown.paymentHeading.getText().toString());
        assertEquals("Ready for pick-up", shown.paymentTitle.getText().toString());
        assertEquals(shown.couponValue.getText().toString(), shown.paymentValue.getText().toString());
        assertTrue(shown.paymentValue.getText().length() > 0);
        assertTrue("the pick-up line, with the pick-up code", DeliveryJobs.shownIn(shown.contentScroll, shown.priceText) && DeliveryJobs.shownIn(shown.contentScroll, shown.labelText));
        assertEquals("Pick up your order at the outlet", shown.priceText.getText().toString());

        // picked up: the rating box opens the order's rating form
        backend.ageOrder(orderId, 10);
        pullToRefresh(shown.refreshLayout);
        DeliveryJobs.waitFor(() -> "delivered".equals(status.viewModel.getOrderStatus().getData().getCurrent_status()));
        DeliveryJobs.waitFor(() -> DeliveryJobs.shownIn(shown.contentScroll, shown.bottomPanel));
        assertTrue("the rating box", DeliveryJobs.shownIn(shown.contentScroll, shown.bottomPanel));
        shown.bottomPanel.performClick();
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof RateFoodFragment && DeliveryJobs.shown(landing).getView() != null);
        RateFoodFragment rate = (RateFoodFragment) DeliveryJobs.shown(landing);
        assertEquals(orderId, rate.viewModel.title);
    }

    /** A delivery order's status: none of the take-away's pick-up parts, neither while it is prepared nor once it is on its way. */
    @Test
    public void deliveryOrderStatus() {
        String orderId = DeliveryJobs.placedDeliveryOrder(backend);
        OrderStatusFragment status = DeliveryJobs.runningOrderStatus(DeliveryJobs.landing());
        app.databinding.OrderDetailBinding shown = androidx.databinding.DataBindingUtil.getBinding(status.requireView());

        assertEquals(1, status.viewModel.getOrderStatus().getData().getTransaction_type());
        assertEquals("PREPARED Now", shown.couponCode.getText() + " " + shown.couponNote.getText());
        assertFalse("no pick-up line", DeliveryJobs.shownIn(shown.contentScroll, shown.priceText));
        backend.ageOrder(orderId, 25);
        pullToRefresh(shown.refreshLayout);
        DeliveryJobs.waitFor(() -> "pick_up".equals(status.viewModel.getOrderStatus().getData().getCurrent_status()));
        assertFalse("no pick-up line", DeliveryJobs.shownIn(shown.contentScroll, shown.priceText));
    }

    private static OrderStatusDetailsFragment bill(LandingActivity landing) {
        for (androidx.fragment.app.Fragment f : landing.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderStatusDetailsFragment && f.getView() != null) return (OrderStatusDetailsFragment) f;
        }
        return null;
    }

    /**
     * A user's pull down from the top of the screen's list, far enough to refresh; the refresh starts once the spinner
     * has moved into place, at the end of an animation that only a drawn frame ends (Robolectric draws none), so that end is handed on.
     */
    private static void pullToRefresh(SwipeRefreshLayout list) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 30; y <= 1200; y += 30) list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1200, MotionEvent.ACTION_UP, x, 1200, 0));
        assertTrue("the pull shows the spinner", list.isRefreshing());
        try {
            java.lang.reflect.Field settled = SwipeRefreshLayout.class.getDeclaredField("mRefreshListener");
            settled.setAccessible(true);
            ((android.view.animation.Animation.AnimationListener) settled.get(list)).onAnimationEnd(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
