/*
 * Fetches loyalty data from the server: the user's points page, the referral terms and conditions,
 * and the points redeemable against an amount. Each suspend function builds a LoyaltyInterface
 * from the authorized Retrofit instance and runs the request on Dispatchers.IO. A 401 or 403
 * response is reported to the caller's ApiErrorCallback with a localized message. The response
 * body is returned, or null when anything throws. The calls share no state and can run in any
 * order.
 */
package com.telsanor.barbeque.network

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.LoyaltyPointsModel
import com.telsanor.barbeque.model.ReferralTermsAndConditions
import com.telsanor.barbeque.model.UserRedeemPoints
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.LoyaltyInterface
import com.telsanor.barbeque.util.helpers.di.InjectorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LoyalityNetwork {
    suspend fun getLoyaltyPoints(apiErrorCallback: ApiErrorCallback
    ):LoyaltyPointsModel? {
        // If the authorized Retrofit instance is null, the service and response are null, the
        // callback is skipped, and the function returns null.
        val favouriteInterface =
            InjectorUtils.getRetrofitAutorizationInstance()?.create(LoyaltyInterface::class.java)
        val data = MutableLiveData<LoyaltyPointsModel?>()
        return try {
            var response = withContext(Dispatchers.IO) {
                // Requests page 1 with 20 entries, sorted by id descending.
                favouriteInterface?.getLoyalty(1,20, "id,DESC")

            }
            data.value = response?.body()

            // Retrofit's body() is null for these error codes, so the callback fires and the
            // function still returns null.
            if (response?.code() == 403 || response?.code() == 401) {
                apiErrorCallback.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            }
            response?.body()
        } catch (e: Exception) {
            // Any exception, such as a network failure, is swallowed here, and the caller gets
            // null without a callback.
            e.printStackTrace()
            null
        }
    }
    suspend fun getTermsAndConditions(apiErrorCallback: ApiErrorCallback):List<ReferralTermsAndConditions>? {
        val favouriteInterface =
            InjectorUtils.getRetrofitAutorizationInstance()?.create(LoyaltyInterface::class.java)
        val data = MutableLiveData<List<ReferralTermsAndConditions>?>()
        return try {
            var response = withContext(Dispatchers.IO) {
                favouriteInterface?.getTermsAndCondotions()

            }
            data.value = response?.body()
            var data1 = response?.body();
            // An empty list makes get(0) throw, and the catch below then turns a successful
            // response into a null result.
            var t_and_c = data1?.get(0)?.terms_and_condition;
            Log.d("*********","::"+t_and_c);


            if (response?.code() == 403 || response?.code() == 401) {
                apiErrorCallback.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            }
            response?.body()
        } catch (e: Exception) {
            Log.d("********::::::","" +e.message)
            e.printStackTrace()
            null
        }
    }

    suspend fun getUserRedeemablePoints(amount:Double,currency:String,apiErrorCallback: ApiErrorCallback):UserRedeemPoints? {
        val favouriteInterface =
            InjectorUtils.getRetrofitAutorizationInstance()?.create(LoyaltyInterface::class.java)
        val data = MutableLiveData<UserRedeemPoints?>()
        return try {
            var response = withContext(Dispatchers.IO) {
                // The amount is sent as Double text, so 10.0 is sent as "10.0" and 12.5 as "12.5".
                favouriteInterface?.getUserRedeemablePoints(amount.toString(),currency)
            }
            data.value = response?.body()

            if (response?.code() == 403 || response?.code() == 401) {
                apiErrorCallback.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            }
            response?.body()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
