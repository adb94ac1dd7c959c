/*
 * Bundles the customer, gateway and Razorpay order, payment and signature identifiers for an
 * advance-payment update, kept under explicit JSON keys and passable through a Parcel, where
 * writeToParcel and createFromParcel must agree on field order.
 */
package com.telsanor.barbeque.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
data class UpdateAdvancePaymentRequest(
    @SerializedName("customer_id")
    val customer_id: String,
    @SerializedName("payment_gateway")
    val payment_gateway: String,
    @SerializedName("razor_pay_order_id")
    val razor_pay_order_id: String,
    @SerializedName("razor_pay_payment_id")
    val razor_pay_payment_id: String,
    @SerializedName("razorpay_signature")
    val razorpay_signature: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UpdateAdvancePaymentRequest> {
        override fun createFromParcel(parcel: Parcel): UpdateAdvancePaymentRequest {
            // Reads the five strings in the order writeToParcel wrote them; a null read throws
            // because of the !! assertions.
            return UpdateAdvancePaymentRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UpdateAdvancePaymentRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order; reordering these lines without changing
     * createFromParcel swaps values silently.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(customer_id)
        out.writeString(payment_gateway)
        out.writeString(razor_pay_order_id)
        out.writeString(razor_pay_payment_id)
        out.writeString(razorpay_signature)
    }
}
