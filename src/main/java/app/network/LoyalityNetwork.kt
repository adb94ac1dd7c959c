/*
 * Fetches a user's loyalty data (points balance, referral terms and the points redeemable against
 * an order) from the authenticated LoyaltyInterface endpoints. Each function builds the service
 * from ApiClients.getAuthRetrofit() and runs the call on Dispatchers.IO. Back on the caller's
 * context, it reports a 401 or 403 through the passed callback's unauthorisedError, using the
 * localized unauthorized401 text. It returns the parsed body, which is null for a non-2xx reply.
 * Any thrown exception is printed and becomes a null return, so callers learn of auth failures
 * only through the callback.
 */
package app.network

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.viewmodel.BaseViewModel
import app.viewmodel.LoyaltyViewModel
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.LoyaltyPointsModel
import com.telsanor.barbeque.model.ReferralTermsAndConditions
import com.telsanor.barbeque.model.UserRedeemPoints
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.LoyaltyInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClients
import retrofit2.Response
import java.net.HttpURLConnection

object LoyaltyNetwork {
    suspend fun getLoyaltyPoints(error:BaseViewModel): LoyaltyPointsModel? {
        // If getAuthRetrofit() gives null, the service and the response stay null, and the
        // function returns null without calling the error callback.
        val requestInterface =ApiClients.getAuthRetrofit()?.create(
            LoyaltyInterface::class.java)
        val result= MutableLiveData<LoyaltyPointsModel>()
        try {
            var loyaltyPointsResponse: Response<LoyaltyPointsModel>?=null
            // Only the network call moves to the IO dispatcher; the status check and the callback
            // below run on the caller's dispatcher.
            withContext(Dispatchers.IO){
                loyaltyPointsResponse= requestInterface?.getLoyaltyPoints()
            }
            result.value=loyaltyPointsResponse?.body()
            // A 403 is handled the same as a 401, and the body is still returned afterwards; for
            // these codes that body is normally null.
            if (loyaltyPointsResponse?.code()==HttpURLConnection.HTTP_FORBIDDEN || loyaltyPointsResponse?.code()==HttpURLConnection.HTTP_UNAUTHORIZED){
                error.unauthorisedError(MainApplication.AppAccessor.getAppContext().getString(
                    R.string.unauthorized401))
            }
            return loyaltyPointsResponse?.body()
        } catch (e: Exception){
            e.printStackTrace()
        }
        return null
    }

    suspend fun getReferralTermsAndConditions(error: LoyaltyViewModel): List<ReferralTermsAndConditions>? {
        val requestInterface =ApiClients.getAuthRetrofit()?.create(
            LoyaltyInterface::class.java)
        val result= MutableLiveData<List<ReferralTermsAndConditions>>()
        try {
            var referalResponse: Response<List<ReferralTermsAndConditions>>?=null
            withContext(Dispatchers.IO){
                referalResponse= requestInterface?.getReferralTermsAndConditions()
            }
            result.value=referalResponse?.body()
            // An empty list makes get(0) throw, and the catch turns that into a null return even
            // for a successful reply.
            val termsAndCondition = referalResponse?.body()?.get(0)?.terms_and_condition
            Log.d("*********","::"+termsAndCondition)
            if (referalResponse?.code()==HttpURLConnection.HTTP_FORBIDDEN || referalResponse?.code()==HttpURLConnection.HTTP_UNAUTHORIZED){
                error.unauthorisedError(MainApplication.AppAccessor.getAppContext().getString(
                    R.string.unauthorized401))
            }
            return referalResponse?.body()
        } catch (e: Exception){
            Log.d("********::::::","${e.message}")
            e.printStackTrace()
        }
        return null
    }
    suspend fun getUserRedeemablePoints(orderValue:Double, deliveryType:String,error: ApiErrorCallback): UserRedeemPoints? {
        val requestInterface =ApiClients.getAuthRetrofit()?.create(
            LoyaltyInterface::class.java)
        val result= MutableLiveData<UserRedeemPoints>()
        try {
            var redeemResponse: Response<UserRedeemPoints>?=null
            withContext(Dispatchers.IO){
                // The order value is sent in its Double string form, so 250.0 becomes "250.0".
                redeemResponse= requestInterface?.getUserRedeemablePoints(orderValue.toString(),
                    deliveryType)
            }
            result.value=redeemResponse?.body()
            if (redeemResponse?.code()==HttpURLConnection.HTTP_FORBIDDEN || redeemResponse?.code()==HttpURLConnection.HTTP_UNAUTHORIZED){
                error.unauthorisedError(MainApplication.AppAccessor.getAppContext().getString(
                    R.string.unauthorized401))
            }
            return redeemResponse?.body()
        } catch (e: Exception){
            e.printStackTrace()
        }
        return null
    }
}
