/*
 * Holds the selection state that the fragment and the time rows share. A tap calls
 * onClickDateTime, which stores the string and posts it to dateSelected, and the fragment observes
 * that to finish the sheet.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telsanor.barbeque.model.LstDeliveryDate

class TakeAwayBottomSheetViewModel : ViewModel() {

    private val takeAwayDateAdapter = TakeAwayDateAdapter(this)
    private val takeAwayTimeAdapter = TakeAwayTimeAdapter(this)
    var lstData: List<LstDeliveryDate>? = listOf()
    var dateSelected = MutableLiveData<String>()
    var selectedDate: String = ""


    fun onClickDateTime(date: String) {
        selectedDate = date
        // postValue dispatches later on the main thread, so only the latest of several quick posts
        // may arrive.
        dateSelected.postValue(date)
    }

    fun saveData(data: List<LstDeliveryDate>?) {
        lstData = data
    }

    fun getTimeAdapter(): TakeAwayTimeAdapter {
        return takeAwayTimeAdapter
    }

}
