/*
 * Sends a catering-request update and returns the parsed response body, or null. It uses the
 * authenticated Retrofit client when the session holds a non-empty access token and the plain
 * client otherwise. The call runs on the IO dispatcher and its result comes back through a mutable
 * reference.
 */
package app.network

import com.telsanor.barbeque.model.CateringRequestBody
import com.telsanor.barbeque.model.CateringResponse
import com.telsanor.barbeque.sharedcode.Interfaces.CateringAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import network.ApiClients
import app.session.SessionManager
import retrofit2.Response

object CateringRepository {

    suspend fun updateCateringRequest(body: CateringRequestBody): CateringResponse? {
        val token = SessionManager.getAccessToken()
        val service: CateringAPI? = if (!token.isNullOrEmpty()) {
            ApiClients.getAuthRetrofit()?.create(CateringAPI::class.java)
        } else {
            ApiClients.getRetrofit()?.create(CateringAPI::class.java)
        }

        return try {
            val response = Ref.ObjectRef<Response<CateringResponse>>()
            
            withContext(Dispatchers.IO) {
                response.element = service?.updateCateringRequest(body)
            }
            
            // Retrofit's body() is null for an unsuccessful status, so a failed HTTP call and a
            // missing service both yield null.
            response.element?.body()
        } catch (e: Exception) {
            e.stackTrace
            null
        }
    }
}
