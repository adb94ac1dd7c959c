/*
 * Wraps voucher cart and happiness card requests for view models. Each public function builds an
 * authenticated API interface, runs a request helper on the IO dispatcher, then checks the HTTP
 * status after returning to the caller's context. A 401 or 403 status is reported to the given
 * view model as an unauthorised error with one shared localized message, and the body is still
 * returned. Any exception, whether from the request or from the status handling, is swallowed and
 * becomes a null result, so a failure and an empty body look the same to callers. Adding a
 * happiness card also passes an event to MoeHelper.trackEvent.
 */
package app.network

import app.viewmodel.BaseViewModel
import app.viewmodel.PaymentViewModel
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.AddCartResponseModel
import com.telsanor.barbeque.model.HappinessCardDeleteResponse
import com.telsanor.barbeque.model.VoucherCartAddRequestBody
import com.telsanor.barbeque.model.VoucherCartDeleteRequestBody
import com.telsanor.barbeque.model.VoucherCartUpdateRequestBody
import com.telsanor.barbeque.model.VoucherCheckoutRequestBody
import com.telsanor.barbeque.model.VoucherCheckoutResponseModel
import com.telsanor.barbeque.model.AddCartResponseModelKt.findByOrderId
import kotlin.jvm.internal.Ref
import retrofit2.Response
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherCartAPIInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClients
import java.net.HttpURLConnection

/**
 * Holds no state of its own; every call creates a new VoucherCartAPIInterface proxy from the
 * authenticated Retrofit instance.
 */
object VoucherCartRepository {
    suspend fun addToCart(
        body: VoucherCartAddRequestBody,
        viewModel: BaseViewModel,
    ): AddCartResponseModel? {
        // api can be null when getAuthRetrofit returns null; it is passed to the helper unchanged.
        val api = ApiClients.getAuthRetrofit()?.create(VoucherCartAPIInterface::class.java)
        return try {
            val response = withContext(Dispatchers.IO) {
                // The helper stores its response in the holder's element, which starts as null, so
                // reading element afterwards gives that response, or null if the helper never set
                // it.
                Ref.ObjectRef<Response<AddCartResponseModel>?>().also { addVouchersToCartCoroutine(it, api, body) }.element
            }

            try {
                // 403 and 401 are handled the same way, with the unauthorized401 string; any other
                // code, or a null response, skips both branches.
                if (response?.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                    viewModel.unauthorisedError(
                        MainApplication.appContext.getString(R.string.unauthorized401),
                    )
                } else if (response?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    viewModel.unauthorisedError(
                        MainApplication.appContext.getString(R.string.unauthorized401),
                    )
                }
                // Retrofit returns a null body for non-2xx responses, so an unauthorised or failed
                // request normally ends as null here too.
                response?.body()
            } catch (e: Exception) {
                // The exception is discarded and the function returns null.
                e.stackTrace
                null
            }
        } catch (e: Exception) {
            // This outer catch covers exceptions thrown inside withContext, that is, by the
            // request helper itself.
            e.stackTrace
            null
        }
    }

    /**
     * Follows the same flow as addToCart, but the unauthorised report goes to a PaymentViewModel.
     */
    suspend fun checkout(
        body: VoucherCheckoutRequestBody,
        viewModel: PaymentViewModel,
    ): VoucherCheckoutResponseModel? {
        val api = ApiClients.getAuthRetrofit()?.create(VoucherCartAPIInterface::class.java)
        return try {
            val response = withContext(Dispatchers.IO) {
                // checkoutVoucher fills the holder with the checkout response.
                Ref.ObjectRef<Response<VoucherCheckoutResponseModel>?>().also { checkoutVoucher(it, api, body) }.element
            }

            try {
                if (response?.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                    viewModel.unauthorisedError(
                        MainApplication.appContext.getString(R.string.unauthorized401),
                    )
                } else if (response?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    viewModel.unauthorisedError(
                        MainApplication.appContext.getString(R.string.unauthorized401),
                    )
                }
                response?.body()
            } catch (e: Exception) {
                e.stackTrace
                null
            }
        } catch (e: Exception) {
            e.stackTrace
            null
        }
    }

