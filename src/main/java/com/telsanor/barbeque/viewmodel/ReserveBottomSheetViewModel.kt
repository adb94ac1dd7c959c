/*
 * Turns a date choice from the reserve sheet into a Bundle that observers of dateSelectionBundle
 * receive, but only once a location has been saved; without one it posts a string resource id to
 * toastText and flags openLocationSelector so the view can ask for an outlet first.
 */
package com.telsanor.barbeque.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.telsanor.barbeque.R
import com.telsanor.barbeque.sharedcode.BBQLocationManager
import java.util.Date

class ReserveBottomSheetViewModel : BaseViewModel() {
    val openLocationSelector = MutableLiveData<Boolean>()
    val dateSelectionBundle = MutableLiveData<Bundle>()
    val toastText = MutableLiveData<Int>()

    fun generateDateBundle(dateType: BookLandingViewModel.DateType, date: Date?, dateString: String?) {
        if (BBQLocationManager.getInstance().savedLocation != null) {
            val bundle = Bundle()
            bundle.putSerializable("type", dateType)
            // Only DATE_OTHER carries the concrete date and its text, and each is added only when
            // non-null; every other type sends just the type and the normal-booking flag.
            if (dateType == BookLandingViewModel.DateType.DATE_OTHER) {
                date?.let { bundle.putSerializable("date", date) }
                dateString?.let { bundle.putString("dateString", dateString) }
            }
            bundle.putBoolean("isNormalBooking", true)
            dateSelectionBundle.value = bundle
        } else {
            toastText.value = R.string.select_outlet_message
            openLocationSelector.value = true
        }
    }
}
