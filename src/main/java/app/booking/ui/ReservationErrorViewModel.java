package app.booking.ui;

import androidx.lifecycle.ViewModel;

/**
 * Holds the event that tells the error sheet to dismiss.
 */
public final class ReservationErrorViewModel extends ViewModel {
    public final androidx.lifecycle.i0_2<Boolean> dismissEvent = new androidx.lifecycle.i0_2<>();
}
