/*
 * Carries a purchased voucher's details and makes them Parcelable so they can pass between Android
 * components. writeToParcel writes the fields in a fixed order, and the private Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.telsanor.barbeque.model

import android.os.Parcel
import android.os.Parcelable

data class VoucherPurchasedDetailModel(
    val bar_code: String?,
    val applicability: Boolean,
    var currency: String? = null,
    val denomination: Int?,
    val description: String?,
    var source: String? = null,
    var status: String? = null,
    val title: String?,
    var validity: String? = null,
    var pax_applicable: String? = null,
    var voucher_head_id: String? = null,
    val voucher_type: String,
    var image: String? = null,
    var isSuccess: Boolean? = false
) : Parcelable {
    // Nullable values are preceded by a 0/1 marker int telling whether a value follows
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    /**
     * Each write must match the read order in the private constructor, because adding, moving or
     * removing a field on one side only shifts every later value. voucher_type is read back with
     * !!, so it must be written non-null, which its non-null type ensures.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copies the var into a local so that the null check and the smart cast below use one
        // stable value.
        val success = isSuccess
        parcel.apply {
            writeString(bar_code)
            writeInt(if (applicability) 1 else 0)
            writeString(currency)
            // For example, a denomination of 500 writes 1 and then 500, while null writes only 0.
            if (denomination == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(denomination)
            }
            writeString(description)
            writeString(source)
            writeString(status)
            writeString(title)
            writeString(validity)
            writeString(pax_applicable)
            writeString(voucher_head_id)
            writeString(voucher_type)
            writeString(image)
            // Three states fit in one or two ints: null writes 0, true writes 1 then 1, and false
            // writes 1 then 0.
            if (success == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (success) 1 else 0)
            }
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoucherPurchasedDetailModel> {
        override fun createFromParcel(parcel: Parcel): VoucherPurchasedDetailModel {
            return VoucherPurchasedDetailModel(parcel)
        }

        override fun newArray(size: Int): Array<VoucherPurchasedDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
