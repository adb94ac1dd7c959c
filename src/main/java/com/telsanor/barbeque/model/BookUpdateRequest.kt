/*
 * Holds the payment and loyalty details of a booking update, with JSON names set through Gson's
 * SerializedName, and passes them between Android components as a Parcelable. writeToParcel and
 * CREATOR must keep the same field order. Nullable numbers and the voucher list use private Parcel
 * helpers that write an int flag first, so null survives the round trip.
 */
package com.telsanor.barbeque.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class BookUpdateRequest(
    @SerializedName("booking_id") var booking_id: String? = null,
    @SerializedName("payment_order_id") var payment_order_id: String? = null,
    @SerializedName("payment_id") var payment_id: String? = null,
    @SerializedName("payment_gateway") var payment_gateway: String? = null,
    @SerializedName("payment_signature") var payment_signature: String? = null,
    @SerializedName("loyalty_points") var loyalty_points: Int? = null,
    @SerializedName("loyalty_points_amount") var loyalty_points_amount: Double? = null,
    @SerializedName("voucher_details") var voucher_details: List<BookVoucher>? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BookUpdateRequest> {
        /**
         * Reads must mirror writeToParcel exactly, because one missing or extra read shifts every
         * later field. Example: a null loyalty_points is read as flag 0, returns null and consumes
         * no value int.
         */
        override fun createFromParcel(parcel: Parcel) =
            BookUpdateRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readIntOrDefault(),
                parcel.readDoubleOrDefault(),
                parcel.readTypedListCompat(BookVoucher.CREATOR)
            )
        override fun newArray(size: Int) = arrayOfNulls<BookUpdateRequest>(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(booking_id)
        out.writeString(payment_order_id)
        out.writeString(payment_id)
        out.writeString(payment_gateway)
        out.writeString(payment_signature)

        out.writeIntOrDefault(loyalty_points)
        out.writeDoubleOrDefault(loyalty_points_amount)

        out.writeTypedListCompat(voucher_details, flags)
    }

    override fun describeContents() = 0
}

/* ------------ small extension helpers ------------ */

private fun Parcel.writeIntOrDefault(value: Int?) {
    if (value == null) writeInt(0) else {            // a leading 0 marks a null value
        writeInt(1); writeInt(value)
    }
}
/**
 * Returns null, not 0, when the flag is 0; otherwise it reads the int that follows.
 */
private fun Parcel.readIntOrDefault(): Int? =
    if (readInt() == 0) null else readInt()

private fun Parcel.writeDoubleOrDefault(value: Double?) {
    if (value == null) writeInt(0) else {
        writeInt(1); writeDouble(value)
    }
}
private fun Parcel.readDoubleOrDefault(): Double? =
    if (readInt() == 0) null else readDouble()

/**
 * Writes flag 1, the size and then each element inline with no type tag, so the reader must be
 * given the matching creator. Example: two vouchers are written as 1, 2, voucher, voucher.
 */
private fun <T : Parcelable> Parcel.writeTypedListCompat(list: List<T>?, flags: Int) {
    if (list == null) writeInt(0) else {
        writeInt(1)
        writeInt(list.size)
        list.forEach { it.writeToParcel(this, flags) }
    }
}
/**
 * Reads the flag, then the size, then exactly that many elements through creator. A null list
 * comes back as null and an empty list as an empty ArrayList.
 */
private fun <T : Parcelable> Parcel.readTypedListCompat(creator: Parcelable.Creator<T>): ArrayList<T>? {
    if (readInt() == 0) return null
    val len = readInt()
    val list = ArrayList<T>(len)
    repeat(len) { list += creator.createFromParcel(this) }
    return list
}
