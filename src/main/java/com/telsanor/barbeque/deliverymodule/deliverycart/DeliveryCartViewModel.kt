/*
 * Backs a cart screen that supports both delivery and takeaway. It loads the cart on creation and
 * after every change (quantity, coupon or voucher removal, Smiles points), then publishes each
 * server reply through LiveData for the screen to observe. The screen hands replies back to
 * updateAdapter, which stores savedCartResponse and refreshes the item and tender lists.
 * savedCartResponse is assigned only there, so onClickAddCart, onClickAddAddress,
 * onClickOnRemoveSmiles and onClickPayNow use whatever cart was last passed in, or null before the
 * first one. Pay-now branches on the global AppConfig.IS_DELIVERY_SELECTED flag, which the
 * mode-switch handlers here also write.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.configuration.AppConfig
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Address
import com.telsanor.barbeque.model.DateTimeAdapter
import com.telsanor.barbeque.model.DeliveryAddCartRequestBody
import com.telsanor.barbeque.model.DeliveryCartResponse
import com.telsanor.barbeque.model.DeliveryCheckDistanceRequestBody
import com.telsanor.barbeque.model.DeliveryCheckDistanceResponse
import com.telsanor.barbeque.model.DeliveryClearCartResponse
import com.telsanor.barbeque.model.DeliveryGetAddressResponse
import com.telsanor.barbeque.model.DeliveryGetCartRequestBody
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel
import com.telsanor.barbeque.model.DeliveryUpdateVoucherRequestBody
import com.telsanor.barbeque.model.DeliveryValidatePaymentRequestBody
import com.telsanor.barbeque.model.DeliveryValidatePaymentResponse
import com.telsanor.barbeque.model.ItemXX
import com.telsanor.barbeque.model.LoyaltyPointsModel
import com.telsanor.barbeque.model.LstTaxCharge
import com.telsanor.barbeque.model.LstTender
import com.telsanor.barbeque.model.OrderRequest
import com.telsanor.barbeque.model.RazorPayModel
import com.telsanor.barbeque.model.RemovePaymentRequestBody
import com.telsanor.barbeque.network.Delivery.DeliveryAddToCartNetwork
import com.telsanor.barbeque.network.DeliveryHomeNetwork
import com.telsanor.barbeque.network.LoyalityNetwork
import com.telsanor.barbeque.sharedcode.BBQLocationManager
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import java.util.Collections

/**
 * Implements ApiErrorCallback so it can pass itself as the error callback to
 * LoyalityNetwork.getLoyaltyPoints and DeliveryAddToCartNetwork.validatePayment.
 */
class DeliveryCartViewModel : BaseViewModel(), ApiErrorCallback {

    /**
     * Holds the last cart given to updateAdapter. Later requests take branch_id, customer_id, the
     * delivery address and the tender groups from it, so these read null until that first call.
     */
    var savedCartResponse: DeliveryCartResponse? = null


    /**
     * Set together with razorPayModel by navigateToPaymentGateway. Both stay null until that
     * method runs.
     */
    var orderRequest: OrderRequest? = null
    var razorPayModel: RazorPayModel? = null
    private var _getCartResponse = MutableLiveData<DeliveryCartResponse>()

    /**
     * Built once, when the view model is constructed, and reused by init and fetchCart. A later
     * change of branch or profile is not picked up there, whereas getHomeScreenCart and
     * onClickClearCart build a fresh body on each call. Kotlin turns a null mobile number into the
     * text "null" through toString().
     */
    private var getCartRequestBody = DeliveryGetCartRequestBody(
        BBQLocationManager.getInstance().savedLocation?.branch_id, UserProfileSingleton.getUserProfileInstance().userProfileData?.mobile_number.toString()
    )


