/*
 * Holds the customer, booking and razor_pay order and payment ids for an advance-payment update,
 * under snake_case JSON keys. It is Parcelable, so writeToParcel and Creator.createFromParcel must
 * keep the same field order, because the parcel holds only four strings in sequence.
 */
package com.telsanor.barbeque.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpdateAdvancePaymentRequestPost (
    @SerializedName("customer_id")
    val customer_id: String,

    @SerializedName("razor_pay_order_id")
    val razor_pay_order_id: String,

    @SerializedName("booking_id")
    val booking_id: String,

    @SerializedName("razor_pay_payment_id")
    val razor_pay_payment_id: String? = null
): Parcelable {

    /**
     * Writes the strings in constructor order, and razor_pay_payment_id may go in as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(customer_id)
        out.writeString(razor_pay_order_id)
        out.writeString(booking_id)
        out.writeString(razor_pay_payment_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UpdateAdvancePaymentRequestPost> {
        override fun createFromParcel(parcel: Parcel): UpdateAdvancePaymentRequestPost {
            // Reads the strings back in written order. The !! on the first three throws if the
            // parcel has a null there.
            return UpdateAdvancePaymentRequestPost(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UpdateAdvancePaymentRequestPost?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateAdvancePaymentRequestPost> = Creator()
    }
}
