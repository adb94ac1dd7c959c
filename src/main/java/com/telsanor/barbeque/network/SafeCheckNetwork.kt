/*
 * Loads safety-check details through a Retrofit service built from the authorized instance,
 * returning the response body or null. The request runs on the IO dispatcher, and any exception it
 * throws makes the function return null.
 */
package com.telsanor.barbeque.network

import androidx.lifecycle.MutableLiveData
import com.telsanor.barbeque.model.SafetyCheckModel
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.SafetyCheckAPI
import com.telsanor.barbeque.util.helpers.di.InjectorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

object SafeCheckNetwork {
    suspend fun getSafeCheckDetails(): SafetyCheckModel? {
        val rati =
            InjectorUtils.getRetrofitAutorizationInstance()?.create(SafetyCheckAPI::class.java)

        val data: MutableLiveData<SafetyCheckModel?>? = null
        val request: Response<SafetyCheckModel?>?
        try {
            // With no authorized Retrofit instance, rati and request are both null, so null is
            // returned.
            request = withContext(Dispatchers.IO) { rati?.getSafetyDetails() }
        } catch (e: Exception) {
            e.stackTrace
            return null
        }
        return try {
            data?.value = request?.body()
            return request?.body()
        } catch (e: Exception) {
            e.stackTrace
            null
        }
    }
}
