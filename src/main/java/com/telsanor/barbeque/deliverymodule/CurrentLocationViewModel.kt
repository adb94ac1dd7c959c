/*
 * Keeps an address request body and sends it. A caller stores the body with
 * saveAddressRequestBody, then addAddress passes it to AddAddressNetwork.addAddress inside
 * viewModelScope and posts the result to addAddressResponse for observers. onClickSetLocation only
 * posts true to selectedCurrentLocation.
 */
package com.telsanor.barbeque.deliverymodule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.telsanor.barbeque.model.AddAddressRequestBody
import com.telsanor.barbeque.model.DeliveryGetAddressResponse
import com.telsanor.barbeque.network.Delivery.AddAddressNetwork
import com.telsanor.barbeque.viewmodel.BaseViewModel

import kotlinx.coroutines.launch

class CurrentLocationViewModel: BaseViewModel() {

    var selectedCurrentLocation = MutableLiveData<Boolean>()
    var addAddressRequestBody: AddAddressRequestBody? = null

    private var _addAddressResponse = MutableLiveData<DeliveryGetAddressResponse>()
    val addAddressResponse: LiveData<DeliveryGetAddressResponse>
            get() = _addAddressResponse

    fun saveAddressRequestBody(addressRequestBody: AddAddressRequestBody?) {
        this.addAddressRequestBody = addressRequestBody
    }

    /**
     * The body is read when the coroutine runs, not when addAddress is called, so saving it first
     * matters; if nothing was saved, null is what gets sent.
     */
    fun addAddress() {
        viewModelScope.launch {
            _addAddressResponse.postValue(AddAddressNetwork.addAddress(addAddressRequestBody))
        }
    }

    fun onClickSetLocation() {
        selectedCurrentLocation.postValue(true)
    }

}
