/*
 * Drives a delivery or takeaway cart screen. The initial fetch and every user action (changing
 * item quantities, adding a suggestion, removing a tender, using Smiles points) send a network
 * request. Each one then posts a fresh cart to cartLiveData, directly or through
 * updateAndFetchCart. handleCartResponse turns a cart response into adapter contents, coupon and
 * voucher lists, and the shared DeliveryCartHolder list. isLoading is posted true when an action
 * starts. In the code here it goes back to false only in handleCartResponse and in the failed
 * branch of onAddSuggestItem. Navigation flags such as backPressed are set synchronously with
 * value, while network results are posted.
 */
package delivery.cart

import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.LoyaltyNetwork
import app.session.AppSession
import app.session.SessionManager
import app.viewmodel.BaseViewModel
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.AppliedCoupon
import com.telsanor.barbeque.model.DateTimeAdapter
import com.telsanor.barbeque.model.DeliveryAddCartRequestBody
import com.telsanor.barbeque.model.DeliveryCartResponse
import com.telsanor.barbeque.model.DeliveryCheckDistanceResponse
import com.telsanor.barbeque.model.DeliveryClearCartResponse
import com.telsanor.barbeque.model.DeliveryGetAddressResponse
import com.telsanor.barbeque.model.DeliveryGetCartRequestBody
import com.telsanor.barbeque.model.DeliveryGetCartWithCharge
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel
import com.telsanor.barbeque.model.DeliveryUpdateVoucherRequestBody
import com.telsanor.barbeque.model.DeliveryValidatePaymentRequestBody
import com.telsanor.barbeque.model.DeliveryValidatePaymentResponse
import com.telsanor.barbeque.model.ItemDetail
import com.telsanor.barbeque.model.ItemXX
import com.telsanor.barbeque.model.LoyaltyPointsModel
import com.telsanor.barbeque.model.LstTender
import com.telsanor.barbeque.model.OrderRequest
import com.telsanor.barbeque.model.RazorPayModel
import com.telsanor.barbeque.model.RemovePaymentRequestBody
import com.telsanor.barbeque.model.SuggestionItem
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import flags.AppFlags
import delivery.network.DeliveryAddToCartNetwork
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import observers.UserSession
import delivery.DeliveryCartHolder

class  DeliveryCartViewModel : BaseViewModel() {
    /**
     * This holds the last response given to handleCartResponse. Its branch_id, customer_id,
     * brand_id and order_id feed later item, Smiles and payment requests, so before the first
     * handled response those fields resolve to null or "".
     */
    @JvmField var cartResponse: DeliveryCartResponse? = null
    var razorPayModel: RazorPayModel? = null
    var orderRequest: OrderRequest? = null
    /**
     * Here this flag is only read, as one of the gates in onClickUseAllSmiles, together with
     * isSmilesEligible below. Nothing in this class sets either flag.
     */
    var isPlacingOrder = false
    var isSmilesEligible = false

    @JvmField val cartLiveData = MutableLiveData<DeliveryCartResponse?>()

    private val cartRequestBody = DeliveryGetCartRequestBody(
        AppSession.instance.branch?.branch_id, UserSession.profile?.mobile_number.toString()
    )

    /**
     * The branch and mobile number are captured once, when the view model is built. Only
     * transaction_type is refreshed later, in updateAndFetchCart: 1 for takeaway, 2 otherwise.
     */
    val cartRequest =
        DeliveryGetCartWithCharge(
            AppSession.instance.branch?.branch_id,
            UserSession.profile?.mobile_number.toString(),
            if (AppFlags.isTakeaway) 1 else 2,
            "Android",
            "4.01"
        )

    @JvmField val cartItemAdapter: DeliveryCartItemAdapter = DeliveryCartItemAdapter(this)

    @JvmField val suggestionAdapter: SuggestionAdapter = SuggestionAdapter(this)
    val addressAdapter: AddressAdapter = AddressAdapter(this)
    val addressLiveData: MutableLiveData<DeliveryGetAddressResponse?> = MutableLiveData()
    val walletEnabled: MutableLiveData<Boolean?> = MutableLiveData()
    val smilesEnabled: MutableLiveData<Boolean?> = MutableLiveData()


