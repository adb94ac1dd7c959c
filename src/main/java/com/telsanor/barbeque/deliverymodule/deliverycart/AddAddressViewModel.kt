/*
 * Holds the state for adding an address and checking delivery, sending each request from
 * viewModelScope and posting its result, which may be null, to a LiveData that the screen
 * observes. Calls must come in order: saveAddressRequestBody must run before addAddress, and
 * addressId must be set before updateOrderAddress. The distance check and the order-address update
 * both read the branch id from BBQLocationManager's saved location when they run.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.model.AddAddressRequestBody
import com.telsanor.barbeque.model.DeliveryCheckDistanceRequestBody
import com.telsanor.barbeque.model.DeliveryCheckDistanceResponse
import com.telsanor.barbeque.model.DeliveryGetAddressResponse
import com.telsanor.barbeque.model.DeliveryUpdateOrderAddressResponse
import com.telsanor.barbeque.model.UpdateOrderAddressRequestBody
import com.telsanor.barbeque.network.Delivery.AddAddressNetwork
import com.telsanor.barbeque.network.Delivery.DeliveryAddToCartNetwork
import com.telsanor.barbeque.sharedcode.BBQLocationManager

import kotlinx.coroutines.launch

class AddAddressViewModel : ViewModel() {
    private val _addAddressResponse = MutableLiveData<DeliveryGetAddressResponse?>()
    val addAddressResponse: LiveData<DeliveryGetAddressResponse?> get() = _addAddressResponse
    private val orderAddressResponse = MutableLiveData<DeliveryUpdateOrderAddressResponse?>()
    var addAddressRequestBody: AddAddressRequestBody? = null
    var addressId: String = ""
    private val _checkDistance = MutableLiveData<DeliveryCheckDistanceResponse?>()
    val checkDistance: LiveData<DeliveryCheckDistanceResponse?> = _checkDistance

    fun saveAddressRequestBody(addressRequestBody: AddAddressRequestBody?) {
        addAddressRequestBody = addressRequestBody
    }

    /**
     * Unlike the other getters, this returns the mutable holder itself, so the caller can also set
     * values on it.
     */
    fun getOrderAddressResponse(): MutableLiveData<DeliveryUpdateOrderAddressResponse?> {
        return orderAddressResponse
    }

    /**
     * This sends whatever body was saved last, which is null if saveAddressRequestBody was never
     * called.
     */
    fun addAddress() {
        viewModelScope.launch {
            _addAddressResponse.postValue(AddAddressNetwork.addAddress(addAddressRequestBody))
        }
    }

    /**
     * Coordinates are sent as strings through Kotlin's nullable toString, so 12.97 becomes "12.97"
     * and null becomes the text "null".
     */
    fun checkDistance(latitude: Double?, longitude: Double?) {
        viewModelScope.launch {
            // The branch id is passed on as is, even when null, while updateOrderAddress falls
            // back to an empty string.
            val branchId = BBQLocationManager.getInstance().getSavedLocation()?.branch_id
            val mobile = ""
            _checkDistance.postValue(
                DeliveryAddToCartNetwork.checkDistance(
                    DeliveryCheckDistanceRequestBody(
                        branchId,
                        mobile, latitude.toString(), longitude.toString()
                    )
                )
            )
        }
    }

    fun updateOrderAddress() {
        viewModelScope.launch {
            val branchId = BBQLocationManager.getInstance().getSavedLocation()?.branch_id ?: ""
            // A null profile or a null mobile number becomes the text "null" rather than an empty
            // value.
            val mobile =
                UserProfileSingleton.getUserProfileInstance().getUserProfileData()?.mobile_number.toString()
            val updateOrderAddressRequestBody = UpdateOrderAddressRequestBody(
                addressId, branchId, mobile
            )
            orderAddressResponse.postValue(
                DeliveryAddToCartNetwork.updateOrderAddress(
                    updateOrderAddressRequestBody
                )
            )
        }
    }

    var isEditEnabled: Boolean? = false

    /**
     * LiveData keeps the last value, so after the first click an observer that attaches later
     * still receives true.
     */
    var confirmProceedClicked = MutableLiveData<Boolean>()

    fun onClickConfirmProceedText() {
        confirmProceedClicked.postValue(true)
    }
}
