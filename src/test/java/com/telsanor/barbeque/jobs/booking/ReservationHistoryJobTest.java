/*
 * Tests the reservation list (BookingHistoryFragment2) against the stub backend: opening it from
 * the home's upcoming-booking row with that booking expanded, the upcoming and past tabs with
 * their row actions, pull-to-refresh, and a Reschedule that does nothing on a booking whose
 * advance is paid. setUp gives every test one upcoming booking for tomorrow, and later assertions
 * compare row ids against it. Some tests add bookings straight on the server before the landing
 * screen opens, so the app's first fetch already sees them. Where the list loads asynchronously,
 * the tests wait on conditions rather than assume timing.
 */
package com.telsanor.barbeque.jobs.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.home.LandingFragment;
import com.telsanor.barbeque.jobs.core.CoreHost;
import com.telsanor.barbeque.model.UpcomingReservationX;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

import app.booking.ui.BookingHistoryAdapter;
import com.telsanor.barbeque.activity.booking.BookLandingSheet;
import org.robolectric.shadows.ShadowDialog;
import app.booking.ui.BookingHistoryFragment2;
import app.databinding.BookingHistoryRecyclerItemBinding;
import stubs.server.StubBackend;

/** Job 28: the home screen's upcoming-booking row opens the reservations with that booking opened up. */
@RunWith(RobolectricTestRunner.class)
public class ReservationHistoryJobTest {
    private StubBackend backend;
    private String bookingId;
    /**
     * Kept so that a test can make further server calls as the same user.
     */
    private String token;

    @Before
    public void setUp() {
        backend = CoreHost.start();
        token = BookingJobs.loggedInAtOutlet(backend);
        // The id of the setup booking, read from the JSON answer as a string.
        bookingId = BookingJobs.bookedTomorrow(backend, token).get("booking_id").getAsString();
    }

    @After
    public void tearDown() {
        // the test ends without leaving the list, whose onDestroyView puts the tab back to upcoming
        flags.AppFlags.selectedTab = 0;
        backend.stop();
    }

    @Test
    public void upcomingBookingFromHome() {
        LandingActivity landing = BookingJobs.landing();
        LandingFragment home = (LandingFragment) BookingJobs.shown(landing);
        RecyclerView upcoming = home.binding.upcomingReservationList;
        // Exactly one row is expected, because the setup booking is the only upcoming one.
        BookingJobs.runUntil(() -> upcoming.getAdapter() != null && upcoming.getAdapter().getItemCount() == 1);
        BookingJobs.row(upcoming, 0).findViewById(R.id.orderDetailsCard).performClick();
        // The adapter is checked for null before its count, so the condition cannot throw while
        // the list is still being built.
        BookingJobs.runUntil(() -> BookingJobs.shown(landing) instanceof BookingHistoryFragment2
                && ((BookingHistoryFragment2) BookingJobs.shown(landing)).binding.recyclerView.getAdapter() != null
                && ((BookingHistoryFragment2) BookingJobs.shown(landing)).binding.recyclerView.getAdapter().getItemCount() == 1);

        RecyclerView list = ((BookingHistoryFragment2) BookingJobs.shown(landing)).binding.recyclerView;
        View row = BookingJobs.row(list, 0);
        // The assertion below joins statusText, taxText and the row's booking_status with " | ",
        // so the three expected parts are "Booking ID: <id>", the outlet name and "Upcoming".
        BookingHistoryRecyclerItemBinding binding = ((BookingHistoryAdapter.ReservationViewHolder) list.findViewHolderForAdapterPosition(0)).binding;
        assertEquals("Booking ID: " + bookingId + " | Grill House Indiranagar | Upcoming", binding.statusText.getText() + " | "
                + binding.taxText.getText() + " | " + ((TextView) row.findViewById(R.id.booking_status)).getText()); // the row's id, branch and status lines
        // The bill is formatted with the default locale's NumberFormat, as it is for display; for
        // example 1234.5 becomes "1,234.5" under an English locale, and the test expects
        // "₹1,234.5".
        String bill = java.text.NumberFormat.getNumberInstance().format(backend.bookings().get(0).get("bill_total").getAsDouble());
        assertEquals("₹" + bill, ((TextView) row.findViewById(R.id.total_amount_value)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.advance_payment_value).getVisibility()); // no advance was paid
        // CoreHost.texts collects only shown TextViews in layout order, so a hidden label would
        // drop out of the list.
        assertEquals(List.of("2", "Adults", "0", "Kids"), CoreHost.texts(row.findViewById(R.id.pax_container))); // the two packs booked
        UpcomingReservationX shown = ((BookingHistoryAdapter) list.getAdapter()).getCurrentList().get(0);
        assertEquals(bookingId, shown.getBooking_id());
        // The row opened from the home is the one marked as expanded.
        assertTrue(shown.isExpanded());
    }

