/*
 * Pairs a buffet description with its list of Buffet entries and carries both through a Parcel:
 * first the description, then the list size, then each Buffet in turn.
 */
package com.telsanor.barbeque.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
data class BuffetItem(
    @SerializedName(value = "buffet_description")
    val buffet_description: String,
    @SerializedName(value = "buffet_data")
    val buffets: List<Buffet>
):Parcelable {

    /**
     * The count read first tells List how many Buffet objects to rebuild, so the size must come
     * before the elements when writing. A zero count gives an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List(parcel.readInt()) { Buffet.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.buffet_description)
        parcel.writeInt(buffets.size);
        for (l in buffets)
            l.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BuffetItem> {
        override fun createFromParcel(parcel: Parcel): BuffetItem {
            return BuffetItem(parcel)
        }

        override fun newArray(size: Int): Array<BuffetItem?> {
            return arrayOfNulls(size)
        }
    }
}
