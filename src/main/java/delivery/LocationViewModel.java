/*
 * Holds state for a location screen: an address request body that callers set, a flag for showing
 * the current location, and the latest address response.
 */
package delivery;

import app.viewmodel.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import com.telsanor.barbeque.model.AddAddressRequestBody;
import com.telsanor.barbeque.model.DeliveryGetAddressResponse;

public final class LocationViewModel extends BaseViewModel {
    public AddAddressRequestBody addAddressRequestBody;
    public final MutableLiveData<Boolean> showCurrentLocation = new MutableLiveData<>();
    public final MutableLiveData<DeliveryGetAddressResponse> addressResponse = new MutableLiveData<>();
}
