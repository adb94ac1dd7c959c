/*
 * Top-level response holding a BuffetItem, the menu id and name, and the beverage list. It is
 * written to a Parcel and read back in that same field order.
 */
package com.telsanor.barbeque.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
data class BuffetListResponse(
    @SerializedName("buffets")
    val buffets: BuffetItem,

    @SerializedName("menu_id")
    val menuId: String,

    @SerializedName("menu_name")
    val menuName: String,
    @SerializedName("beverage_data")
    val beverage_data: List<BeverageData>
): Parcelable {
    /**
     * Beverages travel through readValue and writeValue, which tag each value with its type, so
     * BeverageData must be a type writeValue supports. The cast to List<BeverageData> is
     * unchecked, so a wrong element type fails only when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        BuffetItem.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        List(parcel.readInt()) { parcel.readValue(BuffetListResponse::class.java.classLoader) } as List<BeverageData>
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        buffets.writeToParcel(parcel, flags)
        parcel.writeString(menuId)
        parcel.writeString(menuName)
        // The size goes first so the reading constructor knows how many values to read back.
        parcel.writeInt(beverage_data.size);
        for (l in beverage_data)
            parcel.writeValue(l)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BuffetListResponse> {
        override fun createFromParcel(parcel: Parcel): BuffetListResponse {
            return BuffetListResponse(parcel)
        }

        override fun newArray(size: Int): Array<BuffetListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
