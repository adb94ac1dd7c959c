/*
 * Loads the active voucher list as soon as the ViewModel is built. On request, it fetches a
 * verification status for a stored voucher request body. Both calls go through Booking inside a
 * coroutine scope on the main dispatcher. Results go straight into LiveData with setValue, which
 * is allowed because that scope runs on Dispatchers.Main.
 */
package com.telsanor.barbeque.viewmodel

import androidx.lifecycle.MutableLiveData

import com.telsanor.barbeque.model.CouponsVoucherAvailableModel
import com.telsanor.barbeque.model.VerifyCouponVoucherRequestBody
import com.telsanor.barbeque.network.Booking

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VoucherAvailableViewModel: BaseViewModel() {
    var couponVoucher: MutableLiveData<CouponsVoucherAvailableModel>? = MutableLiveData<CouponsVoucherAvailableModel>()
    private var voucherRequestBody:VerifyCouponVoucherRequestBody?=null
    private val verifyVoucher=MutableLiveData<Int>()
    private val viewmodeljob: CompletableJob=Job()
    private val coroutineScope=CoroutineScope(viewmodeljob+Dispatchers.Main)

    init {
        getCouponMultipleVoucherList()
    }

    fun getVerifyVoucher():MutableLiveData<Int>{
        return verifyVoucher
    }


    private fun getCouponMultipleVoucherList() {

        coroutineScope.launch {
           couponVoucher?.value= Booking.getActiveVoucher(this@VoucherAvailableViewModel)
        }

    }


    fun setVouchersRequestBody(couponVoucherRequestBody: VerifyCouponVoucherRequestBody) {
        this.voucherRequestBody = couponVoucherRequestBody
    }

    fun getVerifiedVoucherStatus() {

        coroutineScope.launch {
            // setVouchersRequestBody must run first; otherwise !! throws NullPointerException
            // inside this coroutine.
            verifyVoucher?.value = Booking.getVerifyVoucherStatus(voucherRequestBody!!, this@VoucherAvailableViewModel)
        }

    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job stops any request still running in coroutineScope once the ViewModel
        // is cleared.
        viewmodeljob.cancel()
    }
}
