/*
 * Named menu of BuffetFoodMenuItem entries, written to a Parcel as the name, then the item count,
 * then each item through its own writeToParcel.
 */
package com.telsanor.barbeque.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
data class BuffetMenu(
    @SerializedName("name")
    val name: String,
    @SerializedName("menu_items")
    val items: List<BuffetFoodMenuItem>
) : Parcelable {
    /**
     * Items are rebuilt one after another with BuffetFoodMenuItem.CREATOR, so each must have been
     * written in full with no separator. A null name throws at the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        items = List(parcel.readInt()) { BuffetFoodMenuItem.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
        parcel.writeInt(items.size);
        for (l in items)
            l.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BuffetMenu> {
        override fun createFromParcel(parcel: Parcel): BuffetMenu {
            return BuffetMenu(parcel)
        }

        override fun newArray(size: Int): Array<BuffetMenu?> {
            return arrayOfNulls(size)
        }
    }
}
