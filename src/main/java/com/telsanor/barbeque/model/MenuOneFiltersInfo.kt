/*
 * Wraps one filter string and implements Parcelable by hand: writeToParcel writes the single
 * string and the Creator reads it back in the same order.
 */
package com.telsanor.barbeque.model

import android.os.Parcel
import android.os.Parcelable

data class MenuOneFiltersInfo(var menuFilters:String):Parcelable {


    override fun writeToParcel(out: Parcel, flags: Int) {
        return out.writeString(menuFilters)

    }

    override fun describeContents(): Int {
        return 0
    }


    class Creator : Parcelable.Creator<MenuOneFiltersInfo> {
        /**
         * The non-null assertion matches the non-null menuFilters that writeToParcel stores.
         */
        override fun createFromParcel(parcel: Parcel) = MenuOneFiltersInfo(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<MenuOneFiltersInfo>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MenuOneFiltersInfo> = Creator()
    }
}
