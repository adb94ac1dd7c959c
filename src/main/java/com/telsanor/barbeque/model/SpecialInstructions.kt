/*
 * Groups the lists of what is being celebrated and who is joining into one immutable value.
 */
package com.telsanor.barbeque.model

data class SpecialInstructions(
    val celebrating_for: List<CelebrationFor>,
    val joined_by: List<JoinedBy>
)
