/*
 * Backs a voucher detail screen: it loads one voucher's details, reads the cart, and adds, updates
 * or deletes voucher cart items, publishing each result through its own LiveData. Cart writes take
 * two steps: a setter stores the request body (and, for deletion, the order ids), then the
 * matching call launches a coroutine that sends whatever was stored. The view model passes itself
 * as the error callback to every network call it makes.
 */
package com.telsanor.barbeque.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telsanor.barbeque.model.AddCartResponseModel
import com.telsanor.barbeque.model.VoucherCartAddRequestBody
import com.telsanor.barbeque.model.VoucherCartDeleteRequestBody
import com.telsanor.barbeque.model.VoucherCartUpdateRequestBody
import com.telsanor.barbeque.model.VoucherDetails
import com.telsanor.barbeque.network.VoucherCartAPI
import com.telsanor.barbeque.network.VoucherDetailNetwork
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VoucherDetailViewModel : BaseViewModel(), ApiErrorCallback {
    private val viewmodeljob = Job()
    /**
     * With Dispatchers.Main, each launched block runs on the main thread, which is why results
     * below are assigned with value rather than postValue.
     */
    private val coroutineScope = CoroutineScope(viewmodeljob + Dispatchers.Main)
    private val _voucherDetailData = MutableLiveData<VoucherDetails>()
    private var voucherCartAddResponse = MutableLiveData<AddCartResponseModel>()
    private var voucherCartUpdateResponse = MutableLiveData<AddCartResponseModel>()
    private var voucherCartDeleteResponse = MutableLiveData<AddCartResponseModel>()
    /**
     * Ids for the next delete request; they start at 0 and are replaced, possibly with null, by
     * setVoucherDeleteRequestBody.
     */
    private var deleteOrderId: Int? = 0
    private var deleteOrderItemId: Int? = 0
    fun getVoucherCartAddResponse(): MutableLiveData<AddCartResponseModel> =
        voucherCartAddResponse

    /**
     * Replacing the LiveData instance leaves observers attached to the old one, so they get no
     * later add results unless they observe the new instance.
     */
    fun setVoucherCartAddResponse(voucherCartAddResponse: MutableLiveData<AddCartResponseModel>) {
        this.voucherCartAddResponse = voucherCartAddResponse
    }

    fun getVoucherCartUpdateResponse(): MutableLiveData<AddCartResponseModel> =
        voucherCartUpdateResponse

    fun setVoucherCartUpdateResponse(voucherCartUpdateResponse: MutableLiveData<AddCartResponseModel>) {
        this.voucherCartUpdateResponse = voucherCartUpdateResponse
    }

    fun getVoucherCartDeleteResponse(): MutableLiveData<AddCartResponseModel> =
        voucherCartDeleteResponse

    private var voucherCartAddRequestBody: VoucherCartAddRequestBody? = null

    /**
     * Same rule as the other response setters: observers must re-attach to the new instance.
     */
    fun setVoucherCartDeleteResponse(voucherCartDeleteResponse: MutableLiveData<AddCartResponseModel>) {
        this.voucherCartDeleteResponse = voucherCartDeleteResponse
    }
    fun getVoucherQuantity(): Int = voucherQuantity

    /**
     * Only stored for the screen; none of the cart calls in this class read it.
     */
    fun setVoucherQuantity(voucherQuantity: Int) {
        this.voucherQuantity = voucherQuantity
    }
    private var voucherQuantity: Int = 0

    /**
     * Read-only view of the details so only this class can publish new values.
     */
    val voucherDetailData: LiveData<VoucherDetails>
        get() = _voucherDetailData
    fun getGetCartResponse(): MutableLiveData<AddCartResponseModel> =getCartResponse
    /**
     * Observers of the previous getCartResponse instance stop receiving cart reads after this
     * swap.
     */
    fun setGetCartResponse(getCartResponse: MutableLiveData<AddCartResponseModel>) {
        this.getCartResponse = getCartResponse
    }

    private var  getCartResponse= MutableLiveData<AddCartResponseModel>()
    fun getVouchersAddedToCart() {
        coroutineScope.launch {
            getCartResponse.value = VoucherCartAPI.getVouchersFromCart(this@VoucherDetailViewModel)
        }
    }
    /**
     * A null result from the network layer is published as null, so observers must handle a
     * missing voucher as well as a loaded one.
     */
    fun getPromotionDetailData(voucherId: Int) {
        coroutineScope.launch {
            VoucherDetailNetwork.getVoucherDetailData(voucherId,this@VoucherDetailViewModel)?.let {
                _voucherDetailData.value = it
            } ?: run {
                _voucherDetailData.value = null
            }
        }
    }
    fun setVoucherAddRequestBody(voucherAddRequestBody: VoucherCartAddRequestBody){
        voucherCartAddRequestBody=voucherAddRequestBody
    }
    private var voucherCartUpdateRequestBody: VoucherCartUpdateRequestBody?=null
    fun setVoucherUpdateRequestBody(voucherUpdateRequestBody: VoucherCartUpdateRequestBody){
        voucherCartUpdateRequestBody = voucherUpdateRequestBody
    }
    private var voucherCartDeleteRequestBody: VoucherCartDeleteRequestBody?=null
    fun setVoucherDeleteRequestBody(
        voucherDeleteRequestBody: VoucherCartDeleteRequestBody,
        oId: Int?,
        oItemId: Int?
    ) {
        voucherCartDeleteRequestBody = voucherDeleteRequestBody
        deleteOrderId = oId
        deleteOrderItemId = oItemId
    }
    /**
     * Sends the body last stored by setVoucherAddRequestBody, or null if none was set; two quick
     * calls start two independent requests, and whichever assignment runs last sets the value.
     */
    fun addVoucherItemToCart(){
        coroutineScope.launch {
            voucherCartAddResponse.value =  VoucherCartAPI.addVouchersToCart(voucherCartAddRequestBody,this@VoucherDetailViewModel)
        }
    }
    fun updateVoucherItemToCart(){
        coroutineScope.launch {
            voucherCartUpdateResponse.value =  VoucherCartAPI.updateVoucherCartItem(voucherCartUpdateRequestBody,this@VoucherDetailViewModel)
        }
    }
    /**
     * Uses the ids saved by the same setVoucherDeleteRequestBody call as the body, so body and ids
     * must be set together before deleting.
     */
    fun deleteVoucherItemFromCart(){
        coroutineScope.launch {
            voucherCartDeleteResponse.value =  VoucherCartAPI.deleteVoucherCartItem(voucherCartDeleteRequestBody,deleteOrderId,deleteOrderItemId,this@VoucherDetailViewModel)
        }
    }


    override fun networkError(message: String) {
    }

    override fun unauthorisedError(message: String) {
    }

}
