/*
 * Booking result that Gson can fill and that Android can pass between components as a Parcelable.
 * writeToParcel writes the fields in constructor order, and createFromParcel reads them back in
 * that same order, so the two must change together. Nullable doubles and the booking list are
 * preceded by an int flag: 0 means null, 1 means a value follows.
 */
package com.telsanor.barbeque.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class CreateBookResponse(
    @SerializedName("bill_total")
    var billTotal: Double? = null,
    @SerializedName("booking_details")
    var bookingDetails: List<BookRequestItems>? = listOf(),
    @SerializedName("booking_id")
    var bookingId: String? = null,
    @SerializedName("booking_status")
    var bookingStatus: String? = null,
    @SerializedName("branch_address")
    var branchAddress: String? = null,
    @SerializedName("branch_contact_no")
    var branchContactNo: String? = null,
    @SerializedName("branch_name")
    var branchName: String? = null,
    @SerializedName("branch_image")
    var branchImage: String? = null,
    @SerializedName("branch_logo")
    var branchLogo: String? = null,
    @SerializedName("lat")
    var lat: Double?=null,
    @SerializedName("long")
    var long: Double?=null,
    @SerializedName("advance_amount")
    var advanceAmount: Double?=null,
    @SerializedName("location_url")
    var locationUrl: String?=null
) : Parcelable {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it, and neither parcel
     * method carries it, so a rebuilt instance has it null.
     */
    var specialInstruction: String?=null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateBookResponse> =
            object : Parcelable.Creator<CreateBookResponse> {
                override fun createFromParcel(parcel: Parcel): CreateBookResponse {
                    // The arguments are evaluated left to right, so the parcel reads below follow
                    // the write order in writeToParcel exactly.
                    return CreateBookResponse(
                        parcel.let { parcel1 ->
                            val isPresent = parcel1.readInt()
                            // A flag of 0 means no double follows, so billTotal stays null. Flag 1
                            // followed by 250.0 gives billTotal 250.0.
                            if (isPresent == 0) null else parcel1.readDouble()
                        },
                        parcel.let { parcel1 ->
                            val isPresent = parcel1.readInt()
                            if (isPresent == 0) null else {
                                // size followed by the items, without per-item markers
                                val size = parcel1.readInt()
                                // A written count of 0 yields an empty list, not null.
                                val list = ArrayList<BookRequestItems>(size)
                                for (i in 0 until size) {
                                    // BookRequestItems' own creator decodes each item, matching
                                    // items.writeToParcel.
                                    list.add(BookRequestItems.CREATOR.createFromParcel(parcel1))
                                }
                                list
                            }
                        },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.let { parcel1 ->
                            val isPresent = parcel1.readInt()
                            // The same flag-then-double pattern repeats for lat, long and
                            // advanceAmount.
                            if (isPresent == 0) null else parcel1.readDouble()
                        },
                        parcel.let { parcel1 ->
                            val isPresent = parcel1.readInt()
                            if (isPresent == 0) null else parcel1.readDouble()
                        },
                        parcel.let { parcel1 ->
                            val isPresent = parcel1.readInt()
                            if (isPresent == 0) null else parcel1.readDouble()
                        },
                        parcel.readString(),
                    )
                }

                override fun newArray(i: Int): Array<CreateBookResponse?> {
                    return arrayOfNulls(i)
                }
            }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Without this 0 marker, the reader could not tell whether to consume a double.
        if (billTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(billTotal!!)
        }
        // The var is copied to a local so that the null check, size and loop all use one list.
        val details = bookingDetails
        if (details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Two items write 1, 2, then each item's fields. An empty list writes 1, 0 and nothing
            // more.
            parcel.writeInt(details.size)
            for (items in details) {
                items.writeToParcel(parcel, flags)
            }
        }
        // writeString carries null itself, so these seven strings need no flag.
        parcel.writeString(bookingId)
        parcel.writeString(bookingStatus)
        parcel.writeString(branchAddress)
        parcel.writeString(branchContactNo)
        parcel.writeString(branchName)
        parcel.writeString(branchImage)
        parcel.writeString(branchLogo)
        if (lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lat!!)
        }
        if (long == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(long!!)
        }
        if (advanceAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(advanceAmount!!)
        }
        parcel.writeString(locationUrl)
    }


}
