/*
 * Sends a delivery order request, puts the response in a box the caller owns, then on the main
 * thread tells the listener of success with the body or of failure. The class carries the
 * arguments so Java code can build it and launch it as a coroutine block, and its scope and
 * completion go unused. A request exception becomes a null response, while exceptions thrown by
 * listener callbacks are only logged.
 */
package app.network

import android.util.Log
import com.telsanor.barbeque.model.DeliveryCreateOrderBody
import com.telsanor.barbeque.model.DeliveryCreateOrderResponse
import com.telsanor.barbeque.sharedcode.Interfaces.OrderAPI
import retrofit2.Response
import com.telsanor.barbeque.sharedcode.Listeners.CreateOrderListener
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection

private suspend fun createDeliveryOrder(deliveryCreateOrderResponse: Ref.ObjectRef<Response<DeliveryCreateOrderResponse>?>, orderApi: OrderAPI?, cartDetailsToOrder: DeliveryCreateOrderBody, createOrderListener: CreateOrderListener) {
    // Writing into the passed box keeps the response readable by its owner after this call
    // returns.
    deliveryCreateOrderResponse.element = try {
        orderApi?.deliveryCreateOrder(cartDetailsToOrder)
    } catch (e: Exception) {
        Log.d("Error", "Create order Exception")
        null
    }
    // Only the listener calls move to Dispatchers.Main; the request runs on whichever dispatcher
    // launched the block.
    withContext(Dispatchers.Main) {
        // A throw inside a listener callback stops here, so the coroutine still ends normally.
        try {
            // A null api, a failed request or a null response yields a null code, which goes to
            // onFailure like any non-200 status.
            if (deliveryCreateOrderResponse.element?.code() == HttpURLConnection.HTTP_OK)
                createOrderListener.onDeliveryOrderCreated(
                    deliveryCreateOrderResponse.element?.body()
                )
            else createOrderListener.onFailure()
        } catch (d: retrofit2.HttpException) {
            Log.d("Error", "Create order HttpException")
        } catch (t: Throwable) {
            Log.d("Error", "Create order Throwable")
        }
    }
}

/** createDeliveryOrder as a launch block, built by Java callers as new CreateDeliveryOrderContinuation(..., null). */
class CreateDeliveryOrderContinuation(
    private val deliveryCreateOrderResponse: Ref.ObjectRef<Response<DeliveryCreateOrderResponse>?>,
    private val orderApi: OrderAPI?,
    private val cartDetailsToOrder: DeliveryCreateOrderBody,
    private val createOrderListener: CreateOrderListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = createDeliveryOrder(deliveryCreateOrderResponse, orderApi, cartDetailsToOrder, createOrderListener)
}
