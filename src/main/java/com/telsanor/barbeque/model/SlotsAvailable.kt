/*
 * Maps one slot of the slots answer through Gson's SerializedName keys and carries it between
 * screens as a Parcelable. The parcel holds only the five constructor properties, each boxed by
 * writeValue and readValue so that nulls survive. The three slot-kind flags declared in the body
 * are set only by Gson and come back null after parcelling.
 */
package com.telsanor.barbeque.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One time slot of a branch in the slots answer. selected is set on the device when the guest
 * picks the slot.
 */
data class SlotsAvailable(
    @SerializedName("available_capacity")
    var availableCapacity: Int? = null,
    @SerializedName("is_enabled")
    var isEnabled: Boolean? = null,
    @get:JvmName("isSelected")
    @SerializedName("selected")
    var selected: Boolean? = null,
    @SerializedName("slot_id")
    var slotId: Int? = null,
    @SerializedName("slot_start_time")
    var slotStartTime: String? = null
) : Parcelable {

    // Slot kinds the buffet request passes on (SlotRequest); not parcelled.
    @SerializedName("flexi_slot")
    var flexi_slot: Boolean? = null
    @SerializedName("early_bird")
    var early_bird: Boolean? = null
    @SerializedName("late_bird")
    var late_bird: Boolean? = null

    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    )

    /**
     * The write order must match the Parcel constructor's read order: availableCapacity,
     * isEnabled, selected, slotId, slotStartTime. If two are swapped, the as? casts there turn
     * each mismatched value into null rather than throwing.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(availableCapacity)
        parcel.writeValue(isEnabled)
        parcel.writeValue(selected)
        parcel.writeValue(slotId)
        parcel.writeString(slotStartTime)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SlotsAvailable> {
        override fun createFromParcel(parcel: Parcel): SlotsAvailable = SlotsAvailable(parcel)

        override fun newArray(size: Int): Array<SlotsAvailable?> = arrayOfNulls(size)
    }
}
