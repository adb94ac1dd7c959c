package delivery.cart;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0_2;

import com.telsanor.barbeque.model.DeliveryCheckDistanceResponse;
import com.telsanor.barbeque.model.DeliveryGetAddressResponse;
import com.telsanor.barbeque.model.DeliveryUpdateOrderAddressResponse;

import java.util.Arrays;
import java.util.Locale;

import text.CoroutineLauncher;

/* compiled from: AddAddressViewModel.kt */
public final class AddAddressViewModel extends ViewModel {
    /**
     * Each result is published through its own holder, so observers can react to the address,
     * update and distance results independently.
     */
    public final i0_2<DeliveryGetAddressResponse> addressResult;
    public final i0_2<DeliveryUpdateOrderAddressResponse> updateAddressResult = new i0_2<>();
    public String latLngText;
    public final i0_2<DeliveryCheckDistanceResponse> distanceResult;
    public Boolean isDefaultAddress;
    public String lastAddressText;
    public final i0_2<String> sublocalityName;
    public final i0_2<String> formattedAddress;

    /**
     * Text fields start empty and the default-address flag starts false rather than null.
     */
    public AddAddressViewModel() {
        super();
        this.addressResult = new i0_2<>();
        this.latLngText = "";
        this.distanceResult = new i0_2<>();
        this.isDefaultAddress = Boolean.FALSE;
        new i0_2<String>();
        this.lastAddressText = "";
        this.sublocalityName = new i0_2<>();
        this.formattedAddress = new i0_2<>();
    }

    /**
     * Rounds each coordinate to five decimals before building the "lat, lng" query, e.g.
     * 12.9715987 and 77.5945627 give "12.9716, 77.59456" because printing the parsed double drops
     * the trailing zero. Locale.US keeps the decimal point a dot in every locale. A null
     * coordinate formats as "null" and Double.parseDouble then throws.
     */
    public final void getAddressFromLatLong(Double lat, Double lng) {
        // Both coordinates are rounded to five decimals to build the "lat, lng" query
        String latText = String.format(Locale.US, "%.5f", Arrays.copyOf(new Object[]{lat}, 1));
        double parseDouble = Double.parseDouble(latText);
        String lngText = String.format(Locale.US, "%.5f", Arrays.copyOf(new Object[]{lng}, 1));
        String latLng = parseDouble + ", " + Double.parseDouble(lngText);
        CoroutineLauncher.launch(androidx.activity.q_2.D(this), null, null,
                new FetchAddressCoroutine(latLng, this, lat, lng, null), 3);
    }
}
