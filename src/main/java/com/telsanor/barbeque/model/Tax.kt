/*
 * Holds one tax line (title, percentage and an optional amount) that Gson reads from JSON and
 * Android passes between components as a Parcelable. writeToParcel and Creator must handle the
 * fields in the same order: title, percentage, then a 0/1 flag, with the amount written only after
 * 1.
 */
package com.telsanor.barbeque.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Tax(
    @SerializedName("tax")
    val taxTitle: String,

    @SerializedName("tax_percentage")
    val tax_percentage:Double,
    var tax_amount:Double?=0.0
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(taxTitle)
            writeDouble(tax_percentage)
            if (tax_amount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                tax_amount?.let { writeDouble(it) }
            }
        }
    }

    class Creator : Parcelable.Creator<Tax> {
        override fun createFromParcel(parcel: Parcel): Tax {
            val _taxTitle: String = parcel.readString()!!
            val _tax_percentage:Double = parcel.readDouble()
            val _tax_amount:Double?
            with(parcel) {
                // A flag of 0 gives null and reads no double, while a flag of 1 reads the double
                // that follows it.
                _tax_amount = if (readInt()==0) null else readDouble()
            }
            return Tax(_taxTitle ,_tax_percentage,_tax_amount)
        }

        override fun newArray(size: Int): Array<Tax?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tax> = Creator()
    }


}
