package app.booking.ui;

import com.telsanor.barbeque.model.BookingHistory;
import com.telsanor.barbeque.model.UpcomingReservationX;

import java.util.List;

/**
 * Hands a loaded bookings page to pageListener under the key after the current counter.
 * Unsuccessful responses and failures only log and deliver nothing.
 */
public final class BookingHistoryCallback implements ak.d_2<BookingHistory> {

    public final c4.z_2.d_2<Integer> pageCounter;
    public final c4.z_2.a_2<Integer, UpcomingReservationX> pageListener;

    public BookingHistoryCallback(
            c4.z_2.d_2 pageCounter,
            c4.a0_2 pageListener) {
        this.pageCounter = pageCounter;
        this.pageListener = (c4.z_2.a_2<Integer, UpcomingReservationX>) (c4.z_2.a_2) pageListener;
    }

    @Override
    public final void a(ak.b_2<BookingHistory> call, ak.a0_2<BookingHistory> response) {
        pi.k_2.g(call, "call");
        pi.k_2.g(response, "response");
        if (response.a.c()) {
            BookingHistory body = (BookingHistory) response.b;
            pi.k_2.d(body);
            List<UpcomingReservationX> bookings = body.getBookings();
            // Example: a counter of 3 passes 4 as the key.
            pageListener.a(((Number) pageCounter.a).intValue() + 1, bookings);
        }
    }

    @Override
    public final void b(ak.b_2<BookingHistory> call, Throwable t) {
        pi.k_2.g(call, "call");
        pi.k_2.g(t, "t");
        androidx.activity.f_2.n("onFailure: ", t.getMessage(), "error");
    }
}
