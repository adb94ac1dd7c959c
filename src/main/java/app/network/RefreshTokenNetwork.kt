/*
 * Requests a new access token through the Retrofit refresh interface and returns the response
 * body, or null when the request or its refresh token is missing or empty or the call throws.
 */
package app.network

import androidx.lifecycle.MutableLiveData
import com.telsanor.barbeque.model.RefreshTokenRequestBody
import com.telsanor.barbeque.model.RefreshTokenResponse
import com.telsanor.barbeque.sharedcode.Interfaces.RefreshAccessTokenInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClients
import retrofit2.Response

object RefreshTokenNetwork {
    suspend fun sessionExpiryCheck(refreshTokenRequest: RefreshTokenRequestBody?): RefreshTokenResponse? {
        val apiService =
            ApiClients.getRetrofit()?.create(RefreshAccessTokenInterface::class.java)
        val sessionExpiryResponse = MutableLiveData<RefreshTokenResponse?>()
        var response: Response<RefreshTokenResponse>? = null
        return if (refreshTokenRequest != null) {
            // A null refresh token counts as empty here, since the comparison with true then
            // fails.
            if (refreshTokenRequest.refreshToken?.isNotEmpty() == true) {
                try {
                    // The network call runs on the IO dispatcher, and any exception it throws ends
                    // the method with null.
                    withContext(Dispatchers.IO) {
                        response = apiService?.refreshToken(refreshTokenRequest)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return null
                }
                try {
                    // The body is posted to the MutableLiveData and also returned, so observers and the caller
                    // see the same value.
                    sessionExpiryResponse.setValue(response?.body())
                    // Retrofit gives a null body for unsuccessful responses, so an error status
                    // also yields null.
                    response?.body()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    null
                }
            } else
                null
        } else {
            null
        }
    }
}
