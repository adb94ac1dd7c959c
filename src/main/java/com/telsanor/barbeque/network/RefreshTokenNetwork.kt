/*
 * Sends a refresh-token request body through a Retrofit service and returns the parsed response,
 * or null on failure. The request runs on the IO dispatcher, and exceptions are only printed, so
 * callers see just a null result.
 */
package com.telsanor.barbeque.network

import androidx.lifecycle.MutableLiveData
import com.telsanor.barbeque.model.RefreshTokenRequestBody
import com.telsanor.barbeque.model.RefreshTokenResponse
import com.telsanor.barbeque.sharedcode.Interfaces.RefreshAccessTokenInterface
import com.telsanor.barbeque.util.helpers.di.InjectorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

object RefreshTokenNetwork {
    suspend fun sessionExpiryCheck(refreshTokenRequestBody: RefreshTokenRequestBody): RefreshTokenResponse? {
        val rati = InjectorUtils.getRetrofitInstance()
            ?.create(RefreshAccessTokenInterface::class.java)

        val data = MutableLiveData<RefreshTokenResponse>()
        val request: Response<RefreshTokenResponse>?
        try {
            // With no Retrofit instance, rati is null, so request is null and the function returns
            // null.
            request = withContext(Dispatchers.IO) { rati?.refreshToken(refreshTokenRequestBody) }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return try {
            data.value = request?.body()
            // A non-2xx response has a null body, so it returns null too.
            return request?.body()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
