/*
 * Drives a delivery cart's coupon and voucher screen: it loads the offers for a customer's order,
 * fills two list adapters that call back into it, verifies a chosen code with the server, and then
 * records the discount on the cart's payment. saveRequestBody has to run before
 * getVoucherCouponsList, and setApplyCouponRequestBody before applyManualCouponCodeEntry, because
 * each sends the body stored earlier. Results reach the screen through LiveData fields. A shared
 * progress flag is raised when work starts and lowered by updateCouponAdapter, by a verify that
 * does not succeed, or when a payment update returns.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.CartCouponVerifyResponse
import com.telsanor.barbeque.model.Coupon
import com.telsanor.barbeque.model.DeliveryCartResponse
import com.telsanor.barbeque.model.DeliveryCouponVoucherResponse
import com.telsanor.barbeque.model.DeliveryGetVoucherCouponRequestBody
import com.telsanor.barbeque.model.DeliveryUpdateVoucherRequestBody
import com.telsanor.barbeque.model.DeliveryVerifyCouponVoucherRequestBody
import com.telsanor.barbeque.model.DeliveryVoucherCouponModel
import com.telsanor.barbeque.model.VoucherXX
import com.telsanor.barbeque.network.Booking
import com.telsanor.barbeque.network.Delivery.DeliveryAddToCartNetwork
import com.telsanor.barbeque.sharedcode.BBQLocationManager
import com.telsanor.barbeque.sharedcode.Interfaces.ApplyCouponListener
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.viewmodel.BaseViewModel

import kotlinx.coroutines.launch

class DeliveryCouponVoucherViewModel : BaseViewModel(), ApplyCouponListener{

    /**
     * Set by saveRequestBody and sent by getVoucherCouponsList; it stays null until
     * saveRequestBody runs.
     */
    var requestBody: DeliveryGetVoucherCouponRequestBody? = null
    /**
     * Both adapters take this view model as their ApplyCouponListener, so apply and view-details
     * taps in list rows land in the override methods below.
     */
    val voucherAdapter = DeliveryVoucherAdapter(this)
    val couponAdapter = DeliveryCouponAdapter(this)
    private var coupon: Coupon? = null
    private var voucher: VoucherXX? = null
    var couponViaCodeRequestBody: DeliveryVerifyCouponVoucherRequestBody? = null

    private var _voucherCouponResponse = MutableLiveData<DeliveryVoucherCouponModel>()
    val voucherCouponResponse: LiveData<DeliveryVoucherCouponModel>
        get() = _voucherCouponResponse

    private var _verifyCoupon = MutableLiveData<DeliveryCouponVoucherResponse>()
    val verifyCoupon: LiveData<DeliveryCouponVoucherResponse>
        get() = _verifyCoupon

    private var _verifyVoucher = MutableLiveData<DeliveryCouponVoucherResponse>()
    val verifyVoucher: LiveData<DeliveryCouponVoucherResponse>
        get() = _verifyVoucher

    var manualCouponVerifyResponse = MutableLiveData<CartCouponVerifyResponse>()

    private var _updateVoucherCouponPayment = MutableLiveData<DeliveryCartResponse>()
    val updateVoucherCouponPayment: LiveData<DeliveryCartResponse>
        get() = _updateVoucherCouponPayment

    private var _progressBarVisibility = MutableLiveData<Boolean>()
    val progressBarVisibility: LiveData<Boolean>
        get() = _progressBarVisibility

    var applyClicked = MutableLiveData<Boolean>()

    var errorMessageObserver: MutableLiveData<String>? = MutableLiveData<String>()

    var couponViewDetailsClicked = MutableLiveData<Coupon>()

    var voucherViewDetailsClicked = MutableLiveData<VoucherXX>()

    var manualBarCodeEntered = false

    var branchId = ""

    fun saveRequestBody(customerId: String, order_id: String){
        requestBody = DeliveryGetVoucherCouponRequestBody(customerId,order_id)
    }

    /**
     * Shows the spinner and posts the server's answer for the stored requestBody. This method
     * never clears the spinner; updateCouponAdapter does that.
     */
    fun getVoucherCouponsList(){
        _progressBarVisibility.postValue(true)
        viewModelScope.launch {
            _voucherCouponResponse.postValue(DeliveryAddToCartNetwork.getVoucherCoupons(requestBody))
        }
    }

    fun updateVoucherAdapter(list: List<VoucherXX>){
        voucherAdapter.submitList(list)
    }

    /**
     * Lowers the spinner raised by getVoucherCouponsList, while updateVoucherAdapter leaves it as
     * it is.
     */
    fun updateCouponAdapter(list: List<Coupon>){
        _progressBarVisibility.postValue(false)
        couponAdapter.submitList(list)
    }

    override fun onClickVoucherApply(voucher: VoucherXX) {
        _progressBarVisibility.postValue(true)
        this.voucher = voucher
        viewModelScope.launch {
            // The branch id falls back to "" when no location is saved. With no profile data, the
            // safe call yields null and toString turns it into the text "null".
            val request = DeliveryVerifyCouponVoucherRequestBody(
                voucher.barcode,BBQLocationManager.getInstance().savedLocation?.branch_id ?: "",UserProfileSingleton.getUserProfileInstance().getUserProfileData()?.mobile_number.toString())
            // Passing the view model as listener lets the call report failures through onError,
            // which feeds errorMessageObserver.
            val response = Booking.verifyDeliveryVoucherCoupon(request,this@DeliveryCouponVoucherViewModel)
            _verifyVoucher?.postValue(response)
            // A verified voucher goes on to updateVoucherPayment, which clears the spinner once the
            // payment is updated; any other answer clears it here.
            if (response == null || !response.message_type.equals("success", ignoreCase = true)) {
                _progressBarVisibility.postValue(false)
            }
        }
    }

    override fun onClickCouponApply(coupon: Coupon) {
        _progressBarVisibility.postValue(true)
        this.coupon = coupon
        viewModelScope.launch {
            val request = DeliveryVerifyCouponVoucherRequestBody(
                coupon.barcode,BBQLocationManager.getInstance().savedLocation?.branch_id ?: "",UserProfileSingleton.getUserProfileInstance().getUserProfileData()?.mobile_number.toString())
            val response = Booking.verifyDeliveryVoucherCoupon(request,this@DeliveryCouponVoucherViewModel)
            // Posted even when the response is null, so observers of verifyCoupon also see failed
            // checks; applyManualCouponCodeEntry writes to the same field.
            _verifyCoupon?.postValue(response)
            if (response == null || !response.message_type.equals("success", ignoreCase = true)) {
                _progressBarVisibility.postValue(false)
            }
        }
    }

    override fun onClickCouponViewDetails(coupon: Coupon) {
        couponViewDetailsClicked.postValue(coupon)
    }

    override fun onClickVoucherViewDetails(voucher: VoucherXX) {
        voucherViewDetailsClicked.postValue(voucher)
    }

    /**
     * Records a verified voucher on the cart with type VOUCHER and an empty fifth argument. Unlike
     * during verification, the branch id goes as null when no location is saved. Whatever the call
     * returns is posted before the spinner is lowered.
     */
    fun updateVoucherPayment(barcode: String, denomination: Int){
        viewModelScope.launch {
            val updateVoucherRequest = DeliveryUpdateVoucherRequestBody(denomination,barcode,BBQLocationManager.getInstance().savedLocation?.branch_id, UserProfileSingleton.getUserProfileInstance().getUserProfileData()?.mobile_number.toString(),"","VOUCHER")
            _updateVoucherCouponPayment.postValue(DeliveryAddToCartNetwork.updateVoucherCouponPayment(updateVoucherRequest))
            _progressBarVisibility.postValue(false)
        }
    }

    /**
     * Same request as updateVoucherPayment but typed COUPON, and it posts into the same
     * updateVoucherCouponPayment field.
     */
    fun updateCouponPayment(barcode: String, denomination: Int){
        viewModelScope.launch {
            val updateCouponRequest = DeliveryUpdateVoucherRequestBody(denomination,barcode,BBQLocationManager.getInstance().savedLocation?.branch_id, UserProfileSingleton.getUserProfileInstance().getUserProfileData()?.mobile_number.toString(),"","COUPON")
            _updateVoucherCouponPayment.postValue(DeliveryAddToCartNetwork.updateVoucherCouponPayment(updateCouponRequest))
            _progressBarVisibility.postValue(false)
        }
    }

    /**
     * Logs event c14 through CommonUtils, then signals the screen through applyClicked.
     */
    fun onClickApply(){
        CommonUtils.setEvent(MainApplication.appContext.getString(R.string.event_code_c14),MainApplication.appContext.getString(R.string.event_name_c14),MainApplication.appContext.getString(R.string.event_name_c14))
        applyClicked.postValue(true)
    }
    /**
     * Sends the body stored by setApplyCouponRequestBody without touching the spinner. It uses
     * setValue, which LiveData allows only on the main thread; viewModelScope runs on the main
     * dispatcher by default.
     */
    fun applyManualCouponCodeEntry() {
        viewModelScope.launch {
            _verifyCoupon?.setValue(Booking.verifyDeliveryVoucherCoupon(couponViaCodeRequestBody,this@DeliveryCouponVoucherViewModel))
        }
    }

    fun setApplyCouponRequestBody(applyCouponViaCodeRequestBody: DeliveryVerifyCouponVoucherRequestBody){
        couponViaCodeRequestBody = applyCouponViaCodeRequestBody
    }

    /**
     * Receives failures that Booking.verifyDeliveryVoucherCoupon reports to this listener and
     * hands the message to the screen. Being setValue, it must be called on the main thread.
     */
    override fun onError(errorMessage: String?) {
        errorMessageObserver?.setValue(errorMessage)
    }
}
