package com.telsanor.barbeque.jobs.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.jobs.core.CoreHost;

import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.booking.ui.BookingHistoryFragment2;
import app.booking.ui.CancelBookingFragment;
import app.databinding.CancellationPaymentBinding;
import stubs.server.StubBackend;

/** Jobs 28 and 29: the drawer's reservations list shows the upcoming bookings; "Cancel" cancels one on the server, its smiles refunded as the user chose, and the list shows the other. */
@RunWith(RobolectricTestRunner.class)
public class CancelBookingJobTest {
    private StubBackend backend;
    private String bookingId;
    /** A second booking, which stays. */
    private String keptId;

    @Before
    public void setUp() {
        backend = CoreHost.start();
        String token = BookingJobs.loggedInAtOutlet(backend);
        // booked with 50 of the user's smiles, which a cancel can refund
        bookingId = BookingJobs.call(backend, "POST", "bookings", token, "{\"branch_id\":\"101\",\"reservation_date\":\"" + java.time.LocalDate.now().plusDays(1)
                + "\",\"slot_id\":\"3\",\"booking_details\":[{\"buffet_id\":\"11\",\"packs\":2}],\"loyalty_points\":50}").get("booking_id").getAsString();
        keptId = BookingJobs.bookedTomorrow(backend, token).get("booking_id").getAsString();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void cancelABookingFromTheReservationList() {
        LandingActivity landing = BookingJobs.landing();
        BookingJobs.tapDrawerItem(landing, 1);
        BookingJobs.runUntil(() -> BookingJobs.shown(landing) instanceof BookingHistoryFragment2
                && ((BookingHistoryFragment2) BookingJobs.shown(landing)).binding.recyclerView.getAdapter() != null
                && ((BookingHistoryFragment2) BookingJobs.shown(landing)).binding.recyclerView.getAdapter().getItemCount() == 2);
        BookingHistoryFragment2 reservations = (BookingHistoryFragment2) BookingJobs.shown(landing);
        RecyclerView list = reservations.binding.recyclerView;
        BookingJobs.row(list, BookingJobs.shownIds(reservations).startsWith(bookingId) ? 0 : 1).findViewById(R.id.cancel_layout).performClick();
        BookingJobs.runUntil(() -> BookingJobs.find(landing.getSupportFragmentManager(), CancelBookingFragment.class) != null);
        CancelBookingFragment sheet = BookingJobs.find(landing.getSupportFragmentManager(), CancelBookingFragment.class);

        // proceed: the reasons (and the refund) load; one reason, then the refund as smiles (the row with its 50 points), then proceed again
        BookingJobs.tap(sheet.binding.actionButton);
        RecyclerView reasons = (RecyclerView) sheet.binding.reasonDetails.fifth;
        BookingJobs.runUntil(() -> reasons.getAdapter() != null && reasons.getAdapter().getItemCount() == 3 && reasons.isShown());
        BookingJobs.row(reasons, 1).performClick();
        BookingJobs.runFor(200);
        CancellationPaymentBinding refund = sheet.binding.paymentDetails;
        assertTrue(refund.root.getTop() >= ((View) sheet.binding.reasonDetails.root).getBottom()); // below the reasons
        assertEquals("50", refund.loyaltyPointsText.getText().toString());
        BookingJobs.tap(refund.bbqRefundPoints);
        BookingJobs.runFor(200);
        assertTrue(CoreHost.shows(refund.pointsCheck));
        BookingJobs.tap(sheet.binding.actionButton);
        BookingJobs.runUntil(() -> "CANCELLED".equals(backend.bookings().get(0).get("booking_status").getAsString()) && !sheet.isAdded());

        JsonObject stored = backend.bookings().get(0);
        assertEquals(bookingId, stored.get("booking_id").getAsString());
        assertEquals("2", stored.get("cancel_reason").getAsString());
        assertEquals("points", stored.get("refund_type").getAsString());

        // the reservations come back with the booking that stays, not under the progress dialog
        BookingJobs.runUntil(() -> BookingJobs.shown(landing) != reservations && BookingJobs.shown(landing) instanceof BookingHistoryFragment2
                && keptId.equals(BookingJobs.shownIds((BookingHistoryFragment2) BookingJobs.shown(landing))));
        BookingHistoryFragment2 after = (BookingHistoryFragment2) BookingJobs.shown(landing);
        assertEquals(View.VISIBLE, after.binding.recyclerView.getVisibility());
        assertFalse(after.progressDialog.isShowing());
    }

    /** Proceed while the server can't be reached: the reasons don't come, and the app goes on running. */
    @Test
    public void proceedWithTheServerUnreachableKeepsTheAppRunning() throws Exception {
        CancelBookingFragment sheet = openCancelSheetOfFirstRow();

        // an uncaught exception ends the app on a phone; here it is kept
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler phone = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("barbeque.backend", "http://127.0.0.1:" + closed.getLocalPort());
        }
        try {
            BookingJobs.tap(sheet.binding.actionButton);
            BookingJobs.runFor(2000);
            assertEquals(List.of(), crashes);
            assertTrue(sheet.isAdded());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(phone);
            System.setProperty("barbeque.backend", backend.baseUrl());
        }
    }

    /** The phone turns while the cancel sheet is open: the reservations come back with the sheet on them. */
    @Test
    public void cancelSheetStaysWhenThePhoneTurns() {
        openCancelSheetOfFirstRow();
        BookingJobs.shell.recreate();
        BookingJobs.runUntil(() -> BookingJobs.find(BookingJobs.shell.get().getSupportFragmentManager(), CancelBookingFragment.class) != null);
        CancelBookingFragment sheet = BookingJobs.find(BookingJobs.shell.get().getSupportFragmentManager(), CancelBookingFragment.class);
        assertEquals("Grill House Indiranagar", sheet.binding.timeDetails.branchName.getText().toString());
    }

    /** The reservations from the drawer, then the first row's cancel: the cancel sheet, once it is shown. */
    private static CancelBookingFragment openCancelSheetOfFirstRow() {
        LandingActivity landing = BookingJobs.landing();
        BookingJobs.tapDrawerItem(landing, 1);
        BookingJobs.runUntil(() -> BookingJobs.shown(landing) instanceof BookingHistoryFragment2
                && ((BookingHistoryFragment2) BookingJobs.shown(landing)).binding.recyclerView.getAdapter() != null
                && ((BookingHistoryFragment2) BookingJobs.shown(landing)).binding.recyclerView.getAdapter().getItemCount() == 2);
        BookingJobs.row(((BookingHistoryFragment2) BookingJobs.shown(landing)).binding.recyclerView, 0).findViewById(R.id.cancel_layout).performClick();
        BookingJobs.runUntil(() -> BookingJobs.find(landing.getSupportFragmentManager(), CancelBookingFragment.class) != null);
        return BookingJobs.find(landing.getSupportFragmentManager(), CancelBookingFragment.class);
    }
}
