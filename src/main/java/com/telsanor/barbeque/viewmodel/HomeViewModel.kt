/*
 * Holds a booking-navigation flag that starts false and turns true when booking is tapped, for an
 * observer to act on.
 */
package com.telsanor.barbeque.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {

    val navigateBooking = MutableLiveData<Boolean>()

    init {
        navigateBooking.value = false
    }

    fun onBookClick() {
        navigateBooking.value = true
    }
}
