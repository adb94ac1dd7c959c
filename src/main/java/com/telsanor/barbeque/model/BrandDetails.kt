/*
 * Holds a brand's code, name, id, color code and logo as non-null strings and lets them pass
 * through an Android Parcel. writeToParcel writes the five strings in declaration order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.telsanor.barbeque.model

import android.os.Parcel
import android.os.Parcelable

data class BrandDetails(
    val brand_code: String,
    val brand_name: String,
    val brand_id: String,
    val brand_color_code: String,
    val brand_logo: String,
) : Parcelable {
    /**
     * Each read must match the write order; a null string in any slot makes !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(brand_code)
            writeString(brand_name)
            writeString(brand_id)
            writeString(brand_color_code)
            writeString(brand_logo)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BrandDetails> {
        override fun createFromParcel(parcel: Parcel): BrandDetails {
            return BrandDetails(parcel)
        }

        override fun newArray(size: Int): Array<BrandDetails?> {
            return arrayOfNulls(size)
        }
    }
}
