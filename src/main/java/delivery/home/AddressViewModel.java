/*
 * Holds address-screen state: LiveData for the address response, an AddAddressFragment value and
 * two loading flags, plus an address list adapter. The constructor launches a FetchAddressBlock
 * coroutine on the view model's scope, so the fetch starts as soon as the view model exists and is
 * cancelled when it is cleared.
 */
package delivery.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telsanor.barbeque.model.DeliveryGetAddressResponse;

import delivery.cart.AddAddressFragment;

public final class AddressViewModel extends ViewModel {
  public boolean initialized;	
  
  public final MutableLiveData<DeliveryGetAddressResponse> addressResult;
  public final MutableLiveData<AddAddressFragment> orderState;
  public final AddressListAdapter addressAdapter; 
  public final MutableLiveData<Boolean> isLoading;
  public final MutableLiveData<Boolean> isLoaded;

  public AddressViewModel() {
    // The adapter is built first, before any LiveData field is assigned.
    this.addressAdapter = new AddressListAdapter(this);
    this.addressResult = new MutableLiveData<>();
    this.orderState = new MutableLiveData<>();
    this.isLoading = new MutableLiveData<>();
    this.isLoaded = new MutableLiveData<>();
    // Starts the initial work on the view model's scope
    text.CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null,
            (scope, continuation) -> new FetchAddressBlock(this).execute(continuation), 3);
  }

}
