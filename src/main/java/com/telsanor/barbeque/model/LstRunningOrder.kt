/*
 * Holds one running order's state, ETA, branch, OTP, delivery schedule and brand details so it can
 * be passed between Android components as a Parcel. writeToParcel writes the sixteen fields in
 * declaration order and Creator reads them back in that same order, so the two lists must always
 * change together.
 */
package com.telsanor.barbeque.model

import android.os.Parcel
import android.os.Parcelable

data class LstRunningOrder (
        val order_id: String,
        val state: String,
        val state_info: String,
        val eta_mins : Int,
        val current_eta : Int,
        val transaction_type : Int,
        val branch_name: String,
        val otp: String?,
        val is_schedule_delivery: Boolean,
        val schedule_delivery_time:String,
        val lst_delivery_schedule_interval:Int,
        val brand_code:String,
        val brand_name:String,
        val brand_id: String,
        val brand_color_code: String,
        val brand_logo: String

) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LstRunningOrder> = Creator()
    }

    class Creator : Parcelable.Creator<LstRunningOrder> {
        /**
         * Reads are positional: each read must match the write at the same index, and !! throws if
         * a non-null string arrives as null; only otp may come back null.
         */
        override fun createFromParcel(source: Parcel): LstRunningOrder = LstRunningOrder(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readString(),
                0 != source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
        )

        override fun newArray(size: Int): Array<LstRunningOrder?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(order_id)
        writeString(state)
        writeString(state_info)
        writeInt(eta_mins)
        writeInt(current_eta)
        writeInt(transaction_type)
        writeString(branch_name)
        writeString(otp)
        // The Boolean is written as an int, 1 for true and 0 for false, and is read back by
        // comparing it against zero.
        writeInt((if (is_schedule_delivery) 1 else 0))
        writeString(schedule_delivery_time)
        writeInt(lst_delivery_schedule_interval)
        writeString(brand_code)
        writeString(brand_name)
        writeString(brand_id)
        writeString(brand_color_code)
        writeString(brand_logo)
    }
}