    /**
     * The adapters are created once and live as long as the view model, so the getters below
     * always return the same instances. Each adapter except the bill adapter is handed this view
     * model.
     */
    private val cartItemRecyclerAdapter = DeliveryCartRecyclerAdapter(this)
    private val addressRecyclerViewAdapter = DeliveryGetAddressRecyclerViewAdapter(this)
    private val _getAddressData = MutableLiveData<DeliveryGetAddressResponse>()
    private val _navigateToAddAddressFragment = MutableLiveData<Boolean>()
    private val _navigateToCouponVoucherFragment = MutableLiveData<Boolean>()
    private val cartBillAdapter = DeliveryBillRecyclerAdapter()
    val tenderAdapter = TenderAdapter(this)
    private val deliveryCartDateTimeAdapter = DateTimeAdapter(this)
    private var _checkDistance = MutableLiveData<DeliveryCheckDistanceResponse>()
    var commonErrorMessage = MutableLiveData<Int>()
    var deliveryTextObserver = MutableLiveData<Boolean>()
    private val _paymentClick = MutableLiveData<Boolean>()
    /**
     * Guards read by onClickUseAllSmiles and applyPartialSmiles. This class never assigns either
     * flag, so whoever sets them decides whether Smiles can be applied.
     */
    var isSmilesApplied = false
    val setProgress = MutableLiveData<Boolean>()
    val addAddressToast = MutableLiveData<Boolean>()
    val takeAwayToast = MutableLiveData<Boolean>()
    var isSmilesEnabled = false
    var getPoints = MutableLiveData<LoyaltyPointsModel>()
    private var _validatePaymentResponse = MutableLiveData<DeliveryValidatePaymentResponse>()
    var selectedTakeAwayDateTime = MutableLiveData<String>()
    var selectedDateTimeText = MutableLiveData<Boolean>()
    var clearCartResponse = MutableLiveData<DeliveryClearCartResponse>()
    var validatePaymentSuccess = MutableLiveData<Boolean>()
    var takeAwayPaymentSelected = MutableLiveData<Boolean>()
    /**
     * onClickPayNow blocks takeaway payment while this is empty.
     */
    var takeAwayDateTime: String = ""
    var addressId: String = ""
    var deliveryHomeCartModel = MutableLiveData<DeliveryHomeScreenCartModel>()
    var deliveryDownArrowClicked = MutableLiveData<Boolean>()
    var takeAwayDownArrowClicked = MutableLiveData<Boolean>()
    var changeNumberClicked = MutableLiveData<Boolean>()
    var partialSmilesClicked = MutableLiveData<Boolean>()
    var couponsApplied = MutableLiveData<Boolean>()
    var directionIconClicked = MutableLiveData<Boolean>()

    /**
     * Switches to takeaway only when the location manager reports takeaway as available. Otherwise
     * a toast is shown, and neither the global flag nor the observer changes.
     */
    fun onTakeAwayTextClicked() {
        if (BBQLocationManager.getInstance().isTakeAwaySelected()) {
            AppConfig.IS_DELIVERY_SELECTED = false
            deliveryTextObserver.postValue(false)
        } else {
            Toast.makeText(
                MainApplication.appContext,
                MainApplication.appContext.getString(R.string.take_away_not_available),
                Toast.LENGTH_LONG
            ).show()
        }

    }

    /**
     * IS_DELIVERY_OPTION_SELECTED picks the mode. That choice is copied into IS_DELIVERY_SELECTED,
     * and only the matching one of the two arrow events fires.
     */
    fun onClickDownArrow() {
        if (AppConfig.IS_DELIVERY_OPTION_SELECTED) {
            AppConfig.IS_DELIVERY_SELECTED = true
            deliveryDownArrowClicked.postValue(true)
        } else {
            AppConfig.IS_DELIVERY_SELECTED = false
            takeAwayDownArrowClicked.postValue(true)
        }

    }

    /**
     * Mirror of onTakeAwayTextClicked: the flag becomes true and the observer fires only when
     * delivery is available.
     */
    fun onDeliveryTextClicked() {
        if (BBQLocationManager.getInstance().isDeliverySelected()) {
            AppConfig.IS_DELIVERY_SELECTED = true
            deliveryTextObserver.postValue(true)
        } else {
            Toast.makeText(
                MainApplication.appContext,
                MainApplication.appContext.getString(R.string.delivery_not_available),
                Toast.LENGTH_LONG
            ).show()
        }

    }

    /**
     * Read-only views over the private mutable fields, so only this class can post to them.
     */
    val getAddressData: LiveData<DeliveryGetAddressResponse>
        get() = _getAddressData

    val navigateToAddAddressFragment: LiveData<Boolean>
        get() = _navigateToAddAddressFragment

