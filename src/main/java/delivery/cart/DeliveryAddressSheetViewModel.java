/*
 * Holds two Boolean LiveData flags, visible and enabled, for an address sheet; both start unset,
 * so observers receive nothing until a value is posted.
 */
package delivery.cart;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class DeliveryAddressSheetViewModel extends ViewModel {
    public final MutableLiveData<Boolean> visibleState;
    public final MutableLiveData<Boolean> enabledState;
    
    public DeliveryAddressSheetViewModel() {
        super();
        this.visibleState = new MutableLiveData<>();
        this.enabledState = new MutableLiveData<>();
    }
}
