/*
 * Models one buffet line of a booking as four nullable strings. Gson maps them to the JSON keys
 * shown, and Parcelable lets the object travel in Android bundles. writeToParcel and CREATOR must
 * handle the fields in the same order.
 */
package com.telsanor.barbeque.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
data class BookRequestItems(
    @SerializedName("buffet_id")
    var buffetId: String?,
    @SerializedName("packs")
    var packs: String?,
    @SerializedName("buffetName")
    var buffetName: String?,
    @SerializedName("buffetType")
    var buffetType: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in constructor order. createFromParcel reads them back by position,
        // so reordering either side would swap the values.
        parcel.writeString(buffetId)
        parcel.writeString(packs)
        parcel.writeString(buffetName)
        parcel.writeString(buffetType)
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookRequestItems> {
        override fun createFromParcel(parcel: Parcel): BookRequestItems {
            return BookRequestItems(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BookRequestItems?> {
            // The framework fills these null slots later.
            return arrayOfNulls(size)
        }
    }

}