    val getCartResponse: LiveData<DeliveryCartResponse>
        get() = _getCartResponse
    val navigateVoucherCouponModel: LiveData<Boolean>
        get() = _navigateToCouponVoucherFragment

    val checkDistance: LiveData<DeliveryCheckDistanceResponse>
        get() = _checkDistance

    val paymentClick: LiveData<Boolean>
        get() = _paymentClick

    val validatePaymentResponse: LiveData<DeliveryValidatePaymentResponse>
        get() = _validatePaymentResponse

    fun getAdapter(): DeliveryCartRecyclerAdapter {
        return cartItemRecyclerAdapter
    }

    fun getAddressAdapter(): DeliveryGetAddressRecyclerViewAdapter {
        return addressRecyclerViewAdapter
    }

    fun getBillAdapter(): DeliveryBillRecyclerAdapter {
        return cartBillAdapter
    }

    fun getDateTimeAdapter(): DateTimeAdapter {
        return deliveryCartDateTimeAdapter
    }

    /**
     * Reloads the cart with the body captured at construction and posts the reply for the screen
     * to pass on to updateAdapter.
     */
    fun fetchCart() {
        viewModelScope.launch {
            _getCartResponse.postValue(DeliveryAddToCartNetwork.getCartItems(getCartRequestBody))
        }
    }

    /**
     * Kotlin runs initializers in declaration order, and a viewModelScope coroutine can start at
     * once on the main thread. This block must therefore stay below getCartRequestBody and
     * _getCartResponse. The progress flag set here is cleared only in updateAdapter.
     */
    init {
        viewModelScope.launch {
            setProgress.postValue(true)
            _getCartResponse.postValue(DeliveryAddToCartNetwork.getCartItems(getCartRequestBody))
        }
    }

    /**
     * Unlike fetchCart, this reads the current branch and mobile number on every call.
     */
    fun getHomeScreenCart() {
        viewModelScope.launch {
            deliveryHomeCartModel.postValue(
                DeliveryHomeNetwork.getDeliveryHomeScreenCart(
                    DeliveryGetCartRequestBody(
                        BBQLocationManager.getInstance().savedLocation?.branch_id,
                        UserProfileSingleton.getUserProfileInstance().userProfileData?.mobile_number.toString()
                    )
                )
            )
        }
    }

    fun updateAddressAdapter(addressList: List<Address>) {
        addressRecyclerViewAdapter.updateData(addressList)
    }

    fun updateBillData(list: List<LstTaxCharge>) {
        cartBillAdapter.updateData(list)
    }

    fun updateDateTimeAdapterData(dateList: List<String>) {
        deliveryCartDateTimeAdapter.updateData(dateList)
    }

    fun onClickSetDateTimeText() {
        selectedDateTimeText.postValue(true)
    }

    fun onClickDateTime(item: String) {
        selectedTakeAwayDateTime.postValue(item)
    }


    /**
     * Stores the reply, then rebuilds the tender rows with coupons first and vouchers after. For
     * example, a COUPON group with 2 entries and a VOUCHER group with 3 gives 1 + 3 = 4 rows. When
     * data is null, both adapters keep their old contents, but the progress flag is still cleared.
     */
    fun updateAdapter(cartResponse: DeliveryCartResponse) {
        savedCartResponse = cartResponse
        cartResponse.data?.let {
            // A null item list leaves the previous items on screen instead of emptying them.
            if (it.item != null) {
                cartItemRecyclerAdapter.updateData(cartResponse.data.item)
            }
            // A new list is built on every call, so submitList replaces the tender rows rather
            // than appending to them.
            var lstTender = ArrayList<LstTender>()
            // Coupon tenders are read when the cart reports at least one tender group, and only
            // the first coupon entry is shown; singleOrNull yields null if "COUPON" appears zero
            // or several times, so nothing is added then.
            if (it.tender.isNotEmpty()) {
                val couponTender = it.tender.singleOrNull { it.tender_key == "COUPON" }
                couponTender?.lstTender?.let { it ->
                    if (it.isNotEmpty()) {
                        val tender = it.first()
                        lstTender.add(
                            LstTender(
                                amount = tender.amount,
                                barcode = tender.barcode,
                                payment_id = tender.payment_id,
                                tenderKey = "COUPON"
                            )
                        )
                    }
                }
            }

            // Voucher tenders are read when the cart reports at least one tender group; every
            // voucher entry is kept, re-tagged "VOUCHER" so a later removal sends that key back.
            if (it.tender.isNotEmpty()) {
                val tender = it.tender.singleOrNull { it.tender_key == "VOUCHER" }
                tender?.lstTender?.forEach { tenders ->
                    lstTender.add(
                        tenders.copy(
                            tenderKey = "VOUCHER"
                        )
                    )
                }
            }
            tenderAdapter.submitList(lstTender)
        }
        // Runs whether or not data was present, which ends the spinner started by whichever
        // request produced this reply.
        setProgress.postValue(false)


    }

