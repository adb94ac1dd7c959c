/*
 * Immutable group of three string ids: address, branch and customer.
 */
package com.telsanor.barbeque.model

import androidx.annotation.Keep

@Keep
data class UpdateOrderAddressRequestBody(
    val address_id: String,
    val branch_id: String,
    val customer_id: String
)
