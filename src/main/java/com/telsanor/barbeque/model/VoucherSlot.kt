/*
 * Holds a voucher slot's id with its start and end times, kept as strings.
 */
package com.telsanor.barbeque.model

data class VoucherSlot(
    val slot_end_time: String,
    val slot_id: String,
    val slot_start_time: String
)
