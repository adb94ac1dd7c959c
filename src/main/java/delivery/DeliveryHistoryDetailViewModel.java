package delivery;

import androidx.lifecycle.ViewModel;

import com.telsanor.barbeque.model.DeliveryHistoryDetailModel;

public final class DeliveryHistoryDetailViewModel extends ViewModel {
    public final BillAdapter orderDetailsRequest = new BillAdapter(this);
    public final RateOrderRequest rateOrderRequest = new RateOrderRequest(this);
    public final androidx.lifecycle.i0_2<DeliveryHistoryDetailModel> deliveryDetail = new androidx.lifecycle.i0_2<>();
    /**
     * This starts empty until a detail screen sets the order id to load.
     */
    public String orderId = "";
    public final androidx.lifecycle.i0_2<String> errorMessage = new androidx.lifecycle.i0_2<>();
}
