/*
 * Carries the parameters of a corporate voucher query, and Gson serializes them under the
 * annotated keys. The class also implements Parcelable so the request can be handed between
 * Android components. Its properties are private, so callers build and send it but cannot read
 * single values back from outside. writeToParcel and createFromParcel must keep the same field
 * order and the same read and write widths.
 */
package com.telsanor.barbeque.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CorporateVouchersRequest(
    @SerializedName("email") private var email: String? = null,
    @SerializedName("packs") private val packs: String,
    @SerializedName("reservation_date") private val reservationDate: String,
    @SerializedName("branch_id") private val branchId: String,
    @SerializedName("slot") private val slot: Int,
    @SerializedName("amount") private val amount: Double,
    // Callers also pass a page number (the first page, 1) and an optional search text.
    @SerializedName("page") private val page: Int = 1,
    @SerializedName("search") private val search: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(packs)
        parcel.writeString(reservationDate)
        parcel.writeString(branchId)
        // slot uses an int and amount uses a double, and the reader mirrors these widths exactly,
        // because a mismatch would shift every later field.
        parcel.writeInt(slot)
        parcel.writeDouble(amount)
        // The page is always written, even at its default, so a parcelled copy keeps the page that
        // was actually set.
        parcel.writeInt(page)
        parcel.writeString(search)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CorporateVouchersRequest> {
        override fun createFromParcel(parcel: Parcel): CorporateVouchersRequest {
            // Only email and search may come back null, because the three !! reads match
            // properties that are non-null when written.
            return CorporateVouchersRequest(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CorporateVouchersRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CorporateVouchersRequest> = Creator()
    }


}