    /**
     * cardId may be null; it is passed to the request helper as is.
     */
    suspend fun deleteHappinessCard(
        cardId: Int?,
        viewModel: PaymentViewModel,
    ): HappinessCardDeleteResponse? {
        val api = ApiClients.getAuthRetrofit()?.create(VoucherCartAPIInterface::class.java)
        return try {
            val response = withContext(Dispatchers.IO) {
                // The qualified name selects the package-level deleteHappinessCard, not this
                // member of the same name.
                Ref.ObjectRef<Response<HappinessCardDeleteResponse>?>().also { app.network.deleteHappinessCard(it, api, cardId) }.element
            }

            try {
                if (response?.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                    viewModel.unauthorisedError(
                        MainApplication.appContext.getString(R.string.unauthorized401),
                    )
                } else if (response?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    viewModel.unauthorisedError(
                        MainApplication.appContext.getString(R.string.unauthorized401),
                    )
                }
                response?.body()
            } catch (e: Exception) {
                e.stackTrace
                null
            }
        } catch (e: Exception) {
            e.stackTrace
            null
        }
    }

    /**
     * The body and both ids go to VoucherCartDeleteFetcher, and its delete call fills the holder.
     */
    suspend fun removeFromCart(
        body: VoucherCartDeleteRequestBody,
        cartId: Int?,
        itemId: Int?,
        viewModel: BaseViewModel,
    ): AddCartResponseModel? {
        val api = ApiClients.getAuthRetrofit()?.create(VoucherCartAPIInterface::class.java)
        return try {
            val response = withContext(Dispatchers.IO) {
                Ref.ObjectRef<Response<AddCartResponseModel>?>().also { VoucherCartDeleteFetcher(it, api, cartId, itemId, body).delete() }.element
            }

            try {
                if (response?.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                    viewModel.unauthorisedError(
                        MainApplication.appContext.getString(R.string.unauthorized401),
                    )
                } else if (response?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    viewModel.unauthorisedError(
                        MainApplication.appContext.getString(R.string.unauthorized401),
                    )
                }
                response?.body()
            } catch (e: Exception) {
                e.stackTrace
                null
            }
        } catch (e: Exception) {
            e.stackTrace
            null
        }
    }

    /**
     * Takes no request data; CartVouchersContinuation fills the holder through invokeSuspend.
     */
    suspend fun clearCart(viewModel: BaseViewModel): AddCartResponseModel? {
        val api = ApiClients.getAuthRetrofit()?.create(VoucherCartAPIInterface::class.java)
        return try {
            val response = withContext(Dispatchers.IO) {
                Ref.ObjectRef<Response<AddCartResponseModel>?>().also { CartVouchersContinuation(it, api).invokeSuspend() }.element
            }

            try {
                if (response?.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                    viewModel.unauthorisedError(
                        MainApplication.appContext.getString(R.string.unauthorized401),
                    )
                } else if (response?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    viewModel.unauthorisedError(
                        MainApplication.appContext.getString(R.string.unauthorized401),
                    )
                }
                response?.body()
            } catch (e: Exception) {
                e.stackTrace
                null
            }
        } catch (e: Exception) {
            e.stackTrace
            null
        }
    }

    /**
     * Returns the updated cart, and also reports the added card's title as an event.
     */
    suspend fun addHappinessCard(
        requestBody: VoucherCartUpdateRequestBody,
        viewModel: BaseViewModel
    ): AddCartResponseModel? {
        val api = ApiClients.getAuthRetrofit()?.create(VoucherCartAPIInterface::class.java)
        return try {
            val response = withContext(Dispatchers.IO) {
                // Unlike the other functions, this helper returns the Response directly instead of
                // filling a holder.
                updateVoucherCartItem(api, requestBody)
            }

            try {
                if (response?.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                    viewModel.unauthorisedError(
                        MainApplication.appContext.getString(R.string.unauthorized401)
                    )
                } else if (response?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    viewModel.unauthorisedError(
                        MainApplication.appContext.getString(R.string.unauthorized401)
                    )
                }

                // A missing item list or item id ends in the catch below and yields null
                val happinessCardTitle: String =
                    findByOrderId(response?.body()?.orderItems!!, requestBody.orderItemId!!)?.title
                        ?: ""

                // Runs only after the title lookup succeeds; a lookup that finds no item gives an
                // empty title. The title is the map key and the fixed label is the value, so a
                // title of "Gold" gives {"Gold" -> "Happiness_Card_Title"}.
                MoeHelper.trackEvent(
                    MainApplication.appContext,
                    "Happinesscard_Added",
                    mutableMapOf(Pair(happinessCardTitle, "Happiness_Card_Title"))
                )

                // This is the same body used for the lookup; if trackEvent throws, the catch below
                // returns null instead.
                response?.body()
            } catch (e: Exception) {
                e.stackTrace
                null
            }
        } catch (e: Exception) {
            e.stackTrace
            null
        }
    }
}
