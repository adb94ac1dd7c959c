/*
 * Carries one promotion's id, description, image, title and URL as nullable strings. Gson maps
 * these from snake_case keys via SerializedName. The class also writes them to an Android Parcel
 * and reads them back so a Promotion can be passed between components.
 */
package com.telsanor.barbeque.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
data class Promotion(
    @SerializedName("promotion_id")
    var promotionId: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("promotion_image")
    var promotionImage: String?,
    @SerializedName("promotion_title")
    var promotionTitle: String?,
    @SerializedName("promotion_url")
    var promotionUrl: String?
) : Parcelable {

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the five strings in constructor order, and createFromParcel reads them back by
     * position, so changing the order on one side alone swaps fields silently.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(promotionId)
        parcel.writeString(description)
        parcel.writeString(promotionImage)
        parcel.writeString(promotionTitle)
        parcel.writeString(promotionUrl)
    }

    /**
     * Android looks up a static field named CREATOR, which naming the companion object this way
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<Promotion> {
        override fun createFromParcel(parcel: Parcel): Promotion {
            return Promotion(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Promotion?> {
            return arrayOfNulls(size)
        }
    }
}
