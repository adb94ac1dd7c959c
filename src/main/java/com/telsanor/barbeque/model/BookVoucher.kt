/*
 * Describes one voucher applied to a booking and makes it Parcelable, so BookUpdateRequest can
 * write it inside its voucher list. Fields are written and read in declaration order. title,
 * voucher_code and voucher_type are read with !!, so a parcel holding null in those places throws.
 */
package com.telsanor.barbeque.model

import android.os.Parcel
import android.os.Parcelable

/**
 * amountText defaults to the string form of amount, for example 150.0 gives "150.0". A parcel
 * instead restores whatever string was stored, including null.
 */
data class BookVoucher(
    val title: String,
    val amount: Double,
    val voucher_code: String,
    val voucher_type: String,
    var corporate_voucher: Int? = 0,
    var pax_applicable: Int? = 0,
    val amountText: String? = amount.toString()
) : Parcelable {

    // Parcelable implementation
    companion object CREATOR : Parcelable.Creator<BookVoucher> {
        override fun createFromParcel(p: Parcel) = BookVoucher(
            p.readString()!!,               // title
            p.readDouble(),                 // amount
            p.readString()!!,               // voucher_code
            p.readString()!!,               // voucher_type
            p.readIntOrNull(),              // corporate_voucher
            p.readIntOrNull(),              // pax_applicable
            p.readString()                  // amountText (nullable)
        )
        override fun newArray(size: Int) = arrayOfNulls<BookVoucher>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeDouble(amount)
        out.writeString(voucher_code)
        out.writeString(voucher_type)
        out.writeIntOrNull(corporate_voucher)
        out.writeIntOrNull(pax_applicable)
        out.writeString(amountText)
    }
}

// A leading 0 marks a null value, 1 is followed by the value itself
private fun Parcel.writeIntOrNull(value: Int?) {
    if (value == null) writeInt(0) else {
        writeInt(1); writeInt(value)
    }
}
/**
 * Reads the flag written by writeIntOrNull and only then the value, so a stored 0 and a null stay
 * distinct.
 */
private fun Parcel.readIntOrNull(): Int? =
    if (readInt() == 0) null else readInt()
