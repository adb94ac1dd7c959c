/*
 * Immutable record pairing an entity id with a title and type string.
 */
package com.telsanor.barbeque.model

data class Link(
    val entity_id: String,
    val title: String,
    val type: String
)
