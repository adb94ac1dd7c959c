/*
 * Backs a search bottom sheet: it filters searched items into an adapter, lets a user select an
 * item only when an access token is stored, and sends add, increment and decrement requests to the
 * cart network. Each cart change logs analytics events chosen by the action and sometimes by the
 * item tag. It then builds a DeliveryAddCartRequestBody from the current branch and profile, posts
 * the response to cartResponse inside viewModelScope, and asks for the home screen cart summary
 * again. The two summary refresh methods send the same request but publish to different LiveData,
 * so observers must watch the one their path fills. Typed queries pass through searchQueryInput
 * into the debounced searchResults stream.
 */
package delivery.home

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.dialog.logEvent
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.DeliveryAddCartRequestBody
import com.telsanor.barbeque.model.DeliveryCartResponse
import com.telsanor.barbeque.model.DeliveryGetCartRequestBody
import com.telsanor.barbeque.model.DeliveryHomeModel
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel
import com.telsanor.barbeque.model.Item
import com.telsanor.barbeque.model.ItemDetail
import app.network.DeliveryHomeNetwork
import delivery.network.DeliveryAddToCartNetwork
import app.session.AppSession
import app.session.SessionManager
import app.session.AppState
import observers.UserSession
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Holds no constructor state; everything it reads about the branch, user and token comes from the
 * AppSession, UserSession, SessionManager and AppState singletons at the time of each call.
 */
class SearchBottomSheetViewModel: ViewModel() {


    /**
     * Both adapters get this ViewModel so rows can call back into it; this adapter's list is
     * replaced wholesale by updateList.
     */
    @JvmField val searchItemAdapter = SearchItemAdapter(this)
    //Events
    @JvmField val itemSelectedEvent = MutableLiveData<Boolean>()
    /**
     * Posted true by selectItem instead of itemSelectedEvent when no access token is stored.
     */
    @JvmField val notLoggedInEvent = MutableLiveData<Boolean>()

    /**
     * Receives the raw response of every add, increment, decrement and getCartItems call, via
     * postValue, so it can be filled from the coroutine.
     */
    val cartResponse = MutableLiveData<DeliveryCartResponse>()
    @JvmField val cartUpdated = MutableLiveData<Boolean>()
    val cartEmpty = MutableLiveData<Boolean>()
    /**
     * Filled only by getDeliveryHomeCartModelForCart, which runs after increments, decrements and
     * getCartItems.
     */
    val deliveryHomeCartModel = MutableLiveData<DeliveryHomeScreenCartModel>()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val selectedItem = MutableLiveData<Item>()
    /**
     * Filled only by getDeliveryHomeCartModel, which runs after addItemToCart; it carries the same
     * kind of summary as deliveryHomeCartModel.
     */
    val cartModel = MutableLiveData<DeliveryHomeScreenCartModel>()

    @JvmField val searchResultsAdapter = SearchBoxAdapter(this)
    var deliveryHomeModel: DeliveryHomeModel? =null
    @JvmField var isSearching  = false
    @JvmField var searchQuery = ""
    /**
     * Input side of searchResults: if "ch", "chi" and "chic" are set less than 300 ms apart, only
     * "chic" reaches searchResults. The flow is collected only while searchResults has an active
     * observer.
     */
    val searchQueryInput = MutableLiveData<String>()
    // Debounced search query, re-emitted as LiveData
    val searchResults = searchQueryInput.asFlow().debounce(300).flatMapLatest { query ->
        flow { emit(query) }
    }.asLiveData()

    /**
     * Always sends a quantity of "1" with an empty cooking list, then refreshes cartModel rather
     * than deliveryHomeCartModel.
     */
    fun addItemToCart(item: Item) {
        val event_code = MainApplication.appContext.getString(R.string.event_code_d06) // The event code
        val event_name = MainApplication.appContext.getString(R.string.event_name_d06) // The event name
        val event_value = MainApplication.appContext.getString(R.string.event_name_d06) // The event value

        androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(
            event_code,
            event_name,
            "value",
            event_name,
            event_value
        )
        Log.d("FIREBASE_EVENTS", "setEvent: $event_value")
        // branchId may be null and is passed on as is.
        val branchId =AppSession.instance.branch?.branch_id
        // If there is no profile or no mobile number, Kotlin's nullable toString gives the
        // four-letter text "null", which is sent as the user hash.
        val userHash  = UserSession.instance.getUserProfile()?.mobile_number.toString()
        val noCookingItems = emptyList<ItemDetail>()
        val itemCode = item.item_code
        val quantity = "1"
        val request = DeliveryAddCartRequestBody(branchId, userHash, noCookingItems,0,itemCode,quantity)
        viewModelScope.launch {
            // The add call returns before getDeliveryHomeCartModel is called on the next line, so
            // the summary request starts only after the cart change has been sent.
            cartResponse.postValue(DeliveryAddToCartNetwork.addItemsToCart(request))
            getDeliveryHomeCartModel()
        }
    }

