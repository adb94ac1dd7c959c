/*
 * Holds one menu item that Gson builds from the JSON keys in its @SerializedName annotations, and
 * passes it between Android components as a Parcelable. writeToParcel writes ten values in a fixed
 * order, with the nested tag written inline between item type and currency.
 * Creator.createFromParcel reads them back in that same order, so any change to one side must be
 * made on the other. menu_filter has no annotation, so Gson matches it by its field name.
 */
package com.telsanor.barbeque.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FoodMenuFilter(
    @SerializedName("description")
    val itemDescription: String?,
    @SerializedName("id")
    val itemId: String,
    @SerializedName("image")
    val itemImage: String?,
    @SerializedName("name")
    val itemName: String,
    @SerializedName("type")
    val itemType: String,
    @SerializedName("tags")
    val tag: FoodMenuTag,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("default_price")
    val default_price: String,
    @SerializedName("category")
    val category: String,
    val menu_filter: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FoodMenuFilter> {
        override fun createFromParcel(parcel: Parcel): FoodMenuFilter {
            // Non-null fields are read with !!, so a parcel holding null at any of those positions
            // throws NullPointerException; only description and image may come back null.
            return FoodMenuFilter(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                FoodMenuTag.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FoodMenuFilter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FoodMenuFilter> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemDescription)
        parcel.writeString(itemId)
        parcel.writeString(itemImage)
        parcel.writeString(itemName)
        parcel.writeString(itemType)
        // The tag's fields are written in place with no class name, so the read side must call
        // FoodMenuTag.CREATOR directly at this same position.
        tag.writeToParcel(parcel, flags)
        parcel.writeString(currency)
        parcel.writeString(default_price)
        parcel.writeString(category)
        parcel.writeString(menu_filter)
    }
}
