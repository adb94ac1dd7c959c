/*
 * Wraps each voucher-cart call (add, update, delete, list, checkout and emptying by order) as a
 * suspend function over a Retrofit service built from the authorised client held in InjectorUtils.
 * Every function takes the same path: it creates the service, runs the request on the IO
 * dispatcher, reports a 401 or 403 to the caller's ApiErrorCallback, then returns the parsed body.
 * A null result covers three cases the caller cannot tell apart: no client was available, the
 * response had no body, or an exception was thrown during the call. No state is shared between
 * calls, so they can run in any order.
 */
package com.telsanor.barbeque.network

import androidx.lifecycle.MutableLiveData
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.AddCartResponseModel
import com.telsanor.barbeque.model.HappinessCardDeleteResponse
import com.telsanor.barbeque.model.VoucherCartAddRequestBody
import com.telsanor.barbeque.model.VoucherCartDeleteRequestBody
import com.telsanor.barbeque.model.VoucherCartUpdateRequestBody
import com.telsanor.barbeque.model.VoucherCheckoutRequestBody
import com.telsanor.barbeque.model.VoucherCheckoutResponseModel
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherCartAPIInterface
import com.telsanor.barbeque.util.helpers.di.InjectorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This is a stateless singleton. The service proxy is created again inside each function, so each
 * call uses whatever client InjectorUtils returns at that moment.
 */
object VoucherCartAPI {

    /**
     * Posts the add request and returns the server's cart model. The callback runs before the
     * return, so a caller may get both an unauthorised notice and a null result.
     */
    suspend fun addVouchersToCart(requestBody: VoucherCartAddRequestBody,
                                  apiErrorCallback: ApiErrorCallback): AddCartResponseModel? {
        // If the authorised Retrofit instance is null, the safe calls below leave response null.
        // The function then returns null without calling the callback.
        val vcapii = InjectorUtils.retrofitAutorizationInstance?.create(VoucherCartAPIInterface::class.java)
        var vcvoucherCartResponseLiveData: MutableLiveData<AddCartResponseModel>? = null
        return try {
            // withContext moves the blocking network call to the IO pool and resumes on the
            // caller's dispatcher afterwards, so callers can start it from the main thread.
            val response = withContext(Dispatchers.IO) { vcapii?.addVoucher(requestBody) }
            vcvoucherCartResponseLiveData?.setValue(response?.body() as AddCartResponseModel?)
            // Both 403 and 401 call unauthorisedError with the same localized string. Any other
            // status, such as 500, falls through with no callback, and the body is returned as it
            // is.
            when {
                response?.code() == 403 ->apiErrorCallback.unauthorisedError(
                    MainApplication.appContext.getString(R.string.unauthorized401)
                )
                response?.code() == 401 ->
                    apiErrorCallback.unauthorisedError(
                        MainApplication.appContext.getString(
                            R.string.unauthorized401
                        )
                    )
            }
            // Retrofit leaves body() null for non-2xx responses, so an error status gives null
            // here even after the callback has run.
            response?.body() as AddCartResponseModel?
        } catch (e: java.lang.Exception) {
            e.stackTrace
            // Any exception from building or running the request, including a failure to parse the
            // body, ends in a null result instead of propagating to the caller.
            return null
        }
    }

    /**
     * Follows the same flow as adding, but sends the update body. The response is read as the same
     * cart model.
     */
    suspend fun updateVoucherCartItem(requestBody: VoucherCartUpdateRequestBody,
                                      apiErrorCallback: ApiErrorCallback): AddCartResponseModel? {
        val vcapii = InjectorUtils.retrofitAutorizationInstance?.create(VoucherCartAPIInterface::class.java)
        var vcvoucherCartResponseLiveData: MutableLiveData<AddCartResponseModel>? = null
        return try {
            val response = withContext(Dispatchers.IO) { vcapii?.updateVoucherCart(requestBody) }
            vcvoucherCartResponseLiveData?.setValue(response?.body() as AddCartResponseModel?)
            when {
                response?.code() == 403 ->apiErrorCallback.unauthorisedError(
                    MainApplication.appContext.getString(R.string.unauthorized401)
                )
                response?.code() == 401 ->
                    apiErrorCallback.unauthorisedError(
                        MainApplication.appContext.getString(
                            R.string.unauthorized401
                        )
                    )
            }
            response?.body() as AddCartResponseModel?
        } catch (e: java.lang.Exception) {
            e.stackTrace
            return null
        }
    }

