/*
 * Robolectric tests run the order-history screen against a stub backend, started logged in before
 * each test and stopped after it. Each test seeds orders through DeliveryJobs, opens the delivery
 * home, taps drawer item 3, waits for the history fragment to hold the server's answer, then reads
 * row texts, clicks controls and checks which fragment is shown next. The main test follows one
 * take-away order from in progress, through its detail and tracking, to its rating once the server
 * has aged it, ending with the feedback the stub records.
 */
package com.telsanor.barbeque.jobs.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telsanor.barbeque.activity.home.LandingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import delivery.DeliveryHistoryDetailFragment;
import delivery.DeliveryHistoryFragment;
import stubs.server.StubBackend;

/** Job 53: the drawer's order history lists the user's delivery and take-away orders from the server; a row opens the order's detail, whose back arrow returns to the delivery tab the drawer was opened on and whose Track order opens the running order's status; once delivered, the row's "Rate your food" opens the order's rating. */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryJobTest {
    /**
     * The stub server for the running test, made in setUp and stopped in tearDown; its orders and
     * feedback are read back in the assertions.
     */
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
    public void orderHistory() {
        String orderId = DeliveryJobs.placedTakeawayOrder(backend);
        LandingActivity landing = DeliveryJobs.landing();
        // The delivery tab is opened before the drawer, so the history's back arrow has that tab
        // to return to, as the later back-arrow steps check.
        DeliveryJobs.deliveryHome(landing);
        DeliveryJobs.tapDrawerItem(landing, 3);
        // Waiting for at least one adapter row, not only for the fragment, means the server's list
        // has arrived before any text is read.
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof DeliveryHistoryFragment
                && ((DeliveryHistoryFragment) DeliveryJobs.shown(landing)).viewModel.historyAdapter.getItemCount() > 0);
        DeliveryHistoryFragment history = (DeliveryHistoryFragment) DeliveryJobs.shown(landing);

        // laidOut makes the list lay out its rows so texts can read them; with a single order
        // these are the texts of that one row.
        java.util.List<String> row = DeliveryJobs.texts(DeliveryJobs.laidOut(history.getBinding().recyclerView));

        assertEquals(1, history.viewModel.historyAdapter.getItemCount());
        assertEquals(orderId, history.viewModel.historyAdapter.getCurrentList().get(0).getOrder_id());
        assertTrue(row.toString(), row.contains("Grill House Indiranagar") && row.contains("1 x Paneer Tikka"));
        assertTrue(row.toString(), row.contains("Order ID: " + orderId)); // the in-progress row, drawn with its tinted track button
        assertFalse(row.toString(), row.contains("Rate your food")); // only a delivered order offers its rating
        assertFalse(row.toString(), row.stream().anyMatch(t -> t.startsWith("Address:"))); // a take-away has no address line
        assertFalse(DeliveryJobs.texts(history.requireView()).contains("No orders yet"));

        DeliveryJobs.laidOut(history.getBinding().recyclerView).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Waiting for the outlet name as well means the detail has its order data, not just an
        // empty view.
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof DeliveryHistoryDetailFragment
                && DeliveryJobs.texts(DeliveryJobs.shown(landing).requireView()).contains("Grill House Indiranagar"));
        java.util.List<String> detail = DeliveryJobs.texts(DeliveryJobs.shown(landing).requireView());
        assertTrue(detail.toString(), detail.contains("Grill House Indiranagar"));
        assertTrue(detail.toString(), detail.contains("Paneer Tikka"));

        // DataBindingUtil.getBinding returns the binding attached to the detail's root view,
        // giving typed access to its back arrow and Track order control.
        app.databinding.DeliveryHistoryDetailFragmentBinding shown = androidx.databinding.DataBindingUtil.getBinding(DeliveryJobs.shown(landing).requireView());
        // The message carries the arrow's width and height, so a failure shows whether it was laid
        // out with no size; a zero height fails even when isShown holds.
        assertTrue(shown.backButton.getWidth() + "x" + shown.backButton.getHeight(), shown.backButton.isShown() && shown.backButton.getHeight() > 0);
        assertEquals("Track order", shown.paymentText.getText().toString()); // the running order's control
        shown.backButton.performClick(); // the back arrow
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof delivery.home.DeliveryHomeFragment);
        assertFalse(landing.isFinishing());

        // the detail again: its Track order opens the order's status
        DeliveryJobs.tapDrawerItem(landing, 3);
        // The back arrow left the history, so it is reopened from the drawer and waited on again
        // before its first row is clicked.
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof DeliveryHistoryFragment
                && ((DeliveryHistoryFragment) DeliveryJobs.shown(landing)).viewModel.historyAdapter.getItemCount() > 0);
        DeliveryJobs.laidOut(((DeliveryHistoryFragment) DeliveryJobs.shown(landing)).getBinding().recyclerView).findViewHolderForAdapterPosition(0).itemView.performClick();
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof DeliveryHistoryDetailFragment
                && DeliveryJobs.texts(DeliveryJobs.shown(landing).requireView()).contains("Grill House Indiranagar"));
        ((app.databinding.DeliveryHistoryDetailFragmentBinding) androidx.databinding.DataBindingUtil.getBinding(DeliveryJobs.shown(landing).requireView())).paymentText.performClick();
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof delivery.OrderStatusFragment
                && ((delivery.OrderStatusFragment) DeliveryJobs.shown(landing)).viewModel.getOrderStatus() != null);
        // String.valueOf makes the id comparable with the string returned by placedTakeawayOrder
        // whatever type getOrder_id returns.
        assertEquals(orderId, String.valueOf(((delivery.OrderStatusFragment) DeliveryJobs.shown(landing)).viewModel.getOrderStatus().getData().getOrder_id()));

        // picked up since: the row's "Rate your food" opens the order's rating
        backend.ageOrder(orderId, 180);
        // After ageOrder moves the order on by 180 on the stub server, the history is fetched
        // afresh by reopening it, so the row can offer its rating.
        DeliveryJobs.tapDrawerItem(landing, 3);
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof DeliveryHistoryFragment
                && ((DeliveryHistoryFragment) DeliveryJobs.shown(landing)).viewModel.historyAdapter.getItemCount() > 0);
        // findViewsWithText fills this list with the row's views whose text matches; exactly one
        // such view is expected.
        java.util.ArrayList<android.view.View> rate = new java.util.ArrayList<>();
        DeliveryJobs.laidOut(((DeliveryHistoryFragment) DeliveryJobs.shown(landing)).getBinding().recyclerView).findViewHolderForAdapterPosition(0)
                .itemView.findViewsWithText(rate, "Rate your food", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertTrue(rate.toString(), rate.size() == 1 && com.telsanor.barbeque.jobs.core.CoreHost.shows(rate.get(0)));
        rate.get(0).performClick();
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof delivery.RateFoodFragment);
        assertTrue(DeliveryJobs.texts(DeliveryJobs.shown(landing).requireView()).contains("Grill House Indiranagar"));

        // a star opens the order's rating form with its count; the rating submitted there reaches the server
        ((delivery.RateFoodFragment) DeliveryJobs.shown(landing)).binding.star4.performClick();
        // Tapping star4 opens the rating form; loadedForm waits until that form has loaded and
        // returns it.
        delivery.home.RatingFeedbackDetailFragment form = RateOrderJobTest.loadedForm(landing);
        form.getBinding().hintText.performClick();
        // Tapping hintText submits the form; the wait polls until the stub has recorded at least
        // one feedback entry.
        DeliveryJobs.waitFor(() -> !backend.feedback().isEmpty());
        // The first entry must carry the rating 4 from star4 and the same order id that was
        // placed.
        assertEquals(4, backend.feedback().get(0).get("rating").getAsInt());
        assertEquals(orderId, backend.feedback().get(0).get("order_id").getAsString());
    }

    /** With no orders yet the history says so and its loading dialog closes, also once its view is made again (as on rotation). */
    @Test
    public void noOrdersYet() {
        // No order is placed here, so the history the server returns is empty.
        LandingActivity landing = DeliveryJobs.landing();
        DeliveryJobs.deliveryHome(landing);
        DeliveryJobs.tapDrawerItem(landing, 3);
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof DeliveryHistoryFragment
                && DeliveryJobs.texts(DeliveryJobs.shown(landing).requireView()).contains("No orders yet"));
        DeliveryHistoryFragment history = (DeliveryHistoryFragment) DeliveryJobs.shown(landing);
        // Detaching and then attaching with commitNow destroys and rebuilds the fragment's view at
        // once, as a rotation would, while the fragment instance stays the same.
        landing.getSupportFragmentManager().beginTransaction().detach(history).commitNow();
        landing.getSupportFragmentManager().beginTransaction().attach(history).commitNow();
        // A condition that never holds makes waitFor just run queued work until its 200 limit,
        // letting the rebuilt view settle before it is checked.
        DeliveryJobs.waitFor(() -> false, 200);
        assertTrue(DeliveryJobs.texts(history.requireView()).contains("No orders yet"));
        assertFalse(history.mProgressDialog.isShowing());
    }

    @Test
    public void backArrowInReachWithManyOrders() {
        // Eight take-away orders give the list enough rows to test whether the close button stays
        // inside the window.
        for (int i = 0; i < 8; i++) DeliveryJobs.placedTakeawayOrder(backend);
        LandingActivity landing = DeliveryJobs.landing();
        DeliveryJobs.deliveryHome(landing);
        DeliveryJobs.tapDrawerItem(landing, 3);
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof DeliveryHistoryFragment
                && ((DeliveryHistoryFragment) DeliveryJobs.shown(landing)).viewModel.historyAdapter.getItemCount() == 8);
        DeliveryJobs.waitFor(() -> false, 200); // the window lays the list out
        android.view.View back = ((DeliveryHistoryFragment) DeliveryJobs.shown(landing)).getBinding().closeButton;
        int[] at = new int[2];
        // getLocationInWindow writes the button's x and y into at, so at[1] is its top edge; for
        // example a top of 1800 and height 100 in a 1920 window gives a bottom of 1900, which
        // passes because 1900 is at most 1920.
        back.getLocationInWindow(at);
        int window = landing.getWindow().getDecorView().getHeight();
        assertTrue(at[1] + back.getHeight() + " in a window of " + window, com.telsanor.barbeque.jobs.core.CoreHost.shows(back) && at[1] >= 0 && at[1] + back.getHeight() <= window);
        back.performClick();
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof delivery.home.DeliveryHomeFragment); // back to the tab the drawer was opened on
    }
}
