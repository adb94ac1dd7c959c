/*
 * Wraps calls to the DeliveryCartAPI cart, address, voucher and payment endpoints, each in a
 * suspend function that returns the parsed response body or null. Every function follows the same
 * path: it gets the authorised Retrofit instance from InjectorUtils, builds a DeliveryCartAPI
 * proxy, runs the one call on Dispatchers.IO and then resumes on the caller's dispatcher to read
 * the result. No state is kept between calls, so the functions need no particular call order.
 * Three functions add side effects once a response arrives: analytics events through
 * CommonUtils.setEvent for voucher updates and payment removal, and an ApiErrorCallback notice
 * when payment validation gets a 401 or 403.
 */
package com.telsanor.barbeque.network.Delivery

import androidx.lifecycle.MutableLiveData

import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.DeleteAddressRequestBody
import com.telsanor.barbeque.model.DeliveryAddCartRequestBody
import com.telsanor.barbeque.model.DeliveryCartResponse
import com.telsanor.barbeque.model.DeliveryCheckDistanceRequestBody
import com.telsanor.barbeque.model.DeliveryCheckDistanceResponse
import com.telsanor.barbeque.model.DeliveryClearCartResponse
import com.telsanor.barbeque.model.DeliveryGetAddressResponse
import com.telsanor.barbeque.model.DeliveryGetCartRequestBody
import com.telsanor.barbeque.model.DeliveryGetVoucherCouponRequestBody
import com.telsanor.barbeque.model.DeliveryUpdateOrderAddressResponse
import com.telsanor.barbeque.model.DeliveryUpdateVoucherRequestBody
import com.telsanor.barbeque.model.DeliveryValidatePaymentRequestBody
import com.telsanor.barbeque.model.DeliveryValidatePaymentResponse
import com.telsanor.barbeque.model.DeliveryVoucherCouponModel
import com.telsanor.barbeque.model.RemovePaymentRequestBody
import com.telsanor.barbeque.model.UpdateOrderAddressRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.DeliveryCartAPI
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.di.InjectorUtils

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

/**
 * Stateless singleton: each function creates its own API proxy, so nothing is cached or shared
 * between requests.
 */
object DeliveryAddToCartNetwork {

    /**
     * Posts the cart addition and returns the server's cart. Null means either an exception or a
     * non-2xx status, because Retrofit's body() is null for unsuccessful responses. An exception
     * includes a null Retrofit instance reaching the !! below.
     */
    suspend fun addItemsToCart(addToCartRequestBody: DeliveryAddCartRequestBody): DeliveryCartResponse? {

        // Looked up again on every call rather than stored, so it uses whatever authorised
        // instance InjectorUtils provides at that moment. A null result here only fails at the !!
        // inside the IO block.
        val retrofitInterface =
            InjectorUtils
                .getRetrofitDeliveryAuthorizationInstance()
                ?.create(DeliveryCartAPI::class.java)
        val data: MutableLiveData<DeliveryCartResponse>? = null
        // Mutable holder, so the lambda run on the IO dispatcher can pass its Response back to the
        // code that runs after withContext.
        val call: Ref.ObjectRef<Response<DeliveryCartResponse>?> =
            Ref.ObjectRef()

        try {
            call.element = null
            // The network call runs on the IO pool, and withContext suspends until it finishes.
            // Any exception thrown inside propagates out to the catch below.
            withContext(Dispatchers.IO) {
                call.element = retrofitInterface!!.getAddToCart(addToCartRequestBody)
            }
            data?.value = call.element?.body()
            // Read after withContext has returned normally, so the holder already carries the
            // call's result at this point.
            return call.element?.body()
        } catch (ex: Exception) {
            ex.stackTrace
        }
        // Reached only when something in the try block threw.
        return null
    }

    /**
     * Clears the cart named in the request body and follows the same null rules as addItemsToCart.
     */
    suspend fun clearCart(addToCartRequestBody: DeliveryGetCartRequestBody): DeliveryClearCartResponse? {
        val retrofitInterface =
            InjectorUtils
                .getRetrofitDeliveryAuthorizationInstance()
                ?.create(DeliveryCartAPI::class.java)
        val data: MutableLiveData<DeliveryClearCartResponse>? = null
        val call: Ref.ObjectRef<Response<DeliveryClearCartResponse>?> =
            Ref.ObjectRef()

        try {
            call.element = null
            withContext(Dispatchers.IO) {
                call.element = retrofitInterface!!.getClearCart(addToCartRequestBody)
            }
            data?.value = call.element?.body()
            return call.element?.body()
        } catch (ex: Exception) {
            ex.stackTrace
        }
        return null
    }

