/*
 * Carries a reservation type's optional description and numeric id, and moves both through an
 * Android Parcel.
 */
package com.telsanor.barbeque.model

import android.os.Parcel
import android.os.Parcelable

data class ReservationType(
    val reservationTypeDesc: String? = "",
    val reservationTypeId: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reservationTypeDesc)
        parcel.writeInt(reservationTypeId)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no special contents such as file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReservationType> {
        override fun createFromParcel(parcel: Parcel): ReservationType {
            // Fields must be read in the order writeToParcel writes them: string first, then int.
            return ReservationType(parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ReservationType?> {
            return arrayOfNulls(size)
        }
    }
}
