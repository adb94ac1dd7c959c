/*
 * Loads the user's delivery order history as soon as the view model is created. A coroutine in
 * viewModelScope sets loading, builds an order-list request from the session profile's mobile
 * number, and stores the network answer in history. The other LiveData fields and the adapter,
 * which receives this view model, are exposed for the view.
 */
package delivery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telsanor.barbeque.model.DeliveryHistoryModel
import com.telsanor.barbeque.model.DeliveryOrderListRequestBody
import delivery.network.DeliveryHistoryNetwork
import kotlinx.coroutines.launch
import observers.UserSession

class DeliveryHistoryViewModel : ViewModel() {
    @JvmField
    val historyAdapter: DeliveryHistoryAdapter = DeliveryHistoryAdapter(this)
    @JvmField
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField
    val history: MutableLiveData<DeliveryHistoryModel> = MutableLiveData()
    @JvmField
    val orderList: MutableLiveData<HistoryEvent> = MutableLiveData()
    @JvmField
    val message: MutableLiveData<String> = MutableLiveData()
    @JvmField
    val completed: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField
    val rescheduleResult: MutableLiveData<HistoryEvent> = MutableLiveData()

    init {
        viewModelScope.launch {
        loading.value = true
        val profile = UserSession.getInstance().profile
            // With no profile, the safe call yields null, and toString turns it into the text
            // "null".
            var request = DeliveryOrderListRequestBody(profile?.mobile_number.toString())
            history.value = DeliveryHistoryNetwork.getOrderHistory(request)
        }
    }
}
