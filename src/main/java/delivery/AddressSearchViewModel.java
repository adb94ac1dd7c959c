/*
 * Exposes a single observable Boolean, status, for whatever screen observes this view model.
 */
package delivery;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class AddressSearchViewModel extends ViewModel {
    public final MutableLiveData<Boolean> status = new MutableLiveData<>();
}
