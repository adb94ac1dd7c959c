/*
 * Holds the landing screen's observable state: the user profile, the delivery cart, and the
 * results of cart and push-token calls. One method loads the home-screen cart on viewModelScope.
 * Two others register the stored push token with the server on a separate main-thread scope and
 * put the response into createTokenResult.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cart.DeliveryCart
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.AddCartResponseModel
import com.telsanor.barbeque.model.CreateTokenResponse
import com.telsanor.barbeque.model.DeliveryCartResponse
import com.telsanor.barbeque.model.DeliveryGetCartRequestBody
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel
import com.telsanor.barbeque.model.NotificationDataRequestBody
import com.telsanor.barbeque.model.UserProfile
import flags.AppFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import app.session.SessionPreferences
import app.network.DeliveryHomeNetwork
import app.network.PushNotificationData
import observers.UserSession

class LandingActivityViewModel : BaseViewModel() {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others started on this
     * scope. Dispatchers.Main lets those coroutines set LiveData values directly.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val userProfile = MutableLiveData<UserProfile?>()
    val createTokenResult = MutableLiveData<CreateTokenResponse?>()
    val cartCount = MutableLiveData<Int?>()
    val deliveryCart = MutableLiveData<DeliveryCartResponse?>()
    val addCartResult = MutableLiveData<AddCartResponseModel?>()
    val homeCartModel = MutableLiveData<DeliveryHomeScreenCartModel?>()
    val cartLoaded = MutableLiveData<Boolean?>()
    val cartUpdated = MutableLiveData<Boolean?>()

    fun getDeliveryHomeCartModel(branchId: String?) {
        // viewModelScope is cancelled when the view model is cleared, and any cart request still
        // running is cancelled with it.
        viewModelScope.launch {
            val profile: UserProfile? = UserSession.getProfile()
            // A missing profile or number turns into the text "null" here.
            val number = profile?.mobile_number.toString()
            val delCart = DeliveryGetCartRequestBody(branchId, number)
            val cart: DeliveryHomeScreenCartModel? = DeliveryHomeNetwork.getDeliveryHomeScreenCart(delCart)

            // Only a non-null cart is saved, but null is still posted, so observers also see a
            // failed load.
            cart?.let { DeliveryCart.save(it) }
            homeCartModel.postValue(cart)
        }

    }

    fun sendGuestNotificationTokenToServer() {

        val appContext = MainApplication.getAppContext()
        
        val notificationDataRequestBody = NotificationDataRequestBody(
            "ANDROID",
            SessionPreferences.getToken(appContext) ?: return
        )
        scope.launch {
            val tokenResult = createTokenResult
            // Direct assignment works here because the scope runs on the main dispatcher.
            tokenResult.value = PushNotificationData.getNotificationTokenResponseForGuestUser(notificationDataRequestBody)

        }

    }

    fun sendNotificationTokenToServer() {
        val appContext = MainApplication.getAppContext()
                val token = SessionPreferences.getToken(appContext)
        // Both a null token and an empty token skip the request and leave the sent flag unchanged.
        if (token != null && token.length > 0) {
            val notificationDataRequestBody = token.let {
                NotificationDataRequestBody(
                    "ANDROID",
                    it
                )
            }
            // Marked before the request is launched
            AppFlags.tokenSent = true
            scope.launch {
                val tokenResult = createTokenResult
                tokenResult.value = PushNotificationData.createNotificationTokenForGuestUser(notificationDataRequestBody, this@LandingActivityViewModel)

            }

        }
    }
}
