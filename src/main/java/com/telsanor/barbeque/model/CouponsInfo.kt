/*
 * Pairs an optional image id with a coupon name and data text as a Parcelable. It is written as a
 * flagged id, then the name, then the data, and the constructor reads them back in that same
 * order.
 */
package com.telsanor.barbeque.model

import android.os.Parcel
import android.os.Parcelable

data class CouponsInfo(
    var couponImageId: Int?,
    var couponName: String,
    var couponData: String
) : Parcelable {
    /**
     * The !! expects both strings to be present, which holds for parcels from writeToParcel
     * because those fields are non-null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nullable image id is written as a presence flag (0 or 1) followed by the value
        val couponImageId = this.couponImageId
        if (couponImageId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(couponImageId)
        }
        parcel.writeString(couponName)
        parcel.writeString(couponData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponsInfo> {
        override fun createFromParcel(parcel: Parcel): CouponsInfo {
            return CouponsInfo(parcel)
        }

        override fun newArray(size: Int): Array<CouponsInfo?> {
            return arrayOfNulls(size)
        }
    }
}
