/*
 * Reports a tap on the use-current-location option by posting true to useCurrentLocation, for an
 * observer to act on.
 */
package com.telsanor.barbeque.deliverymodule

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DeliveryAddressSearchViewModel: ViewModel() {

    var useCurrentLocation = MutableLiveData<Boolean>()

    fun onClickUseCurrentLocation() {
        useCurrentLocation.postValue(true)
    }
}
