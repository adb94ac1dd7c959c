/*
 * Drives the voucher cart screen. It loads the cart on creation, then builds the payment-gateway
 * and order models, submits checkout and deletes happiness cards. Each request runs in a
 * main-thread coroutine and publishes its result by assigning a LiveData value for observers. Set
 * mCouponBarCode and mLoyaltyPoints before calling the Intent-based updatePayment, because it
 * copies them into the request.
 */
package com.telsanor.barbeque.viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.telsanor.barbeque.model.AddCartResponseModel
import com.telsanor.barbeque.model.HappinessCardDeleteResponse
import com.telsanor.barbeque.model.OrderRequest
import com.telsanor.barbeque.model.RazorPayModel
import com.telsanor.barbeque.model.VoucherCheckoutRequestBody
import com.telsanor.barbeque.model.VoucherCheckoutResponseModel
import com.telsanor.barbeque.network.VoucherCartAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MyCartViewModel : BaseViewModel() {
    var razorPayModel : RazorPayModel? = null
    var orderRequest: OrderRequest? = null
    var commonErrorMessage = MutableLiveData<Int>()
    private var orderId: String? = null

    /**
     * Every coroutine launched through coroutineScope is a child of this Job.
     */
    private val viewmodeljob = Job()
    /**
     * The Main dispatcher lets results be assigned to LiveData.value, which must happen on the
     * main thread.
     */
    private val coroutineScope = CoroutineScope(viewmodeljob + Dispatchers.Main)

    var voucherCheckoutResponse: MutableLiveData<VoucherCheckoutResponseModel>? = MutableLiveData<VoucherCheckoutResponseModel>()

    var mLoyaltyPoints: Int? = 0
    var mLoyaltyRedeemedAmount: Double? = 0.0
    var mCouponBarCode: String? = ""
    var mCouponAmount: Int? = 0

    var progressStatus = MutableLiveData<Boolean>()
    var getCartResponse: MutableLiveData<AddCartResponseModel>? = MutableLiveData<AddCartResponseModel>()
    var deleteHappinessCardResponseData: MutableLiveData<HappinessCardDeleteResponse>? = MutableLiveData<HappinessCardDeleteResponse>()

    init {
        getVouchersAddedToCart()
    }

    private fun getVouchersAddedToCart() {
        progressStatus.value = true
        // The request is made only inside let, so if getCartResponse has been set to null no cart
        // fetch happens at all.
        coroutineScope.launch {
            getCartResponse?.let {
                it.value = VoucherCartAPI.getVouchersFromCart(this@MyCartViewModel)
            }
        }
    }

    /**
     * Both models get finalAmount as a string, so 250.0 becomes "250.0". Remarks and currency must
     * be non-null, or the !! throws NullPointerException.
     */
    fun navigateToPaymentGateway(finalAmount: Double, currency: String?, remarks: String?) {
        razorPayModel = RazorPayModel(
            "",
            remarks!!,
            "",
            currency!!,
            "${finalAmount}",
            "",
            "")

        orderRequest = OrderRequest(
            "",
            "${finalAmount}",
            currency,
            "",
            "1"
        )
    }

    fun updatePayment(data: Intent?, orderId: Int?) {
        progressStatus.value = true
        // If data is null or has no "pay_data" extra, the body stays null and checkoutVoucher
        // receives null.
        var voucherCheckoutRequestBody = data?.getParcelableExtra<VoucherCheckoutRequestBody>("pay_data")
        // This overwrites the parcel's coupon bar code and loyalty points with the values held in
        // this view model.
        voucherCheckoutRequestBody?.apply {
            couponBarCode = mCouponBarCode
        }
        voucherCheckoutRequestBody?.apply {
            loyaltyPoints = mLoyaltyPoints
        }
        coroutineScope.launch {
            voucherCheckoutResponse?.let {
                it.value = VoucherCartAPI.checkoutVoucher(voucherCheckoutRequestBody, this@MyCartViewModel)
            }
        }
    }

    /**
     * Unlike the Intent overload, this sends the body unchanged and does not set progressStatus.
     */
    fun updatePayment(voucherCheckoutRequestBody: VoucherCheckoutRequestBody) {
        coroutineScope.launch {
            voucherCheckoutResponse?.let {
                it.value = VoucherCartAPI.checkoutVoucher(voucherCheckoutRequestBody, this@MyCartViewModel)
            }
        }
    }

    /**
     * A null orderId is passed to the API as is. The result lands in
     * deleteHappinessCardResponseData.
     */
    fun deleteHappinessCard(orderId: Int?) {
        coroutineScope.launch {
            deleteHappinessCardResponseData?.let {
                it.value = VoucherCartAPI.deleteHappinessCard(orderId, this@MyCartViewModel)
            }
        }
    }
}
