/*
 * Fetches one promo voucher's details by id on the IO dispatcher, with a Retrofit client from
 * ApiClients, and returns the parsed body or null.
 */
package app.network

import com.telsanor.barbeque.model.PromoVoucherDetailModel
import com.telsanor.barbeque.sharedcode.Interfaces.PromoVoucherAPI
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClients
import retrofit2.Response

object PromoVoucherDetailFetcher {
    suspend fun getPromoVoucher(voucherId: Int?): PromoVoucherDetailModel? {
        val client = ApiClients.getRetrofit()
        val promoVoucherAPI = client?.create(PromoVoucherAPI::class.java)
        val promoVoucher = Ref.ObjectRef<Response<PromoVoucherDetailModel>?>()
        try {
            withContext(Dispatchers.IO) {
                // The id is appended to the path as text, so a null voucherId still sends a
                // request, to "voucher-details/null".
                promoVoucher.element = promoVoucherAPI?.getVoucherForBranch(
                    "voucher-details/" + voucherId
                )
            }
        }catch (ex: Exception){ex.stackTrace }
        // A thrown request, a null client or an empty body all leave no PromoVoucherDetailModel
        // here, so the when yields null.
        return when (promoVoucher.element?.body()) {
            is PromoVoucherDetailModel -> {
                promoVoucher.element?.body()
            }
            else -> {
                null
            }
        }
    }
}
