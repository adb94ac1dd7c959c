/*
 * Fetches slots for a date and outlet into model.responseData, warns with a toast when the branch
 * lists none, then runs setupInitialData and endProgress in that order.
 */
package com.telsanor.barbeque.viewmodel

import androidx.lifecycle.MutableLiveData

import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.SlotsData
import com.telsanor.barbeque.network.Booking

suspend fun loadAvailableSlots(model: BookLandingViewModel, date: String, outletId: String) {
    model.responseData =
        Booking.getAvailableSlots(date, outletId, model)
            as MutableLiveData<SlotsData>

    // The toast shows only when every link down to slotsAvailable is present and the list is
    // empty; a null response, value or branch skips it.
    if (model.responseData != null &&
        model.responseData?.value?.branch != null &&
        model.responseData?.value?.branch?.slotsAvailable != null &&
        model.responseData?.value?.branch?.slotsAvailable?.size == 0
    )
        model.showToast(MainApplication.appContext.getString(R.string.no_slot_available))

    model.setupInitialData()
    model.endProgress()
}
