/*
 * Holds one table booking request. The four fields marked with SerializedName get fixed JSON names
 * for Gson, and the other fields carry the chosen branch, slot, buffet choices, points, vouchers
 * and offers alongside them. A private Parceler companion supplies the Parcelable logic by hand.
 * write puts every constructor field into the parcel in a fixed order, mostly as a 0/1 presence
 * flag followed by the value, and create must read them back in exactly that order.
 * listVouchersList sits outside the constructor, so it is never parcelled.
 */
package com.telsanor.barbeque.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Parcelize sees the Parceler companion and delegates to it rather than generating per-field code.
 * The defaults give an empty bookRequestItems list and zero points, not null.
 */
@Parcelize
data class BookRequestBody(

    @SerializedName("booking_details")
    var bookRequestItems:MutableList<BookRequestItems>? = arrayListOf(),

    @SerializedName("branch_id")
    var branchId: Int? = null,

    @SerializedName("reservation_date")
    var reservationDate: String? = null,

    @SerializedName("slot_id")
    var slotId: Int? = null,

    var branch: Branch? = null,

    var slot: SlotsAvailable? = null,

    var foodPrefChoosen:MutableList<BuffetData>? = null,

    var dateString: String? = null,

    var date: Date? = null,

    var redeemedPoint: Int? = 0,

    var redeemedPointAmount: Double? = 0.0,

    var listOfVouchers: MutableList<VoucherPurchasedDetailModel>? = null,

    var coupon: VoucherPurchasedDetailModel? = null,

    var corporateOffer: CorporateVouchers? = null,

    var bookingID: String? = null,

    var voucher_meal_discount: String? = null

) : Parcelable {

    // Not part of the constructor, so it is neither parcelled nor used by equals/hashCode/toString
    @IgnoredOnParcel
    var listVouchersList: List<BookVoucher>? = null

    /**
     * Any field added to the constructor must be written and read at the same position in both
     * methods. Otherwise every later read takes the wrong bytes.
     */
    private companion object : Parceler<BookRequestBody> {

        /**
         * Writes fields in constructor order, from bookRequestItems through to
         * voucher_meal_discount.
         */
        override fun BookRequestBody.write(parcel: Parcel, flags: Int) {

            // A list is written as a flag, then its size, then each element through its own
            // writeToParcel. For two items that is 1, 2, item, item; for null it is just 0.
            with(bookRequestItems){
                if (this == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(size)
                    forEach { it.writeToParcel(parcel, flags) }
                }
            }

            // A nullable Int becomes a flag plus a value. For example, branchId 12 writes the ints
            // 1 and 12, while null writes only 0.
            with(branchId) {
                if (this == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(this)
                }
            }

            // writeString accepts null by itself, so strings need no presence flag.
            parcel.writeString(reservationDate)

            with(slotId) {
                if (this == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(this)
                }
            }
            

            // A nested object is a flag followed by its own writeToParcel. The reader must use the
            // matching CREATOR to consume exactly those bytes.
            with(branch) {
                if (this == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    this.writeToParcel(parcel, flags)
                }
            }

            with(slot) {
                if (this == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    this.writeToParcel(parcel, flags)
                }
            }

            with(foodPrefChoosen) {
                if (this == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(size)
                    forEach { it.writeToParcel(parcel, flags) }
                }
            }
            
            parcel.writeString(dateString)

            // writeSerializable accepts a null Date, so no flag is written here either.
            with(date) {
                parcel.writeSerializable(this)
            }

            with(redeemedPoint) {
                if (this == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(this)
                }
            }

            // Same flag scheme as the Int fields, but the value is written with writeDouble.
            with(redeemedPointAmount) {
                if (this == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(this)
                }
            }

            with(listOfVouchers) {
                if (this == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(size)
                    forEach { it.writeToParcel(parcel, flags) }
                }
            }

            with(coupon) {
                if (this == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    this.writeToParcel(parcel, flags)
                }
            }

            with(corporateOffer) {
                if (this == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    this.writeToParcel(parcel, flags)
                }
            }

            // These two strings close the record, so they are also the last values create reads.
            parcel.writeString(bookingID)
            parcel.writeString(voucher_meal_discount)
        }

        /**
         * Rebuilds the object by reading in the same order write used. Each local value is passed
         * positionally to the constructor at the end.
         */
        override fun create(parcel: Parcel): BookRequestBody {


            val bookRequestItems = with(parcel) {
                if (readInt() == 0) null
                else {
                    // The size comes right after the presence flag and presizes the list, and
                    // repeat then reads exactly that many elements.
                    val size = parcel.readInt()
                    val bookItems = ArrayList<BookRequestItems>(size)
                    repeat(size) {
                        bookItems
                            .add(BookRequestItems.CREATOR.createFromParcel(parcel))
                    }
                    bookItems
                }
            }


            val branchId = with(parcel) {
                val check = readInt()
                // Only 0 means absent. Any other flag value leads to reading the Int that follows.
                if (check == 0) null else readInt()
            }


            val reservationDate = with(parcel) {
                readString()
            }


            val slotId = with(parcel) {
                val check = readInt()
                if (check == 0) null else readInt()
            }

            
            val branch = with(parcel) {
                if (readInt() == 0) null
                else Branch.CREATOR.createFromParcel(parcel)
            }


            val slot = with(parcel) {
                if (readInt() == 0) null
                else SlotsAvailable.CREATOR.createFromParcel(parcel)
            }

            val foodPrefChoosen = with(parcel) {
                if (readInt() == 0) null
                else {
                    val size = readInt()
                    val prefData = ArrayList<BuffetData>(size)
                    repeat(size) {
                        // BuffetData is read through parcelableCreator, which looks up its
                        // Parcelable creator by reified type. The other lists call a CREATOR field
                        // directly.
                        prefData.add(parcelableCreator<BuffetData>().createFromParcel(parcel))
                    }
                    prefData
                }
            }

            val dateString = parcel.readString()

            // A null Date written by writeSerializable reads back as null, which is why the cast
            // is to the nullable Date?.
            val date = parcel.readSerializable() as Date?

            val redeemedPoint = with(parcel) {
                val check = readInt()
                if (check == 0) null else readInt()
            }

            val redeemedPointAmount = with(parcel) {
                val check = readInt()
                // The value must be read with readDouble to match the writeDouble used in write.
                if (check == 0) null else readDouble()
            }

            val listOfVouchers = with(parcel) {
                if (readInt() == 0) null
                else {
                    val size = readInt()
                    val voucherList = ArrayList<VoucherPurchasedDetailModel>(size)
                    repeat(size) {
                        voucherList.add(
                            VoucherPurchasedDetailModel.CREATOR.createFromParcel(parcel)
                        )
                    }
                    voucherList
                }
            }

            val coupon = with(parcel) {
                // The comparison is written as != 0, the reverse of the other checks, but it has
                // the same meaning: a nonzero flag means a coupon follows.
                if (readInt() != 0) VoucherPurchasedDetailModel.CREATOR.createFromParcel(
                    parcel
                ) else null
            }

            val corporateOffer = with(parcel) {
                if (readInt() != 0) CorporateVouchers.CREATOR.createFromParcel(parcel) else null
            }

            val bookingID = with(parcel) {
                readString()
            }

            val voucher_meal_discount = parcel.readString()

            // Arguments follow the constructor's parameter order. listVouchersList keeps its null
            // initial value on the rebuilt object.
            return BookRequestBody(
                bookRequestItems,
                branchId,
                reservationDate,
                slotId,
                branch,
                slot,
                foodPrefChoosen,
                dateString,
                date,
                redeemedPoint,
                redeemedPointAmount,
                listOfVouchers,
                coupon,
                corporateOffer,
                bookingID,
                voucher_meal_discount
            )

        }

    }
}
