/*
 * Holds one voucher from vouchersLists, mapped from JSON by Gson's SerializedName keys, and
 * carries it between screens as a Parcelable of eleven nullable strings. writeToParcel writes them
 * in constructor order, and the Parcel constructor reads them back in that same order, so the two
 * must change together.
 */
package com.telsanor.barbeque.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A happiness card (voucher) the guest holds, as listed in vouchersLists; giftTo and
 * giftReceived name the other guest when it was gifted.
 */
data class VouchersLists(
    @SerializedName("barcode") var barcode: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("denomination") var denomination: String? = null,
    @SerializedName("validity") var validity: String? = null,
    @SerializedName("condition") var condition: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("gift_to") var giftTo: String? = null,
    @SerializedName("gift_to_on") var giftToOn: String? = null,
    @SerializedName("gift_received") var giftReceived: String? = null,
    @SerializedName("gift_received_on") var giftReceivedOn: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The array follows the constructor's parameter order. A field added to the class needs a
        // place here and a matching readString in the Parcel constructor, or every later value
        // shifts into the wrong property.
        for (value in arrayOf(barcode, title, denomination, validity, condition, image, status,
                giftTo, giftToOn, giftReceived, giftReceivedOn)) {
            parcel.writeString(value)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VouchersLists> {
        override fun createFromParcel(parcel: Parcel): VouchersLists = VouchersLists(parcel)

        override fun newArray(size: Int): Array<VouchersLists?> = arrayOfNulls(size)
    }
}
