/*
 * Loads one promo voucher's details through PromoVoucherAPI, building a relative path from the
 * voucher id and running the request on the IO dispatcher, then returning the response body or
 * null.
 */
package com.telsanor.barbeque.network

import androidx.lifecycle.MutableLiveData
import com.telsanor.barbeque.model.PromoVoucherDetailModel
import com.telsanor.barbeque.sharedcode.Interfaces.PromoVoucherAPI
import com.telsanor.barbeque.util.helpers.di.InjectorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

object PromoVoucherApiDetail {



    suspend fun getPromoVoucher(voucherId: Int?) : PromoVoucherDetailModel? {
        val responseLiveData: MutableLiveData<PromoVoucherDetailModel>? = null
        val client = InjectorUtils.getRetrofitInstance()?.create(PromoVoucherAPI::class.java)
        var serviceResponse: Response<PromoVoucherDetailModel>? = null
        try {
            withContext(Dispatchers.IO) {
                // A null voucherId is joined into the path as the text null rather than rejected.
                serviceResponse = client?.getVoucherForBranch("voucher-details/"+voucherId)
                }
            responseLiveData?.value = serviceResponse?.body()
            return serviceResponse?.body()
        } catch (e: Exception) {
            e.stackTrace
            return null
        }
    }
}
