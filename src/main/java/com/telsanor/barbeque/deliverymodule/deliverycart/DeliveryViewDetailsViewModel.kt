/*
 * Keeps the state behind a delivery cart's voucher and coupon details screen: the coupon or
 * voucher the user picked, the apply and close click signals, and the LiveData results of network
 * calls. applyVoucher and applyCoupon build a verify request from the picked item's barcode, the
 * saved location's branch id and the profile's mobile number. They run it in viewModelScope and
 * post the response to verifyVoucher or verifyCoupon. updateVoucherPayment and updateCouponPayment
 * send a barcode and a denomination tagged with a type, and both post the returned cart to
 * updateVoucherCouponPayment. A selection should be set through the setters before an apply call,
 * because the request reads it when it runs.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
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
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback

import kotlinx.coroutines.launch

class DeliveryViewDetailsViewModel : ViewModel(),ApiErrorCallback {

    private var _voucherCouponResponse = MutableLiveData<DeliveryVoucherCouponModel>()
    val voucherCouponResponse: LiveData<DeliveryVoucherCouponModel> get() = _voucherCouponResponse

    var requestBody: DeliveryGetVoucherCouponRequestBody? = null

    private var _verifyCoupon = MutableLiveData<DeliveryCouponVoucherResponse>()
    val verifyCoupon : LiveData<DeliveryCouponVoucherResponse> get() = _verifyCoupon

    private var _verifyVoucher = MutableLiveData<DeliveryCouponVoucherResponse>()
    val verifyVoucher : LiveData<DeliveryCouponVoucherResponse> get() = _verifyVoucher

    /**
     * Click signals for the view, kept mutable and swappable so the view can supply its own
     * LiveData instance through the setters below.
     */
    private var applyClicked : MutableLiveData<Boolean> = MutableLiveData()
    private var crossClicked : MutableLiveData<Boolean> = MutableLiveData()

    private var _updateVoucherCouponPayment = MutableLiveData<DeliveryCartResponse>()
    val updateVoucherCouponPayment : LiveData<DeliveryCartResponse> get() = _updateVoucherCouponPayment

    var isVoucherViewDetailsSelected: Boolean = false
    private var couponSelected : Coupon? = null
    private var voucherSelected : VoucherXX? = null

    fun getCouponSelected() : Coupon? {
        return couponSelected
    }

    fun setCouponSelected(coupon : Coupon?) {
        couponSelected = coupon
    }

    fun getVoucherSelected() : VoucherXX? {
        return voucherSelected
    }

    fun setVoucherSelected(voucher: VoucherXX?) {
        voucherSelected = voucher
    }

    fun getApplyClicked() : MutableLiveData<Boolean> = applyClicked

    /**
     * This replaces the LiveData object itself, so observers attached to the old instance no
     * longer receive what onClickApply posts; observe again after calling it.
     */
    fun setApplyClicked(isClicked : MutableLiveData<Boolean>) {
        applyClicked = isClicked
    }

    fun getCrossClicked() : MutableLiveData<Boolean> = crossClicked

    fun setCrossClicked(isClicked : MutableLiveData<Boolean>) {
        crossClicked = isClicked
    }

    fun onClickApply() {
        // postValue can be called from any thread; the value reaches observers later on the main
        // thread, and several posts made before that collapse into the last one.
        applyClicked.postValue(true)
    }

    fun onClickCross() {
        crossClicked.postValue(true)
    }

    fun applyVoucher() {
        viewModelScope.launch {
            // With no voucher selected, the code falls back to an empty string and the request is
            // still sent.
            val code = voucherSelected?.barcode ?: ""
            // The branch comes from the saved location and becomes an empty string when no
            // location or branch id is saved.
            val branchId = BBQLocationManager.getInstance().savedLocation?.branch_id ?:""
            val mobile = UserProfileSingleton.getUserProfileInstance().getUserProfileData()?.mobile_number
            val reqBody = DeliveryVerifyCouponVoucherRequestBody(code, branchId, mobile.toString())
            // The ViewModel passes itself as the ApiErrorCallback, and whatever response the call
            // returns is posted to verifyVoucher.
            _verifyVoucher?.postValue(Booking.verifyDeliveryVoucherCoupon(reqBody, this@DeliveryViewDetailsViewModel))
        }
    }

    fun applyCoupon() {
        viewModelScope.launch {
            val code = couponSelected?.barcode ?: ""
            val branchId = BBQLocationManager.getInstance().savedLocation?.branch_id ?:""
            val mobile = UserProfileSingleton.getUserProfileInstance().getUserProfileData()?.mobile_number
            val reqBody = DeliveryVerifyCouponVoucherRequestBody(code, branchId, mobile.toString())
            // This follows the same flow as applyVoucher but reads the coupon selection and posts
            // to verifyCoupon, so the screen can observe the two results separately.
            _verifyCoupon?.postValue(Booking.verifyDeliveryVoucherCoupon(reqBody, this@DeliveryViewDetailsViewModel))
        }
    }

    fun updateVoucherPayment(barcode:String, denomination:Int) {
        viewModelScope.launch {
            val voucherBarcode = barcode
            // Unlike the apply calls, this leaves the branch id nullable and passes it on
            // unchanged.
            val branchId = BBQLocationManager.getInstance().savedLocation?.branch_id
            val mobile = UserProfileSingleton.getUserProfileInstance().getUserProfileData()?.mobile_number.toString()
            // The empty string and the "VOUCHER" tag are the only things that set this request
            // apart from updateCouponPayment's, which uses "COUPON".
            val reqBody = DeliveryUpdateVoucherRequestBody(denomination, voucherBarcode, branchId, mobile, "", "VOUCHER")

            // Both update calls post to this one LiveData, so a single observer handles the
            // refreshed cart for either kind.
            _updateVoucherCouponPayment.postValue(DeliveryAddToCartNetwork.updateVoucherCouponPayment(reqBody))
        }
    }

    fun updateCouponPayment(barcode:String, denomination:Int) {
        viewModelScope.launch {
            val couponBarcode = barcode
            val branchId = BBQLocationManager.getInstance().savedLocation?.branch_id
            val mobile = UserProfileSingleton.getUserProfileInstance().getUserProfileData()?.mobile_number.toString()
            val reqBody = DeliveryUpdateVoucherRequestBody(denomination, couponBarcode, branchId, mobile, "", "COUPON")

            _updateVoucherCouponPayment.postValue(DeliveryAddToCartNetwork.updateVoucherCouponPayment(reqBody))
        }
    }

    /**
     * This receives failures because the ViewModel is passed as the callback in applyVoucher and
     * applyCoupon.
     */
    override fun networkError(message: String) {

    }

    override fun unauthorisedError(message: String) {

    }
}