    /** The drawer's reservations: the upcoming tab lists the upcoming booking with its Cancel, the past tab the cancelled one without. */
    @Test
    public void upcomingAndPastTabs() {
        // A second booking is cancelled at once, so it belongs under the past tab and not the
        // upcoming one.
        String pastId = BookingJobs.bookedTomorrow(backend, token).get("booking_id").getAsString();
        BookingJobs.call(backend, "PUT", "bookings/cancel", token, "{\"booking_id\":\"" + pastId + "\"}");
        LandingActivity landing = BookingJobs.landing();
        BookingJobs.tapDrawerItem(landing, 1);
        // Only a non-empty list is awaited here; the exact ids are checked next.
        BookingJobs.runUntil(() -> BookingJobs.shown(landing) instanceof BookingHistoryFragment2
                && ((BookingHistoryFragment2) BookingJobs.shown(landing)).binding.recyclerView.getAdapter() != null
                && ((BookingHistoryFragment2) BookingJobs.shown(landing)).binding.recyclerView.getAdapter().getItemCount() > 0);
        BookingHistoryFragment2 reservations = (BookingHistoryFragment2) BookingJobs.shown(landing);
        // Only the setup id is listed, which shows the cancelled booking is kept off the upcoming
        // tab.
        assertEquals(bookingId, BookingJobs.shownIds(reservations));
        assertTrue(CoreHost.shows(BookingJobs.row(reservations.binding.recyclerView, 0).findViewById(R.id.cancel_layout)));
        // Reschedule on the upcoming booking: once the user confirms, the booking sheet opens on it
        BookingJobs.tap(BookingJobs.row(reservations.binding.recyclerView, 0).findViewById(R.id.reschedule_layout));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirmation's positive button was pressed above; the booking sheet opens as a child
        // of the reservations fragment.
        BookingJobs.runUntil(() -> BookingJobs.find(reservations.getChildFragmentManager(), BookLandingSheet.class) != null);
        BookLandingSheet sheet = BookingJobs.find(reservations.getChildFragmentManager(), BookLandingSheet.class);
        // The sheet's footer title shows "#" followed by the booking id, which proves the sheet
        // opened on this booking.
        BookingJobs.runUntil(() -> ("#" + bookingId).contentEquals(sheet.binding.footerBinding.titleView.getText()));
        sheet.dismiss();
        // Lets the dismissal finish before the tab switch, so the closing sheet cannot get in the
        // way.
        BookingJobs.runFor(200);

        // Tab index 1 is the past tab.
        reservations.binding.tabLayout.getTabAt(1).select();
        BookingJobs.runUntil(() -> pastId.equals(BookingJobs.shownIds(reservations)));
        // the cancelled booking offers no Reschedule, Cancel or More
        View past = BookingJobs.row(reservations.binding.recyclerView, 0);
        // isShown is false when the view or any parent is hidden, so this passes whether the
        // actions are gone or sit in a hidden container.
        for (int id : new int[]{R.id.reschedule_layout, R.id.cancel_layout, R.id.more_layout}) assertFalse(past.findViewById(id).isShown());
    }

