/*
 * Carries a voucher's optional image id, name and optional price between Android components
 * through a Parcel, with writeToParcel and Creator.createFromParcel sharing one field order: flag,
 * image id if present, name, price.
 */
package com.telsanor.barbeque.model

import android.os.Parcel
import android.os.Parcelable

data class VouchersInfo(var voucherImageId: Int?, var voucherName: String, var voucherPrice: String?) :
        Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // A leading flag marks whether the image id is present
            val imageId = voucherImageId
            if (imageId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(imageId)
            }
            writeString(voucherName)
            writeString(voucherPrice)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<VouchersInfo> {
        /**
         * Only a nonzero flag triggers the second readInt for the id, so a null id round-trips as
         * null rather than 0.
         */
        override fun createFromParcel(parcel: Parcel): VouchersInfo = VouchersInfo(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString())

        override fun newArray(size: Int): Array<VouchersInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VouchersInfo> = Creator()
    }
}
