package com.telsanor.barbeque.jobs.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.model.LstDeliveryDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import delivery.DeliveryCartHolder;
import delivery.cart.DateAdapter;
import delivery.cart.DeliveryDateFragment;
import delivery.cart.DeliveryCartFragment;
import delivery.cart.DeliveryTimeBottomSheet;
import stubs.server.StubBackend;

/** Job 48: the delivery cart's time row opens the slot sheet with the server's slots, its day tiles reading each day; the slot picked is the order's; for take-away, a pick-up time chosen under a day's tile is on that day. */
@RunWith(RobolectricTestRunner.class)
public class DeliverySlotJobTest {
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
    public void chooseDeliverySlot() {
        LandingActivity landing = DeliveryJobs.landing();
        DeliveryCartFragment cart = DeliveryJobs.cartWithOneGrill(backend, landing);
        cart.binding.taxText.performClick(); // delivery
        cart.binding.footerLayout.performClick(); // delivery time
        DeliveryJobs.waitFor(() -> sheet(landing) != null);
        DeliveryTimeBottomSheet slots = sheet(landing);
        DeliveryJobs.waitFor(() -> slots.binding.headerIcon.isLaidOut());
        assertTrue("the sheet's close X has a size", com.telsanor.barbeque.jobs.core.CoreHost.shows(slots.binding.headerIcon));
        LstDeliveryDate firstDay = cart.viewModel.cartResponse.getData().getLst_delivery_schedule_dates().get(0);
        String first = firstDay.getTime().get(0); // e.g. "2026/12/14  11:00 AM"
        RecyclerView days = DeliveryJobs.laidOut(DeliveryJobs.listOf(slots.requireView(), slots.viewModel.dayAdapter));
        DeliveryJobs.waitFor(() -> days.findViewHolderForAdapterPosition(0) != null);
        app.databinding.DeliveryDayItemBinding tile = ((delivery.cart.DayAdapter.DayViewHolder) days.findViewHolderForAdapterPosition(0)).binding;
        DeliveryJobs.waitFor(() -> !tile.hasPendingBindings());
        // the first day's tile reads its day of the month under its word (Today, or Tomorrow once today's slots are gone)
        assertEquals(java.util.List.of(firstDay.getDate_label(), first.substring(8, 10)), java.util.List.of(tile.labelFrom.getText().toString(), tile.labelTo.getText().toString()));
        RecyclerView times = DeliveryJobs.laidOut(DeliveryJobs.listOf(slots.requireView(), slots.viewModel.dateAdapter));
        ((DateAdapter.DateViewHolder) times.findViewHolderForAdapterPosition(0)).binding.radioButton.performClick();
        DeliveryJobs.waitFor(() -> sheet(landing) == null);

        DateTimeFormatter clock = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
        LocalTime start = LocalTime.parse(first.substring(first.length() - 8), clock);
        assertEquals(first, DeliveryCartHolder.scheduleData.getSelectedTime());
        assertEquals(firstDay.getDate_label(), DeliveryCartHolder.scheduleData.getSelectedDay());
        // a slot lasts the cart's interval (seconds): half an hour
        assertEquals(start.format(clock) + " - " + start.plusMinutes(30).format(clock), DeliveryCartHolder.scheduleData.getSelectedTimeDisplay());
        assertEquals(first, cart.binding.helpText.getText().toString()); // the delivery time row

        // take-away: the pick-up sheet opens on the first day's tile, and a time picked under Today is today's
        cart.binding.tipText.performClick(); // take-away
        DeliveryJobs.waitFor(() -> !cart.binding.addressLayout.isShown());
        cart.binding.footerLayout.performClick(); // pick-up time
        DeliveryJobs.waitFor(() -> pickUpSheet(landing) != null);
        DeliveryDateFragment pickUp = pickUpSheet(landing);
        android.view.View day = DeliveryJobs.firstDayTile(pickUp);
        assertNotNull("the tile of the day whose times show is marked", day.getBackground());
        day.performClick(); // Today
        DeliveryJobs.waitFor(() -> false, 100); // its times
        RecyclerView pickUpTimes = DeliveryJobs.laidOut(DeliveryJobs.listOf(pickUp.requireView(), pickUp.viewModel.timeAdapter));
        DeliveryJobs.waitFor(() -> false, 100); // the rows' bindings run on the next frame
        int last = pickUp.viewModel.timeAdapter.times.size() - 1;
        android.widget.RadioButton row = ((delivery.cart.TakeAwayTimeViewHolder) pickUpTimes.findViewHolderForAdapterPosition(last)).binding.radioButton;
        assertEquals("10:30 PM", row.getText().toString()); // the day's last time, whatever the hour
        row.performClick();
        DeliveryJobs.waitFor(() -> pickUpSheet(landing) == null);
        assertEquals(pickUp.deliveryDates.get(0).getDate() + " 10:30 PM", DeliveryCartHolder.takeawayTime);
        assertEquals(DeliveryCartHolder.takeawayTime, cart.binding.helpText.getText().toString()); // the pick-up time row
    }

    private static DeliveryDateFragment pickUpSheet(LandingActivity landing) {
        for (Fragment f : landing.getSupportFragmentManager().getFragments()) {
            if (f instanceof DeliveryDateFragment && f.getView() != null) return (DeliveryDateFragment) f;
        }
        return null;
    }

    private static DeliveryTimeBottomSheet sheet(LandingActivity landing) {
        for (Fragment f : landing.getSupportFragmentManager().getFragments()) {
            if (f instanceof DeliveryTimeBottomSheet && f.getView() != null) return (DeliveryTimeBottomSheet) f;
        }
        return null;
    }
}
