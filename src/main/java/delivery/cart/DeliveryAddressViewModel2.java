package delivery.cart;

import com.telsanor.barbeque.model.AddAddressRequestBody;
import com.telsanor.barbeque.model.DeliveryGetAddressResponse;
import com.telsanor.barbeque.model.DeliveryUpdateOrderAddressResponse;

/**
 * Holds state for the delivery address screen; the observable fields start with no value until
 * something posts to them.
 */
public final class DeliveryAddressViewModel2 extends androidx.lifecycle.ViewModel {

    public final androidx.lifecycle.i0_2<Boolean> loading = new androidx.lifecycle.i0_2<>();
    public final androidx.lifecycle.i0_2<Boolean> saving = new androidx.lifecycle.i0_2<>();
    public final androidx.lifecycle.i0_2<Boolean> saved = new androidx.lifecycle.i0_2<>();
    public final androidx.lifecycle.i0_2<DeliveryGetAddressResponse> addressResponse = new androidx.lifecycle.i0_2<>();
    /**
     * Both distances start at zero rather than null, so reads before any lookup see 0.0 km.
     */
    public Double lastDistanceKm = Double.valueOf(0.0d);
    public Double distanceKm = Double.valueOf(0.0d);
    public final androidx.lifecycle.i0_2<DeliveryUpdateOrderAddressResponse> updateAddressResponse = new androidx.lifecycle.i0_2<>();
    /**
     * Defaults to not deliverable until a check sets it.
     */
    public Boolean isDeliverable = Boolean.FALSE;
    public String addressText = "";
    public final androidx.lifecycle.i0_2<Boolean> isRefreshing = new androidx.lifecycle.i0_2<>();
    public AddAddressRequestBody addressRequest;
    public String selectedType = "a";

}