    /**
     * The progress flag is set before the request. The reply goes to clearCartResponse rather than
     * the cart stream, so updateAdapter never clears progress for this call.
     */
    fun onClickClearCart() {
        setProgress.postValue(true)
        viewModelScope.launch {
            clearCartResponse.postValue(
                DeliveryAddToCartNetwork.clearCart(
                    DeliveryGetCartRequestBody(
                        BBQLocationManager.getInstance().savedLocation?.branch_id,
                        UserProfileSingleton.getUserProfileInstance().userProfileData?.mobile_number.toString()
                    )
                )
            )
        }

    }


    /**
     * Empties only what is shown. savedCartResponse keeps the old cart, so handlers that read it
     * still see its branch, address and tenders.
     */
    fun updateEmptyAdapter() {
        cartItemRecyclerAdapter.updateData(Collections.emptyList())
        tenderAdapter.submitList(Collections.emptyList())
    }

    /**
     * Sends the new absolute quantity, not a change. For example, "2" with shouldIncrement becomes
     * "3", and "1" without it becomes "0". The analytics event is recorded before the request is
     * built. The branch and customer come from savedCartResponse.
     */
    fun onClickAddCart(item: ItemXX, shouldIncrement: Boolean) {
        setProgress.postValue(true)
        var quantity = item.quantity.toInt()
        if (shouldIncrement) {
            CommonUtils.setEvent(
                MainApplication.appContext.getString(R.string.event_code_c06),
                MainApplication.appContext.getString(R.string.event_name_c06),
                MainApplication.appContext.getString(R.string.event_name_c06)
            )
            quantity++
        } else {
            CommonUtils.setEvent(
                MainApplication.appContext.getString(R.string.event_code_c06a),
                MainApplication.appContext.getString(R.string.event_name_c06a),
                MainApplication.appContext.getString(R.string.event_name_c06a)
            )
            quantity--
        }

        // An empty lstItemDetail means the request names a single item by itemDetailId and itemId.
        val addCartRequestBody = DeliveryAddCartRequestBody(
            branchId = savedCartResponse?.data?.branch_id,
            customerId = savedCartResponse?.data?.customer_id,
            lstItemDetail = Collections.emptyList(),
            itemDetailId = item.item_detail_id,
            itemId = item.item_id,
            quantity = quantity.toString(),
        )
        viewModelScope.launch {
            _getCartResponse.postValue(DeliveryAddToCartNetwork.addItemsToCart(addCartRequestBody))
        }
    }

    fun onClickCouponVoucher() {
        CommonUtils.setEvent(
            MainApplication.appContext.getString(R.string.event_code_c12s),
            MainApplication.appContext.getString(R.string.event_name_c12s),
            MainApplication.appContext.getString(R.string.event_name_c12s)
        )
        _navigateToCouponVoucherFragment.postValue(true)
    }

    /**
     * Posts true when the cart has no delivery address and false when it has one. The observer
     * decides what each value means.
     */
    fun onClickAddAddress() {
        val address = savedCartResponse?.data?.delivery_address
        if (address.isNullOrEmpty()) {
            _navigateToAddAddressFragment.postValue(true)
        } else {
            _navigateToAddAddressFragment.postValue(false)
        }
    }

