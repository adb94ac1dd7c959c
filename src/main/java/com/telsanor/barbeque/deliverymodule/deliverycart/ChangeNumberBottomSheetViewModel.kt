/*
 * Turns the change-number sheet's three clicks into LiveData events. Each handler posts true, and
 * observers receive it on the main thread.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ChangeNumberBottomSheetViewModel : ViewModel() {
    /**
     * Only true is ever posted, so observers see an event and never a reset.
     */
    var selectContactClicked: MutableLiveData<Boolean> = MutableLiveData()
    var saveChangesClicked: MutableLiveData<Boolean> = MutableLiveData()
    var crossIconClicked: MutableLiveData<Boolean> = MutableLiveData()

    fun onClickSelectFromContacts() {
        selectContactClicked.postValue(true)
    }

    fun onSaveChangesClicked() {
        saveChangesClicked.postValue(true)
    }

    fun onClickCrossIcon() {
        crossIconClicked.postValue(true)
    }
}