    /**
     * Sends 1 on increment or -1 on decrement. The analytics event depends on item_tag and the
     * direction: "Box" logs ds03, "Image" logs ds04, and any other tag (null included) logs ds05,
     * with suffix a on increment and b on decrement. For example, decrementing an item tagged
     * "Image" logs ds04b and sends "-1".
     */
    fun addRecommendIncrementOrDecrement(item: Item, increment: Boolean) {
        val quantity = if (increment) {
            when (item.item_tag) {
                "Box" -> {
                    val event_code = MainApplication.appContext.getString(R.string.event_code_ds03a) // The event code
                    val event_name = MainApplication.appContext.getString(R.string.event_name_ds03a) // The event name
                    val event_value = MainApplication.appContext.getString(R.string.event_name_ds03a) // The event value

                    androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(
                        event_code,
                        event_name,
                        "value",
                        event_name,
                        event_value
                    )
                    Log.d("FIREBASE_EVENTS", "setEvent: $event_value")
                }
                "Image" -> {
                    val event_code = MainApplication.appContext.getString(R.string.event_code_ds04a) // The event code
                    val event_name = MainApplication.appContext.getString(R.string.event_name_ds04a) // The event name
                    val event_value = MainApplication.appContext.getString(R.string.event_name_ds04a) // The event value

                    androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(
                        event_code,
                        event_name,
                        "value",
                        event_name,
                        event_value
                    )
                    Log.d("FIREBASE_EVENTS", "setEvent: $event_value")
                }
                else -> {
                    val event_code = MainApplication.appContext.getString(R.string.event_code_ds05a) // The event code
                    val event_name = MainApplication.appContext.getString(R.string.event_name_ds05a) // The event name
                    val event_value = MainApplication.appContext.getString(R.string.event_name_ds05a) // The event value

                    androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(
                        event_code,
                        event_name,
                        "value",
                        event_name,
                        event_value
                    )
                    Log.d("FIREBASE_EVENTS", "setEvent: $event_value")
                }
            }
            // The when block only logs; this 1 is the value of the increment branch of the if
            // expression.
            1
        } else {
            when (item.item_tag) {
                "Box" -> {
                    val event_code = MainApplication.appContext.getString(R.string.event_code_ds03b) // The event code
                    val event_name = MainApplication.appContext.getString(R.string.event_name_ds03b) // The event name
                    val event_value = MainApplication.appContext.getString(R.string.event_name_ds03b) // The event value

                    androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(
                        event_code,
                        event_name,
                        "value",
                        event_name,
                        event_value
                    )
                    Log.d("FIREBASE_EVENTS", "setEvent: $event_value")
                }
                "Image" -> {
                    val event_code = MainApplication.appContext.getString(R.string.event_code_ds04b) // The event code
                    val event_name = MainApplication.appContext.getString(R.string.event_name_ds04b) // The event name
                    val event_value = MainApplication.appContext.getString(R.string.event_name_ds04b) // The event value

                    androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(
                        event_code,
                        event_name,
                        "value",
                        event_name,
                        event_value
                    )
                    Log.d("FIREBASE_EVENTS", "setEvent: $event_value")
                }
                else -> {
                    val event_code = MainApplication.appContext.getString(R.string.event_code_ds05b) // The event code
                    val event_name = MainApplication.appContext.getString(R.string.event_name_ds05b) // The event name
                    val event_value = MainApplication.appContext.getString(R.string.event_name_ds05b) // The event value

                    androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(
                        event_code,
                        event_name,
                        "value",
                        event_name,
                        event_value
                    )
                    Log.d("FIREBASE_EVENTS", "setEvent: $event_value")
                }
            }
            -1
        }

        val branchId =AppSession.instance.branch?.branch_id
        val userHash  = UserSession.instance.getUserProfile()?.mobile_number.toString()
        val noCookingItems = emptyList<ItemDetail>()
        val itemCode = item.item_code

        // quantity.toString() turns -1 into "-1"; the cooking list and the 0 argument match
        // addItemToCart.
        val request = DeliveryAddCartRequestBody(branchId, userHash, noCookingItems,0,itemCode,quantity.toString())
        viewModelScope.launch {
            cartResponse.postValue(DeliveryAddToCartNetwork.addItemsToCart(request))
            // Refreshes deliveryHomeCartModel, unlike addItemToCart, which refreshes cartModel.
            getDeliveryHomeCartModelForCart()
        }
    }