    /**
     * The barcode and tenderKey come from the rows updateAdapter built, so the key is "COUPON" or
     * "VOUCHER". A missing branch is sent as an empty string. The reply replaces the cart like any
     * other update.
     */
    fun onClickOnRemove(lstTender: LstTender) {
        setProgress.postValue(true)
        val removePaymentRequestBody = RemovePaymentRequestBody(
            lstTender.barcode,
            BBQLocationManager.getInstance().savedLocation?.branch_id.orEmpty(),
            UserProfileSingleton.getUserProfileInstance().userProfileData?.mobile_number.toString(),
            lstTender.tenderKey
        )

        CommonUtils.setEvent(
            MainApplication.appContext.getString(R.string.event_code_c13),
            MainApplication.appContext.getString(R.string.event_name_c13),
            MainApplication.appContext.getString(R.string.event_name_c13)
        )
        viewModelScope.launch {
            _getCartResponse.postValue(DeliveryAddToCartNetwork.removePayment(removePaymentRequestBody))
        }
    }

    /**
     * Acts only when the saved cart has exactly one SMILES group and it holds at least one entry.
     * Otherwise the return exits the whole function without showing progress or recording the
     * event. The removal is keyed by tender key alone, so the barcode is left empty.
     */
    fun onClickOnRemoveSmiles() {
        val smilesTender = savedCartResponse?.data?.tender?.singleOrNull { it.tender_key == "SMILES" }
        smilesTender?.let { tender ->
            if (tender.lstTender.isEmpty()) {
                return
            }

            setProgress.postValue(true)
            val removePaymentRequestBody = RemovePaymentRequestBody(
                barcode = "",
                BBQLocationManager.getInstance().savedLocation?.branch_id.orEmpty(),
                UserProfileSingleton.getUserProfileInstance().userProfileData?.mobile_number.toString(),
                tender_key = tender.tender_key
            )

            CommonUtils.setEvent(
                MainApplication.appContext.getString(R.string.event_code_c11),
                MainApplication.appContext.getString(R.string.event_name_c11),
                MainApplication.appContext.getString(R.string.event_name_c11)
            )

            viewModelScope.launch {
                _getCartResponse.postValue(DeliveryAddToCartNetwork.removePayment(removePaymentRequestBody))
            }
        }
    }

    /**
     * Only records the event and signals the screen. The amount is applied later through
     * applyPartialSmiles.
     */
    fun onClickUsePartialSmiles() {
        CommonUtils.setEvent(
            MainApplication.appContext.getString(R.string.event_code_c10b),
            MainApplication.appContext.getString(R.string.event_name_c10b),
            MainApplication.appContext.getString(R.string.event_name_c10b)
        )
        partialSmilesClicked.postValue(true)
    }

    /**
     * The event is recorded before the guards, so it fires even when nothing is applied. The whole
     * profile balance is sent as the amount. Inside the coroutine, the cart update is posted
     * before loyalty points are reloaded.
     */
    fun onClickUseAllSmiles() {
        CommonUtils.setEvent(
            MainApplication.appContext.getString(R.string.event_code_c10a),
            MainApplication.appContext.getString(R.string.event_name_c10a),
            MainApplication.appContext.getString(R.string.event_name_c10a)
        )
        val smiles = UserProfileSingleton.getUserProfileInstance().userProfileData?.bbq_points
        if (smiles == 0) {
            return
        }
        if (isSmilesApplied) {
            return
        }

        if (!isSmilesEnabled) {
            return
        }

        setProgress.postValue(true)
        viewModelScope.launch {
            val updateVoucherCouponBody = DeliveryUpdateVoucherRequestBody(
                smiles,
                "",
                BBQLocationManager.getInstance().savedLocation?.branch_id,
                UserProfileSingleton.getUserProfileInstance().userProfileData?.mobile_number.toString(),
                "",
                "SMILES"
            )
            _getCartResponse.postValue(DeliveryAddToCartNetwork.updateVoucherCouponPayment(updateVoucherCouponBody))
            getPoints.postValue(LoyalityNetwork.getLoyaltyPoints(this@DeliveryCartViewModel))
        }
    }

    /**
     * Same request as onClickUseAllSmiles, but with the caller's amount and no analytics event. A
     * zero amount, Smiles already applied, or Smiles disabled all return before progress is shown.
     */
    fun applyPartialSmiles(smiles: Int) {
        if (smiles == 0) return
        if (isSmilesApplied) return
        if (!isSmilesEnabled) return

        setProgress.postValue(true)

        viewModelScope.launch {
            val body = DeliveryUpdateVoucherRequestBody(
                smiles,
                "",
                BBQLocationManager.getInstance().savedLocation?.branch_id,
                UserProfileSingleton.getUserProfileInstance().userProfileData?.mobile_number.toString(),
                "",
                "SMILES"
            )
            _getCartResponse.postValue(DeliveryAddToCartNetwork.updateVoucherCouponPayment(body))
            getPoints.postValue(LoyalityNetwork.getLoyaltyPoints(this@DeliveryCartViewModel))
        }

    }


