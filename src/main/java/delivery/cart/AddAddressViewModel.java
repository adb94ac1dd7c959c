/*
 * Keeps the add-address screen's state in LiveData fields and resolves a map position to an
 * address. getAddressFromLatLong rounds the coordinates into a "lat, lng" text and launches
 * FetchAddressCoroutine in viewModelScope. That coroutine enqueues a geocoding request, and its
 * AddressCallback posts the results into formattedAddress and sublocalityName, where observers
 * pick them up.
 */
package delivery.cart;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.telsanor.barbeque.model.DeliveryCheckDistanceResponse;
import com.telsanor.barbeque.model.DeliveryGetAddressResponse;
import com.telsanor.barbeque.model.DeliveryUpdateOrderAddressResponse;

import java.util.Arrays;
import java.util.Locale;

import text.CoroutineLauncher;

/* compiled from: AddAddressViewModel.kt */
public final class AddAddressViewModel extends ViewModel {
    public final MutableLiveData<DeliveryGetAddressResponse> addressResult;
    public final MutableLiveData<DeliveryUpdateOrderAddressResponse> updateAddressResult = new MutableLiveData<>();
    public String latLngText;
    public final MutableLiveData<DeliveryCheckDistanceResponse> distanceResult;
    public Boolean isDefaultAddress;
    public String lastAddressText;
    /**
     * AddressCallback writes both with postValue: formattedAddress gets the top result's address
     * or a status text, and sublocalityName gets the first "sublocality" short name.
     */
    public final MutableLiveData<String> sublocalityName;
    public final MutableLiveData<String> formattedAddress;

    public AddAddressViewModel() {
        super();
        this.addressResult = new MutableLiveData<>();
        this.latLngText = "";
        this.distanceResult = new MutableLiveData<>();
        this.isDefaultAddress = Boolean.FALSE;
        new MutableLiveData<String>();
        this.lastAddressText = "";
        this.sublocalityName = new MutableLiveData<>();
        this.formattedAddress = new MutableLiveData<>();
    }

    /**
     * A null coordinate formats as the text "null", so parseDouble throws before any request
     * starts. Example: 12.9715987 and 77.594566 become "12.97160" and "77.59457", which are parsed
     * and joined as "12.9716, 77.59457".
     */
    public final void getAddressFromLatLong(Double lat, Double lng) {
        // Both coordinates are rounded to five decimals to build the "lat, lng" query
        String latText = String.format(Locale.US, "%.5f", Arrays.copyOf(new Object[]{lat}, 1));
        double parseDouble = Double.parseDouble(latText);
        String lngText = String.format(Locale.US, "%.5f", Arrays.copyOf(new Object[]{lng}, 1));
        String latLng = parseDouble + ", " + Double.parseDouble(lngText);
        CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null,
                new FetchAddressCoroutine(latLng, this, lat, lng, null), 3);
    }
}
