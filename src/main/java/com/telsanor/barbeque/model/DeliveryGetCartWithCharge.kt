/*
 * Cart request with charge details; ids may be null, the other three fields can be reassigned.
 */
package com.telsanor.barbeque.model

data class DeliveryGetCartWithCharge(
    val branch_id: String?,
    val customer_id: String?,
    var transaction_type: Int,
    var source: String,
    var source_version: String
)
