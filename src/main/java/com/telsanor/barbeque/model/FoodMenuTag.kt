/*
 * Holds a menu tag that Gson builds from JSON and that is written to a Parcel either alone or
 * inline inside FoodMenuFilter. The parcel layout is icon string, id int, then name string.
 */
package com.telsanor.barbeque.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FoodMenuTag(
    @SerializedName("image")
    val tagIcon: String?,
    @SerializedName("id")
    val tagId: Int,
    @SerializedName("name")
    var tagName: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FoodMenuTag> {
        /**
         * Strings are read without null checks, so a null icon or name round-trips as null; the
         * int must sit between them exactly as writeToParcel puts it.
         */
        override fun createFromParcel(parcel: Parcel): FoodMenuTag {
            return FoodMenuTag(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FoodMenuTag?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FoodMenuTag> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tagIcon)
        parcel.writeInt(tagId)
        parcel.writeString(tagName)
    }
}