    /**
     * Delivery needs a saved address; it then asks the server to check the distance using the
     * branch, the address id and the user's saved latitude and longitude as text. The reply goes
     * to checkDistance. Takeaway needs takeAwayDateTime, and then only signals
     * takeAwayPaymentSelected. A missing address or time shows a toast event instead, without
     * progress.
     */
    fun onClickPayNow() {
        CommonUtils.setEvent(
            MainApplication.appContext.getString(R.string.event_code_c17),
            MainApplication.appContext.getString(R.string.event_name_c17),
            MainApplication.appContext.getString(R.string.event_name_c17)
        )

        if (AppConfig.IS_DELIVERY_SELECTED) {
            val address = savedCartResponse?.data?.delivery_address
            if (address.isNullOrEmpty()) {
                addAddressToast.postValue(true)
            } else {
                viewModelScope.launch {
                    setProgress.postValue(true)
                    val checkDistanceBody = DeliveryCheckDistanceRequestBody(
                        savedCartResponse?.data?.branch_id,
                        savedCartResponse?.data?.delivery_address_id,
                        "${BBQLocationManager.getInstance().getSavedUsersLat()}",
                        "${BBQLocationManager.getInstance().getSavedUsersLong()}"
                    )
                    _checkDistance.postValue(DeliveryAddToCartNetwork.checkDistance(checkDistanceBody))
                }
            }

        } else if (!AppConfig.IS_DELIVERY_SELECTED) {
            if (takeAwayDateTime.isEmpty()) {
                takeAwayToast.postValue(true)
            } else {
                viewModelScope.launch {
                    setProgress.postValue(true)
                    takeAwayPaymentSelected.postValue(true)
                }
            }

        }
    }

    /**
     * Only fills razorPayModel and orderRequest for the caller to read; no request is sent.
     * remarks becomes the order id. Both it and currency must be non-null, because the !! operator
     * throws otherwise. The amount uses Double text, so 450.0 becomes "450.0".
     */
    fun navigateToPaymentGateway(finalAmount: Double, currency: String?, remarks: String?) {
        val razorPay = RazorPayModel(
            key = "",
            orderId = remarks!!,
            paymentId = "",
            currency = currency!!,
            amount = "$finalAmount",
            imageUrl = "",
            campaignId = ""
        )
        razorPayModel = razorPay
        orderRequest = OrderRequest(
            amount = "$finalAmount",
            sessionId = "",
            currency = currency,
            bagItemId = "",
            paymentType = "1"
        )
    }

    /**
     * Reads the "pay_data" parcelable from the result intent. A payment_id of "0" reports success
     * at once without a network call. Any other value is validated on the server, including the
     * case where a missing intent or extra makes it null. setValue is allowed here because
     * viewModelScope runs on the main thread.
     */
    fun validatePayment(data: Intent?) {
        CommonUtils.setEvent(
            MainApplication.appContext.getString(R.string.event_code_c18),
            MainApplication.appContext.getString(R.string.event_name_c18),
            MainApplication.appContext.getString(R.string.event_name_c18)
        )
        val serializable = data?.getParcelableExtra<DeliveryValidatePaymentRequestBody>("pay_data")
        val payment_id = serializable?.payment_id
        if (payment_id == "0") {
            validatePaymentSuccess.postValue(true)
        } else {
            viewModelScope.launch {
                _validatePaymentResponse.setValue(
                    DeliveryAddToCartNetwork.validatePayment(
                        serializable, this@DeliveryCartViewModel
                    )
                )
            }
        }
    }

    /**
     * Posts one-shot events for the screen. Nothing here resets them to false.
     */
    fun onClickChangeNumber() {
        changeNumberClicked.postValue(true)
    }

    fun onClickDirectionIcon() {
        directionIconClicked.postValue(true)
    }

}
