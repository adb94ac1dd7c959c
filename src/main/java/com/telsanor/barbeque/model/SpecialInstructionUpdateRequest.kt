/*
 * Holds a nullable booking id, lists of occasion and joined-by ids, and a note, all mutable, under
 * snake_case keys.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName
data class SpecialInstructionUpdateRequest(
    @SerializedName("booking_id") var bookingId: String?,
    @SerializedName("occasion_id")  var occasionIds: List<Int>,
    @SerializedName("joined_by")  var joinedByIds: List<Int>,
    @SerializedName("special_note")  var specialNote: String,
)
