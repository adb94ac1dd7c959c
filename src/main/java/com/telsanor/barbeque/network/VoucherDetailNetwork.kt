/*
 * Fetches the voucher details for one id through a Retrofit service built from the shared
 * instance, making the request on the IO dispatcher. Request exceptions go to the caller's
 * ApiErrorCallback and give null. Otherwise the method returns the response body, which Retrofit
 * leaves null for unsuccessful responses.
 */
package com.telsanor.barbeque.network

import com.telsanor.barbeque.model.VoucherDetails
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherDetailAPI
import com.telsanor.barbeque.util.ApiError
import com.telsanor.barbeque.util.helpers.di.InjectorUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

object VoucherDetailNetwork {

    suspend fun getVoucherDetailData(voucherId: Int, apiErrorCallback: ApiErrorCallback): VoucherDetails? {
        var voucherDetails : VoucherDetails?= null
        // Null when InjectorUtils returns no Retrofit instance; the safe call below then leaves
        // response null, and null is returned without reporting an error.
        val retrofit  = InjectorUtils.getRetrofitInstance()?.create(VoucherDetailAPI::class.java)

        var response: Response<VoucherDetails>? = null
        try {
            response = withContext(Dispatchers.IO) {
                retrofit?.getVoucherData(voucherId)
            }
        }catch (e: Exception) {
            ApiError.onAPIErrorOccured(e, apiErrorCallback)
            e.printStackTrace()
            return null
        }

        try {
            if (response != null) {
                voucherDetails = response.body()
            }
        }catch (e: Exception) {
            ApiError.onAPIErrorOccured(e, apiErrorCallback)
            e.printStackTrace()
        }

        return voucherDetails
    }
}
