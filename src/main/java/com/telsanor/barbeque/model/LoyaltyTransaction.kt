/*
 * Records one loyalty event with its point amount, type labels and Long timestamps.
 */
package com.telsanor.barbeque.model

data class LoyaltyTransaction(
    val id: Int,
    val description: String,
    val points: Int,
    val transaction_type: String,
    val transaction_id: String,
    val loyalty_event_type: String,
    val expiration_date: Long,
    val created_on: Long
)
