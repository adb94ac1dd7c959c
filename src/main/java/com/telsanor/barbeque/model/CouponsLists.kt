/*
 * Holds one coupon's name, barcode, title, expiry date, description and terms, all nullable
 * strings filled by Gson from the annotated JSON keys and passed as a Parcelable.
 */
package com.telsanor.barbeque.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CouponsLists(
    @SerializedName("name")var name: String? = null,
    @SerializedName("barcode")var barcode: String? = null,
    @SerializedName("title")var title: String? = null,
    @SerializedName("expiring_date") var expiringDate:String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("terms_condition") var termsCondition: String? = null,
) : Parcelable {
    /**
     * Reads the six strings in the exact order writeToParcel writes them, since a swap would put
     * each value into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * writeString accepts null, so unset fields need no presence flag and come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(barcode)
        parcel.writeString(title)
        parcel.writeString(expiringDate)
        parcel.writeString(description)
        parcel.writeString(termsCondition)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponsLists> {
        override fun createFromParcel(parcel: Parcel): CouponsLists {
            return CouponsLists(parcel)
        }

        override fun newArray(size: Int): Array<CouponsLists?> {
            return arrayOfNulls(size)
        }
    }

}
