/*
 * Builds a booking request from a booking form and sends it either as a new booking or as a
 * reschedule. It appends vouchers to the caller's list in a fixed order: listed vouchers first,
 * then any corporate offer, then any coupon. That list goes into the request, and the API response
 * is written into the caller's reference.
 */
package com.telsanor.barbeque.network

import com.telsanor.barbeque.model.BookRequest
import com.telsanor.barbeque.model.BookRequestBody
import com.telsanor.barbeque.model.BookVoucher
import com.telsanor.barbeque.sharedcode.Interfaces.BookingAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

class CreateBookingCall {
    suspend operator fun invoke(
        requestBody: BookRequestBody,
        listApplyVouchers: MutableList<BookVoucher>,
        response: Ref.ObjectRef<Response<*>?>,
        isReschedule: Boolean?,
        api: BookingAPI?
    ) {
        // Each listed voucher becomes a BookVoucher. A null title, denomination or bar code throws
        // an exception.
        if (requestBody.listOfVouchers != null && requestBody.listOfVouchers!!.size > 0) {
            requestBody.listOfVouchers!!.forEach { voucherModel ->
                val dataModel = BookVoucher(
                    voucherModel.title!!,
                    voucherModel.denomination!!,
                    voucherModel.bar_code!!,
                    voucherModel.voucher_type,
                )
                listApplyVouchers.add(dataModel)
            }
        }

        // The corporate offer is the only entry that passes a fifth argument of 1. Its title is
        // the only field forced to be non-null.
        if (requestBody.corporateOffer != null) {
            val corporateOffer = requestBody.corporateOffer!!
            val dataModel = BookVoucher(
                corporateOffer.title!!,
                corporateOffer.denomination,
                corporateOffer.barCode,
                corporateOffer.voucherType,
                1,
            )
            listApplyVouchers.add(dataModel)
        }
        if (requestBody.coupon != null) {
            val voucherModel = requestBody.coupon!!
            val dataModel = BookVoucher(
                voucherModel.title!!,
                voucherModel.denomination!!,
                voucherModel.bar_code!!,
                voucherModel.voucher_type,
            )
            listApplyVouchers.add(dataModel)
        }
        // The request throws if items, branch, date, slot ID or slot start time is missing.
        // Redeemed points default to 0 and their amount to 0.0. Any entries the list held before
        // this call stay in the request.
        val bookRequest = BookRequest(
            requestBody.bookingID,
            requestBody.bookRequestItems!!,
            requestBody.branchId!!.toString(),
            requestBody.reservationDate!!,
            requestBody.slot?.slotId!!.toString(),
            requestBody.redeemedPoint ?: 0,
            requestBody.redeemedPointAmount ?: 0.0,
            requestBody.slot?.slotStartTime!!.toString(),
            listApplyVouchers
        )
        // A null isReschedule throws. False creates a new booking and true reschedules.
        if (!isReschedule!!) {
            response.element = api?.createNewBooking(bookRequest)
        } else {
            response.element = api?.rescheduleBooking(bookRequest)
        }
    }
}
