/*
 * Fetches the details of the outlet for the saved location's branch, and an outlet's buffet menu,
 * through OutletInfoAPI, creating a Retrofit client on each call. Both suspend functions run the
 * request on the IO dispatcher, then read the body back on the caller's context. Any exception is
 * passed to ApiError with the optional callback, and the function returns null.
 */
package com.telsanor.barbeque.network

import com.telsanor.barbeque.model.BuffetListResponse
import com.telsanor.barbeque.model.MenuDataRequest
import com.telsanor.barbeque.model.OutletInfo
import com.telsanor.barbeque.sharedcode.BBQLocationManager
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.OutletInfoAPI
import com.telsanor.barbeque.util.ApiError
import com.telsanor.barbeque.util.helpers.di.InjectorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

object OutletInfoNetwork {


    suspend fun getOutletInfoData(apiErrorCallback: ApiErrorCallback?): OutletInfo? {
        var response: OutletInfo? = null
        val client = InjectorUtils.getRetrofitInstance()?.create(OutletInfoAPI::class.java)
        var serviceResponse: Response<OutletInfo>? = null
        // This is read before the request. With no saved location or branch id, the call is
        // skipped and null is returned without reporting an error.
        val branchId = BBQLocationManager.getInstance().savedLocation?.branch_id
        try {
            withContext(Dispatchers.IO) {
                if (branchId != null) {
                    serviceResponse = client?.getOutletData(branchId)
                }
            }
            // body() is null for a non-success HTTP status, so such responses also return null and
            // never reach the error callback.
            response = serviceResponse?.body()
        } catch (e: Exception) {
            ApiError.onAPIErrorOccured(e, apiErrorCallback)
            e.printStackTrace()
        }
        return response
    }

    suspend fun getOutletMenuData(requestBody: MenuDataRequest?, apiErrorCallback: ApiErrorCallback?): BuffetListResponse? {
        var response: BuffetListResponse? = null
        val client = InjectorUtils.getRetrofitInstance()?.create(OutletInfoAPI::class.java)
        var serviceResponse: Response<BuffetListResponse>? = null
        try {
            withContext(Dispatchers.IO) {
                serviceResponse = client?.getOutletMenuData(requestBody)
            }
            response = serviceResponse?.body()
        } catch (e: Exception) {
            ApiError.onAPIErrorOccured(e, apiErrorCallback)
            e.printStackTrace()
        }
        return response
    }
}
