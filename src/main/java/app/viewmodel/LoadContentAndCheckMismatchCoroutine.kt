/*
 * Re-fetches the booking behind reservationData and compares its pre-tax bill with the loaded one;
 * a mismatch only reveals pay-now. On a match, a positive payable amount builds the Razorpay model
 * and order request and reveals the voucher button. Otherwise the chosen points and vouchers are
 * sent as a booking update.
 */
package app.viewmodel

import com.telsanor.barbeque.model.BookUpdateRequest
import com.telsanor.barbeque.model.OrderRequest
import com.telsanor.barbeque.model.RazorPayModel
import com.telsanor.barbeque.model.UserRedeemPoints
import com.telsanor.barbeque.viewmodel.DiningPaymentViewModel
import app.network.BookingNetwork
import androidx.lifecycle.viewModelScope
import com.telsanor.barbeque.model.BookVoucher
import kotlinx.coroutines.launch

suspend fun DiningPaymentViewModel.loadContentAndCheckMismatchCoroutine() {
    // A missing booking id is sent as an empty string; a null reply skips everything below.
    val dineActiveNetwork =
        BookingNetwork.getBookingInfo(reservationData.value?.booking_id.orEmpty(), this@loadContentAndCheckMismatchCoroutine)
    dineActiveNetwork?.let {
        // Fetched bill differs from the loaded reservation
        if (it.bill_without_tax != reservationData.value?.bill_without_tax) {
            payNowVisible.value = true
        } else {
            // A payable amount that is not an Int counts as 0, and a negative one is clamped to 0,
            // so both take the update path.
            val payableAmountValue = (payableAmount.value as? Int) ?: 0
            val result = payableAmountValue.coerceAtLeast(0)

            // Points from redeemPointsData win; a selection redeeming 0.0 is treated as no
            // redemption.
            val redeemPoints: UserRedeemPoints? = when {
                redeemPointsData.value != null -> redeemPointsData.value

                (selectedRedeemPoints.value as? UserRedeemPoints)?.redeem_amount == 0.0 -> null

                else -> selectedRedeemPoints.value
            }
            // Vouchers
            val voucherList: List<BookVoucher> =
                if (!vouchers.value.isNullOrEmpty()) vouchers.value ?: ArrayList() else appliedVouchers

            val  resp = reservationData
            // Razorpay / Order request when payable > 0
            if (result > 0) {
                // The display id loses its '#' marks, e.g. "#123" becomes "123".
                val orderId = bookingIdText?.value!!.replace("#", "", ignoreCase = true)
                val amount = payableAmount.value.toString()
                val currency = resp.value?.currency!!

                // Only the currency and amount are filled; the other fields stay empty.
                razorPayModel = RazorPayModel("", "", "", currency, amount, "", "")

                // The redeem amount is truncated to whole units, e.g. 150.75 becomes "150"; zero
                // or no points send null.
                val redeemPointsValue =
                    if (redeemPoints != null && redeemPoints.redeem_amount != 0.0) redeemPoints.redeem_amount.toInt()
                        .toString() else null

                orderRequest = OrderRequest(
                    bookingId = orderId,
                    amount = payableAmount.value.toString(),
                    currency = resp.value?.currency!!,
                    receipt = "",
                    payment_capture = "1",
                    loyalty_points = redeemPointsValue
                )

                showVoucherButton.value = true
            } else {
                // Remote update if no payment required
                val request = BookUpdateRequest(
                    booking_id = resp.value?.booking_id,
                    loyalty_points = redeemPoints?.redeemable_points,
                    loyalty_points_amount = redeemPoints?.redeem_amount,
                    voucher_details = voucherList
                )
                // The update runs in a new coroutine, so this function returns before it finishes.
                viewModelScope.launch {
                    DiningPaymentRemoteUpdate(request, this@loadContentAndCheckMismatchCoroutine)
                }
            }
        }
    }
}
