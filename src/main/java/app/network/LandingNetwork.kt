/*
 * Wraps the landing screen's remote calls. Each suspend function builds a LandingAPI proxy from
 * ApiClients, runs one request on Dispatchers.IO, and returns the parsed body, or null on any
 * failure. Force-update and promotions use getRetrofit; loyalty points, upcoming bookings and
 * smile redemption use getAuthRetrofit. The two functions taking a view model also report HTTP 401
 * or 403 to it through unauthorisedError. No state is shared between calls.
 */
package app.network

import android.util.Log
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.ForceUpdateRequestBody
import com.telsanor.barbeque.model.ForceUpdateResponseModel
import com.telsanor.barbeque.model.GetLoyaltyPointsResponseModel
import com.telsanor.barbeque.model.HomeUpcomingBookings
import com.telsanor.barbeque.model.LandingPromotionVoucherModel
import com.telsanor.barbeque.model.LandingPromotionVoucherRequestBody
import com.telsanor.barbeque.model.RedeemSmilesRequestBody
import com.telsanor.barbeque.model.RedeemSmilesResponse
import com.telsanor.barbeque.sharedcode.Interfaces.LandingAPI
import app.viewmodel.BaseViewModel
import app.viewmodel.LandingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClients
import retrofit2.Response
import java.net.HttpURLConnection

object LandingNetwork {

    suspend fun checkForceUpgrade(body: ForceUpdateRequestBody): ForceUpdateResponseModel? {
        // If getRetrofit yields null, landingAPI is null, response stays null and the function
        // returns null without throwing.
        val landingAPI = ApiClients.getRetrofit()?.create(LandingAPI::class.java)

        return try {
            var response: Response<ForceUpdateResponseModel>? = null
            // Only the request itself moves to the IO dispatcher; its result is written into the
            // outer var and read back on the caller's dispatcher.
            withContext(Dispatchers.IO) {
                response = landingAPI?.forceUpdate(body)
            }
            // Retrofit leaves body() null for non-2xx replies, so HTTP errors and a missing client
            // both end as null.
            response?.body()
        } catch (e: Exception) {
            Log.d("SPLASH", "checkForceUpgrade: ${e.message}")
            e.stackTrace
            null
        }
    }

    suspend fun getLoyaltyPoints(viewModel: BaseViewModel): GetLoyaltyPointsResponseModel? {
        val landingAPI = ApiClients.getAuthRetrofit()?.create(LandingAPI::class.java)

        return try {
            var response: Response<GetLoyaltyPointsResponseModel>? = null
            withContext(Dispatchers.IO) {
                response = landingAPI?.getLoyaltyPoints()
            }
            // A 401 or 403 notifies the view model with the unauthorized401 string, but execution
            // continues, so the caller still gets body(), which is null for these codes.
            if (response?.raw()?.code == HttpURLConnection.HTTP_FORBIDDEN || response?.raw()?.code == HttpURLConnection.HTTP_UNAUTHORIZED)
                viewModel.unauthorisedError(
                    MainApplication.AppHelpers.getAppContext()
                        .getString(R.string.unauthorized401)
                )

            response?.body()
        } catch (e :Exception){
            e.stackTrace
            null
        }
    }

    suspend fun getPromotionsVouchers(
        body: LandingPromotionVoucherRequestBody,
    ): LandingPromotionVoucherModel? {
        val landingAPI = ApiClients.getRetrofit()?.create(LandingAPI::class.java)
        Log.d("CUSTOM_TAG", "promotion voucher reservation")

        return try {
            var response: Response<LandingPromotionVoucherModel>? = null
            withContext(Dispatchers.IO) {
                response = landingAPI?.getPromotionsVouchers(body)
            }
            response?.body()
        } catch (e: Exception) {
            Log.e("CUSTOM_TAG", "getPromotionsVouchers: ${e.message}")
            e.stackTrace
            null
        }
    }

    suspend fun getUpcomingBookings(viewModel: LandingViewModel): HomeUpcomingBookings? {
        val landingAPI = ApiClients.getAuthRetrofit()?.create(LandingAPI::class.java)

        return try {
            var response: Response<HomeUpcomingBookings>? = null
            withContext(Dispatchers.IO) {
                response = landingAPI?.getUpcomingBooking()
            }
            // Same 401/403 handling as getLoyaltyPoints, reported to the LandingViewModel.
            if (response?.raw()?.code == HttpURLConnection.HTTP_FORBIDDEN || response?.raw()?.code == HttpURLConnection.HTTP_UNAUTHORIZED)
                viewModel.unauthorisedError(
                    MainApplication.AppHelpers.getAppContext()
                        .getString(R.string.unauthorized401)
                )
            response?.body()
        } catch (e :Exception){
            e.stackTrace
            null
        }
    }

    suspend fun redeemSmiles(body: RedeemSmilesRequestBody): RedeemSmilesResponse? {
        // Unlike getLoyaltyPoints, a 401 or 403 here reaches no view model; the caller only sees
        // null.
        val landingAPI = ApiClients.getAuthRetrofit()?.create(LandingAPI::class.java)

        return try {
            var response: Response<RedeemSmilesResponse>? = null
            withContext(Dispatchers.IO) {
                response = landingAPI?.redeemSmilesToCoupon(body)
            }
            response?.body()
        } catch (e :Exception){
            e.stackTrace
            null
        }
    }

}
