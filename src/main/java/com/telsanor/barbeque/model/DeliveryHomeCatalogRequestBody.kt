/*
 * Request payload: branch_id and longitude are required, while date and latitude may be null.
 */
package com.telsanor.barbeque.model

data class DeliveryHomeCatalogRequestBody(
    val branch_id: String,
    val date: String?,
    val latitude: String?,
    val longitude: String
)
