/*
 * Holds the promo screen's state and makes the delivery network calls. Cart changes go through
 * DeliveryAddToCartNetwork, and each is followed by a cart reload. Catalog fetches send
 * catalogRequestBody. Results are posted to LiveData fields that PromoItemFragment observes. The
 * catalog request is built in init only when the session has a branch, so callers must set it
 * before fetching the catalog.
 */
package delivery.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.AppState
import app.dialog.logFirebaseEvent
import app.network.DeliveryHomeNetwork
import app.session.AppSession
import app.session.SessionManager
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Branche
import com.telsanor.barbeque.model.DeliveryAddCartRequestBody
import com.telsanor.barbeque.model.DeliveryCartResponse
import com.telsanor.barbeque.model.DeliveryGetCartRequestBody
import com.telsanor.barbeque.model.DeliveryHomeCatalogRequestBody
import com.telsanor.barbeque.model.DeliveryHomeModel
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel
import com.telsanor.barbeque.model.Item
import com.telsanor.barbeque.model.ItemX
import delivery.network.DeliveryAddToCartNetwork
import kotlinx.coroutines.launch
import observers.UserSession
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class PromoItemViewModel : ViewModel() {

    /**
     * Set by the fragment from AppState.appHasPendingLogin.
     */
    @JvmField var pendingRefresh = false
    @JvmField val adapter =
        PromoItemAdapter(this)
    /**
     * Stays null when init finds no branch id. fetchNewPromoItems and refreshNewPromoItems
     * dereference it with !! and throw until it is set.
     */
    var catalogRequestBody: DeliveryHomeCatalogRequestBody? = null
    @JvmField val cartResponse: MutableLiveData<DeliveryCartResponse> = MutableLiveData()
    @JvmField val homeCartModel: MutableLiveData<DeliveryHomeScreenCartModel> = MutableLiveData()
    val homeModel: MutableLiveData<DeliveryHomeModel> = MutableLiveData()
    @JvmField val itemWithOptions: MutableLiveData<ItemX> = MutableLiveData()
    /**
     * Starts as an empty string and changes only when setCatalogItems receives a non-empty list.
     */
    @JvmField var cmsOfferId: String? = ""
    @JvmField val selectedItem: MutableLiveData<Item> = MutableLiveData()
    val loggedInEvent = MutableLiveData<Boolean>()
    @JvmField val loginRequiredEvent = MutableLiveData<Boolean>()


    /**
     * A non-null, non-empty access token counts as logged in: the item is stored in
     * AppState.selectedItemX and loggedInEvent fires. Otherwise loginRequiredEvent fires and the
     * stored item is left unchanged.
     */
    fun selectItemWithOptions(itemX: ItemX) {
        val token: String? = SessionManager.getAccessToken()
        val isLoggedIn: Boolean = if ((token != null) && (!token.isEmpty()))  {
            AppState.selectedItemX = itemX
            true
        } else {
            false
        }

        if (isLoggedIn) {
            loggedInEvent.postValue(true)
        } else {
            loginRequiredEvent.postValue(true)
        }
    }


    /**
     * Builds the catalog request from the session branch and today's date as yyyy-MM-dd, or "0.0"
     * if formatting throws. The session coordinates are converted to strings.
     */
    init {
        val branch: Branche? = AppSession.instance.branch
        val branchId = branch?.branch_id
        if (branchId != null) {
            val date: Date = Calendar.getInstance().time
            val strFormat = "yyyy-MM-dd"
            var start_date: String?
            val formatter = SimpleDateFormat(strFormat, Locale.getDefault())
            try {
                start_date = formatter.format(date)
            } catch (e: Exception) {
                e.printStackTrace()
                start_date = "0.0"
            }
            val lat: String = AppSession.instance.latitude.toString()
            val long: String = AppSession.instance.longitude.toString()
            catalogRequestBody = DeliveryHomeCatalogRequestBody(
                branchId,
                start_date,
                lat,
                long
            )
        }

    }



    /**
     * Adds one unit of the item. If there is no user profile, calling toString on the null result
     * sends the text "null" as the mobile number.
     */
    fun addItemToCart(item: Item) {
        val addItemBody = DeliveryAddCartRequestBody(
            AppSession.instance.branch?.branch_id,
            UserSession.getUserProfile()?.mobile_number.toString(),
            emptyList(),
            0,
            item.item_code,
            "1"
        )

        viewModelScope.launch {
            val response: DeliveryCartResponse? =
                DeliveryAddToCartNetwork.addItemsToCart(addItemBody)
            // The response, possibly null, is posted before the cart reload starts, so
            // cartResponse observers see the result of the change before homeCartModel updates.
            cartResponse.postValue(response)
            loadDeliveryHomeCart()
        }
    }



    fun fetchNewPromoItems() {
        viewModelScope.launch {
            homeModel.postValue(DeliveryHomeNetwork.getDeliveryCatalog(catalogRequestBody!!))
        }
    }

    /**
     * Sends a quantity change of "1" when adding or "-1" when removing. Before that, it logs two
     * analytics events, each passing its event name both as the name and as the third argument.
     */
    fun incrementOrDecrementBoxItems(item: Item, isAdd: Boolean) {

        var itemQuantity: Int
        if (isAdd) {
            itemQuantity = 1
            logFirebaseEvent(
                MainApplication.appContext.getString(R.string.event_code_d11a),
                MainApplication.appContext.getString(R.string.event_name_d11a),
                MainApplication.appContext.getString(R.string.event_name_d11a)
            )
            logFirebaseEvent(
                MainApplication.appContext.getString(R.string.event_code_d06a),
                MainApplication.appContext.getString(R.string.event_name_d06a),
                MainApplication.appContext.getString(R.string.event_name_d06a)
            )

        } else {
            itemQuantity = -1
            logFirebaseEvent(
                MainApplication.appContext.getString(R.string.event_code_d11b),
                MainApplication.appContext.getString(R.string.event_name_d11b),
                MainApplication.appContext.getString(R.string.event_name_d11b)
            )
            logFirebaseEvent(
                MainApplication.appContext.getString(R.string.event_code_d06b),
                MainApplication.appContext.getString(R.string.event_name_d06b),
                MainApplication.appContext.getString(R.string.event_name_d06b)
            )


        }
        val addItemBody = DeliveryAddCartRequestBody(
            AppSession.instance.branch?.branch_id,
            UserSession.getUserProfile()?.mobile_number.toString(),
            emptyList(),
            0,
            item.item_code,
            itemQuantity.toString()
        )
        viewModelScope.launch {
            val response: DeliveryCartResponse? =
                DeliveryAddToCartNetwork.addItemsToCart(addItemBody)
            cartResponse.postValue(response)
            loadDeliveryHomeCart()
        }

    }

    /**
     * Requests the cart for the session branch and the user's mobile number, then posts the
     * response, which may be null, to homeCartModel.
     */
    fun loadDeliveryHomeCart() {
        viewModelScope.launch {
            val cartRequest: DeliveryGetCartRequestBody =
                DeliveryGetCartRequestBody(
                    AppSession.instance.branch?.branch_id,
                    UserSession.getUserProfile()?.mobile_number.toString()
                )
            val response: DeliveryHomeScreenCartModel? =
                DeliveryHomeNetwork.getDeliveryHomeScreenCart(cartRequest)
            homeCartModel.postValue(response)
        }
    }

    /**
     * Performs the same request as fetchNewPromoItems.
     */
    fun refreshNewPromoItems() {
        viewModelScope.launch {
            homeModel.postValue(DeliveryHomeNetwork.getDeliveryCatalog(catalogRequestBody!!))
        }
    }

    /**
     * The first item's cms_offer_id becomes the offer id. The adapter's list is replaced and fully
     * redrawn, even when the list is empty.
     */
    fun setCatalogItems(list: List<Item>) {
        if (list.isNotEmpty()) {
            cmsOfferId = list[0].cms_offer_id
        }
        adapter.items = list
        adapter.notifyDataSetChanged()
    }
}
