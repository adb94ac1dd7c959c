/*
 * Sends a voucher gift request on the IO dispatcher and returns the raw Retrofit Response. A null
 * API gives null, and exceptions reach the caller unhandled.
 */
package app.network

import com.telsanor.barbeque.model.VoucherGiftRequestBody
import com.telsanor.barbeque.model.VoucherGiftResponseModel
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherHistoryAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun giftVoucher(voucherHistoryAPI: VoucherHistoryAPI?, giftVoucherBody: VoucherGiftRequestBody): Response<VoucherGiftResponseModel>? {
    return withContext(Dispatchers.IO) {
        voucherHistoryAPI?.giftVoucher( giftVoucherBody)
    }
}
