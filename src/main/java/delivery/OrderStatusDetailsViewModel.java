/*
 * Holds the order details sheet's line-item adapter, bill adapter and loading flag, scoped by
 * ViewModelProvider to the fragment that requests it.
 */
package delivery;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import delivery.cart.DeliveryBillAdapter;

public final class OrderStatusDetailsViewModel extends ViewModel {

    public final LineItemAdapter items = new LineItemAdapter();
    public final DeliveryBillAdapter taxCharges = new DeliveryBillAdapter();
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

}
