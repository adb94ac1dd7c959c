/*
 * Holds state for an order's history detail screen: a bill adapter and a tax-charge adapter built
 * with this view model, live data for the loaded detail and an error message, and the order id.
 */
package delivery;

import androidx.lifecycle.ViewModel;

import com.telsanor.barbeque.model.DeliveryHistoryDetailModel;

public final class DeliveryHistoryDetailViewModel extends ViewModel {
    public final BillAdapter billAdapter = new BillAdapter(this);
    public final TaxChargeAdapter taxChargeAdapter = new TaxChargeAdapter(this);
    public final androidx.lifecycle.MutableLiveData<DeliveryHistoryDetailModel> deliveryDetail = new androidx.lifecycle.MutableLiveData<>();
    public String orderId = "";
    public final androidx.lifecycle.MutableLiveData<String> errorMessage = new androidx.lifecycle.MutableLiveData<>();
}
