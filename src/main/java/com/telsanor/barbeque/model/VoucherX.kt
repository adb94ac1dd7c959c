/*
 * Holds one voucher record in sixteen read-only fields and makes it Parcelable so Android can pass
 * it between components. writeToParcel writes the fields in constructor order, and the CREATOR
 * companion reads them back in that same order to build an equal instance. The two sequences must
 * always change together.
 */
package com.telsanor.barbeque.model

import android.os.Parcel
import android.os.Parcelable

data class VoucherX(
    val bar_code: String,
    val currency: String,
    val denomination: Int,
    val gift_received: String,
    val gift_received_on: String,
    val gift_to: String,
    val gift_to_on: String,
    val gift_type: String,
    val source: String,
    val status: String,
    val title: String,
    val order_id: String,
    val issue_date: String,
    val validity: String,
    val image : String,
    val voucher_type: String
) : Parcelable {
    /**
     * Fields are written by position, with no tags. denomination is the only Int, so the reader
     * must call readInt in the third slot.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bar_code)
        out.writeString(currency)
        out.writeInt(denomination)
        out.writeString(gift_received)
        out.writeString(gift_received_on)
        out.writeString(gift_to)
        out.writeString(gift_to_on)
        out.writeString(gift_type)
        out.writeString(source)
        out.writeString(status)
        out.writeString(title)
        out.writeString(order_id)
        out.writeString(issue_date)
        out.writeString(validity)
        out.writeString(image)
        out.writeString(voucher_type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VoucherX> {
        /**
         * Each string is read with a non-null assertion, so a null in any string slot throws
         * NullPointerException instead of producing a voucher.
         */
        override fun createFromParcel(parcel: Parcel): VoucherX {
            return VoucherX(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested length with every slot null.
         */
        override fun newArray(size: Int): Array<VoucherX?> {
            return arrayOfNulls(size)
        }
    }
}
