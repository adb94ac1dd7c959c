/*
 * Describes one saved card entry: card, vpa, token, id, flags and timestamps held as doubles.
 */
package com.telsanor.barbeque.model

data class SavedCard(
    val auth_type: Any,
    val bank: Any,
    val card: Card,
    val created_at: Double,
    val dcc_enabled: Boolean,
    val entity: String,
    val expired_at: Double,
    val id: String,
    val method: String,
    val mrn: Any,
    val recurring: Boolean,
    val token: String,
    val used_at: Double,
    val vpa: Vpa,
    val wallet: Any
)
