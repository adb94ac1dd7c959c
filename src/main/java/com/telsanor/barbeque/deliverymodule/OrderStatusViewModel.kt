/*
 * Drives an order-status screen by fetching the order's status and posting click events for the
 * view to observe. saveOrderId must run before fetchOrderStatus, because the request is built from
 * orderId together with the signed-in user's mobile number. The response is posted to orderStatus.
 * Each click handler posts to its own LiveData. Both rate-meal handlers post the same
 * ShowRateScreen event.
 */
package com.telsanor.barbeque.deliverymodule

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telsanor.barbeque.DeliveryHistoryDetailRequestBody
import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.model.OrderStatusResponse
import com.telsanor.barbeque.network.Delivery.DeliveryHistoryNetwork
import kotlinx.coroutines.launch

class OrderStatusViewModel : ViewModel() {

    var orderStatusResponse: OrderStatusResponse? = null

    private var _orderStatus = MutableLiveData<OrderStatusResponse>()
    val orderStatus
        get() = _orderStatus

    /**
     * These flags are only ever set to true. LiveData keeps the last value, so an observer that
     * attaches later still receives it.
     */
    var directionIconClicked: MutableLiveData<Boolean> = MutableLiveData()
    var branchCallIconClicked: MutableLiveData<Boolean> = MutableLiveData()
    var riderCallIconClicked: MutableLiveData<Boolean> = MutableLiveData()
    var onViewDetailsClicked: MutableLiveData<Boolean> = MutableLiveData()
    var takeAwayRateMealClicked: MutableLiveData<OrderStatusViewModelEvent> = MutableLiveData()


    /**
     * Stays empty until saveOrderId is called.
     */
    var orderId: String = ""
    var phoneNumber: String = ""

    fun fetchOrderStatus(){
        viewModelScope.launch {
            // postValue can be called from any thread and delivers the value on the main thread.
            _orderStatus.postValue(DeliveryHistoryNetwork.getOrderStatus(
                DeliveryHistoryDetailRequestBody(UserProfileSingleton.userProfileInstance.userProfileData?.mobile_number.toString(), orderId)
            ))
        }
    }
    fun saveOrderId(id: String) {
        this.orderId = id
    }

    fun onClickDirectionIcon() {
        directionIconClicked.postValue(true)
    }

    fun onClickBranchCallIcon() {
        branchCallIconClicked.postValue(true)
    }

    fun onClickRiderCallIcon() {
        riderCallIconClicked.postValue(true)
    }

    fun onViewDetailsClicked(){
        onViewDetailsClicked.postValue(true)
    }

    fun onClickTakeAwayRateMeal(orderId: Int, transactionType: Int, branchName: String) {
        // The numeric order id is turned into a String for the event.
        takeAwayRateMealClicked.postValue(
            OrderStatusViewModelEvent.ShowRateScreen(
                orderId.toString(),
                transactionType, branchName
            )
        )
    }

    fun onClickTakeAwayRateMealDelivery(orderId: Int, transactionType: Int, branchName: String) {
        takeAwayRateMealClicked.postValue(
            OrderStatusViewModelEvent.ShowRateScreen(
                orderId.toString(),
                transactionType, branchName
            )
        )
    }
}
