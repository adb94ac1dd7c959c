/*
 * Pairs an occasion's name with its identifier, both kept as strings.
 */
package com.telsanor.barbeque.model

data class CelebrationFor(
    val occasion_name: String,
    val occasion_id: String,
)
