package app.network;

import com.telsanor.barbeque.model.BookingHistory;
import com.telsanor.barbeque.model.UpcomingReservationX;
import ak.a0_2;
import ak.b_2;
import ak.d_2;
import c4.z_2;
import pi.k_2;

import java.util.List;

/**
 * Callback for loading the page before the current one; passes the prepend key along with the
 * bookings.
 */
public final class PreviousPageBookingHistoryCallback implements d_2<BookingHistory> {
    public final z_2.a_2<Integer, UpcomingReservationX> listener;
    public final z_2.d_2<Integer> pageNumber;

    public PreviousPageBookingHistoryCallback(z_2.d_2 pageNumber, c4.a0_2 listener) {
        this.pageNumber = pageNumber;
        this.listener = (z_2.a_2<Integer, UpcomingReservationX>) (z_2.a_2) listener;
    }

    @Override
    public void a(b_2<BookingHistory> call, a0_2<BookingHistory> response) {
        k_2.g(call, "call");
        k_2.g(response, "response");
        // Unsuccessful responses are dropped with no callback, so the listener is never told.
        if (response.a.c()) {
            Object body = response.b;
            k_2.d(body);
            BookingHistory bookingHistory = (BookingHistory) body;
            List<UpcomingReservationX> bookings = bookingHistory.getBookings();
            // Zero is the key when the current page is 1 or lower.
            int i = 0;
            // Keys above 1 step back one, e.g. page 4 gives 3; page 1 gives 0.
            if (((Number) this.pageNumber.a).intValue() > 1) {
                i = ((Number) this.pageNumber.a).intValue() - 1;
            }
            this.listener.a(Integer.valueOf(i), bookings);
        }
    }

    @Override
    public void b(b_2<BookingHistory> call, Throwable t) {
        k_2.g(call, "call");
        k_2.g(t, "t");
    }
}
