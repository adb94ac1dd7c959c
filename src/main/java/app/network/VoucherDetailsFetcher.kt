/*
 * Fetches voucher details by id on the IO dispatcher and returns the response body. Any exception
 * goes to the view model's networkError, and null is returned.
 */
package app.network

import com.telsanor.barbeque.model.VoucherDetails
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherDetailAPI
import retrofit2.Response
import app.viewmodel.VoucherDetailViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClients

object VoucherDetailsFetcher {
    // Returns null when the request fails; the error is reported to the callback.
    suspend fun getVoucherDetails(voucherId: Int, callback: VoucherDetailViewModel): VoucherDetails? {
        var voucherDetails:VoucherDetails? = null
        // If getRetrofit returns null, the API is null and the response stays null, so null is
        // returned with no networkError call.
        val voucherDetailAPI = ApiClients.getRetrofit()?.create(VoucherDetailAPI::class.java)
        val voucherDetailsResponse = Ref.ObjectRef<Response<VoucherDetails>?>()
        try {
            withContext(Dispatchers.IO) {
                voucherDetailsResponse.element = voucherDetailAPI?.getVoucherData(voucherId)
            }
            // A non-success response also reaches here, where body() is null, so null comes back
            // with no error reported.
            voucherDetails = voucherDetailsResponse?.element?.body()
        } catch (e: Exception) {
            callback.networkError(e.message)
            e.printStackTrace()
        }
        return voucherDetails
    }
}
