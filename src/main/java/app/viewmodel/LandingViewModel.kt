/*
 * Holds the home screen's state as LiveData fields and fills them from network calls launched in a
 * private main-thread scope, which onCleared cancels. Construction already starts the
 * upcoming-reservations load when a network is connected and an access token exists; other loads
 * run only when the screen calls the matching method. The voucher-cart methods read their request
 * from a body property that the caller must set first, and they return without a request while it
 * is null. Results are set with value from coroutines on the main dispatcher.
 */
package app.viewmodel

import app.listeners.LandingRunningOrderAdapter
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.AddCartResponseModel
import com.telsanor.barbeque.model.CreateTokenResponse
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel
import com.telsanor.barbeque.model.GetLoyaltyPointsResponseModel
import com.telsanor.barbeque.model.HomeUpcomingBookings
import com.telsanor.barbeque.model.LandingPromotionVoucherModel
import com.telsanor.barbeque.model.LandingPromotionVoucherRequestBody
import com.telsanor.barbeque.model.LocationDataWithBrands
import com.telsanor.barbeque.model.UserProfile
import com.telsanor.barbeque.model.Voucher
import com.telsanor.barbeque.model.VoucherCartAddRequestBody
import com.telsanor.barbeque.model.VoucherCartDeleteRequestBody
import com.telsanor.barbeque.model.VoucherCartUpdateRequestBody
import com.telsanor.barbeque.model.VoucherCouponRequestBody
import com.telsanor.barbeque.model.VoucherCouponRequestBodyWithOutBranch
import com.telsanor.barbeque.model.VoucherCouponResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import delivery.home.NavigationEvent
import app.network.DeliveryHomeNetwork
import app.session.SessionManager
import observers.UserSession
import app.network.LocationNetwork
import app.network.ProfileNetwork
import app.network.PushNotificationData
import app.network.VoucherCartRepository
import app.network.updateVoucherCartItem
import com.telsanor.barbeque.model.NotificationDataRequestBody
import com.telsanor.barbeque.model.SavedLocationPostRequest
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherCartAPIInterface

class LandingViewModel : BaseViewModel() {

    /**
     * Parent of every coroutine started in scope; cancelling it in onCleared stops loads that are
     * still running when the screen goes away.
     */
    private val job = Job()
    private val scope = CoroutineScope(job + Dispatchers.Main)

    val userProfile = MutableLiveData<UserProfile?>()
    val upcomingBookings = MutableLiveData<HomeUpcomingBookings?>()
    val promotionVouchers = MutableLiveData<LandingPromotionVoucherModel?>()
    val locationData: MutableLiveData<LocationDataWithBrands?> = MutableLiveData()

    val bundle = MutableLiveData<Bundle?>()
    val toggle = MutableLiveData<Boolean>()
    val countState = MutableLiveData<Int>()
    val loyaltyPoints = MutableLiveData<GetLoyaltyPointsResponseModel?>()

    var promotionVoucherRequest = LandingPromotionVoucherRequestBody("", "", "")
        set(value) {
            field = value
        }

    val numberState = MutableLiveData<Int>()
    val createToken = MutableLiveData<CreateTokenResponse?>()
    val addCartResponse = MutableLiveData<AddCartResponseModel?>()
    val addCartOutcome = MutableLiveData<AddCartResponseModel?>()
    val addCartStatus = MutableLiveData<AddCartResponseModel?>()
    var pageIndex : Int? = 0
    var pageSize : Int? = 0
    val orderEvent = MutableLiveData<NavigationEvent?>()
    var currentOrderId: String = ""

    val deliveryCart = MutableLiveData<DeliveryHomeScreenCartModel?>()
    var voucherCartAddBody: VoucherCartAddRequestBody? = null
    var voucherCartUpdateBody: VoucherCartUpdateRequestBody? = null
    var voucherCartDeleteBody: VoucherCartDeleteRequestBody? = null
    val vouchers: List<Voucher> = emptyList()

    init {
        // Reachability is checked only once, at construction; if the device is offline then,
        // reservations are not loaded until getUpcomingReservation is called.
        val cm = MainApplication.AppHelpers.getAppContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val networkInfo = cm.activeNetworkInfo
        val isNetworkAvailable = networkInfo != null && networkInfo.isConnected

        if (isNetworkAvailable) {
            val accessToken = SessionManager.getAccessToken()
            // Only a signed-in user has reservations to load
            if (!accessToken.isNullOrEmpty()) {
                scope.launch {
                    getUpcomingReservations(this@LandingViewModel)
                }
            }
        }
    }

    fun loadLandingData() {
        scope.launch {
            // An object built around this ViewModel is invoked right away inside the coroutine;
            // construction does not start this load, so the screen has to call loadLandingData
            // itself.
            LandingPromotionsFetch(this@LandingViewModel)()
        }
    }
    val couponHandler = LandingRunningOrderAdapter(this)

    val message = MutableLiveData<String>()

