/*
 * Posts an advance-payment update with the authenticated client on the IO dispatcher and returns a
 * new LiveData holding the response body. The value is already set when the function returns.
 */
package app.network

import androidx.lifecycle.MutableLiveData
import com.telsanor.barbeque.model.UpdateAdvancePaymentPostResponse
import com.telsanor.barbeque.model.UpdateAdvancePaymentRequestPost
import com.telsanor.barbeque.sharedcode.Interfaces.OrderAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClients
import retrofit2.Response

object OrderPaymentRepository {

    suspend fun updateAdvancePaymentPost(request: UpdateAdvancePaymentRequestPost): MutableLiveData<UpdateAdvancePaymentPostResponse?> {
        val getRetrofit = ApiClients.getAuthRetrofit()

        val api = getRetrofit?.create(OrderAPI::class.java)

        val data = MutableLiveData<UpdateAdvancePaymentPostResponse?>()

        try {
            var response: Response<UpdateAdvancePaymentPostResponse>? = null
            // The call runs on IO, but the value is assigned back on the caller's context.
            // LiveData's setValue needs the main thread, so callers must use a main-thread
            // coroutine.
            response = withContext(Dispatchers.IO)
            {
                api?.updateAdvancePaymentPost(request)
            }
            data.value = response?.body()
        } catch (err: Exception) {
            err.printStackTrace()
        }

        return data
    }
}
