/*
 * Holds four nullable strings, so latitude and longitude travel as text rather than numbers.
 */
package com.telsanor.barbeque.model

data class DeliveryCheckDistanceRequestBody(
    val branch_id: String?,
    val delivery_address_id: String?,
    val latitude: String?,
    val longitude: String?
)
