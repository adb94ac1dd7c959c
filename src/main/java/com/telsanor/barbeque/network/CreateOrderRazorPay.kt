/*
 * Sends three kinds of order-creation requests through OrderAPI and reports each outcome to a
 * CreateOrderListener. Each method builds the service from a Retrofit instance held by
 * InjectorUtils and runs the call in a new coroutine on Dispatchers.IO. It then switches to
 * Dispatchers.Main and branches on the HTTP status code. An exception from the call is logged and
 * turned into a null response, which falls to the failure branch. The methods return nothing, and
 * results reach the caller only through the listener or, for booking orders, the ApiErrorCallback.
 */
package com.telsanor.barbeque.network

import android.util.Log
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.CartCreateOrderIdResponse
import com.telsanor.barbeque.model.DeliveryCreateOrderBody
import com.telsanor.barbeque.model.DeliveryCreateOrderResponse
import com.telsanor.barbeque.model.OrderRequest
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.OrderAPI
import com.telsanor.barbeque.sharedcode.Listeners.CreateOrderListener
import com.telsanor.barbeque.util.helpers.di.InjectorUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

/**
 * Holds no state. Each call makes its own CoroutineScope, so a launched job is not tied to the
 * caller's lifecycle and is not cancelled with it.
 */
object CreateOrderRazorPay {


    fun getBookingCreateOrder(
        orderRequest: OrderRequest,
        createOrderListener: CreateOrderListener,
        apiErrorCallback: ApiErrorCallback
    ) {
        // If the Retrofit instance is null, the service is null and the safe call below yields a
        // null response, so the listener gets onOrderFailed.
        val orderApiService =
            InjectorUtils.retrofitAutorizationInstance?.create(OrderAPI::class.java)
        CoroutineScope(Dispatchers.IO).launch {
            val response = try {
                orderApiService?.createOrder(orderRequest)
            } catch (e: Exception) {
                Log.d("Error", "Create order Exception")
                null
            }
            withContext(Dispatchers.Main) {
                // This try guards only the listener and callback calls. If one of them throws, the
                // exception is logged and no other callback is made.
                try {
                    // A 200 passes the body, which may be null, to onOrderSuccess. A 401 or 403
                    // sends a localized message to unauthorisedError. Any other code, or a null
                    // response, goes to onOrderFailed.
                    when (response?.code()) {
                        200 -> {
                            createOrderListener.onOrderSuccess(response.body())
                        }
                        403, 401 -> {
                            apiErrorCallback.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
                        }
                        else -> {
                            createOrderListener.onOrderFailed()
                        }
                    }
                } catch (e: HttpException) {
                    Log.d("Error", "Create order HttpException")
                } catch (e: Throwable) {
                    Log.d("Error", "Create order Throwable")
                }
            }
        }
    }

    fun createCartOrderId(
        isDiscountApplied: Boolean,
        discountAmt: Int?,
        createOrderListener: CreateOrderListener
    ) {
        val orderApiService =
            InjectorUtils.retrofitAutorizationInstance?.create(OrderAPI::class.java)
        // Declared outside the coroutine but assigned and read only inside it, so the Main block
        // sees the value set on IO.
        var cartOrderIdResponse: Response<CartCreateOrderIdResponse>? = null
        CoroutineScope(Dispatchers.IO).launch {
            cartOrderIdResponse = try {
                // Without a discount, the no-argument overload is called. Otherwise discountAmt is
                // sent, and it may be null.
                if (!isDiscountApplied) {
                    orderApiService?.createVoucherOrder()
                } else orderApiService?.createVoucherOrder(discountAmt)
            } catch (e: Exception) {
                Log.d("Error", "Create order Exception")
                null
            }

            withContext(Dispatchers.Main) {
                try {
                    // Unlike the booking call, 401 and 403 are not handled separately here and end
                    // in onOrderFailed.
                    when (cartOrderIdResponse?.code()) {
                        200 -> {
                            createOrderListener.onOrderSuccess(cartOrderIdResponse?.body())
                        }

                        else -> {
                            createOrderListener.onOrderFailed()
                        }
                    }
                } catch (e: HttpException) {
                    Log.d("Error", "Create order HttpException")
                } catch (e: Throwable) {
                    Log.d("Error", "Create order Throwable")
                }
            }
        }
    }

    fun createDeliveryOrder(
        requestBody: DeliveryCreateOrderBody?,
        createOrderListener: CreateOrderListener
    ) {
        // Uses the delivery Retrofit instance rather than the one used by the other two methods.
        val orderApiService =
            InjectorUtils.retrofitDeliveryAuthorizationInstance?.create(OrderAPI::class.java)
        var deliveryOrderIdResponse: Response<DeliveryCreateOrderResponse>? = null
        CoroutineScope(Dispatchers.IO).launch {
            deliveryOrderIdResponse = try {
                orderApiService?.deliveryCreateOrder(requestBody)
            } catch (e: Exception) {
                Log.d("Error", "Create order Exception")
                null
            }

            withContext(Dispatchers.Main) {
                try {
                    when (deliveryOrderIdResponse?.code()) {
                        200 -> {
                            // Success goes to onDeliveryOrderSuccess instead of onOrderSuccess,
                            // but failure still uses the shared onOrderFailed.
                            createOrderListener.onDeliveryOrderSuccess(deliveryOrderIdResponse?.body())
                        }

                        else -> {
                            createOrderListener.onOrderFailed()
                        }
                    }
                } catch (e: HttpException) {
                    Log.d("Error", "Create order HttpException")
                } catch (e: Throwable) {
                    Log.d("Error", "Create order Throwable")
                }
            }
        }
    }

}
