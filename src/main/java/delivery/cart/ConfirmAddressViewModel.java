package delivery.cart;

import com.telsanor.barbeque.model.AddAddressRequestBody;
import com.telsanor.barbeque.model.DeliveryGetAddressResponse;
import com.telsanor.barbeque.model.DeliveryUpdateOrderAddressResponse;

/**
 * Holds state for the delivery address screen; the observable fields start with no value until
 * something posts to them.
 */
public final class ConfirmAddressViewModel extends androidx.lifecycle.ViewModel {

    public final androidx.lifecycle.MutableLiveData<Boolean> loading = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Boolean> saving = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Boolean> saved = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<DeliveryGetAddressResponse> addressResponse = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Both coordinates start at zero rather than null, so reads before the arguments are set see 0.0.
     */
    public Double longitude = Double.valueOf(0.0d);
    public Double latitude = Double.valueOf(0.0d);
    public final androidx.lifecycle.MutableLiveData<DeliveryUpdateOrderAddressResponse> updateAddressResponse = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Defaults to false (adding a new address) until the sheet's arguments say it edits one.
     */
    public Boolean isFromEdit = Boolean.FALSE;
    public String editAddressId = "";
    public final androidx.lifecycle.MutableLiveData<Boolean> isRefreshing = new androidx.lifecycle.MutableLiveData<>();
    public AddAddressRequestBody addressRequest;
    public String completeAddress = "a";
    /** The id of the address just saved (the first of the saved list). */
    public String addressId;

    /** Sends addressRequest (POST add address); the saved addresses land in addressResponse. */
    public final void addAddress() {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> new AddAddressCoroutine(this).run(continuation));
    }

}
