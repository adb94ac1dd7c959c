/*
 * Exposes the address sheet's two clicks as LiveData. Each handler posts true, and the fragment
 * observes this to use the current location or to dismiss.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DeliveryAddressSearchLocationBottomSheetViewModel : ViewModel() {
    var useCurrentLocation: MutableLiveData<Boolean> = MutableLiveData()
    var crossClicked: MutableLiveData<Boolean> = MutableLiveData()
    fun onClickUseCurrentLocation() {
        useCurrentLocation.postValue(true)
    }

    fun onClickCross() {
        crossClicked.postValue(true)
    }

}
