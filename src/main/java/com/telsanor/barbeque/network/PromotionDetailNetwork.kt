/*
 * Fetches the details of one promotion by id through a Retrofit service, running the request on
 * the IO dispatcher. Any exception is passed to ApiError with the optional callback and makes the
 * function return null.
 */
package com.telsanor.barbeque.network

import com.telsanor.barbeque.model.PromotionDetails
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.PromotionDetailAPI
import com.telsanor.barbeque.util.ApiError
import com.telsanor.barbeque.util.helpers.di.InjectorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

object PromotionDetailNetwork {

    suspend fun getPromotionDetailData(promotionId: Int, apiErrorCallback: ApiErrorCallback?): PromotionDetails? {
        // With no Retrofit instance the service is null, so request stays null and null is
        // returned without reporting an error.
        val promotionDetailAPI = InjectorUtils.getRetrofitInstance()?.create(PromotionDetailAPI::class.java)

        var request: Response<PromotionDetails?>? = null
        try {
            request = withContext(Dispatchers.IO) { promotionDetailAPI?.getPromotionData(promotionId) }
        } catch (e: Exception) {
            ApiError.onAPIErrorOccured(e, apiErrorCallback)
            e.printStackTrace()
            return null
        }
        return try {
            // Retrofit gives a null body for non-2xx responses, so HTTP errors also return null.
            return request?.body()
        } catch (e: Exception) {
            ApiError.onAPIErrorOccured(e, apiErrorCallback)
            e.printStackTrace()
            null
        }

    }

}
