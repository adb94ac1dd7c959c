package app.booking.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The booking "more" sheet's four actions (book a cab, directions, call the outlet, share); each
 * is set to true by its row's click. Nothing here keeps them exclusive.
 */
public final class ShareSheetViewModel extends ViewModel {

    public final MutableLiveData<Boolean> cabBookingClicked =
            new MutableLiveData();
    public final MutableLiveData<Boolean> directionsClicked =
            new MutableLiveData();
    public final MutableLiveData<Boolean> callOutletClicked =
            new MutableLiveData();
    public final MutableLiveData<Boolean> shareClicked =
            new MutableLiveData();

    public ShareSheetViewModel() {
    }
}
