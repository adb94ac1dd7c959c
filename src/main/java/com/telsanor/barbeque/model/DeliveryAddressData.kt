package com.telsanor.barbeque.model

/**
 * Wraps the address list so it maps from an object holding it.
 */
data class DeliveryAddressData(
    val address: List<Address>
)
