/*
 * Backs a coupon and voucher screen. It lists available coupons, verifies a chosen voucher or cart
 * coupon, and applies a coupon typed in by code. Each action launches a coroutine that calls
 * Booking and writes the result straight into a LiveData field. Request bodies are stored first
 * through the setters and read later by the verify and apply calls, so the setter must run before
 * its matching call. Errors arrive through onError, because this view model is passed to Booking
 * as the listener.
 */
package com.telsanor.barbeque.viewmodel

import androidx.lifecycle.MutableLiveData

import com.telsanor.barbeque.model.ApplyCouponViaCodeRequestBody
import com.telsanor.barbeque.model.CartCouponVerifyResponse
import com.telsanor.barbeque.model.CouponsVoucherAvailableModel
import com.telsanor.barbeque.model.VerifyCouponRequestBody
import com.telsanor.barbeque.model.VerifyCouponVoucherRequestBody
import com.telsanor.barbeque.network.Booking
import com.telsanor.barbeque.sharedcode.Interfaces.ApplyCouponListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CouponAvailableViewModel : BaseViewModel(),ApplyCouponListener {

    var couponAvailable: MutableLiveData<CouponsVoucherAvailableModel>? = MutableLiveData<CouponsVoucherAvailableModel>()
    val verifyVoucher = MutableLiveData<Int>()
    val verifyCoupon = MutableLiveData<CartCouponVerifyResponse>()
    private var couponVoucherRequestBody: VerifyCouponVoucherRequestBody? = null
    private var verifyCouponRequestBody: VerifyCouponRequestBody? = null
    private var applyCouponRequestBody : ApplyCouponViaCodeRequestBody? =null

    var isCart:Boolean?=false
    /**
     * One Job parents every coroutine launched here. Dispatchers.Main keeps each LiveData value
     * assignment on the main thread.
     */
    private val viewmodeljob = Job()
    private val coroutineScope = CoroutineScope(viewmodeljob + Dispatchers.Main)

    var errorMessageObserver: MutableLiveData<String>? = MutableLiveData<String>()

    fun getCouponAvailableList(couponHeader: VerifyCouponVoucherRequestBody?){
        coroutineScope.launch {
            // The header is passed through as given, even when it is null.
            couponAvailable?.value = Booking.getActiveCoupon(couponHeader,this@CouponAvailableViewModel)
        }
    }
    fun getCartCouponAvailableList(){
        coroutineScope.launch {
            couponAvailable?.value = Booking.getCartActiveCoupon(this@CouponAvailableViewModel)
        }
    }
    fun setCouponsRequestBody(couponVoucherRequestBody: VerifyCouponVoucherRequestBody){
        this.couponVoucherRequestBody = couponVoucherRequestBody
    }

    fun setCartCouponRequestBody(couponRequestBody: VerifyCouponRequestBody){
        verifyCouponRequestBody = couponRequestBody
    }

    fun setApplyCouponRequestBody(applyRequestBody: ApplyCouponViaCodeRequestBody){
        applyCouponRequestBody = applyRequestBody
    }

    fun getVerifiedVoucherStatus(){
        coroutineScope.launch {
            // The stored body is force-unwrapped, so this call needs setCouponsRequestBody to have
            // been called first. Otherwise it throws NullPointerException.
            verifyVoucher.value = Booking.getVerifyVoucherStatus(couponVoucherRequestBody!!,this@CouponAvailableViewModel)
        }
    }

    fun getVerifiedCouponStatus(){
        coroutineScope.launch {
            // Unlike the voucher check, the nullable body is passed on without a check.
            verifyCoupon.value = Booking.getVerifyCouponStatus(verifyCouponRequestBody,this@CouponAvailableViewModel)
        }
    }

    fun applyCouponViaCouponCode(){
        coroutineScope.launch {
            // Verifying and applying both write into verifyCoupon, so an observer cannot tell
            // which call produced the latest value.
            verifyCoupon.value = Booking.applyCouponViaCode(applyCouponRequestBody,this@CouponAvailableViewModel,this@CouponAvailableViewModel)
        }
    }

    /**
     * This may receive null, which is then posted to observers as is.
     */
    override fun onError(errorMessage: String?) {
        errorMessageObserver?.value = errorMessage
    }

}
