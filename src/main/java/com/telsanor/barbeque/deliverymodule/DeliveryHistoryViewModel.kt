/*
 * Loads the user's delivery order history once, when the view model is created, and sends both
 * that result and row clicks to the screen through LiveData. The init coroutine turns progress on,
 * requests the history for the profile's mobile number and posts the response. Progress stays true
 * until updateDeliveryAdapter runs, which turns it off and sends the rows to the shared adapter.
 * Each click handler posts an event instead of navigating itself, and all values go out through
 * postValue.
 */
package com.telsanor.barbeque.deliverymodule

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.model.DeliveryHistoryModel
import com.telsanor.barbeque.model.DeliveryOrderListRequestBody
import com.telsanor.barbeque.model.LstOrder
import com.telsanor.barbeque.network.Delivery.DeliveryHistoryNetwork

import kotlinx.coroutines.launch

class DeliveryHistoryViewModel : ViewModel() {
    /**
     * The adapter is given this view model, so the rows it builds can send their clicks back here.
     */
    val deliveryHistoryAdapter = DeliveryHistoryAdapter(this)
    val setProgress = MutableLiveData<Boolean>()
    private val _deliveryHistoryList = MutableLiveData<DeliveryHistoryModel?>()
    val deliveryHistoryList: MutableLiveData<DeliveryHistoryModel?>
        get() = _deliveryHistoryList
    var navigateToDetails = MutableLiveData<DeliveryHistoryViewModelEvent>()
    var orderNowClicked = MutableLiveData<String>()
    var orderClicked = MutableLiveData<Boolean>()
    var rateOrderClicked = MutableLiveData<DeliveryHistoryViewModelEvent>()

    init {
        viewModelScope.launch {
            setProgress.postValue(true)
            // If the profile data or its mobile number is null, toString() gives the text "null",
            // and the request is still sent.
            val deliveryOrderListRequestBody = DeliveryOrderListRequestBody(
                UserProfileSingleton.userProfileInstance.userProfileData?.mobile_number.toString()
            )
            // The response is nullable and is posted unchanged, null included.
            deliveryHistoryList.postValue(
                DeliveryHistoryNetwork.getOrderHistory(
                    deliveryOrderListRequestBody
                )
            )
        }
    }

    fun updateDeliveryAdapter(list: List<LstOrder>) {
        setProgress.postValue(false)
        // A copy of the list is submitted, so later changes to the caller's list do not reach the
        // adapter.
        deliveryHistoryAdapter.submitList(list.toMutableList())
    }

    fun onClickOrder(orderId: String, orderStatus: String) {
        navigateToDetails.postValue(
            DeliveryHistoryViewModelEvent.ShowHistoryDetails(
                orderId,
                orderStatus
            )
        )
    }

    fun onClickTrackOrder(orderId: String) {
        orderNowClicked.postValue(orderId)
    }

    fun orderNow() {
        orderClicked.postValue(true)
    }

    fun onClickRateOrder(orderId: String, transactionType: Int, branchName: String) {
        rateOrderClicked.postValue(
            DeliveryHistoryViewModelEvent.ShowRateOrder(
                orderId,
                transactionType,
                branchName
            )
        )
    }
}