    /**
     * Fetches the current cart. It shares DeliveryCartResponse with the add, voucher-update and
     * payment-removal functions, so all four return the same cart shape.
     */
    suspend fun getCartItems(getCartRequestBody: DeliveryGetCartRequestBody): DeliveryCartResponse? {

        val retrofitInterface =
            InjectorUtils
                .getRetrofitDeliveryAuthorizationInstance()
                ?.create(DeliveryCartAPI::class.java)
        val data: MutableLiveData<DeliveryCartResponse>? = null
        val call: Ref.ObjectRef<Response<DeliveryCartResponse>?> =
            Ref.ObjectRef()

        try {
            call.element = null
            withContext(Dispatchers.IO) {
                call.element = retrofitInterface!!.getCartDetails(getCartRequestBody)
            }
            data?.value = call.element?.body()
            return call.element?.body()
        } catch (ex: Exception) {
            ex.stackTrace
        }
        return null
    }

    /**
     * Returns the address response for the request, or null on an exception or a non-2xx status.
     */
    suspend fun fetchAddress(fetchAddressRequestBody: FetchAddressRequestBody): DeliveryGetAddressResponse? {

        val retrofitInterface =
            InjectorUtils
                .getRetrofitDeliveryAuthorizationInstance()
                ?.create(DeliveryCartAPI::class.java)
        val data: MutableLiveData<DeliveryGetAddressResponse>? = null
        val call: Ref.ObjectRef<Response<DeliveryGetAddressResponse>?> =
            Ref.ObjectRef()

        try {
            call.element = null
            withContext(Dispatchers.IO) {
                call.element = retrofitInterface!!.fetchAddress(fetchAddressRequestBody)
            }
            data?.value = call.element?.body()
            return call.element?.body()
        } catch (ex: Exception) {
            ex.stackTrace
        }
        return null
    }


    /**
     * Sends a distance check for the delivery address and returns the server's verdict. The
     * parameter holds a distance-check body despite its name.
     */
    suspend fun checkDistance(fetchAddressRequestBody: DeliveryCheckDistanceRequestBody): DeliveryCheckDistanceResponse? {
        val retrofitInterface =
            InjectorUtils
                .getRetrofitDeliveryAuthorizationInstance()
                ?.create(DeliveryCartAPI::class.java)
        val data: MutableLiveData<DeliveryCheckDistanceResponse>? = null
        val call: Ref.ObjectRef<Response<DeliveryCheckDistanceResponse>?> =
            Ref.ObjectRef()

        try {
            call.element = null
            withContext(Dispatchers.IO) {
                call.element = retrofitInterface!!.checkDistanceApi(fetchAddressRequestBody)
            }
            data?.value = call.element?.body()
            return call.element?.body()
        } catch (ex: Exception) {
            ex.stackTrace
        }
        return null
    }

    /**
     * Updates the address on the order and returns the server's response body, or null.
     */
    suspend fun updateOrderAddress(requestBody: UpdateOrderAddressRequestBody): DeliveryUpdateOrderAddressResponse? {
        val retrofitInterface =
            InjectorUtils
                .getRetrofitDeliveryAuthorizationInstance()
                ?.create(DeliveryCartAPI::class.java)
        val data: MutableLiveData<DeliveryUpdateOrderAddressResponse>? = null
        val call: Ref.ObjectRef<Response<DeliveryUpdateOrderAddressResponse>?> =
            Ref.ObjectRef()

        try {
            call.element = null
            withContext(Dispatchers.IO) {
                call.element = retrofitInterface!!.updateaddressorder(requestBody)
            }
            data?.value = call.element?.body()
            return call.element?.body()
        } catch (ex: Exception) {
            ex.stackTrace
        }
        return null
    }


    /**
     * Lists the vouchers and coupons the server offers for the request.
     */
    suspend fun getVoucherCoupons(requestBody: DeliveryGetVoucherCouponRequestBody): DeliveryVoucherCouponModel? {
        val retrofitInterface =
            InjectorUtils
                .getRetrofitDeliveryAuthorizationInstance()
                ?.create(DeliveryCartAPI::class.java)
        val data: MutableLiveData<DeliveryVoucherCouponModel>? = null
        val call: Ref.ObjectRef<Response<DeliveryVoucherCouponModel>?> =
            Ref.ObjectRef()

        try {
            call.element = null
            withContext(Dispatchers.IO) {
                call.element = retrofitInterface!!.getVoucherCoupons(requestBody)
            }
            data?.value = call.element?.body()
            return call.element?.body()
        } catch (ex: Exception) {
            ex.stackTrace
        }

        return null
    }


    /**
     * Applies a voucher or coupon to the payment and returns the updated cart.
     */
    suspend fun updateVoucherCouponPayment(requestBody: DeliveryUpdateVoucherRequestBody): DeliveryCartResponse? {

        val retrofitInterface =
            InjectorUtils
                .getRetrofitDeliveryAuthorizationInstance()
                ?.create(DeliveryCartAPI::class.java)
        val data: MutableLiveData<DeliveryCartResponse>? = null
        val call: Ref.ObjectRef<Response<DeliveryCartResponse>?> =
            Ref.ObjectRef()

        try {
            call.element = null
            withContext(Dispatchers.IO) {
                call.element = retrofitInterface!!.updateVoucherCouponPayment(requestBody)
            }
            data?.value = call.element?.body()
            // The explicit comparison with false logs the event only for a received non-2xx
            // response; if the holder were null, null == false would be false and nothing would be
            // logged. For example, a 400 logs the event and then returns null, while a 200 skips
            // the event and returns the cart.
            if (call.element?.isSuccessful == false) {
                CommonUtils.setEvent(
                    MainApplication.appContext.getString(R.string.event_code_c10d),
                    MainApplication.appContext.getString(R.string.event_name_c10d),
                    MainApplication.appContext.getString(R.string.event_name_c10d),
                )
            }
            return call.element?.body()
        } catch (ex: Exception) {
            ex.stackTrace
        }
        return null
    }