    /**
     * The order and item ids go into the request path, not the body. The body is still sent along
     * with the request.
     */
    suspend fun deleteVoucherCartItem(requestBody: VoucherCartDeleteRequestBody, deleteOrderId:Int?,
                                      deleteOrderItemId:Int?, apiErrorCallback: ApiErrorCallback): AddCartResponseModel? {
        val vcapii = InjectorUtils.retrofitAutorizationInstance?.create(VoucherCartAPIInterface::class.java)
        var vcvoucherCartResponseLiveData: MutableLiveData<AddCartResponseModel>? = null
        return try {
            // The relative path is built by string concatenation, so ids 12 and 5 give
            // "cart/12/5". A null id appears as the literal text "null" in the path.
            val response = withContext(Dispatchers.IO) { vcapii?.deleteVoucherCart("cart/" + deleteOrderId + "/" + deleteOrderItemId, requestBody) }
            vcvoucherCartResponseLiveData?.setValue(response?.body() as AddCartResponseModel?)

            when {
                response?.code() == 403 ->apiErrorCallback.unauthorisedError(
                    MainApplication.appContext.getString(R.string.unauthorized401)
                )
                response?.code() == 401 ->
                    apiErrorCallback.unauthorisedError(
                        MainApplication.appContext.getString(
                            R.string.unauthorized401
                        )
                    )
            }
            response?.body() as AddCartResponseModel?
        } catch (e: java.lang.Exception) {
            e.stackTrace
            return null
        }
    }

    /**
     * Fetches the current cart without a request body. The result comes back as the same model
     * that the add, update and delete calls return.
     */
    suspend fun getVouchersFromCart( apiErrorCallback: ApiErrorCallback): AddCartResponseModel? {
        val vcapii = InjectorUtils.retrofitAutorizationInstance?.create(VoucherCartAPIInterface::class.java)
        var vcvoucherCartResponseLiveData: MutableLiveData<AddCartResponseModel>? = null
        return try {
            val response = withContext(Dispatchers.IO) { vcapii?.getVouchersFromCart() }
            vcvoucherCartResponseLiveData?.setValue(response?.body() as AddCartResponseModel?)
            when {
                response?.code() == 403 ->apiErrorCallback.unauthorisedError(
                    MainApplication.appContext.getString(R.string.unauthorized401)
                )
                response?.code() == 401 ->
                    apiErrorCallback.unauthorisedError(
                        MainApplication.appContext.getString(
                            R.string.unauthorized401
                        )
                    )
            }
            response?.body() as AddCartResponseModel?
        } catch (e: java.lang.Exception) {
            e.stackTrace
            return null
        }
    }

    /**
     * Checkout returns its own response model. Its authorisation handling and null rules match
     * those of the cart calls.
     */
    suspend fun checkoutVoucher(requestBody: VoucherCheckoutRequestBody, apiErrorCallback: ApiErrorCallback): VoucherCheckoutResponseModel? {
        val vcapii = InjectorUtils.retrofitAutorizationInstance?.create(VoucherCartAPIInterface::class.java)
        var vcvoucherCartResponseLiveData: MutableLiveData<VoucherCheckoutResponseModel>? = null
        return try {
            val response = withContext(Dispatchers.IO) { vcapii?.checkoutVoucher(requestBody) }
            vcvoucherCartResponseLiveData?.setValue(response?.body() as VoucherCheckoutResponseModel?)
            when {
                response?.code() == 403 ->apiErrorCallback.unauthorisedError(
                    MainApplication.appContext.getString(R.string.unauthorized401)
                )
                response?.code() == 401 ->
                    apiErrorCallback.unauthorisedError(
                        MainApplication.appContext.getString(
                            R.string.unauthorized401
                        )
                    )
            }
            response?.body() as VoucherCheckoutResponseModel?
        } catch (e: java.lang.Exception) {
            e.stackTrace
            return null
        }
    }

    /**
     * Empties the cart for one order. The id is appended to a fixed absolute path instead of a
     * path relative to the client's base address.
     */
    suspend fun deleteHappinessCard(orderId: Int?, apiErrorCallback: ApiErrorCallback):HappinessCardDeleteResponse? {
        val vcapii = InjectorUtils.retrofitAutorizationInstance?.create(VoucherCartAPIInterface::class.java)
        var vcvoucherCartResponseLiveData: MutableLiveData<HappinessCardDeleteResponse>? = null
        return try {
            val response = withContext(Dispatchers.IO) {
                // The order id is joined as text, so an id of 7 ends the path with "/7", and a
                // null id ends it with "null".
                vcapii?.deleteHappinessCard("https://api.restaurant.example/api/v1/empty-cart/"+orderId) }
            vcvoucherCartResponseLiveData?.setValue(response?.body() as HappinessCardDeleteResponse?)

            when {
                response?.code() == 403 ->apiErrorCallback.unauthorisedError(
                    MainApplication.appContext.getString(R.string.unauthorized401)
                )
                response?.code() == 401 ->
                    apiErrorCallback.unauthorisedError(
                        MainApplication.appContext.getString(
                            R.string.unauthorized401
                        )
                    )
            }
            response?.body() as HappinessCardDeleteResponse?
        } catch (e: java.lang.Exception) {
            e.stackTrace
            return null
        }
    }

}