    /** A pull on the reservations reloads them; the pull's spinner then stops. */
    @Test
    public void pullToRefreshStops() throws Exception {
        LandingActivity landing = BookingJobs.landing();
        BookingJobs.tapDrawerItem(landing, 1);
        BookingJobs.runUntil(() -> BookingJobs.shown(landing) instanceof BookingHistoryFragment2
                && bookingId.equals(BookingJobs.shownIds((BookingHistoryFragment2) BookingJobs.shown(landing))));
        SwipeRefreshLayout pull = ((BookingHistoryFragment2) BookingJobs.shown(landing)).binding.swipeRefresh;
        // the end of a pull far enough: the layout shows its spinner and tells its listener
        pull.setRefreshing(true);
        // SwipeRefreshLayout.setRefreshing(true) shows the spinner without telling the listener,
        // so the private mListener field is read by reflection and its onRefresh is called as a
        // finished pull would call it.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        BookingJobs.runFor(500);
        // The spinner must have stopped once the reload's answer arrived.
        assertFalse("the spinner stops", pull.isRefreshing());
        // After the reload the list still holds the same single booking.
        assertEquals(bookingId, BookingJobs.shownIds((BookingHistoryFragment2) BookingJobs.shown(landing)));
    }

    /** A booking whose advance was paid earlier (outlet 102 asks for one): its greyed Reschedule does nothing. */
    @Test
    public void advancePaidBookingOffersNoReschedule() {
        // Two days ahead keeps this booking apart from tomorrow's setup booking; both requests
        // below share the same buffet part of 2 packs.
        String day = LocalDate.now().plusDays(2).toString(), buffets = "\"booking_details\":[{\"buffet_id\":\"11\",\"packs\":2}]";
        String paidId = BookingJobs.call(backend, "POST", "bookings", token, "{\"branch_id\":\"102\",\"reservation_date\":\"" + day + "\",\"slot_id\":\"3\"," + buffets + "}")
                .get("booking_id").getAsString();
        // The reservation-rules call returns, under data, the payment order for this booking's
        // advance.
        String order = BookingJobs.call(backend, "POST", "reservation/reservation-rules", token, "{\"branch_id\":\"102\",\"reservation_date\":\"" + day
                + "\",\"booking_id\":\"" + paidId + "\"," + buffets + "}").getAsJsonObject("data").get("razor_pay_order_id").getAsString();
        // The signature comes from StubBackend.signPayment over the order and payment ids, so the
        // server accepts the advance as paid.
        BookingJobs.call(backend, "POST", "reservation/update-adv-res-payment", token, "{\"razor_pay_order_id\":\"" + order
                + "\",\"razor_pay_payment_id\":\"pay_adv\",\"razorpay_signature\":\"" + StubBackend.signPayment(order, "pay_adv") + "\"}");
        LandingActivity landing = BookingJobs.landing();
        BookingJobs.tapDrawerItem(landing, 1);
        // The expected order is the paid booking first and then the setup booking, joined with a
        // comma.
        BookingJobs.runUntil(() -> BookingJobs.shown(landing) instanceof BookingHistoryFragment2
                && (paidId + "," + bookingId).equals(BookingJobs.shownIds((BookingHistoryFragment2) BookingJobs.shown(landing))));
        BookingHistoryFragment2 reservations = (BookingHistoryFragment2) BookingJobs.shown(landing);
        View paid = BookingJobs.row(reservations.binding.recyclerView, 0);
        // The latest dialog is kept so that any dialog opened by the tap would show up as a
        // different object.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        BookingJobs.tap(paid.findViewById(R.id.reschedule_layout));
        BookingJobs.runFor(300);
        // The same dialog object means the tap opened no new dialog.
        assertSame(before, ShadowDialog.getLatestDialog()); // no "reschedule?" question, no booking sheet
        assertNull(BookingJobs.find(reservations.getChildFragmentManager(), BookLandingSheet.class));
    }
}