    /**
     * Validates the payment. Before returning the body, it reports authorisation failures through
     * apiErrorCallback.
     */
    suspend fun validatePayment(
        requestBody: DeliveryValidatePaymentRequestBody,
        apiErrorCallback: ApiErrorCallback
    ): DeliveryValidatePaymentResponse? {

        val retrofitInterface =
            InjectorUtils
                .getRetrofitDeliveryAuthorizationInstance()
                ?.create(DeliveryCartAPI::class.java)
        val data: MutableLiveData<DeliveryValidatePaymentResponse>? = null
        val call: Ref.ObjectRef<Response<DeliveryValidatePaymentResponse>?> =
            Ref.ObjectRef()

        try {
            call.element = null
            withContext(Dispatchers.IO) {
                call.element = retrofitInterface!!.validatePayment(requestBody)
            }
            data?.value = call.element?.body()
            // Both 403 and 401 call unauthorisedError with the same message string. The function
            // still returns body(), which is null for either status, so the caller gets both the
            // callback and a null result.
            if (call.element?.code() == 403) {
                apiErrorCallback.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            } else if (call.element?.code() == 401) {
                apiErrorCallback.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))

            }
            return call.element?.body()
        } catch (ex: Exception) {
            ex.stackTrace
        }
        return null
    }


    /**
     * Removes a payment from the cart and logs one of two pairs of analytics events, depending on
     * the outcome.
     */
    suspend fun removePayment(requestBody: RemovePaymentRequestBody): DeliveryCartResponse? {

        val retrofitInterface =
            InjectorUtils
                .getRetrofitDeliveryAuthorizationInstance()
                ?.create(DeliveryCartAPI::class.java)
        val data: MutableLiveData<DeliveryCartResponse>? = null
        val call: Ref.ObjectRef<Response<DeliveryCartResponse>?> =
            Ref.ObjectRef()

        try {
            call.element = null
            withContext(Dispatchers.IO) {
                call.element = retrofitInterface!!.removePayment(requestBody)
            }
            data?.value = call.element?.body()
            // isSuccessful covers 2xx statuses; on success the c11a event is logged, then the c13a
            // event.
            if (call.element?.isSuccessful == true) {
                CommonUtils.setEvent(
                    MainApplication.appContext.getString(R.string.event_code_c11a),
                    MainApplication.appContext.getString(R.string.event_name_c11a),
                    MainApplication.appContext.getString(R.string.event_name_c11a),
                )

                CommonUtils.setEvent(
                    MainApplication.appContext.getString(R.string.event_code_c13a),
                    MainApplication.appContext.getString(R.string.event_name_c13a),
                    MainApplication.appContext.getString(R.string.event_name_c13a),
                )
            } else {
                // Any outcome where isSuccessful is not true logs the c11b event, then the c13b
                // event. Each setEvent here, as above, passes the name string as both its second
                // and third arguments.
                CommonUtils.setEvent(
                    MainApplication.appContext.getString(R.string.event_code_c11b),
                    MainApplication.appContext.getString(R.string.event_name_c11b),
                    MainApplication.appContext.getString(R.string.event_name_c11b),
                )

                CommonUtils.setEvent(
                    MainApplication.appContext.getString(R.string.event_code_c13b),
                    MainApplication.appContext.getString(R.string.event_name_c13b),
                    MainApplication.appContext.getString(R.string.event_name_c13b),
                )
            }
            return call.element?.body()
        } catch (ex: Exception) {
            ex.stackTrace
        }
        return null
    }

    /**
     * Deletes an address and returns the resulting address response, or null on an exception or a
     * non-2xx status.
     */
    suspend fun deleteAddress(
        requestBody: DeleteAddressRequestBody,
    ): DeliveryGetAddressResponse? {

        val retrofitInterface =
            InjectorUtils
                .getRetrofitDeliveryAuthorizationInstance()
                ?.create(DeliveryCartAPI::class.java)
        val data: MutableLiveData<DeliveryGetAddressResponse>? = null
        val call: Ref.ObjectRef<Response<DeliveryGetAddressResponse>?> =
            Ref.ObjectRef()

        try {
            call.element = null
            withContext(Dispatchers.IO) {
                call.element = retrofitInterface!!.deleteAddress(requestBody)
            }
            data?.value = call.element?.body()
            return call.element?.body()
        } catch (ex: Exception) {
            ex.stackTrace
        }
        return null
    }
}
