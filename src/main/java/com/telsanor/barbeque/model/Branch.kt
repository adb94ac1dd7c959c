/*
 * Holds one branch's details as Gson reads them, matching fields to the snake_case names in the
 * SerializedName annotations, and lets the object travel between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in that same order to rebuild the object. Because of this, any field that is added or
 * reordered must change both methods together. Amenities, slots and taxes write themselves through
 * their own writeToParcel and are read back through their own creators.
 */
package com.telsanor.barbeque.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Branch(
    @SerializedName("amenities")
    var amenities: List<Amenity>? = null,
    @SerializedName("branch_id")
    val branchId: String?,
    @SerializedName("branch_images")
    var branchImages: String?,
    @SerializedName("branch_name")
    val branchName: String?,
    @SerializedName("slots_available")
    var slotsAvailable: List<SlotsAvailable>?,
    @SerializedName("taxes")
    val taxDetails: List<Tax>?,
    @SerializedName("terms")
    val terms: String?,
    @SerializedName("service_charge")
    var service_charges: Double?=null
):Parcelable {

    // Each nullable list is written as a presence flag, then its size and items.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var into a local lets Kotlin smart-cast it to non-null inside the else
        // branch.
        val amenities = amenities
        if (amenities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amenities.size)
            for (amenity in amenities) {
                amenity.writeToParcel(parcel, flags)
            }
        }
        // Strings need no presence flag because writeString accepts null.
        parcel.writeString(branchId)
        parcel.writeString(branchImages)
        parcel.writeString(branchName)
        val slotsAvailable = slotsAvailable
        if (slotsAvailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(slotsAvailable.size)
            for (available in slotsAvailable) {
                available.writeToParcel(parcel, flags)
            }
        }
        val taxDetails = taxDetails
        if (taxDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(taxDetails.size)
            for (tax in taxDetails) {
                tax.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(terms)
        // Unlike the lists, the nullable Double gets only a flag and no size: either 1 followed by
        // the value, or just 0.
        val service_charges = service_charges
        if (service_charges == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(service_charges)
        }
    }

    /**
     * Returning 0 means the written data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Branch> {
        override fun createFromParcel(parcel: Parcel): Branch {
            // Each read must line up with the write side. With two amenities the parcel holds 1, 2
            // and then both items, so this reads flag 1 and size 2 and then loops twice. A flag of
            // 0 consumes nothing more and gives null.
            val amenities = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Amenity>(size)
                for (index in 0 until size) {
                    // Amenity items are rebuilt through the creator that parcelableCreator finds
                    // for the type, whereas slots and taxes call their CREATOR directly.
                    list.add(parcelableCreator<Amenity>().createFromParcel(parcel))
                }
                list
            }
            val branchId = parcel.readString()
            val branchImages = parcel.readString()
            val branchName = parcel.readString()
            val slotsAvailable = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<SlotsAvailable>(size)
                for (index in 0 until size) {
                    list.add(SlotsAvailable.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val taxDetails = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Tax>(size)
                for (index in 0 until size) {
                    list.add(Tax.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val terms = parcel.readString()
            // Any nonzero flag counts as present, which matches the 1 the writer uses.
            val service_charges = if (parcel.readInt() != 0) parcel.readDouble() else null
            // Arguments are positional in constructor order, so swapping two of the String ones
            // would still compile but mix up the values.
            return Branch(amenities, branchId, branchImages, branchName, slotsAvailable, taxDetails, terms, service_charges)
        }

        /**
         * Android uses this to allocate typed arrays of the class, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<Branch?> {
            return arrayOfNulls(size)
        }
    }
}
