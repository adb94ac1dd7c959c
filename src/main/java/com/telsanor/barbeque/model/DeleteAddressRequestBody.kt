/*
 * Request body whose single field is an address id string.
 */
package com.telsanor.barbeque.model

data class DeleteAddressRequestBody(
    val address_id: String
)
