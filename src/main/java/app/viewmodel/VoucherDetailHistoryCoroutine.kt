package app.viewmodel

import app.network.BookingPagingSource
import com.telsanor.barbeque.viewmodel.BookingHistoryViewModel

/**
 * Fetches coupon vouchers; skipped silently when the LiveData is null.
 */
suspend fun VoucherDetailHistoryCoroutine(viewModel: BookingHistoryViewModel){
    viewModel.couponVoucher?.value = BookingPagingSource.getCouponVoucher(viewModel)
}
