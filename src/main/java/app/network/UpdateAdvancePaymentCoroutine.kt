/*
 * Sends an advance-payment update through the order API, then switches to the main dispatcher to
 * tell the listener the outcome. It reports success with the body on HTTP 200 and failure with the
 * response message otherwise.
 */
package app.network

import android.util.Log
import com.telsanor.barbeque.model.UpdateAdvancePaymentRequest
import com.telsanor.barbeque.model.UpdateAdvancePaymentResponse
import com.telsanor.barbeque.sharedcode.Interfaces.OrderAPI
import com.telsanor.barbeque.sharedcode.Interfaces.UpdateAdvPaymentListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import java.net.HttpURLConnection

internal suspend fun updateAdvancePaymentCoroutine(
    resultRef: Ref.ObjectRef<Response<UpdateAdvancePaymentResponse>?>,
    orderApi: OrderAPI?,
    request: UpdateAdvancePaymentRequest,
    listener: UpdateAdvPaymentListener
) {
    resultRef.element = orderApi?.updateAdvancePayment(request)
    withContext(Dispatchers.Main) {
        try {
            // A null API leaves the reference null, so the failed branch runs with the text
            // "null".
            if (resultRef.element?.code() == HttpURLConnection.HTTP_OK) {
                // The body is asserted non-null. If it is missing, the exception is caught below
                // and only logged, and the listener gets no call.
                listener.updateAdvancePaymentSuccess(resultRef.element?.body()!!)
            } else {
                listener.updateAdvancePaymentFailed(
                    resultRef.element?.message().toString()
                )
            }
        } catch (e: HttpException) {
            Log.d("Error", "Create order HttpException")
        } catch (err: Throwable) {
            Log.d("Error", "Create order Throwable")
        }
    }
}
