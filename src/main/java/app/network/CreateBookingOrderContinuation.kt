package app.network

import android.util.Log
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.OrderRequest
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.OrderAPI
import com.telsanor.barbeque.sharedcode.Listeners.CreateOrderListener
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection

private suspend fun createBookingOrder(orderApi: OrderAPI?, cartDetailsToOrder: OrderRequest, createOrderListener: CreateOrderListener, apiErrorCallback: ApiErrorCallback){
    // A failed request leaves the order null, which is reported through onFailure below.
    val createdOrder = try {
        orderApi?.createOrder(cartDetailsToOrder)
    } catch (e: Exception) {
        Log.d("Error", "Create order Exception")
        null
    }
    withContext(Dispatchers.Main) {
        try {
            // A 200 whose body is null still reaches onBookingOrderCreated with null.
            if (createdOrder?.code() == HttpURLConnection.HTTP_OK)
                createOrderListener.onCartOrderCreated(
                    createdOrder.body()
                )
            else createdOrder.apply {
                // 401 and 403 mean the user's session is no longer authorised
                if (this?.code() == HttpURLConnection.HTTP_FORBIDDEN || this?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    // An auth failure goes only to apiErrorCallback, never to onFailure.
                    apiErrorCallback.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
                } else {
                    // A null response, from a null orderApi or a failed request, also lands here
                    // since its code is null.
                    createOrderListener.onFailure()
                }
            }
        } catch (d: retrofit2.HttpException) {
            Log.d("Error", "Create order HttpException")
        } catch (t: Throwable) {
            Log.d("Error", "Create order Throwable")
        }
    }
}

/** createBookingOrder as a launch block, built by Java callers as new CreateBookingOrderContinuation(..., null). */
class CreateBookingOrderContinuation(
    private val orderApi: OrderAPI?,
    private val cartDetailsToOrder: OrderRequest,
    private val createOrderListener: CreateOrderListener,
    private val apiErrorCallback: ApiErrorCallback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = createBookingOrder(orderApi, cartDetailsToOrder, createOrderListener, apiErrorCallback)
}
