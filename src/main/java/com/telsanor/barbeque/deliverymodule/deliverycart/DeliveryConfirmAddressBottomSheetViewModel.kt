/*
 * Backs a bottom sheet where the user confirms or saves a delivery address. Each click handler
 * posts true to its own LiveData for the view to observe. A new address is saved in two steps:
 * saveAddressRequestBody stores the body, then addAddress sends it and publishes the result
 * through the read-only addAddressResponse. updateOrderAddress attaches addressId to the order
 * together with the saved branch and the profile's mobile number, and posts the reply to
 * orderAddressResponse.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.model.AddAddressRequestBody
import com.telsanor.barbeque.model.DeliveryGetAddressResponse
import com.telsanor.barbeque.model.DeliveryUpdateOrderAddressResponse
import com.telsanor.barbeque.model.UpdateOrderAddressRequestBody
import com.telsanor.barbeque.network.Delivery.AddAddressNetwork
import com.telsanor.barbeque.network.Delivery.DeliveryAddToCartNetwork
import com.telsanor.barbeque.sharedcode.BBQLocationManager
import kotlinx.coroutines.launch

class DeliveryConfirmAddressBottomSheetViewModel: ViewModel() {

    /**
     * Click flags: the matching handler posts true here, and nothing in this class ever sets them
     * back to false.
     */
    var onChangeClicked :MutableLiveData<Boolean> = MutableLiveData()
    var onClickCross :MutableLiveData<Boolean> = MutableLiveData()
    var saveAddressClicked :MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Kept private so only addAddress can write it; the view reads it through addAddressResponse.
     */
    private var _addAddressResponse: MutableLiveData<DeliveryGetAddressResponse> = MutableLiveData()
    var latitude:Double?=0.0
    var logitude:Double?=0.0

    val addAddressResponse: LiveData<DeliveryGetAddressResponse>
        get() = _addAddressResponse

    val orderAddressResponse: MutableLiveData<DeliveryUpdateOrderAddressResponse> = MutableLiveData()
    var addressId : String = ""
    var isEditEnabled:Boolean? =false
    var editAddressId:String?=""

    var layoutClicked : MutableLiveData<Boolean> = MutableLiveData()

    var addAddressRequestBody: AddAddressRequestBody? = null
    fun saveAddressRequestBody(addressRequestBody: AddAddressRequestBody){
        this.addAddressRequestBody = addressRequestBody
    }

    /**
     * Sends whatever addAddressRequestBody holds at that moment, which is still null if
     * saveAddressRequestBody was never called. The coroutine runs in viewModelScope, so it is
     * cancelled when the ViewModel is cleared. postValue can be called from any thread.
     */
    fun addAddress() {
        viewModelScope.launch {
            _addAddressResponse.postValue(AddAddressNetwork.addAddress(addAddressRequestBody))
        }
    }

    fun onClickChange(){
        onChangeClicked.postValue(true)
    }

    fun onClickCross(){
        onClickCross.postValue(true)
    }

    fun onClickSaveAddress(){
        saveAddressClicked.postValue(true)
    }

    fun onClickLayout(){
        layoutClicked.postValue(true)
    }

    fun updateOrderAddress() {
        viewModelScope.launch {
            // If there is no saved location or it has no branch_id, an empty string is sent as the
            // branch.
            val branchId = BBQLocationManager.getInstance().savedLocation?.branch_id?:""
            // Kotlin's toString on a null receiver gives the text "null", so a missing profile or
            // number is sent as that text.
            val mobileNo = UserProfileSingleton.getUserProfileInstance().userProfileData?.mobile_number.toString()
            // addressId must be set before this call, because its default is an empty string.
            val reqBody = UpdateOrderAddressRequestBody(addressId,branchId ,mobileNo )
            orderAddressResponse.postValue(DeliveryAddToCartNetwork.updateOrderAddress(reqBody))
        }
    }

}