    private val _couponResponse = MutableLiveData<VoucherCouponResponse?>()
    val couponResponse: LiveData<VoucherCouponResponse?> get() = _couponResponse

    fun getVouchersAndCoupons(branchId: Int?) {
        // Runs in viewModelScope rather than scope, so it is not tied to job, but it still ends
        // when the ViewModel is cleared.
        viewModelScope.launch {
            val userProfile = UserSession.getUserProfile()
            val mobile = userProfile?.mobile_number

            if (branchId != null) {
                // A missing mobile number becomes the text "null" through toString, so the check
                // below compares against that text as well as against null; when the check fails,
                // couponResponse keeps its last value.
                val request = VoucherCouponRequestBody(branchId, mobile.toString())
                if (request.customer_id != null && request.customer_id != "null") {
                    val response = DeliveryHomeNetwork.getVouchersAndCoupons(request)
                    _couponResponse.value = response
                }
            } else {
                val request = VoucherCouponRequestBodyWithOutBranch(mobile.toString())
                if (request.customer_id != null && request.customer_id != "null") {
                    val response = DeliveryHomeNetwork.getVouchersAndCoupons(request)
                    _couponResponse.value = response
                }
            }
        }
    }
    fun emitOrderEvent(

        branchName: String,
        orderId: String,
        orderStatus: Int,
        orderPlacedOn: Int

    ) {

        // Set with value, so the caller must be on the main thread; each call replaces any event
        // that observers have not yet received.
        orderEvent.value =

            NavigationEvent.ShowRateOrder(

                branchName,
                orderId,
                orderStatus,
                orderPlacedOn

            )

    }
    /** Sends the home's last visited branch (POST last-visited-branch); none saved yet: no request. */
    fun loadLastVisitedBranch(branchId: Int?) {
        if (branchId == null) return
        scope.launch {
            // The branch id is sent as its decimal text, so 42 goes out as "42".
            LocationNetwork.setLastLocation(SavedLocationPostRequest(branchId.toString()))
        }
    }

    /** Registers this device's push token for the signed-in user; the result goes to createToken. */
    fun registerNotificationToken(body: NotificationDataRequestBody) {
        scope.launch {
            // Each call overwrites createToken with the newest result; if the screen closes first,
            // the coroutine is cancelled with job.
            createToken.value = PushNotificationData.createNotificationTokenForGuestUser(body, this@LandingViewModel)
        }
    }

    /** The smiles balance of the header (GET loyalty-points-count) into loyaltyPoints. */
    fun fetchUserPoints() {
        scope.launch { LandingLoyaltyPointsFetch(this@LandingViewModel)() }
    }

    /**
     * Same call as fetchUserPoints under a second name; both go through LandingLoyaltyPointsFetch.
     */
    fun fetchLoyalityPoints() = fetchUserPoints()

    fun getUpcomingReservation() {
        scope.launch { getUpcomingReservations(this@LandingViewModel) }
    }

    suspend fun callGetUserProfileApi() {
        // Suspends on the network call and then sets userProfile with value, so callers must
        // resume on the main thread, as coroutines in scope do.
        userProfile.value = ProfileNetwork.getUserDetails()
    }

    /** Handed to the order-online screen as it is; nothing sets it on the home screen. */
    var orderOnlineData: Any? = null

    /** Adds voucherCartAddBody to the voucher cart; the cart comes back in addCartResponse. */
    fun addVoucherToCart() {
        // Without a body set beforehand, the call returns at once and addCartResponse is left
        // unchanged.
        val body = voucherCartAddBody ?: return
        scope.launch { addCartResponse.value = VoucherCartRepository.addToCart(body, this@LandingViewModel) }
    }

    /** Changes a quantity (voucherCartUpdateBody); the cart comes back in addCartOutcome. */
    fun updateVoucherCart() {
        val body = voucherCartUpdateBody ?: return
        scope.launch {
            // The client can be null, so api may be null when it is handed to
            // updateVoucherCartItem; an exception thrown by the update, or a missing response,
            // leaves addCartOutcome null.
            val api = network.ApiClients.getAuthRetrofit()?.create(VoucherCartAPIInterface::class.java)
            addCartOutcome.value = try { updateVoucherCartItem(api, body)?.body() } catch (e: Exception) { null }
        }
    }

    /** Removes voucherCartDeleteBody (order id and item id in pageIndex/pageSize) from the cart; result in addCartStatus. */
    fun deleteVoucherFromCart() {
        val body = voucherCartDeleteBody ?: return
        scope.launch {
            // pageIndex and pageSize are read when the coroutine runs, not when the method is
            // called, because launch on the main dispatcher runs the block later; changing them
            // right after the call changes the request.
            addCartStatus.value = VoucherCartRepository.removeFromCart(body, pageIndex, pageSize, this@LandingViewModel)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels only the coroutines started in scope; those in viewModelScope are cancelled by
        // the base clearing instead.
        job.cancel()
    }
}
