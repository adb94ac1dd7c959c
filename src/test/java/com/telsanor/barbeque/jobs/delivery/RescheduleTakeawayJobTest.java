/*
 * Runs one Robolectric test of rescheduling a placed take-away order against a stub backend that
 * setUp starts logged in before each test and tearDown stops after it. The test opens the order's
 * status screen, taps Reschedule, picks the first day's last pick-up time in the time sheet,
 * confirms the dialog, and then checks the time the backend stored, the status screen reloaded and
 * the way back to the delivery tab. The helper pickUpTime reads what the backend holds for the
 * order, and sheet finds the open time sheet among the activity's fragments.
 */
package com.telsanor.barbeque.jobs.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import delivery.OrderStatusFragment;
import delivery.cart.DeliveryDateFragment;
import delivery.home.DeliveryHomeFragment;
import stubs.server.StubBackend;

/** Job 49: from a take-away order's status, the user picks another pick-up time and the server moves the order to it. */
@RunWith(RobolectricTestRunner.class)
public class RescheduleTakeawayJobTest {
    /**
     * Replaced in setUp before each test and stopped in tearDown, so no test works against a
     * backend that an earlier test stopped.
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
    public void rescheduleTakeaway() {
        DeliveryJobs.placedTakeawayOrder(backend);
        LandingActivity landing = DeliveryJobs.landing();
        DeliveryJobs.runningOrderStatus(landing);
        // The Reschedule label is looked up by the status time's id in the view of the fragment on
        // show, so the assertions below rely on that view carrying it.
        android.widget.TextView reschedule = DeliveryJobs.shown(landing).requireView().findViewById(R.id.order_received_status_time);
        assertEquals(View.VISIBLE, reschedule.getVisibility());
        assertEquals("Reschedule", reschedule.getText().toString());
        // The failure message covers both checks: the label must take clicks, and shownIn must
        // find it inside the screen's scroll view.
        assertTrue("Reschedule shown with a size in the screen's scroll view", reschedule.isClickable()
                && DeliveryJobs.shownIn(DeliveryJobs.shown(landing).requireView().findViewById(R.id.delivery_scroll_view), reschedule));
        reschedule.performClick();
        // sheet stays null until a time sheet has a created view, so this waits for the sheet to
        // be drawn and not just added.
        DeliveryJobs.waitFor(() -> sheet(landing) != null);
        DeliveryDateFragment times = sheet(landing);
        View day = DeliveryJobs.firstDayTile(times);
        assertNotNull("the tile of the day whose times show is marked", day.getBackground());
        day.performClick(); // Today
        // The condition is never met, so this call acts only as a pause bounded by its second
        // argument.
        DeliveryJobs.waitFor(() -> false, 100); // its times
        RecyclerView slots = DeliveryJobs.laidOut(DeliveryJobs.listOf(times.requireView(), times.viewModel.timeAdapter));
        DeliveryJobs.waitFor(() -> false, 100); // the rows' bindings (their click listeners) run on the next frame
        // With four times listed, last is 3. With none it would be -1, the view holder lookup
        // would give null, and reading its binding would throw.
        int last = times.viewModel.timeAdapter.times.size() - 1; // the first day's last time, whatever the hour
        android.widget.RadioButton row = ((delivery.cart.TakeAwayTimeViewHolder) slots.findViewHolderForAdapterPosition(last)).binding.radioButton;
        assertEquals("10:30 PM", row.getText().toString());
        row.performClick();
        // The confirm dialog is created by the row click, so it is awaited before its positive
        // button is pressed.
        DeliveryJobs.waitFor(() -> times.rescheduleDialog != null);
        ((AlertDialog) times.rescheduleDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // confirm
        DeliveryJobs.waitFor(() -> sheet(landing) == null);

        assertNull("the time sheet closed", sheet(landing));
        // If the first day's getDate() gives D, the stored time must read "D 10:30 PM", which ties
        // the tapped day to the first delivery date.
        assertEquals(times.deliveryDates.get(0).getDate() + " 10:30 PM", pickUpTime());
        // the order's screen, asked again, still reads when the order was received
        OrderStatusFragment status = (OrderStatusFragment) DeliveryJobs.shown(landing);
        // An empty delivery time means the status has not come back yet, so the wait holds until
        // the screen has fetched it again.
        DeliveryJobs.waitFor(() -> !status.viewModel.getOrderStatus().getData().getDelivery_time().isEmpty());
        app.databinding.OrderDetailBinding shown = androidx.databinding.DataBindingUtil.getBinding(status.requireView());
        assertTrue("the received time", shown.dateText.getText().length() > 0);

        landing.onBackPressed(); // the back key returns to the tab
        DeliveryJobs.waitFor(() -> DeliveryJobs.shown(landing) instanceof DeliveryHomeFragment);
        assertFalse(landing.isFinishing());
    }

    /**
     * Reads only the first stored order, which is the one this test placed. A missing or JSON-null
     * delivery_time becomes "", so the comparison fails plainly instead of throwing.
     */
    private String pickUpTime() {
        com.google.gson.JsonElement time = backend.orders().get(0).get("delivery_time");
        return time == null || time.isJsonNull() ? "" : time.getAsString();
    }

    /**
     * Returns the first time sheet that still has a view, so a sheet left in the manager after its
     * view is destroyed counts as closed.
     */
    private static DeliveryDateFragment sheet(LandingActivity landing) {
        for (Fragment f : landing.getSupportFragmentManager().getFragments()) {
            if (f instanceof DeliveryDateFragment && f.getView() != null) return (DeliveryDateFragment) f;
        }
        return null;
    }

}
