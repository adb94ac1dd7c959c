package app.callback;

import com.telsanor.barbeque.model.BookingCancellationInfo;

/**
 * Result of the cancel-booking request (PUT bookings/cancel).
 */
public interface BookingCancelCallback {
    void onBookingCancelled(BookingCancellationInfo bookingCancellationInfo);

    void onBookingCancelFailed();
}
