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
 * Retrofit-style callback that loads the page after the current one and hands it to the paging
 * append callback with the next key.
 */
public final class NextPageBookingHistoryCallback implements d_2<BookingHistory> {
    public final z_2.a_2<Integer, UpcomingReservationX> listener;
    public final z_2.d_2<Integer> pageNumber;

    public NextPageBookingHistoryCallback(z_2.d_2 pageNumber, c4.a0_2 listener) {
        this.pageNumber = pageNumber;
        this.listener = (z_2.a_2<Integer, UpcomingReservationX>) (z_2.a_2) listener;
    }

    @Override
    public void a(b_2<BookingHistory> call, a0_2<BookingHistory> response) {
        k_2.g(call, "call");
        k_2.g(response, "response");
        // Only successful HTTP responses are delivered; failures and error codes silently leave
        // the page unloaded.
        if (response.a.c()) {
            Object body = response.b;
            // Asserts a non-null body; an empty success body throws here.
            k_2.d(body);
            List<UpcomingReservationX> bookings = ((BookingHistory) body).getBookings();
            // Next key is current plus one, e.g. page 3 yields key 4.
            int intValue = ((Number) this.pageNumber.a).intValue() + 1;
            this.listener.a(Integer.valueOf(intValue), bookings);
        }
    }

    @Override
    public void b(b_2<BookingHistory> call, Throwable t) {
        k_2.g(call, "call");
        k_2.g(t, "t");
    }
}
