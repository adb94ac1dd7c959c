/*
 * Pairs a slot_id with its slot_name; OutletInfo.slots holds these.
 */
package com.telsanor.barbeque.model

data class OutletSlot(
    val slot_id: String,
    val slot_name: String
)
