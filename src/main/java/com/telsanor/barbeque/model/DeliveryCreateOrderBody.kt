/*
 * Holds every value needed to create a delivery order; all nine fields are non-null and immutable.
 */
package com.telsanor.barbeque.model

data class DeliveryCreateOrderBody(
    val branch_id: String,
    val customer_id: String,
    val delivery_time: String,
    val transaction_type: Int,
    val source: String,
    val source_version: String,
    val customer_name: String,
    val ordering_name:String,
    val ordering_phonenumber:String

)
