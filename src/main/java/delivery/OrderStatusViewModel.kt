/*
 * Holds the order status screen's state as LiveData and loads one order's status. fetchOrderStatus
 * logs an analytics event and requests the status for orderId and the user's mobile number in
 * viewModelScope. It publishes the response both in orderStatus and through orderStatusLiveData.
 * markSucceeded logs another event and sets successLiveData to true. orderId must be set before
 * fetchOrderStatus, because the request is built from it.
 */
package delivery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.viewmodel.setEvent
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.DeliveryGetTakeawayTimeResponse
import com.telsanor.barbeque.model.DeliveryHistoryDetailRequestBody
import com.telsanor.barbeque.model.OrderStatusResponse
import delivery.network.DeliveryHistoryNetwork
import kotlinx.coroutines.launch
import observers.UserSession

class OrderStatusViewModel
    constructor() : ViewModel() {
        val orderStatusLiveData = MutableLiveData<OrderStatusResponse>()
        // @JvmField exposes these to Java callers as plain fields, with no getter.
        @JvmField val isLoadingLiveData = MutableLiveData<Boolean>()
        @JvmField val isErrorLiveData = MutableLiveData<Boolean>()
        @JvmField val isCancelledLiveData = MutableLiveData<Boolean>()
        val successLiveData = MutableLiveData<Boolean>()
        // The type allows null, so observers must handle a null event.
        @JvmField val navigationLiveData = MutableLiveData<RateScreenEvent?>()

        val takeawayTimeLiveData = MutableLiveData<DeliveryGetTakeawayTimeResponse>()
        var orderId: String = ""
        var orderStatus: OrderStatusResponse? = null
        var hasLoaded = false
        var lastStatus: String = ""

        fun fetchOrderStatus() {
            setEvent(
                MainApplication.appContext.getString(R.string.event_code_os04),
                MainApplication.appContext.getString(R.string.event_name_os04),
                MainApplication.appContext.getString(R.string.event_name_os04),
            )
            // viewModelScope runs on the main thread, so assigning LiveData.value directly is
            // allowed. The request is cancelled when the view model is cleared.
            viewModelScope.launch {
                val requestBody =
                    DeliveryHistoryDetailRequestBody(
                        UserSession.getUserProfile()?.mobile_number.toString(),
                        orderId,
                    )
                // The response is stored in orderStatus before it is posted.
                val response = DeliveryHistoryNetwork.getOrderStatus(requestBody)
                orderStatus = response // the screen's observer reads the answer from here
                orderStatusLiveData.value = response
            }
        }

        fun markSucceeded() {
            setEvent(
                MainApplication.appContext.getString(R.string.event_code_os03),
                MainApplication.appContext.getString(R.string.event_name_os03),
                MainApplication.appContext.getString(R.string.event_name_os03),
            )
            // Each call sets true again, so observers run on every success, not just the first.
            successLiveData.value = true
        }
    }
