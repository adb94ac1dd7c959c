package app.network

import android.util.Log
import app.listeners.CreateOrderListener
import com.telsanor.barbeque.model.CartCreateOrderIdResponse
import com.telsanor.barbeque.sharedcode.Interfaces.OrderAPI
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

/**
 * apiCall false sends the request without value, voucherId or name; true passes all three, any of
 * which may be null.
 */
suspend fun createCartOrderId(
    apiCall: Boolean,
    callApi: Ref.ObjectRef<Response<CartCreateOrderIdResponse>?>,
    api: OrderAPI?,
    value: Int?,
    voucherId: Long?,
    name: String?,
    listener: CreateOrderListener) {
    // Branch depending on apiCall
    if (!apiCall) {
        callApi.element = api?.createVoucherOrder()
    } else {
        callApi.element = api?.createVoucherOrder(value, voucherId, name)
    }

    withContext(Dispatchers.Main) {
        try {
            val response = callApi.element
            // Null when api was null, so that case reaches listener.onFailure().
            val responseCode: Int? = response?.raw()?.code

            when (responseCode) {
                200 -> {
                    // Only 200 counts as success; other 2xx codes go to onFailure.
                    listener.onSuccess(response?.body())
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
