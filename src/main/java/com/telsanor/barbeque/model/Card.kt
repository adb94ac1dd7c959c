/*
 * Read-only value holder for card attributes, nesting a Flows value, with expiry month and year
 * stored as Double.
 */
package com.telsanor.barbeque.model

data class Card(
    val emi: Boolean,
    val entity: String,
    val expiry_month: Double,
    val expiry_year: Double,
    val flows: Flows,
    val international: Boolean,
    val issuer: String,
    val last4: String,
    val name: String,
    val network: String,
    val sub_type: String,
    val type: String
)
