/*
 * Holds one voucher record in seventeen fields, including a mutable used_in_mobile_app flag, and
 * makes it Parcelable so it can be passed between Android components. writeToParcel and the
 * CREATOR companion go through the fields in the same constructor order. Any reordering on one
 * side must be copied on the other, or values end up in the wrong fields.
 */
package com.telsanor.barbeque.model

import android.os.Parcel
import android.os.Parcelable

data class VoucherXX  (
    val logo: String,
    val barcode: String,
    val denomination: Int,
    val description: String,
    val is_applicable: String,
    val issue_date: String,
    val order_id: String,
    val rule_description: String,
    val sr_no: Int,
    val status: String,
    val title: String,
    val transaction_type: String,
    var used_in_mobile_app: Boolean,
    val validity: String,
    val voucher_head_id: String,
    val voucher_type: String,
    val sales_sub_type: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(logo)
        out.writeString(barcode)
        out.writeInt(denomination)
        out.writeString(description)
        out.writeString(is_applicable)
        out.writeString(issue_date)
        out.writeString(order_id)
        out.writeString(rule_description)
        // sr_no is the second Int. It is written between rule_description and status, and
        // createFromParcel reads it with readInt in the ninth position.
        out.writeInt(sr_no)
        out.writeString(status)
        out.writeString(title)
        out.writeString(transaction_type)
        // The Boolean is stored as an Int, 1 for true and 0 for false. The reader turns any
        // nonzero value back into true.
        out.writeInt(if(used_in_mobile_app) 1 else 0)
        out.writeString(validity)
        out.writeString(voucher_head_id)
        out.writeString(voucher_type)
        out.writeString(sales_sub_type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VoucherXX> {
        /**
         * Every string is read with a non-null assertion, so a null written for any string field
         * makes unparceling throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): VoucherXX {
            return VoucherXX(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                (parcel.readInt() != 0),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VoucherXX?> {
            return arrayOfNulls(size)
        }
    }
}
