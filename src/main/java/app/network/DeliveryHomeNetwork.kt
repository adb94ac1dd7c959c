/*
 * Fetches the delivery screen's catalog, cart, promotions and vouchers over Retrofit, returning
 * each parsed response body or null. Each suspend function gets a Retrofit instance from
 * ApiClients, creates the service interface, runs the call inside Dispatchers.IO and reads the
 * body. The catalog call shares the ApiClients.spareRetrofit field, building it here when it is
 * still null. Thrown exceptions become null. Cart and voucher calls return null without a request
 * when the customer id is missing.
 */
package app.network

import android.util.Log
import com.telsanor.barbeque.BuildConfig
import com.telsanor.barbeque.model.DeliveryGetCartRequestBody
import com.telsanor.barbeque.model.DeliveryHomeCatalogRequestBody
import com.telsanor.barbeque.model.DeliveryHomeModel
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel
import com.telsanor.barbeque.model.DeliveryPromotionRequestBody
import com.telsanor.barbeque.model.DeliveryPromotionResponse
import com.telsanor.barbeque.model.VoucherCouponRequestBody
import com.telsanor.barbeque.model.VoucherCouponRequestBodyWithOutBranch
import com.telsanor.barbeque.model.VoucherCouponResponse
import com.telsanor.barbeque.sharedcode.Interfaces.DeliveryHomeAPI
import com.telsanor.barbeque.sharedcode.Interfaces.LandingAPI
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClients
import network.ClientHeaderInterceptor
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object DeliveryHomeNetwork {

    /**
     * Of these calls, only this one builds its client: it fills spareRetrofit if needed, then
     * reuses it for every later catalog request.
     */
    suspend fun getDeliveryCatalog(body: DeliveryHomeCatalogRequestBody): DeliveryHomeModel? {
        // The delivery Retrofit instance is built lazily on first use
        if (ApiClients.spareRetrofit == null) {
            val logging = HttpLoggingInterceptor()
            // In debug builds, BODY level logs full request and response bodies, including headers,
            // for every delivery call made through this client; release builds log nothing.
            logging.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE


            Log.d("retrofitDeliveryInstance", BuildConfig.delivery_base_url)


            // newBuilder keeps baseClient's settings and its existing interceptors, then appends
            // these two. Application interceptors run in the order added, so the logger sees each
            // request before ClientHeaderInterceptor changes it, and the logged request lacks any
            // headers that interceptor adds.
            val httpClient = ApiClients.baseClient.newBuilder().apply {
                this.interceptors().add(logging)
                this.interceptors().add(ClientHeaderInterceptor())
                // Connect, write and read each allow up to 60 seconds. retryOnConnectionFailure
                // lets OkHttp retry silently on some connection failures.
                this.connectTimeout(60, TimeUnit.SECONDS)
                this.writeTimeout(60, TimeUnit.SECONDS)
                this.readTimeout(60, TimeUnit.SECONDS)
                this.retryOnConnectionFailure(true)
            }.build()

            // The built instance is kept in the shared ApiClients field, so the null check above
            // is skipped on later calls.
            ApiClients.spareRetrofit = Retrofit.Builder()
                .baseUrl(BuildConfig.delivery_base_url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build()
        }

        val deliveryHomeService =
            ApiClients.spareRetrofit?.create(DeliveryHomeAPI::class.java)
        return try {
            var response: Response<DeliveryHomeModel>? = null
            // The result is assigned to the outer var from inside the IO block, then read after
            // withContext returns.
            withContext(Dispatchers.IO) {
                response = deliveryHomeService?.getDeliveryCatalog(body)
            }
            // Retrofit's body() is null for non-2xx responses, so HTTP errors, a null service and
            // a null response all give null here.
            response?.body()
        } catch (e: Exception) {
            e.stackTrace
            null
        }
    }

    /**
     * Uses the authenticated delivery client from ApiClients instead of spareRetrofit.
     */
    suspend fun getDeliveryHomeScreenCart(body: DeliveryGetCartRequestBody): DeliveryHomeScreenCartModel? {
        val deliveryHomeService =
            ApiClients.getDeliveryAuthRetrofit()?.create(DeliveryHomeAPI::class.java)

        // Three id values skip the request: null, an empty string, and the literal four-character
        // string "null".
        if (body.customer_id == null || body.customer_id?.isEmpty() == true || body.customer_id == "null") {
            return null
        } else {
            return try {
                var response: Response<DeliveryHomeScreenCartModel>? = null
                withContext(Dispatchers.IO) {
                    response = deliveryHomeService?.getDeliveryHomeCart(body)
                }
                response?.body()
            } catch (e: Exception) {
                e.stackTrace
                null
            }
        }
    }

    /**
     * Only branch_id from the body is sent, through the general client and LandingAPI.
     */
    suspend fun getDeliveryPromotions(body: DeliveryPromotionRequestBody): DeliveryPromotionResponse? {
        val landingService = ApiClients.getRetrofit()?.create(LandingAPI::class.java)
        return try {
            var response: Response<DeliveryPromotionResponse>? = null
            withContext(Dispatchers.IO) {
                response = landingService?.getDeliveryPromotions(body.branch_id)
            }
            response?.body()
        } catch (e: Exception) {
            e.stackTrace
            null
        }

    }

    suspend fun getVouchersAndCoupons(body: VoucherCouponRequestBody): VoucherCouponResponse? {
        val deliveryHomeService =
            ApiClients.getVoucherAuthRetrofit()?.create(DeliveryHomeAPI::class.java)

        // isNullOrEmpty rejects only null or "", so unlike the cart check, a customer_id of "null"
        // is still sent.
        if (body.customer_id.isNullOrEmpty()) {
            return null
        } else {
            return try {
                var response: Response<VoucherCouponResponse>? = null
                withContext(Dispatchers.IO) {
                    response = deliveryHomeService?.getVouchersAndCoupons(body)
                }
                response?.body()
            } catch (e: Exception) {
                e.stackTrace
                null
            }
        }
    }

    /**
     * Overload for the request body without a branch. It uses the same voucher client and the same
     * null-or-empty id rule.
     */
    suspend fun getVouchersAndCoupons(body: VoucherCouponRequestBodyWithOutBranch): VoucherCouponResponse? {
        val deliveryHomeService =
            ApiClients.getVoucherAuthRetrofit()?.create(DeliveryHomeAPI::class.java)

        if (body.customer_id.isNullOrEmpty()) {
            return null
        } else {
            return try {
                var response: Response<VoucherCouponResponse>? = null
                withContext(Dispatchers.IO) {
                    response = deliveryHomeService?.getVouchersAndCoupons(body)
                }
                response?.body()
            } catch (e: Exception) {
                e.stackTrace
                null
            }
        }
    }
}
