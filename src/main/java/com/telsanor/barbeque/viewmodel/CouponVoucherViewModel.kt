/*
 * Verifies a coupon or voucher over the network and publishes the result through verifyVoucher.
 * Callers must call setVouchersRequestBody before getVerifiedVoucherStatus, or the !! on the
 * stored body throws inside the coroutine. Requests run in a scope tied to viewmodeljob, which
 * onCleared cancels.
 */
package com.telsanor.barbeque.viewmodel

import androidx.lifecycle.MutableLiveData

import com.telsanor.barbeque.model.CouponVoucherModel
import com.telsanor.barbeque.model.CouponVoucherRequestBody
import com.telsanor.barbeque.model.VerifyCouponVoucherRequestBody
import com.telsanor.barbeque.model.VerifyVoucherModel
import com.telsanor.barbeque.network.OrderHistory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CouponVoucherViewModel : BaseViewModel() {

    var couponVoucher = MutableLiveData<CouponVoucherModel>()
    val verifyVoucher = MutableLiveData<VerifyVoucherModel>()
    private var couponVoucherRequestBody: VerifyCouponVoucherRequestBody? = null
    private val viewmodeljob = Job()
    private val coroutineScope = (CoroutineScope(viewmodeljob + Dispatchers.Main))

    private var requestBody = CouponVoucherRequestBody(outlet_id = "", mobile = "")

    fun setVouchersRequestBody(couponVoucherRequestBody: VerifyCouponVoucherRequestBody) {
        this.couponVoucherRequestBody = couponVoucherRequestBody
    }

    fun getVerifiedVoucherStatus() {
        // The scope uses Dispatchers.Main, so setting value directly is allowed here; the
        // ViewModel passes itself to OrderHistory as the second argument.
        coroutineScope.launch {
            verifyVoucher?.value =
                OrderHistory.getVerifyVoucherStatus(couponVoucherRequestBody!!, this@CouponVoucherViewModel)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job stops any verification still in flight, so it cannot set LiveData
        // after the ViewModel is cleared.
        viewmodeljob.cancel()
    }

}
