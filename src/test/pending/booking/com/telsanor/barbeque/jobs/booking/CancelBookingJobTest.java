package com.telsanor.barbeque.jobs.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telsanor.barbeque.model.BookingCancellationInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.booking.ui.BookingHistoryAdapter;
import app.booking.ui.CancelBookingFragment;
import app.dialog.AppUtilsKt;
import stubs.server.StubBackend;

/** Job 29: a guest cancels an upcoming booking from the cancellation sheet of the reservation list. */
@RunWith(RobolectricTestRunner.class)
public class CancelBookingJobTest {
    private StubBackend backend;
    private String bookingId;

    @Before
    public void setUp() throws Exception {
        backend = StubBackend.start();
        String token = BookingJobs.signUp(backend, "9876500001");
        JSONObject booking = BookingJobs.bookTable(backend, token);
        bookingId = booking.getString("booking_id");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void cancelBookingWithCashRefund() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Listener listener = new Listener();
        // What the reservation list's "Cancel" does for this booking.
        AppUtilsKt.showBookingCancelDialog(host, listener, bookingId, "Tomorrow 12:00 PM", "Grill House Indiranagar", "", "0.0");
        BookingJobs.runUntil(() -> sheet(host) != null && sheet(host).binding != null);
        CancelBookingFragment sheet = sheet(host);

        // Proceed: the reasons and the refund offer load.
        sheet.binding.actionButton.performClick();
        BookingJobs.runUntil(() -> Boolean.TRUE.equals(sheet.viewModel.refundSuccess.getValue()));
        RecyclerView reasons = (RecyclerView) sheet.binding.reasonDetails.fifth;
        BookingJobs.runUntil(() -> reasons.getChildCount() > 0);
        assertEquals(3, reasons.getAdapter().getItemCount());

        // A reason, the cash refund, then proceed again cancels on the server.
        reasons.getChildAt(1).performClick();
        sheet.binding.paymentDetails.cashRow.performClick();
        sheet.binding.actionButton.performClick();
        BookingJobs.runUntil(() -> listener.cancelled != null);

        assertNotNull(listener.cancelled);
        JsonObject stored = backend.bookings().get(0);
        assertEquals("CANCELLED", stored.get("booking_status").getAsString());
        assertTrue(sheet.isRemoving() || !sheet.isAdded());
    }

    private static CancelBookingFragment sheet(AppCompatActivity host) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof CancelBookingFragment) {
                return (CancelBookingFragment) f;
            }
        }
        return null;
    }

    private static final class Listener implements BookingHistoryAdapter.BookingCancelListener {
        BookingCancellationInfo cancelled;

        @Override
        public void onBookingCancelled(BookingCancellationInfo info) {
            cancelled = info == null ? new BookingCancellationInfo() : info;
        }

        @Override
        public void onCancelFailed() {
        }

        @Override
        public void onCancelBooking(String id) {
        }

        @Override
        public void onRescheduleRequested(String id) {
        }
    }
}
