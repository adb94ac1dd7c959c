/*
 * Holds one notification's text, image, channel, booking and invoice fields plus read state and
 * timestamps, and converts it to and from an Android Parcel. writeToParcel writes the fields in
 * constructor order and createFromParcel reads them back in that same order, so the two must
 * change together. Gson fills notificationExpiryTime from the expiry_time key.
 */
package com.telsanor.barbeque.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class NotificationModel(
    var title: String?,
    var body: String?,
    var image: String?,
    var tag_line: String?,
    var channel: String?,
    var entity_id: String?,
    var booking_status: String?,
    @SerializedName("expiry_time")
    var notificationExpiryTime: String = "0",
    var invoice_url: String?,
    var isRead: Boolean = false,
    var entryTime: String = "0"
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(body)
        out.writeString(image)
        out.writeString(tag_line)
        out.writeString(channel)
        out.writeString(entity_id)
        out.writeString(booking_status)
        out.writeString(notificationExpiryTime)
        out.writeString(invoice_url)
        // The flag goes out as an int, 1 for true, and createFromParcel treats any nonzero value
        // as true.
        out.writeInt(if (isRead) 1 else 0)
        out.writeString(entryTime)
    }

    companion object CREATOR : Parcelable.Creator<NotificationModel> {
        override fun createFromParcel(parcel: Parcel): NotificationModel {
            // The two !! reads match notificationExpiryTime and entryTime, which are non-null, so
            // their written strings are never null.
            val model=NotificationModel(parcel.readString(),parcel.readString(),parcel.readString(),
                parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),
                parcel.readString()!!,parcel.readString(),parcel.readInt()!=0,parcel.readString()!!)
            return model
        }
        override fun newArray(size: Int): Array<NotificationModel?> {
            return arrayOfNulls(size)
        }
    }
}
