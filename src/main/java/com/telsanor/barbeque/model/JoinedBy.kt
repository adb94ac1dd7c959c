/*
 * Pairs a relationship name with its id, both held as strings.
 */
package com.telsanor.barbeque.model

data class JoinedBy(
    val relationship_name: String,
    val relationship_id: String
)
