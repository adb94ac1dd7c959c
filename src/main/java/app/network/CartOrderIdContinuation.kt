/*
 * Creates a cart order through the order API, keeps the response in a shared holder, and reports
 * the outcome to a listener on the main thread. The request runs on the caller's dispatcher, and
 * only the check of the HTTP code switches to Dispatchers.Main. CartOrderIdContinuation wraps the
 * call as a suspend lambda over a CoroutineScope, so it can be passed as a launch block.
 */
package app.network

import android.util.Log
import com.telsanor.barbeque.sharedcode.Listeners.CreateOrderListener
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.telsanor.barbeque.model.CartCreateOrderIdResponse
import com.telsanor.barbeque.sharedcode.Interfaces.OrderAPI
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.HttpURLConnection

suspend fun createCartOrderId(
    apiCall: Boolean,
    callApi: Ref.ObjectRef<Response<CartCreateOrderIdResponse>?>,
    api: OrderAPI?,
    value: Int?,
    voucherId: Long?,
    name: String?,
    listener: CreateOrderListener) {
    // Branch depending on apiCall
    try {
        // When apiCall is false, the no-argument order call is made and value, voucherId and name
        // are ignored.
        if (!apiCall) {
            callApi.element = api?.createVoucherOrder()
        } else {
            callApi.element = api?.createVoucherOrder(value, voucherId, name)
        }
    } catch (e: IOException) {
        Log.d("Error", "Create order IOException")
        // An IOException clears the holder, so the main-thread step sees a null code and calls
        // onFailure.
        callApi.element = null
    }

    withContext(Dispatchers.Main) {
        try {
            val response = callApi.element
            val responseCode: Int? = response?.raw()?.code

            // Only a raw code of 200 counts as success. Any other code, or null from a missing api
            // or a failed request, goes to onFailure. A 200 with an empty body still passes null
            // to onCartOrderCreated.
            when (responseCode) {
                HttpURLConnection.HTTP_OK -> {
                    listener.onCartOrderCreated(response?.body())
                }
                else -> {
                    listener.onFailure()
                }
            }
        } catch (e: HttpException) {
            Log.d("Error", "Create order HttpException")
        } catch (e: Throwable) {
            Log.d("Error", "Create order Throwable")
        }
    }
}

/** createCartOrderId as a launch block, built by Java callers as new CartOrderIdContinuation(..., null). */
class CartOrderIdContinuation(
    private val apiCall: Boolean,
    private val callApi: Ref.ObjectRef<Response<CartCreateOrderIdResponse>?>,
    private val api: OrderAPI?,
    private val value: Int?,
    private val voucherId: Long?,
    private val name: String?,
    private val listener: CreateOrderListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, and the stored fields are forwarded unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) = createCartOrderId(apiCall, callApi, api, value, voucherId, name, listener)
}