    /**
     * Logs two analytics events on every toggle, then posts the new checked state.
     */
    fun onSmilesCheckChanged(isChecked: Boolean) {
        appLog(R.string.event_code_c12s, R.string.event_name_c12s, R.string.event_name_c12s)
        appLog(R.string.event_code_c12, R.string.event_name_c12, R.string.event_name_c12)
        smilesEnabled.postValue(isChecked)
    }

    @JvmField val billAdapter = DeliveryBillAdapter()

    @JvmField val voucherAdapter: TenderListAdapter = TenderListAdapter(this)
    @JvmField val couponAdapter: OfferTenderAdapter = OfferTenderAdapter(this)
    val dateTimeAdapter = DateTimeAdapter(this)


    val distanceLiveData: MutableLiveData<DeliveryCheckDistanceResponse?> = MutableLiveData()

    /**
     * Only the chosen side is posted true; the other LiveData is never posted false here.
     * AppFlags.isTakeaway is updated too, so the next updateAndFetchCart sends the matching
     * transaction_type.
     */
    fun updateOrderType() {
        if (AppFlags.canToggleTakeaway) {
            AppFlags.isTakeaway = true
            isTakeawaySelected.postValue(true)
        } else {
            AppFlags.isTakeaway = false
            isDeliverySelected.postValue(true)
        }
    }

    val bbqPointsLiveData: MutableLiveData<Int?> = MutableLiveData()
    val isOfferVisible = MutableLiveData<Boolean>()
    val isCartUpdated = MutableLiveData<Boolean>()


    val isLoading = MutableLiveData<Boolean>()
    @JvmField val addressMissing = MutableLiveData<Boolean>()
    @JvmField val takeawayTimeMissing = MutableLiveData<Boolean>()
    @JvmField val deliverySlotMissing = MutableLiveData<Boolean>()

    val loyaltyPointsLiveData = MutableLiveData<LoyaltyPointsModel?>()

    val appliedCouponLiveData: MutableLiveData<AppliedCoupon> =
        MutableLiveData()


    val paymentValidateLiveData = MutableLiveData<DeliveryValidatePaymentResponse?>()


    val messageLiveData = MutableLiveData<String?>()
    val isCartCleared = MutableLiveData<Boolean?>()
    val clearCartLiveData: MutableLiveData<DeliveryClearCartResponse?> = MutableLiveData()
    val isPaymentSuccess = MutableLiveData<Boolean>()

    @JvmField val isEmptyCart = MutableLiveData<Boolean>()

    /**
     * The request uses the branch and customer from the last cart response, not from the session.
     * It adds one unit with item detail id 0 and no options.
     */
    fun onAddSuggestItem(suggestionItem: SuggestionItem) {
        isLoading.postValue(true)
        appLog(R.string.event_code_c06, R.string.event_name_c06, R.string.event_name_c06)

        val branchId = cartResponse?.data?.branch_id
        val customerId = cartResponse?.data?.customer_id
        val itemId = suggestionItem.item_code
        val itemDetailId = 0L
        val quantity = "1"
        val addToCartRequest = DeliveryAddCartRequestBody(
            branchId, customerId, emptyList(), itemDetailId, itemId, quantity
        )
        viewModelScope.launch {
            val response = DeliveryAddToCartNetwork.addItemsToCart(addToCartRequest)
            // Only a success message_type triggers a refetch; any other result, or a null
            // response, clears isLoading.
            if (response?.message_type == "success") {
                updateAndFetchCart()
            } else {
                isLoading.postValue(false)
            }
        }
    }

    /**
     * cartRequest was built once, so transaction_type is re-synced with AppFlags.isTakeaway before
     * each fetch. For example, after switching to takeaway it sends 1. isLoading stays true until
     * handleCartResponse clears it.
     */
    fun updateAndFetchCart() {
        isLoading.postValue(true)
        cartRequest.transaction_type = if (AppFlags.isTakeaway) 1 else 2
        viewModelScope.launch {
            // The fetch starts 500 ms after the call, and its result, null or not, is posted to
            // cartLiveData.
            delay(500)
            cartLiveData.postValue(DeliveryAddToCartNetwork.getCartWithCharge(cartRequest))
        }
    }

    var lastCouponKey = ""

