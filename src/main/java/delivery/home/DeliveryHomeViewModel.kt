package delivery.home

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import com.telsanor.barbeque.model.NotificationDataRequestBody
import androidx.lifecycle.viewModelScope
import com.telsanor.barbeque.R
import app.session.AppState
import app.dialog.logFirebaseEvent
import app.session.AppSession
import app.session.SessionManager
import app.viewmodel.BaseViewModel
import delivery.network.DeliveryAddToCartNetwork
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.CategoryModel
import com.telsanor.barbeque.model.CreateTokenResponse
import com.telsanor.barbeque.model.DeliveryAddCartRequestBody
import com.telsanor.barbeque.model.DeliveryCartResponse
import com.telsanor.barbeque.model.DeliveryGetCartRequestBody
import com.telsanor.barbeque.model.DeliveryHomeCatalogRequestBody
import com.telsanor.barbeque.model.DeliveryHomeModel
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel
import com.telsanor.barbeque.model.DeliveryPromotionRequestBody
import com.telsanor.barbeque.model.DeliveryPromotionResponse
import com.telsanor.barbeque.model.GetLoyaltyPointsResponseModel
import com.telsanor.barbeque.model.Item
import com.telsanor.barbeque.model.ItemDetail
import com.telsanor.barbeque.model.ItemX
import app.network.DeliveryHomeNetwork
import observers.UserSession
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale

/**
 * Holds the delivery home screen's state as LiveData that screens and adapters observe, and runs
 * catalog, cart, profile and token requests in viewModelScope so that they are cancelled when the
 * ViewModel is cleared. Most actions return nothing and post their result instead. Cart changes
 * post the raw response to cartResponse and then fetch a cart summary into one of three LiveData,
 * chosen by which method ran.
 */
class DeliveryHomeViewModel : BaseViewModel() {

    // ----------------------------------------------------
    // LiveData outputs
    // ----------------------------------------------------
    val promotionResult = MutableLiveData<DeliveryPromotionResponse>()
    /**
     * Built once, at construction, from the session's branch, so a later branch change is not
     * reflected unless this field is reassigned.
     */
    var promotionRequest = DeliveryPromotionRequestBody(
        try {
            // A branch_id of "12" gives 12 and a non-numeric id throws, so the catch yields 0,
            // while a missing branch gives null rather than 0.
            AppSession.instance.branch?.branch_id?.toInt()
        } catch (e: Exception) {
            0
        }
    )
    val homeModel = MutableLiveData<DeliveryHomeModel>()
    /**
     * Null when the session has no branch at construction, and getDeliveryCatalog then builds one.
     * Once set, it is reused as is, so its date and coordinates stay those from the moment it was
     * built.
     */
    var catalogRequest: DeliveryHomeCatalogRequestBody? = AppSession.instance.branch?.branch_id?.let {
        DeliveryHomeCatalogRequestBody(
            it, currentDateString(),
            AppSession.instance.latitude.toString(),
            AppSession.instance.longitude.toString()
        )
    }
    /**
     * These adapters receive this ViewModel at construction, so they are created alongside it and
     * share its lifetime.
     */
    val limitedOfferAdapter = PromotionAdapter(this)
    val showProgress = MutableLiveData<Boolean>()
    @JvmField val addedItem = MutableLiveData<Item>()
    @JvmField val removedItem = MutableLiveData<Item>()
    /**
     * Shared by every add, step and fetch call below, so an observer sees whichever cart response
     * was posted last.
     */
    @JvmField val cartResponse = MutableLiveData<DeliveryCartResponse?>()
    /**
     * Three LiveData receive the same home-screen cart summary from one endpoint. init and
     * addItemToCart fill homeCartModel, the recommended and box steppers fill cartModelForCart,
     * and refreshDeliveryHomeScreenCartModel fills screenCartModel.
     */
    @JvmField val homeCartModel = MutableLiveData<DeliveryHomeScreenCartModel?>()
    val cartModelForCart = MutableLiveData<DeliveryHomeScreenCartModel?>()
    val screenCartModel = MutableLiveData<DeliveryHomeScreenCartModel?>()
    val menuAdapter = MenuAdapter(this)
    @JvmField val menuRowBound = MutableLiveData<Boolean>()
    val showDialog = MutableLiveData<Boolean>()
    val loginRequired = MutableLiveData<Boolean>()
    val guestTokenDeleteStatus = MutableLiveData<Int>()
    val tokenResult = MutableLiveData<CreateTokenResponse>()
    val categoryAdapter = CategoryAdapter(this)
    @JvmField val showError = MutableLiveData<Boolean>()
    var cartItems: ArrayList<com.telsanor.barbeque.sharedcode.Interfaces.delivery.StickyImpl> = ArrayList()
    var currentDate = ""
    var orderId = ""
    /** A tapped category of the image, text and box strips (CategoryRecyclerItemBindingImpl posts by parent item). */
    @JvmField val imageCategory = MutableLiveData<CategoryModel>()
    @JvmField val textCategory = MutableLiveData<CategoryModel>()
    @JvmField val boxCategory = MutableLiveData<CategoryModel>()
    @JvmField val openItemOptions = MutableLiveData<Boolean>()
    val openAddToCartSheet = MutableLiveData<Boolean>()
    val branchName = MutableLiveData<String?>()
    @JvmField val searchRequested = MutableLiveData<Boolean>()
    val orderNavigation = MutableLiveData<NavigationEvent?>()
    /**
     * Plain fields rather than LiveData, so changing them notifies no observer.
     */
    @JvmField var isServiceable = false
    @JvmField var isVegOnly = false
    val loyaltyPoints = MutableLiveData<GetLoyaltyPointsResponseModel>()

