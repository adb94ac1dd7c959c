package app.booking.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The invoice screen's state: set to true by the back arrow of its layout (BillWebViewFragmentBindingImpl).
 */
public final class BillWebViewModel extends ViewModel {
    public final MutableLiveData<Boolean> backClicked = new MutableLiveData<>();
}