    /**
     * Each part of the response (items, tax charges, tenders) replaces its adapter's data only
     * when that part is non-null. A missing part leaves the previous rows showing.
     */
    fun handleCartResponse(cartResponse: DeliveryCartResponse) {
        this.cartResponse = cartResponse
        val cartItems = cartResponse.data?.item
        if (cartItems != null) {
            cartItemAdapter.items = cartItems
            cartItemAdapter.notifyDataSetChanged()
        }
        val taxCharges = cartResponse.data?.lst_tax_charges
        if (taxCharges != null) {
            billAdapter.charges = taxCharges
            billAdapter.notifyDataSetChanged()
        }
        val tenders = cartResponse.data?.tender
        if (tenders != null) {
            val coupons = mutableListOf<LstTender>()
            val vouchers = mutableListOf<LstTender>()
            val allTenders = mutableListOf<LstTender>()

            // Coupon and offer tenders are only collected when the response carries at least one
            // tender group; with no group, coupons stays empty and the coupon state falls
            // to visible_apply_coupon below.
            if (tenders.isNotEmpty()) {
                // singleOrNull gives null when no group, or more than one group, has the key, so
                // two COUPON groups count as none. Only the first entry of the coupon group is
                // kept, re-tagged "COUPON".
                val couponTender = tenders.singleOrNull { it?.tender_key == "COUPON" }
                if (couponTender != null && couponTender.lstTender.isNotEmpty()) {
                    val firstCoupon = couponTender.lstTender.first()
                    coupons.add(
                        LstTender(
                            firstCoupon.amount,
                            firstCoupon.barcode,
                            firstCoupon.promocode,
                            firstCoupon.payment_id,
                            "COUPON",
                            firstCoupon.sales_sub_type
                        )
                    )
                }

                // Every offer entry is kept and tagged "OFFER", after the single coupon, so
                // coupons can hold one coupon followed by any number of offers.
                val offerTender = tenders.singleOrNull { it?.tender_key == "OFFER" }
                if (offerTender != null && offerTender.lstTender.isNotEmpty()) {
                    offerTender.lstTender.forEach {
                        coupons.add(
                            LstTender(
                                it.amount,
                                it.barcode,
                                it.promocode,
                                it.payment_id,
                                "OFFER",
                                it.sales_sub_type
                            )
                        )
                    }
                }

            }

            // Suggestions are only looked at inside this tenders != null block. A response without
            // a tender list posts nothing to hasSuggestions.
            val suggestions = cartResponse.data?.suggestions
            if (!suggestions.isNullOrEmpty()) {
                hasSuggestions.postValue(true)
                suggestionAdapter.items = suggestions
                suggestionAdapter.notifyDataSetChanged()
            } else hasSuggestions.postValue(false)


            // If coupons is empty but visible_apply_coupon is false, the else branch runs:
            // isCouponApplied is posted true and an empty list is submitted.
            if (coupons.isEmpty() && cartResponse.data!!.visible_apply_coupon) {
                isCouponApplied.postValue(false)
                couponAdapter.submitList(coupons) // a coupon taken off leaves no row
            } else {
                isCouponApplied.postValue(true)
                // Remove coupons that belong to a different order sub type
                for (coupon in coupons) {
                    // Worked cases: with orderSubType "Delivery", a "Takeaway" coupon is removed.
                    // With orderSubType "Takeaway", a "Delivery" coupon is removed. With
                    // orderSubType "", a "Delivery" coupon is kept. A coupon with an empty sub
                    // type is always kept. A removed coupon is still submitted to couponAdapter in
                    // this pass, and the removal's own response posts a new cart.
                    if (coupon.sales_sub_type != orderSubType && coupon.sales_sub_type.isNotEmpty()) {
                        Log.d("COUPON_FLOW", "found issue: $coupon")

                        if (coupon.sales_sub_type == "Delivery") {
                            if (orderSubType == "Takeaway") {
                                onClickOnRemove(coupon)
                            }
                        } else {
                            onClickOnRemove(coupon)
                        }
                    } else {
                        Log.d("COUPON_FLOW", "good to go")
                    }
                }
                couponAdapter.submitList(coupons)
            }

            // The same singleOrNull rule applies here. Each voucher is copied with tenderKey
            // "VOUCHER", so the originals in the response are left unchanged.
            val voucherTender =
                tenders.singleOrNull { it?.tender_key == "VOUCHER" }

            voucherTender?.lstTender?.forEach {
                vouchers.add(it.copy(tenderKey = "VOUCHER"))
            }

            allTenders.addAll(coupons)
            allTenders.addAll(vouchers)

            // DeliveryCartHolder.itemList is replaced wholesale, coupons first and vouchers after,
            // and is only touched when the response has a tender list; a response without one
            // leaves the previous contents in place.
            DeliveryCartHolder.itemList.apply {
                clear()
                addAll(allTenders)
            }

            voucherAdapter.submitList(vouchers)
        }
        // This runs whether or not a tender list was present, ending the loading state that the
        // calling action started.
        isLoading.postValue(false)
    }

