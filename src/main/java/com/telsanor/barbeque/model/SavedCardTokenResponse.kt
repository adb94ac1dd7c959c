/*
 * Carries a count, an entity label and a nullable list of saved cards.
 */
package com.telsanor.barbeque.model

data class SavedCardTokenResponse(
    val count: Int,
    val entity: String,
    val items: List<SavedCard>? = emptyList<SavedCard>()
)
