/*
 * Holds coupon and voucher counts plus voucher and coupon lists, read from camelCase keys, with
 * fresh CouponCounts objects and empty lists as constructor defaults. It implements Parcelable.
 * writeToParcel writes each counts object as a 0 or 1 flag followed by that object's own parcel
 * data. It then writes each list as its size followed by its elements, and the Parcel constructor
 * reads the same sequence back. CouponCounts, VouchersLists and CouponsLists write and read their
 * own data. The stream stays aligned only if each of them reads exactly what it writes.
 */
package com.telsanor.barbeque.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class VoucherCouponData(
        @SerializedName("couponCounts") var couponCounts: CouponCounts? = CouponCounts(),
        @SerializedName("voucherCounts") var voucherCounts: CouponCounts? = CouponCounts(),
        @SerializedName("vouchersLists") var vouchersLists: ArrayList<VouchersLists> = arrayListOf(),
        @SerializedName("couponsLists") var couponsLists: ArrayList<CouponsLists> = arrayListOf()
) : Parcelable {
        companion object CREATOR : Parcelable.Creator<VoucherCouponData> {
                override fun createFromParcel(parcel: Parcel): VoucherCouponData {
                        return VoucherCouponData(parcel)
                }

                override fun newArray(size: Int): Array<VoucherCouponData?> {
                        return arrayOfNulls(size)
                }
        }

        // counts are read after a presence flag, lists after their size
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else CouponCounts.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) CouponCounts.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt().let { size ->
                        ArrayList<VouchersLists>(size).apply {
                                // Rebuilds exactly size elements, and each one consumes its own
                                // part of the parcel. A size of 0 gives an empty list, so an empty
                                // list written out never comes back as null.
                                repeat(size) { add(VouchersLists.CREATOR.createFromParcel(parcel)) }
                        }
                },
                parcel.readInt().let { size ->
                        ArrayList<CouponsLists>(size).apply {
                                repeat(size) { add(CouponsLists.CREATOR.createFromParcel(parcel)) }
                        }
                }) {
        }

        /**
         * Writes in the order the Parcel constructor reads: couponCounts, voucherCounts,
         * vouchersLists, couponsLists. For example, null counts, two vouchers and no coupons write
         * 0, 0, 2, then the two voucher records, then 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                val couponCounts = this.couponCounts
                if (couponCounts == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        couponCounts.writeToParcel(parcel, flags)
                }
                val voucherCounts = this.voucherCounts
                if (voucherCounts == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        voucherCounts.writeToParcel(parcel, flags)
                }
                val vouchersLists = this.vouchersLists
                parcel.writeInt(vouchersLists.size)
                for (lists in vouchersLists) {
                        lists.writeToParcel(parcel, flags)
                }
                val couponsLists = this.couponsLists
                parcel.writeInt(couponsLists.size)
                for (lists in couponsLists) {
                        lists.writeToParcel(parcel, flags)
                }
        }

        /**
         * No special contents such as file descriptors are flagged.
         */
        override fun describeContents(): Int {
                return 0
        }
}
