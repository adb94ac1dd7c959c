/*
 * Holds coupon counts and an expiry timestamp, filled by Gson from the annotated JSON keys and
 * passed between Android components as a Parcelable. The parcel holds bare values with no names,
 * so writeToParcel and the Parcel constructor must handle the six fields in the same order, and
 * CREATOR calls that constructor on read.
 */
package com.telsanor.barbeque.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CouponCounts(
    @SerializedName("available") var available: Int? = null,
    @SerializedName("total") var total: Int? = null,
    @SerializedName("redeemed") var redeemed: Int? = null,
    @SerializedName("expired") var expired: Int? = null,
    @SerializedName("expiring_count") var expiringCount: Int? = null,
    @SerializedName("expiring_timestamp") var expiringTimestamp: String? = null
) : Parcelable {
    /**
     * Each int reads its flag first and reads a value only when the flag is nonzero, so available
     * = 5 comes back from 1, 5 and null comes back from a lone 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable int is written as a presence flag (0 or 1) followed by the value
        val available = this.available
        if (available == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(available)
        }
        val total = this.total
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
        val redeemed = this.redeemed
        if (redeemed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(redeemed)
        }
        val expired = this.expired
        if (expired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expired)
        }
        val expiringCount = this.expiringCount
        if (expiringCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expiringCount)
        }
        // The timestamp needs no flag, as writeString and readString carry null themselves.
        parcel.writeString(expiringTimestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponCounts> {
        override fun createFromParcel(parcel: Parcel): CouponCounts {
            return CouponCounts(parcel)
        }

        /**
         * Gives the framework an empty array of the requested size to fill.
         */
        override fun newArray(size: Int): Array<CouponCounts?> {
            return arrayOfNulls(size)
        }
    }
}
