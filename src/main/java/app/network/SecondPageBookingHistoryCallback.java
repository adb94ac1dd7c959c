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
 * Callback for the initial load; always reports 2 as the next key, so paging continues from the
 * second page.
 */
public final class SecondPageBookingHistoryCallback implements d_2<BookingHistory> {
    public final z_2.b_2<Integer, UpcomingReservationX> listener;

    public SecondPageBookingHistoryCallback(c4.b0_2 listener) {
        this.listener = (z_2.b_2<Integer, UpcomingReservationX>) (z_2.b_2) listener;
    }

    @Override
    public void a(b_2<BookingHistory> call, a0_2<BookingHistory> response) {
        k_2.g(call, "call");
        k_2.g(response, "response");
        // Only a successful response reaches the listener; failures leave the initial load
        // unanswered.
        if (response.a.c()) {
            Object body = response.b;
            k_2.d(body);
            List<UpcomingReservationX> bookings = ((BookingHistory) body).getBookings();
            // Next key fixed at 2 regardless of how many bookings came back.
            this.listener.a(bookings, 2);
        }
    }

    @Override
    public void b(b_2<BookingHistory> call, Throwable t) {
        k_2.g(call, "call");
        k_2.g(t, "t");
    }
}
