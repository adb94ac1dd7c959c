/*
 * Hand-written Parcelable holding a nullable image id and filter string. writeToParcel and the
 * Creator must keep the same field order, id first, or the values swap on reading.
 */
package com.telsanor.barbeque.model

import android.os.Parcel
import android.os.Parcelable

data class MenuOneImageViewInfo(var menuImageId:String?,var menuOneFilters: String?):Parcelable {


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(menuImageId)
        out.writeString(menuOneFilters)
    }

    override fun describeContents(): Int {
        return 0
    }


    class Creator : Parcelable.Creator<MenuOneImageViewInfo> {
        /**
         * Both reads accept null, so null fields survive the round trip.
         */
        override fun createFromParcel(parcel: Parcel) = MenuOneImageViewInfo(parcel.readString(),parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<MenuOneImageViewInfo>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MenuOneImageViewInfo> = Creator()
    }
}
