/*
 * Checks that a booking aged on the server into a settled meal is listed under the reservations'
 * past tab with a visible view-bill control, and that tapping it starts an ACTION_VIEW intent for
 * that booking's invoice PDF on the stub backend. The test opens the reservations from the drawer,
 * switches to the past tab, waits for the single row, then checks the started intent.
 */
package com.telsanor.barbeque.jobs.booking;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.jobs.core.CoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.booking.ui.BookingHistoryFragment2;
import stubs.server.StubBackend;

/** Job 33: a meal eaten and settled shows "view bill" in the reservations; it opens the invoice. */
@RunWith(RobolectricTestRunner.class)
public class ViewBillJobTest {
    private StubBackend backend;
    private String bookingId;

    @Before
    public void setUp() {
        backend = CoreHost.start();
        // Logs in at an outlet and books tomorrow, keeping only the booking id.
        bookingId = BookingJobs.bookedTomorrow(backend, BookingJobs.loggedInAtOutlet(backend)).get("booking_id").getAsString();
        // The backend's ageBooking moves this booking on so that the app lists it as a past meal
        // with a bill, as the past-tab check below relies on.
        backend.ageBooking(bookingId, 3);
    }

    @After
    public void tearDown() {
        // the test ends without leaving the list, whose onDestroyView puts the tab back to upcoming
        flags.AppFlags.selectedTab = 0;
        backend.stop();
    }

    @Test
    public void viewTheBill() {
        LandingActivity landing = BookingJobs.landing();
        BookingJobs.tapDrawerItem(landing, 1);
        // a settled booking is listed under the past tab
        BookingJobs.runUntil(() -> BookingJobs.shown(landing) instanceof BookingHistoryFragment2);
        ((BookingHistoryFragment2) BookingJobs.shown(landing)).binding.tabLayout.getTabAt(1).select();
        // The list reloads for the past tab, so the test waits again until it holds exactly the
        // one aged booking.
        BookingJobs.runUntil(() -> BookingJobs.shown(landing) instanceof BookingHistoryFragment2
                && ((BookingHistoryFragment2) BookingJobs.shown(landing)).binding.recyclerView.getAdapter() != null
                && ((BookingHistoryFragment2) BookingJobs.shown(landing)).binding.recyclerView.getAdapter().getItemCount() == 1);
        RecyclerView list = ((BookingHistoryFragment2) BookingJobs.shown(landing)).binding.recyclerView;
        View viewBill = BookingJobs.row(list, 0).findViewById(R.id.view_bill);
        // VISIBLE is required exactly; INVISIBLE or GONE both fail.
        assertEquals(View.VISIBLE, viewBill.getVisibility());

        viewBill.performClick();
        Intent invoice = BookingJobs.nextStarted(landing);
        assertEquals(Intent.ACTION_VIEW, invoice.getAction());
        // The invoice address is the backend's base URL plus "/static/invoice-", the booking id
        // and ".pdf".
        assertEquals(backend.baseUrl() + "/static/invoice-" + bookingId + ".pdf", invoice.getDataString());
    }
}
