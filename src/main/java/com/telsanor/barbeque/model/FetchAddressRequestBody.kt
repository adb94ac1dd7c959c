/*
 * Request body pairing a nullable customer id with a nullable branch id.
 */
package com.telsanor.barbeque.model

data class FetchAddressRequestBody (
    val customer_id: String?,
    val branch_id: String?
)
