/*
 * Checks that when the server refuses a booking for lack of seats, the booking sheet shows an
 * error sheet with the server's reason, and that this sheet's support box starts a dial. Setup
 * logs in and fills most of tomorrow's 7 PM slot with a booking made straight on the server. The
 * test then books the same slot through the screens, waits for the error sheet, checks its message
 * and the stored bookings, and taps the support box.
 */
package com.telsanor.barbeque.jobs.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.telsanor.barbeque.activity.booking.BookLandingSheet;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.jobs.core.CoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import app.booking.ui.ReservationErrorBottomSheet;
import stubs.server.StubBackend;

/** Job 32: when the server turns the booking down (the slot filled up meanwhile), the sheet shows its reason. */
@RunWith(RobolectricTestRunner.class)
public class ReservationErrorJobTest {
    /**
     * Each test gets its own backend: it is started in setUp and stopped in tearDown.
     */
    private StubBackend backend;

    @Before
    public void setUp() {
        // CoreHost.start clears the session store, the selected outlet and brand, the outlet
        // listeners and Firebase Messaging's token store before it starts a new StubBackend, so no
        // login from an earlier test carries over.
        backend = CoreHost.start();
        String token = BookingJobs.loggedInAtOutlet(backend);
        // 59 of the 60 seats of tomorrow's 7 PM slot go to another booking
        BookingJobs.call(backend, "POST", "bookings", token, "{\"branch_id\":\"101\",\"reservation_date\":\"" + LocalDate.now().plusDays(1)
                + "\",\"slot_id\":\"3\",\"booking_details\":[{\"buffet_id\":\"11\",\"packs\":59}]}");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void reservationError() {
        LandingActivity landing = BookingJobs.landing();
        BookLandingSheet sheet = BookingJobs.bookTomorrowEvening(landing);
        // The refusal comes back from the server asynchronously, so the test waits until the error
        // sheet is attached under the booking sheet's child fragments.
        BookingJobs.runUntil(() -> BookingJobs.find(sheet.getChildFragmentManager(), ReservationErrorBottomSheet.class) != null);

        ReservationErrorBottomSheet error = BookingJobs.find(sheet.getChildFragmentManager(), ReservationErrorBottomSheet.class);
        // The message is read from the sheet's arguments, not from its drawn text; 60 seats less
        // the 59 booked in setUp leaves 1.
        assertEquals("Only 1 seats are left in this slot", error.requireArguments().getString("reservation_error_message"));
        // Only the setup booking is stored, so the refused booking left no record.
        assertEquals(1, backend.bookings().size());
        // Nothing has been started from the landing screen yet, so the dial check below can only
        // see the intent that the tap starts.
        assertNull(org.robolectric.Shadows.shadowOf(landing).peekNextStartedActivity());
        // the sheet's Call support box dials the support line
        BookingJobs.runUntil(() -> CoreHost.shows(error.binding.titleText));
        BookingJobs.tap(error.binding.rootLayout);
        BookingJobs.runUntil(() -> org.robolectric.Shadows.shadowOf(landing).peekNextStartedActivity() != null);
        // ACTION_DIAL opens the dialer with the number and does not place the call.
        assertEquals(android.content.Intent.ACTION_DIAL, org.robolectric.Shadows.shadowOf(landing).peekNextStartedActivity().getAction());
    }
}
