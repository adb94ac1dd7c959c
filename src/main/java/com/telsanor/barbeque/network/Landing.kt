/*
 * Wraps five landing-screen endpoints of LandingAPI as suspend functions that each return the
 * parsed response body or null. Each function builds the API from a Retrofit instance supplied by
 * InjectorUtils. Bookings, loyalty points and redeeming smiles use the authorization instance,
 * while promotions and the force-update check use the plain one. Every call runs on
 * Dispatchers.IO, and exceptions are swallowed. The booking and loyalty-points calls also report
 * 401 and 403 status codes through the caller's ApiErrorCallback before returning. No state is
 * shared between calls, since each one creates its own API proxy.
 */
package com.telsanor.barbeque.network

import androidx.lifecycle.MutableLiveData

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
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.LandingAPI
import com.telsanor.barbeque.util.helpers.di.InjectorUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

object Landing {
    /**
     * Returns the upcoming bookings, or null in three cases: no Retrofit instance is available,
     * the request throws, or the server answers with a non-success code, because Retrofit gives no
     * body then.
     */
    suspend fun getUpcomingBookings(apiErrorCallback: ApiErrorCallback): HomeUpcomingBookings? {
        val landingAPI = InjectorUtils.getRetrofitAutorizationInstance()?.create(LandingAPI::class.java)
        var getBookings: MutableLiveData<HomeUpcomingBookings?>? = null
        var getDataService: Response<HomeUpcomingBookings?>? = null
        try {
            // The network call is moved off the calling dispatcher; an exception thrown inside it
            // is rethrown out of withContext and ends the function with null.
            withContext(Dispatchers.IO) {
                getDataService = landingAPI?.getUpcomingBooking()

            }
        } catch (e: Exception) {
            e.stackTrace
            return null
        }
        try {
            getBookings?.value = getDataService?.body()
                // Both 403 and 401 are reported with the same unauthorized message; the callback
                // runs before the null body is returned, so the error is signalled first and the
                // null result follows.
                if (getDataService?.code() == 403) {
                    apiErrorCallback.unauthorisedError(
                        MainApplication.appContext.getString(
                            R.string.unauthorized401
                        )
                    )
                } else if (getDataService?.code() == 401) {
                    apiErrorCallback.unauthorisedError(
                        MainApplication.appContext.getString(
                            R.string.unauthorized401
                        )
                    )
                }

            // For example, a 401 response triggers one callback and then returns null, while a 200
            // response returns the parsed bookings without touching the callback.
            return getDataService?.body()
        } catch (e: Exception) {
            e.stackTrace
        }

        return null
    }

    /**
     * Uses the plain Retrofit instance rather than the authorization one; any failure or
     * non-success code yields null and no callback, because this function takes no
     * ApiErrorCallback.
     */
    suspend fun getPromotionsVouchers(getPromotionsRequest: LandingPromotionVoucherRequestBody): LandingPromotionVoucherModel? {
        val landingAPI = InjectorUtils.getRetrofitInstance()?.create(LandingAPI::class.java)
        var getPromotionsData: MutableLiveData<LandingPromotionVoucherModel?>? = null
        var getDataService: Response<LandingPromotionVoucherModel?>? = null
        try {
            withContext(Dispatchers.IO) {
                getDataService = landingAPI?.getPromotionsVouchers(getPromotionsRequest)

            }
        } catch (e: Exception) {
            e.stackTrace
            return null
        }
        try {
            getPromotionsData?.value = getDataService?.body()
            return getDataService?.body()
        } catch (e: Exception) {
            e.stackTrace
        }

        return null
    }


    /**
     * Follows the same flow as getUpcomingBookings but for the loyalty points endpoint, including
     * reporting 401 and 403 through the callback.
     */
    suspend fun getLoyaltyPoints(apiErrorCallback: ApiErrorCallback): GetLoyaltyPointsResponseModel? {
        val landingAPI = InjectorUtils.getRetrofitAutorizationInstance()?.create(LandingAPI::class.java)
        var getPromotionsData: MutableLiveData<GetLoyaltyPointsResponseModel?>? = null
        var getDataService: Response<GetLoyaltyPointsResponseModel?>? = null
        try {
            withContext(Dispatchers.IO) {
                getDataService = landingAPI?.getLoyaltyPoints()

            }
        } catch (e: Exception) {
            e.stackTrace
            return null
        }
        try {
            getPromotionsData?.value = getDataService?.body()
                if (getDataService?.code() == 403) {
                    apiErrorCallback.unauthorisedError(
                        MainApplication.appContext.getString(
                            R.string.unauthorized401
                        )
                    )
                } else if (getDataService?.code() == 401) {
                    apiErrorCallback.unauthorisedError(
                        MainApplication.appContext.getString(
                            R.string.unauthorized401
                        )
                    )
                }

            return getDataService?.body()
        } catch (e: Exception) {
            e.stackTrace
        }

        return null
    }

    /**
     * Asks the server whether the app must update; a null result means either the check failed or
     * the server returned no body, and callers cannot tell these apart.
     */
    suspend fun checkForceUpgrade(forceUpdateRequest: ForceUpdateRequestBody): ForceUpdateResponseModel? {
        val landingAPI = InjectorUtils.getRetrofitInstance()?.create(LandingAPI::class.java)
        var forceUpdateData: MutableLiveData<ForceUpdateResponseModel?>? = null
        var getDataService: Response<ForceUpdateResponseModel?>? = null
        try {
            withContext(Dispatchers.IO) {
                getDataService = landingAPI?.forceUpdate(forceUpdateRequest)

            }
        } catch (e: Exception) {
            e.stackTrace
            return null
        }
        try {
            forceUpdateData?.value = getDataService?.body()
            return getDataService?.body()
        } catch (e: Exception) {
            e.stackTrace
        }

        return null
    }


    /**
     * Converts smiles into a coupon using the authorization instance; unlike the booking and
     * loyalty calls, a 401 or 403 here is not reported and only turns into null.
     */
    suspend fun redeemSmiles(redeemRequestBody: RedeemSmilesRequestBody): RedeemSmilesResponse? {
        val landingAPI = InjectorUtils.getRetrofitAutorizationInstance()?.create(LandingAPI::class.java)
        var redeemSmilesData: MutableLiveData<RedeemSmilesResponse?>? = null
        var getDataService: Response<RedeemSmilesResponse?>? = null
        try {
            withContext(Dispatchers.IO) {
                getDataService = landingAPI?.redeemSmilesToCoupon(redeemRequestBody)

            }
        } catch (e: Exception) {
            e.stackTrace
            return null
        }
        try {
            redeemSmilesData?.value = getDataService?.body()
            // The body is read after withContext returns, on the caller's dispatcher; Retrofit has
            // already converted it during the call.
            return getDataService?.body()
        } catch (e: Exception) {
            e.stackTrace
        }

        return null
    }
}
