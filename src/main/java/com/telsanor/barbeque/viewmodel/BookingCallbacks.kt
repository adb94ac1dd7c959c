/*
 * Declares two no-argument callbacks: one to change location, one for a user logging in during
 * booking.
 */
package com.telsanor.barbeque.viewmodel

interface BookingCallbacks {
    fun changeLocation()
    fun userLoggedInBooking()
}
