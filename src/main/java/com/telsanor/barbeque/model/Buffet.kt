/*
 * Models a buffet with its optional menu items and a mutable counter, read by Gson through the
 * SerializedName keys and passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must agree field by field. The menu list is written as a presence flag, a
 * size and then each BuffetMenu in turn, and readBuffetItems on CREATOR consumes exactly that
 * sequence.
 */
package com.telsanor.barbeque.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Buffet(

    @SerializedName("buffet_currency")
    val buffetCurrency: String?,
    @SerializedName("buffet_description")
    val buffetDescription: String?,
    @SerializedName("buffet_id")
    val buffetId: String,
    @SerializedName("buffet_image")
    var buffetImage: String?,
    @SerializedName("buffet_items")
    val buffetItems: ArrayList<BuffetMenu>?,
    @SerializedName("buffet_name")
    val buffetName: String,
    @SerializedName("buffet_price")
    val buffetPrice: String?,
    @SerializedName("buffet_type")
    val buffetType: String?,
    var counter: Int,
) : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them; buffetId and buffetName use
     * !!, so a null in those slots throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        readBuffetItems(parcel),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buffetCurrency)
        parcel.writeString(buffetDescription)
        parcel.writeString(buffetId)
        parcel.writeString(buffetImage)
        // Presence flag (0 = null, 1 = present), then the size and each item
        if (buffetItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buffetItems.size)
            for (menu in buffetItems) {
                // Each BuffetMenu writes its own fields inline into the same parcel, so the reader
                // must use BuffetMenu.CREATOR to consume them in step.
                menu.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(buffetName)
        parcel.writeString(buffetPrice)
        parcel.writeString(buffetType)
        parcel.writeInt(counter)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Buffet> {

        override fun createFromParcel(parcel: Parcel): Buffet {
            return Buffet(parcel)
        }

        override fun newArray(size: Int): Array<Buffet?> {
            return arrayOfNulls(size)
        }

        /**
         * For example, a list of two menus arrives as 1, 2 and then two BuffetMenu records, while
         * a leading 0 means null with no size after it.
         */
        private fun readBuffetItems(parcel: Parcel): ArrayList<BuffetMenu>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<BuffetMenu>(size)
            for (i in 0 until size) {
                list.add(BuffetMenu.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }
}
