/*
 * Pairs a typed list of upcoming reservations with untyped bookings entries.
 */
package com.telsanor.barbeque.model

data class UpcomingReservationModel(
    val bookings: List<Any>,
    val upcoming_reservation: List<UpcomingReservation>
)
