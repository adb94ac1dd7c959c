/*
 * Fetches upcoming bookings for the view model and stores them in upcomingBookings.
 */
package app.viewmodel

import app.network.LandingNetwork

suspend fun getUpcomingReservations(vm: LandingViewModel) {
  vm.upcomingBookings.setValue(LandingNetwork.getUpcomingBookings(vm))
}