    /**
     * Removes one applied tender by its barcode and tenderKey. OFFER tenders log event c21; every
     * other key logs c13. The returned cart is posted to cartLiveData, and isLoading is left true
     * here.
     */
    fun onClickOnRemove(lstTender: LstTender) {
        isLoading.postValue(true)
        val barcode = lstTender.barcode
        // A missing branch becomes "" here. In the other requests in this class, the branch id is
        // passed as it is.
        val branchId = AppSession.instance.branch?.branch_id ?: ""
        val customerId = UserSession.profile?.mobile_number.toString()
        val tenderKey = lstTender.tenderKey
        val requestBody = RemovePaymentRequestBody(barcode, branchId, customerId, tenderKey)
        if (lstTender.tenderKey == "OFFER") appLog(
            R.string.event_code_c21, R.string.event_name_c21, R.string.event_name_c21
        )
        else appLog(R.string.event_code_c13, R.string.event_name_c13, R.string.event_name_c13)

        viewModelScope.launch {
            val result = DeliveryAddToCartNetwork.removePayment(requestBody)
            cartLiveData.postValue(result)
        }
    }

    /**
     * Applies the user's whole bbq_points balance as a SMILES tender. The request only goes out
     * when no order is being placed and isSmilesEligible is true.
     */
    fun onClickUseAllSmiles() {
        appLog(R.string.event_code_c10a, R.string.event_name_c10a, R.string.event_name_c10a)

        val bbqPoints = UserSession.profile?.bbq_points
        // A null bbq_points passes this check, because null != 0. The request is then sent with a
        // null amount.
        if (bbqPoints != 0 && !isPlacingOrder && isSmilesEligible) {
            isLoading.postValue(true)
            viewModelScope.launch {
                val request = DeliveryUpdateVoucherRequestBody(
                    amount = bbqPoints,
                    barcode = "",
                    promocode = "",
                    branch_id = AppSession.instance.branch?.branch_id,
                    customer_id = UserSession.profile?.mobile_number.toString(),
                    payment_id = "",
                    tender_key = "SMILES",
                    brand_id = cartResponse?.data?.brand_id ?: ""
                )

                // Results are posted in this order: the updated cart, then the applied-coupon
                // record, then a fresh loyalty balance. The balance is fetched only after the
                // update call returns.
                val result = DeliveryAddToCartNetwork.updateVoucherCouponPayment(request)
                cartLiveData.postValue(result)

                appliedCouponLiveData.postValue(
                    AppliedCoupon("", bbqPoints.toString(), "Smiles")
                )
                loyaltyPointsLiveData.postValue(
                    LoyaltyNetwork.getLoyaltyPoints(this@DeliveryCartViewModel)
                )
            }
        }
    }

    /**
     * Reads the "pay_data" extra from the intent. A payment_id of "0" counts as success without
     * any network call. It records a Delivery_Takeaway_Order_Status event with the cart's order id
     * and posts isPaymentSuccess.
     */
    fun validatePayment(intent: Intent?) {
        appLog(R.string.event_code_c18, R.string.event_name_c18, R.string.event_name_c18)
        val payData = intent?.getParcelableExtra<DeliveryValidatePaymentRequestBody>("pay_data")
        // If the intent or its extra is absent, payData is null and the comparison fails, so the
        // else branch runs.
        if (payData?.payment_id == "0") {
            val application = MainApplication.appContext
            val orderID = cartResponse?.data?.order_id ?: ""
            val data = Properties().apply {
                addAttribute("Success", "Delivery_Takeaway_Status")
                addAttribute(orderID, "Oderid")
            }
            MoEAnalyticsHelper.trackEvent(application, "Delivery_Takeaway_Order_Status", data)
            Log.d("MoeHelper", "trackedEvents: " + "Delivery_Takeaway_Order_Status")
            isPaymentSuccess.postValue(true)
        } else {
            viewModelScope.launch {
                Log.i("OkHttp", "onViewCreated: paymentData --> " + (payData != null))
                // value is set directly because viewModelScope dispatches on the main thread. A
                // null payData stores null without making a request.
                paymentValidateLiveData.value =
                    payData?.let { DeliveryAddToCartNetwork.validatePayment(it, this@DeliveryCartViewModel) }
            }
        }
    }


