/*
 * Bundles a coupon bar code, loyalty points and the Razorpay order id, payment id and signature
 * for a voucher checkout, and Gson sends them under snake_case keys. It also implements Parcelable
 * so it can be passed in an Android Parcel. writeToParcel writes the fields in declaration order,
 * and the Parcel constructor reads them back in that same order, so the two must change together.
 */
package com.telsanor.barbeque.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class VoucherCheckoutRequestBody(
        @SerializedName("bar_code")
        var couponBarCode: String?,
        @SerializedName("loyalty_points")
        var loyaltyPoints: Int?,
        @SerializedName("razorpay_order_id")
        var razorPayOrderId: String?,
        @SerializedName("razorpay_payment_id")
        var razorPayPaymentId: String?,
        @SerializedName("razorpay_signature")
        var razorPaySignature: String?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VoucherCheckoutRequestBody> {
        override fun createFromParcel(parcel: Parcel): VoucherCheckoutRequestBody {
            return VoucherCheckoutRequestBody(parcel)
        }

        override fun newArray(size: Int): Array<VoucherCheckoutRequestBody?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads loyaltyPoints as a presence flag and then a value, so a written null comes back as
     * null and not zero. Reading in any other order would shift every later string read.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(couponBarCode)
        // presence flag first, then the value itself
        val loyaltyPoints = this.loyaltyPoints
        if (loyaltyPoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(loyaltyPoints)
        }
        parcel.writeString(razorPayOrderId)
        parcel.writeString(razorPayPaymentId)
        parcel.writeString(razorPaySignature)
    }

    /**
     * No special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }
}
