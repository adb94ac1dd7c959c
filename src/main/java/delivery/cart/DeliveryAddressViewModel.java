/*
 * Backs an address picker with one adapter for serviceable addresses and one for unserviceable
 * ones. It also holds LiveData for the fetched address list, an order-address update result,
 * loading state and messages. Creating it raises the loading flag and launches the address fetch
 * in the view model scope, so the fetch is cancelled when the view model is cleared.
 */
package delivery.cart;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telsanor.barbeque.model.DeliveryGetAddressResponse;
import com.telsanor.barbeque.model.DeliveryUpdateOrderAddressResponse;

public final class DeliveryAddressViewModel extends ViewModel {
    public final SelectableAddressAdapter serviceableAddressAdapter;
    public final AddressListAdapter unserviceableAddressAdapter;
    public final MutableLiveData<DeliveryGetAddressResponse> addressLiveData;
    public final MutableLiveData<DeliveryUpdateOrderAddressResponse> updateAddressLiveData;
    public final MutableLiveData updateAddressStatus;
    public final MutableLiveData<Boolean> loadingLiveData;
    public String searchText;
    public final MutableLiveData<String> messageLiveData;
    /** Set by the address list's add-address row (AddressListFragmentBindingImpl). */
    public final MutableLiveData<Boolean> addAddressClicked = new MutableLiveData<>();
    
    public DeliveryAddressViewModel() {
        super();
        this.serviceableAddressAdapter = new SelectableAddressAdapter(this);
        this.unserviceableAddressAdapter = new AddressListAdapter(this);
        this.addressLiveData = new MutableLiveData<>();
        this.updateAddressLiveData = new MutableLiveData<>();
        // updateAddressStatus is the same LiveData object as updateAddressLiveData, so a value set
        // through either reaches the observers of both.
        this.updateAddressStatus = updateAddressLiveData;
        this.loadingLiveData = new MutableLiveData<>();
        this.searchText = "";
        this.messageLiveData = new MutableLiveData<>();
        // postValue may be called from any thread; the loading flag is raised before the fetch is
        // launched.
        loadingLiveData.postValue(Boolean.TRUE);
        text.CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null,
                (scope, continuation) -> FetchAddressListCoroutineKt.fetchAddressListCoroutine(this, continuation), 3);
    }
}