    val promotionBannerAdapter = PromotionBannerAdapter(this)
    val cartUpdate = MutableLiveData<NavigationEvent?>()
    /** Posted true (with AppState.selectedItemX set) when a recommended item needs its options chosen. */
    @JvmField val showCustomization = MutableLiveData<Boolean>()
    /** The order id of a tapped running-order card. */
    @JvmField val orderClicked = MutableLiveData<String>()
    @JvmField val offlineState = MutableLiveData<NavigationEvent?>()

    /**
     * Fetches the cart summary at construction only when a network is connected and an access
     * token is stored. Guest and offline starts therefore send no cart request, and homeCartModel
     * stays unset until another call fills it.
     */
    init {
        val connectivityManager =
            MainApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            val token = SessionManager.getAccessToken()
            if (!token.isNullOrEmpty()) {
                getDeliveryHomeCartModel()
            }
        }
    }

    // ---------------------- API calls ----------------------

    fun addItemToCart(item: Item) {
        logFirebaseEventD06()
        // A fresh add always sends quantity "1", item_detail_id 0 and an empty item_details list.
        // Only the item code (item_id) identifies the item.
        val requestBody = DeliveryAddCartRequestBody(
            branch_id = AppSession.instance.branch?.branch_id,
            customer_id = UserSession.userProfile()?.mobile_number.toString(),
            item_details = Collections.emptyList<ItemDetail>(),
            item_detail_id = 0L,
            quantity = "1",
            item_id = item.item_code
        )
        // Inside the coroutine the suspend call finishes before the next line runs, so the summary
        // request is sent only after the add has been answered and its response posted.
        viewModelScope.launch {
            val response = DeliveryAddToCartNetwork.addItemsToCart(requestBody)
            cartResponse.postValue(response)
            getDeliveryHomeCartModel()
        }
    }

    /**
     * Sends a signed step for a recommended item, "1" to increment and "-1" to decrement; no
     * running total is kept or computed here. Each branch logs its two analytics events before the
     * request is built.
     */
    fun addRecommendIncrementOrDecrement(item: ItemX, shouldIncrement: Boolean) {
        val quantity: Int = if (shouldIncrement) {
            logFirebaseEventD11A()
            logFirebaseEventD07A()
            1
        } else {
            logFirebaseEventD11B()
            logFirebaseEventD07B()
            -1
        }

        // With no user profile, mobile_number.toString() on the null receiver gives the text
        // "null", and that text is sent as customer_id. The same holds in every request below.
        val requestBody = DeliveryAddCartRequestBody(
            branch_id = AppSession.instance.branch?.branch_id,
            customer_id = UserSession.userProfile()?.mobile_number.toString(),
            item_details = Collections.emptyList<ItemDetail>(),
            item_detail_id = 0L,
            quantity = quantity.toString(),
            item_id = item.item_code
        )

        viewModelScope.launch {
            val response = DeliveryAddToCartNetwork.addItemsToCart(requestBody)
            cartResponse.postValue(response)
            getDeliveryHomeCartModelForCart()
        }
    }

    /**
     * Builds the same body as addItemToCart, but logs the D11 and D07 events and refreshes
     * cartModelForCart instead of homeCartModel.
     */
    fun addRecommendedItemToCart(item: ItemX) {
        logFirebaseEventD11()
        logFirebaseEventD07()

        val requestBody = DeliveryAddCartRequestBody(
            branch_id = AppSession.instance.branch?.branch_id,
            customer_id = UserSession.userProfile()?.mobile_number.toString(),
            item_details = Collections.emptyList<ItemDetail>(),
            item_detail_id = 0L,
            quantity = "1",
            item_id = item.item_code
        )

        viewModelScope.launch {
            val response = DeliveryAddToCartNetwork.addItemsToCart(requestBody)
            cartResponse.postValue(response)
            getDeliveryHomeCartModelForCart()
        }
    }

    /**
     * Posts only the raw cart response and fetches no summary. Here branch_id goes through
     * toString(), so a missing branch is sent as the text "null", whereas the summary requests
     * pass the nullable id as is.
     */
    fun getCartItems() {
        val requestBody = DeliveryGetCartRequestBody(
            AppSession.instance.branch?.branch_id.toString(),
            UserSession.userProfile()?.mobile_number.toString()
        )
        viewModelScope.launch {
            val response = DeliveryAddToCartNetwork.getCartItems(requestBody)
            cartResponse.postValue(response)
        }
    }

    /**
     * Formats the current time in the device's default time zone as a zero-padded year-month-day
     * string, which is the form the catalog request carries.
     */
    fun currentDateString(): String {
        val currentDate = Calendar.getInstance().time
        // A new SimpleDateFormat is made per call, so no instance of that non-thread-safe class is
        // shared between callers.
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return try {
            dateFormat.format(currentDate)
        } catch (e: Exception) {
            e.printStackTrace()
            "0.0"
        }
    }

    fun loadPromotions() {
        // The launch returns at once, and the promotion work runs later on viewModelScope.
        viewModelScope.launch { promotionsVouchersCoroutine() }
    }

    fun getDeliveryCatalog() {
        // Both branches end in the same fetch; the else branch first creates the request that the
        // constructor could not build.
        if (catalogRequest != null) {
            viewModelScope.launch {
                val response = DeliveryHomeNetwork.getDeliveryCatalog(catalogRequest!!)
                // Setting value directly works because viewModelScope dispatches on the main
                // thread; the other calls use postValue, which may be called from any thread.
                homeModel.value = response
            }
        } else {
            // With still no branch in the session, the id is sent as an empty string, and this
            // request is kept for every later catalog call.
            catalogRequest = DeliveryHomeCatalogRequestBody(
                AppSession.instance.branch?.branch_id ?: "",
                currentDateString(),
                AppSession.instance.latitude.toString(),
                AppSession.instance.longitude.toString(),
            )
            viewModelScope.launch {
                val response = DeliveryHomeNetwork.getDeliveryCatalog(catalogRequest!!)
                homeModel.value = response
            }
        }
    }

    /**
     * Builds the request inside the coroutine, so it uses the branch and profile current when the
     * coroutine runs, not when the ViewModel was created.
     */
    fun getDeliveryHomeCartModel() {
        viewModelScope.launch {
            val request = DeliveryGetCartRequestBody(
                AppSession.instance.branch?.branch_id,
                UserSession.userProfile()?.mobile_number.toString()
            )
            val response = DeliveryHomeNetwork.getDeliveryHomeScreenCart(request)
            homeCartModel.postValue(response)
        }
    }

    /**
     * Same request and endpoint as getDeliveryHomeCartModel, differing only in which LiveData
     * receives the summary.
     */
    fun getDeliveryHomeCartModelForCart() {
        viewModelScope.launch {
            val request = DeliveryGetCartRequestBody(
                AppSession.instance.branch?.branch_id,
                UserSession.userProfile()?.mobile_number.toString()
            )
            val response = DeliveryHomeNetwork.getDeliveryHomeScreenCart(request)
            cartModelForCart.postValue(response)
        }
    }

    fun loadInitialData() {
        viewModelScope.launch {
        }
    }

    /**
     * A third copy of the summary fetch, feeding screenCartModel, so a screen observing it is not
     * triggered by cart changes made elsewhere.
     */
    fun refreshDeliveryHomeScreenCartModel() {
        viewModelScope.launch {
            val request = DeliveryGetCartRequestBody(
                AppSession.instance.branch?.branch_id,
                UserSession.userProfile()?.mobile_number.toString()
            )
            val response = DeliveryHomeNetwork.getDeliveryHomeScreenCart(request)
            screenCartModel.postValue(response)
        }
    }

    // ---------------------- Helpers / events ----------------------

    fun selectItem(categoryItem: ItemX?, item: Item) {
        // With a token present, the selection is stored in AppState and openAddToCartSheet is raised.
        // Without a token, only a login is requested.
        if (!SessionManager.getAccessToken().isNullOrEmpty()) {
            // The selection is passed through the shared AppState object rather than through the
            // LiveData, so the sheet opened next must read it from there.
            AppState.selectedItemX = categoryItem
            AppState.selectedItem = item
            openAddToCartSheet.postValue(true)
        } else {
            requestLogin()
        }
    }

    /** Loads the logged-in user's profile and keeps it in the session. */
    fun loadUserDetails() {
        viewModelScope.launch {
            // A null result leaves the stored profile unchanged, so a failed load does not clear
            // an existing one.
            app.network.ProfileNetwork.getUserDetails()?.let { UserSession.userProfile = it }
        }
    }

    /** Registers the device's push token with the server; the answer goes to tokenResult. */
    fun sendNotificationCall(body: NotificationDataRequestBody) {
        // The launch returns at once, and the token request runs later on viewModelScope.
        viewModelScope.launch { notificationTokenCoroutine(body) }
    }

    fun requestLogin() {
        // Only raises loginRequired; the screen observing it decides how to ask for a login.
        loginRequired.postValue(true)
    }

    fun showRateOrder(branchName: String, orderId: String, transactionType: Int, ratingCount: Int) {
        // The four values travel as one NavigationEvent, so an observer receives them together in
        // a single update.
        orderNavigation.postValue(
            NavigationEvent.ShowRateOrder(branchName, orderId, transactionType, ratingCount)
        )
    }

    // ---------------------- Firebase / event logging ----------------------

    private fun logFirebaseEventD11A() {
        // Each logging helper reads its event code and event name from string resources through
        // the application context, and passes the name as both the second and the third argument.
        logFirebaseEvent(
            MainApplication.appContext.getString(R.string.event_code_d11a),
            MainApplication.appContext.getString(R.string.event_name_d11a),
            MainApplication.appContext.getString(R.string.event_name_d11a)
        )
    }

    private fun logFirebaseEventD11B() {
        logFirebaseEvent(
            MainApplication.appContext.getString(R.string.event_code_d11b),
            MainApplication.appContext.getString(R.string.event_name_d11b),
            MainApplication.appContext.getString(R.string.event_name_d11b)
        )
    }

    private fun logFirebaseEventD07A() {
        logFirebaseEvent(
            MainApplication.appContext.getString(R.string.event_code_d07a),
            MainApplication.appContext.getString(R.string.event_name_d07a),
            MainApplication.appContext.getString(R.string.event_name_d07a)
        )
    }

    private fun logFirebaseEventD07B() {
        logFirebaseEvent(
            MainApplication.appContext.getString(R.string.event_code_d07b),
            MainApplication.appContext.getString(R.string.event_name_d07b),
            MainApplication.appContext.getString(R.string.event_name_d07b)
        )
    }

    private fun logFirebaseEventD06() {
        logFirebaseEvent(
            MainApplication.appContext.getString(R.string.event_code_d06),
            MainApplication.appContext.getString(R.string.event_name_d06),
            MainApplication.appContext.getString(R.string.event_name_d06)
        )
    }

    private fun logFirebaseEventD06A() {
        logFirebaseEvent(
            MainApplication.appContext.getString(R.string.event_code_d06a),
            MainApplication.appContext.getString(R.string.event_name_d06a),
            MainApplication.appContext.getString(R.string.event_name_d06a)
        )
    }

    private fun logFirebaseEventD06B() {
        logFirebaseEvent(
            MainApplication.appContext.getString(R.string.event_code_d06b),
            MainApplication.appContext.getString(R.string.event_name_d06b),
            MainApplication.appContext.getString(R.string.event_name_d06b)
        )
    }

    private fun logFirebaseEventD07() {
        logFirebaseEvent(
            MainApplication.appContext.getString(R.string.event_code_d07),
            MainApplication.appContext.getString(R.string.event_name_d07),
            MainApplication.appContext.getString(R.string.event_name_d07)
        )
    }

    private fun logFirebaseEventD11() {
        logFirebaseEvent(
            MainApplication.appContext.getString(R.string.event_code_d11),
            MainApplication.appContext.getString(R.string.event_name_d11),
            MainApplication.appContext.getString(R.string.event_name_d11)
        )
    }

    /**
     * Sends the same signed step as addRecommendIncrementOrDecrement, but for a menu Item and with
     * the D06 and D11 events; its follow-up summary also goes to cartModelForCart.
     */
    fun incrementOrDecrementBoxItems(item: Item, shouldIncrement: Boolean) {
        val quantity: Int = if (shouldIncrement) {
            logFirebaseEventD06A()
            logFirebaseEventD11A()
            1
        } else {
            logFirebaseEventD06B()
            logFirebaseEventD11B()
            -1
        }

        val requestBody = DeliveryAddCartRequestBody(
            branch_id = AppSession.instance.branch?.branch_id,
            customer_id = UserSession.userProfile()?.mobile_number.toString(),
            item_details = Collections.emptyList<ItemDetail>(),
            item_detail_id = 0L,
            quantity = quantity.toString(),
            item_id = item.item_code
        )

        // The summary fetch starts only after the step request has returned and cartResponse has
        // been posted, in that order.
        viewModelScope.launch {
            val response = DeliveryAddToCartNetwork.addItemsToCart(requestBody)
            cartResponse.postValue(response)
            getDeliveryHomeCartModelForCart()
        }
    }
}