    /**
     * Reloads the cart without changing it, then refreshes deliveryHomeCartModel.
     */
    fun getCartItems() {
        val branchId =AppSession.instance.branch
        val userHash  = UserSession.instance.getUserProfile()
        // Unlike the summary requests, this one turns the branch id into text, so a missing branch
        // is sent as "null" rather than null.
        val request = DeliveryGetCartRequestBody(branchId?.branch_id.toString(),userHash?.mobile_number.toString())
        viewModelScope.launch {
            val response=  DeliveryAddToCartNetwork.getCartItems(request)
            cartResponse.postValue(response)
            getDeliveryHomeCartModelForCart()
        }
    }

    /**
     * Launches its own coroutine and returns at once, so a caller inside another coroutine does
     * not wait for the summary.
     */
    fun getDeliveryHomeCartModel(){
        viewModelScope.launch {
            val branchId =AppSession.instance.branch
            val userHash  = UserSession.instance.getUserProfile()
            val request = DeliveryGetCartRequestBody(branchId?.branch_id,userHash?.mobile_number.toString())
            val response = DeliveryHomeNetwork.getDeliveryHomeScreenCart(request)
            cartModel.postValue(response)
        }
    }

    /**
     * Sends the same request as getDeliveryHomeCartModel; only the LiveData it posts to differs.
     */
    fun getDeliveryHomeCartModelForCart(){
        viewModelScope.launch {
            val branchId =AppSession.instance.branch
            val userHash  = UserSession.instance.getUserProfile()
            val request = DeliveryGetCartRequestBody(branchId?.branch_id,userHash?.mobile_number.toString())
            val response = DeliveryHomeNetwork.getDeliveryHomeScreenCart(request)
            deliveryHomeCartModel.postValue(response)
        }
    }
    /**
     * Unlike addRecommendIncrementOrDecrement, the events do not depend on item_tag; each tap logs
     * two events (d11 through logEvent and d06 through logResourceEvent, with suffix a or b), then
     * sends 1 or -1.
     */
    fun incrementOrDecrementBoxItems(item: Item, increment: Boolean) {
        val quantity = if (increment) {
            logEvent(
                MainApplication.appContext.getString(R.string.event_code_d11a),
                MainApplication.appContext.getString(R.string.event_name_d11a),
                MainApplication.appContext.getString(R.string.event_name_d11a)
            )
            val event_code = MainApplication.appContext.getString(R.string.event_code_d06a) // The event code
            val event_name = MainApplication.appContext.getString(R.string.event_name_d06a) // The event name
            android.support.v4.media.session.ScreenHelpers.logResourceEvent(
                R.string.event_name_d06a,
                event_code,
                event_name
            )
            1
        } else {
            logEvent(
                MainApplication.appContext.getString(R.string.event_code_d11b),
                MainApplication.appContext.getString(R.string.event_name_d11b),
                MainApplication.appContext.getString(R.string.event_name_d11b)
            )
            val event_code = MainApplication.appContext.getString(R.string.event_code_d06b) // The event code
            val event_name = MainApplication.appContext.getString(R.string.event_name_d06b) // The event name
            android.support.v4.media.session.ScreenHelpers.logResourceEvent(
                R.string.event_name_d06b,
                event_code,
                event_name
            )
            -1
        }

        val branchId =AppSession.instance.branch?.branch_id
        val userHash  = UserSession.instance.getUserProfile()?.mobile_number.toString()
        val noCookingItems = emptyList<ItemDetail>()
        val itemCode = item.item_code
        // Builds the same request as the other quantity changes, so the server sees the same shape
        // whatever the item tag is.
        val request = DeliveryAddCartRequestBody(branchId, userHash, noCookingItems,0,itemCode,quantity.toString())
        viewModelScope.launch {
            cartResponse.postValue(DeliveryAddToCartNetwork.addItemsToCart(request))
            getDeliveryHomeCartModelForCart()
        }
    }

    /**
     * A null or empty token counts as logged out; in that case nothing is stored in AppState.
     */
    fun selectItem(item: Item) {
        if (SessionManager.getAccessToken().isNullOrEmpty()) {
            notLoggedInEvent.postValue(true)
        }
        else {
            // AppState is written before the event is posted, so an observer that reacts to
            // itemSelectedEvent finds both the Item and its converted ItemX form in place.
            AppState.selectedItem = item
            AppState.selectedItemX = Item.ItemToItemX(item)
            itemSelectedEvent.postValue(true)
        }
    }
    /**
     * With AppState.isFoodFilter on, only items whose food_type is exactly "0" are kept: food
     * types "0", "1", "0" leave two items, and a null food_type is dropped. Either branch redraws
     * the whole list with notifyDataSetChanged.
     */
    fun updateList(items: ArrayList<Item>) {
        if (AppState.isFoodFilter) {
            val filteredItems = ArrayList<Item>()
            for (item in items) {
                if (item.food_type == "0") {
                    filteredItems.add(item)
                }
            }
            searchItemAdapter.items = filteredItems
            searchItemAdapter.notifyDataSetChanged()
        }
        else {
            searchItemAdapter.items = items
            searchItemAdapter.notifyDataSetChanged()
        }
    }
}
