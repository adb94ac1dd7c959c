/*
 * Holds one corporate voucher, which Gson decodes from the JSON keys named in the annotations, and
 * lets it pass between Android components as a Parcelable. writeToParcel writes the fields in
 * constructor order, and Creator.createFromParcel reads them back in that same order, so any field
 * added or moved must change both together. CREATOR exposes the Creator as the static field that
 * the Parcelable contract looks up.
 */
package com.telsanor.barbeque.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CorporateVouchers(
    @SerializedName("bar_code") var barCode: String,
    @SerializedName("corporate_id") var corporateId: String? = null,
    @SerializedName("corporate_name") var corporateName: String? = null,
    @SerializedName("currency") var currency: String? = null,
    @SerializedName("denomination") val denomination: Int,
    @SerializedName("description") var description: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("message_type") var messageType: String? = null,
    @SerializedName("terms_condition") var termsCondition: MutableList<String?>? = null,
    @SerializedName("title") val title: String,
    @SerializedName("validity") var validity: String? = null,
    @SerializedName("voucher_head_id") var voucherHeadId: Int? = null,
    @SerializedName("voucher_type") val voucherType: String,
    @SerializedName("image") var image: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(barCode)
        parcel.writeString(corporateId)
        parcel.writeString(corporateName)
        parcel.writeString(currency)
        parcel.writeInt(denomination)
        parcel.writeString(description)
        parcel.writeString(message)
        parcel.writeString(messageType)
        // A null list is written as a length of -1, which createStringArrayList turns back into
        // null, so a missing terms list stays null instead of becoming empty.
        parcel.writeStringList(termsCondition)
        parcel.writeString(title)
        parcel.writeString(validity)
        // Presence flag, followed by the value when it is set
        val headId = voucherHeadId
        // For example, voucherHeadId 7 writes the ints 1 and 7, while null writes only 0, and the
        // reader's readInt() == 0 check consumes the same count.
        if (headId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(headId)
        }
        parcel.writeString(voucherType)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        // No field holds a file descriptor, so no special contents flag is reported.
        return 0
    }

    class Creator : Parcelable.Creator<CorporateVouchers> {
        override fun createFromParcel(parcel: Parcel): CorporateVouchers {
            // The !! reads match barCode, title and voucherType, which are non-null on the write
            // side, so parcels made by writeToParcel always satisfy them.
            return CorporateVouchers(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CorporateVouchers?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CorporateVouchers> = Creator()
    }

}
