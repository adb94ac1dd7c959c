/*
 * Maps slot query fields to snake_case JSON keys through SerializedName; dinner type and branch
 * are required, while date and slot id are nullable.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName
data class SlotRequest(
    @SerializedName("dinner_type") val dinnerType: String,
    @SerializedName("branch_id") val branchId: String,
    @SerializedName("reservation_date") val reservationDate: String?,
    @SerializedName("slot_id") val slotId: String?,
    @SerializedName("reservation_time") var reservation_time: String? = null,
    @SerializedName("flexi_slot") var flexi_slot: Boolean? = null,
    @SerializedName("early_bird") var early_bird: Boolean? = null,
    @SerializedName("late_bird") var late_bird: Boolean? = null
)
