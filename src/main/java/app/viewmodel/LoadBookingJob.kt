/*
 * Loads one booking from the network into the payment view model and, when a booking comes back,
 * turns its fields into the texts, amounts and flags the screen observes. Every step reads the
 * booking again through upcomingReservation, so that holder is both the store and the source of
 * the values below. Amounts derive from net_payable and the tax list, loyalty points decide
 * between a redeem state and a plain payable amount, and the booking's vouchers are sorted into
 * gift card, corporate voucher and ordinary voucher paths that end in the view model's own apply
 * methods.
 */
package app.viewmodel

import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.CorporateVouchers
import com.telsanor.barbeque.model.UserRedeemPoints
import com.telsanor.barbeque.model.VoucherPurchasedDetailModel
import app.network.BookingNetwork
import app.dialog.DateUtils
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

class LoadBookingJob(
    private val viewModel: com.telsanor.barbeque.viewmodel.DinningPaymentViewModel,
    private val bookingId: String
) {suspend fun invokeSuspend() {
                        // If upcomingReservation is null, Kotlin's safe-call assignment skips
                        // getBookingInfo entirely, so nothing is fetched and the whole job does
                        // nothing.
                        viewModel.upcomingReservation?.value =
                            BookingNetwork.getBookingInfo(
                                bookingId, viewModel,
                            )
                        // Everything below runs only when a booking was returned; a null result
                        // leaves all the other fields as they were.
                        viewModel.upcomingReservation?.value?.let {
                            viewModel.isLoadingCoupon.value =
                                viewModel.upcomingReservation?.value?.show_payment
                            viewModel.totalText?.value =
                                "#" + viewModel.upcomingReservation?.value?.booking_id
                            viewModel.pointsText?.value =
                               viewModel.upcomingReservation?.value?.branch_name
                            // Bill total with exactly two decimals, e.g. 1234.5 becomes 1234.50; a
                            // missing total falls back to the literal 0.00.
                            viewModel.isPointsLoading?.value =
                                if (viewModel.upcomingReservation?.value?.bill_total != null) {
                                    DecimalFormat("0.00").format(viewModel.upcomingReservation?.value?.bill_total)
                                } else {
                                    "0.00"
                                }

                            // Same two-decimal bill total, prefixed with the rupee symbol string
                            // resource.
                            viewModel.savingsText?.value =
                                androidx.activity.ActivityHelper.getString(R.string.rupee_symbol) +
                                        if (viewModel.upcomingReservation?.value?.bill_total != null) {
                                            DecimalFormat("0.00").format(viewModel.upcomingReservation?.value?.bill_total)
                                        } else {
                                            "0.00"
                                        }
                            val netPayable = viewModel.upcomingReservation?.value?.net_payable
                                // Grouping separators are stripped after locale formatting, so in
                                // an English locale 12345.5 formats as 12,345.5 and ends up
                                // 12345.5; the default number instance keeps at most three
                                // fraction digits.
                                viewModel.payableAmountText?.value =
                                    (if (netPayable != null) {
                                        NumberFormat.getNumberInstance(Locale.getDefault()).format(netPayable)
                                    } else {
                                        "0.00"
                                    }).replace(",", "", false)
                            viewModel.totalText?.value =
                                "#" + viewModel.upcomingReservation?.value?.booking_id

                            // The booking date is expected in yyyy-MM-dd form; a parse failure is
                            // printed and yields a null date.
                            val reservationDate = viewModel.upcomingReservation?.value?.reservation_date
                            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            val date: Date? = try {
                                reservationDate?.let { dateFormat.parse(it) }
                            } catch (e: ParseException) {
                                e.printStackTrace()
                                null
                            }
                            // Stays empty when the date cannot be formatted
                            var reservationDateText = ""
                            // A null date makes format throw, so a missing or unparsable date
                            // lands in this catch, gets logged, and leaves the text empty.
                            try {
                                reservationDateText =
                                    SimpleDateFormat("EEEE , dd MMM", Locale.getDefault()).format(date)
                            } catch (e: Exception) {
                                androidx.activity.ActivityHelper.logError("getReservationDate: ", e.message, "DinningPaymentViewModel")
                            }

                            // Combines the weekday-and-day text with the booking time from
                            // DateUtils.formatTime, lowercased, separated by a spaced comma.
                            viewModel.payableText?.value =
                                "$reservationDateText , ${
                                    DateUtils.formatTime(viewModel.upcomingReservation?.value?.reservation_time)
                                    ?.lowercase(Locale.getDefault())
                                }"
                            viewModel.pointsText?.value =
                                viewModel.upcomingReservation?.value?.branch_name
                            // Net payable converted with toInt, so a fractional 1234.99 becomes
                            // 1234 and a missing value gives 0; this whole-number figure feeds the
                            // amounts below.
                            viewModel.seatCount.value =
                                viewModel.upcomingReservation?.value?.net_payable?.toInt() ?: 0
                            viewModel.bookingIdText.value =
                                androidx.activity.ActivityHelper.getString(R.string.rupee_symbol) + viewModel.seatCount.value

                            // Each tax amount is rounded on its own before summing, e.g. 10.5 and
                            // 10.5 give 11 + 11 = 22 where rounding the 21.0 total once would give
                            // 21; entries with a null amount are skipped.
                            var amountSum = 0
                            viewModel.upcomingReservation?.value?.taxDetails?.forEach { tax ->
                                tax.tax_amount?.let { amount ->
                                    amountSum += amount.roundToInt()
                                }
                            }
                            // Amount before tax: with seatCount 1234 and a tax sum of 51,
                            // quantityCount is 1183, shown with the rupee symbol in errorText.
                            viewModel.quantityCount.value = (viewModel.seatCount.value ?: 0) - amountSum
                            viewModel.errorText.value =
                                androidx.activity.ActivityHelper.getString(R.string.rupee_symbol) + viewModel.quantityCount.value
                            // The tax sum itself is kept in timeSlotIndex and shown, with the
                            // rupee symbol, in tableText.
                            viewModel.timeSlotIndex.value = amountSum
                            viewModel.tableText.value =
                                androidx.activity.ActivityHelper.getString(R.string.rupee_symbol) + viewModel.timeSlotIndex.value
                            // Appends the booking's currency to the estimated-prices notice, read
                            // through the application instance.
                            viewModel.couponCodeText.value =
                                MainApplication
                                    .getInstance().getString(
                                    R.string.estimated_prices_and_subject_to_change_all_prices_in_inr) + " " +
                                        it.currency



                            // isLoadingPoints is only ever set to true here; a booking without an
                            // invoice leaves its previous value.
                            if (viewModel.upcomingReservation?.value?.invoice?.isNotEmpty() == true) {
                                viewModel.isLoadingPoints.value = true
                            }
                        // A non-null, non-zero loyalty points amount builds a redeem-points state;
                        // zero or null instead copies net_payable into payableAmount.
                        if (viewModel.upcomingReservation?.value?.loyalty_points_amount != null) {
                                if (viewModel.upcomingReservation?.value?.loyalty_points_amount != 0.0) {
                                    // currency is force-unwrapped, so a booking with loyalty
                                    // points but no currency throws here.
                                    val userRedeemPoints =
                                        UserRedeemPoints(
                                            viewModel.upcomingReservation?.value?.loyalty_points ?: 0,
                                            viewModel.upcomingReservation?.value?.currency!!,
                                            viewModel.upcomingReservation?.value?.loyalty_points_amount ?: 0.0,
                                            viewModel.upcomingReservation?.value?.loyalty_points ?: 0
                                        )
                                    viewModel.isCouponApplied?.value = false
                                    viewModel.redeemPointsState?.value = userRedeemPoints
                                } else {
                                    viewModel.payableAmount.value = viewModel
                                        .upcomingReservation?.value?.net_payable
                                }
                            } else {
                                viewModel.payableAmount.value = viewModel
                                    .upcomingReservation?.value?.net_payable
                            }
                            viewModel.isPrepaid = true
                            val remaining = viewModel.upcomingReservation?.value?.vouchers
                            val vouchers = viewModel.originalVouchers
                            // Vouchers of type GC are gift cards: those with corporate_voucher
                            // equal to 1 go through applyCorporateVoucher, the rest set the gift
                            // card state directly; all other types are collected for
                            // applyVouchers.
                            remaining?.forEach {
                                if (it.voucher_type == "GC") {
                                    if(it.corporate_voucher != 1) {
                                        val item = VoucherPurchasedDetailModel(
                                            it.voucher_code,
                                            applicability = true,
                                            validity = "",
                                            denomination = it.amount.toInt(),
                                            description = null,
                                            title = it.title,
                                            voucher_type = it.voucher_type
                                        )
                                        viewModel.isPointsApplied?.value = true
                                        viewModel.isRedeemed?.value = true
                                        // With several such gift cards each one overwrites these
                                        // fields, so the last one in the list is what remains; the
                                        // denomination comes from amount via toInt, so 499.9 would
                                        // become 499.
                                        viewModel.giftCardDenomination = item.denomination
                                        viewModel.giftCardAppliedText?.value =
                                            "${item.title} ${
                                                MainApplication.getInstance()
                                                    .getString(R.string.applied)
                                            }"

                                    }else{


                                        val cardItem = CorporateVouchers(barCode = it.voucher_code,
                                                title = it.title, voucherType = it.voucher_type,
                                                denomination = it.amount.toInt())

                                        viewModel.isRedeemed?.value = true
                                        viewModel.applyCorporateVoucher(cardItem)
                                    }
                                } else {
                                    // Ordinary vouchers are appended to the list read from
                                    // originalVouchers, which is not emptied first, so anything it
                                    // already holds is passed to applyVouchers together with them.
                                    vouchers.add(
                                        VoucherPurchasedDetailModel(
                                            it.voucher_code,
                                            applicability = true,
                                            validity = "",
                                            denomination = it.amount.toInt(),
                                            description = null,
                                            title = it.title,
                                            voucher_type = it.voucher_type
                                        )
                                    )
                                }
                            }
                            // applyVouchers is called only when the list is non-empty, counting
                            // entries that were there before this job.
                            if (vouchers.isNotEmpty()) {
                                viewModel.isPrepaid = true
                                viewModel.applyVouchers(vouchers, true)
                            }
                        }
                    }
}
