/*
 * Holds only a dismissEvent LiveData, which ReservationErrorBottomSheet observes on its view
 * lifecycle.
 */
package app.booking.ui;

import androidx.lifecycle.ViewModel;

public final class ReservationErrorViewModel extends ViewModel {
    public final androidx.lifecycle.MutableLiveData<Boolean> dismissEvent = new androidx.lifecycle.MutableLiveData<>();
}