    val homeCartLiveData = MutableLiveData<DeliveryHomeScreenCartModel?>()


    val isTakeawaySelected = MutableLiveData<Boolean>()
    @JvmField val isDeliverySelected = MutableLiveData<Boolean>()
    @JvmField val isNoItems = MutableLiveData<Boolean>()


    @JvmField val suggestionItemLiveData = MutableLiveData<SuggestionItem>()

    /**
     * Kotlin runs this block in declaration order, after the properties above it and before those
     * below. It only touches isLoading, cartLiveData, cartRequest and isNoItems, all declared
     * earlier. Without an access token, no fetch happens and isNoItems is posted true.
     */
    init {
        if (!SessionManager.getAccessToken().isNullOrEmpty()) {
            viewModelScope.launch {
                isLoading.postValue(true)
                cartLiveData.postValue(DeliveryAddToCartNetwork.getCartWithCharge(cartRequest))
            }
        } else {
            isNoItems.postValue(true)
        }
    }

    @JvmField val isCheckoutEnabled = MutableLiveData<Boolean>()
    val isCouponApplied = MutableLiveData<Boolean>()

    val hasSuggestions = MutableLiveData<Boolean>()


    @JvmField val isAddressValid = MutableLiveData<Boolean>()
    val isLocationMissing = MutableLiveData<Boolean>()
    /**
     * Compared with each coupon's sales_sub_type in handleCartResponse. It stays "" until set from
     * outside this class.
     */
    var orderSubType = ""

    /** Raised when a payment starts (pay now). */
    @JvmField val handlePaymentResult = MutableLiveData<Boolean>()
    val backPressed = MutableLiveData<Boolean>()
    /** true opens the coupon sheet. */
    val offersClicked = MutableLiveData<Boolean>()
    val scheduleClicked = MutableLiveData<Boolean?>()

    /**
     * backPressed, offersClicked and scheduleClicked are set with value, not posted, so these
     * three methods must be called on the main thread.
     */
    fun goBack() {
        backPressed.value = true
    }

    fun showOffers() {
        offersClicked.value = true
    }

    fun chooseSchedule(open: Boolean) {
        scheduleClicked.value = open
    }

    /**
     * Same as updateAndFetchCart, including the 500 ms delay and the transaction_type sync.
     */
    fun refreshCart() = updateAndFetchCart()

    /**
     * Sends the item's new absolute quantity, not a delta. For example, quantity "2" with isAdd
     * false sends "1", and "1" sends "0". No lower bound is applied here. toInt throws if quantity
     * is not a whole number.
     */
    fun addOrDecrementItem(item: ItemXX, isAdd: Boolean) {
        isLoading.postValue(true)
        var quantity = item.quantity.toInt()
        if (isAdd) {
            quantity += 1
            appLog(R.string.event_code_c06, R.string.event_name_c06, R.string.event_name_c06)
        } else {
            quantity -= 1
            appLog(R.string.event_code_c06a, R.string.event_name_c06a, R.string.event_name_c06a)
        }
        val optionItems = mutableListOf<ItemDetail>()
        // Each selected option is sent as its item_id and quantity, so the server can match the
        // same configured line.
        if (!item.option.isNullOrEmpty()) {
            item.option.forEach {
                optionItems.add(ItemDetail(it.item_id, it.quantity))
            }
        }
        val addToCartRequest = DeliveryAddCartRequestBody(
            cartResponse?.data?.branch_id,
            cartResponse?.data?.customer_id,
            optionItems,
            item.item_detail_id,
            item.item_id,
            quantity.toString()
        )
        // Unlike onAddSuggestItem, the add response is posted straight to cartLiveData without a
        // refetch or a success check.
        viewModelScope.launch {
            val result = DeliveryAddToCartNetwork.addItemsToCart(addToCartRequest)
            cartLiveData.postValue(result)
        }
    }
}
