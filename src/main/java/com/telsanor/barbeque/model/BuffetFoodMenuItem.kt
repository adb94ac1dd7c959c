/*
 * Converts one menu item to and from an Android Parcel. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, with the FoodMenuTag placed between type and currency.
 * The CREATOR companion is what the platform calls to rebuild an item or to allocate an array of
 * them.
 */
package com.telsanor.barbeque.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
/**
 * Menu item read from JSON by the keys given in each SerializedName annotation, and passed between Android
 * components as a Parcelable.
 */
data class BuffetFoodMenuItem(
    @SerializedName(value = "description")
    val itemDescription: String?,
    @SerializedName(value = "id")
    val itemId: String,
    @SerializedName(value = "image")
    val itemImage: String?,
    @SerializedName(value = "name")
    val itemName: String,
    @SerializedName(value = "type")
    val itemType: String,
    @SerializedName(value = "tags")
    val tag: FoodMenuTag,

    @SerializedName(value = "currency")
    val currency: String,
    @SerializedName(value = "default_price")
    val default_price: String,
    @SerializedName(value = "category")
    val category: String

) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. Only description and image
     * may come back null; a null for any other string throws NullPointerException at its !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        FoodMenuTag.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemDescription)
        parcel.writeString(itemId)
        parcel.writeString(itemImage)
        parcel.writeString(itemName)
        parcel.writeString(itemType)
        // The tag writes its own fields inline with the item's, so FoodMenuTag.CREATOR must read
        // them back at this same point, or every later field shifts.
        tag.writeToParcel(parcel, flags)
        parcel.writeString(currency)
        parcel.writeString(default_price)
        parcel.writeString(category)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BuffetFoodMenuItem> {
        override fun createFromParcel(parcel: Parcel): BuffetFoodMenuItem {
            return BuffetFoodMenuItem(parcel)
        }

        override fun newArray(size: Int): Array<BuffetFoodMenuItem?> {
            return arrayOfNulls(size)
        }
    }
}
