/*
 * Starts payment order creation and reports the outcome through LiveData flags. Callers set state
 * first, either the discount and applied flag for cart orders or the saved request body for
 * delivery orders, and then start creation. The CreateOrderListener callbacks store the response
 * and set onOrderSuccess or onOrderFail. Both success paths share onOrderSuccess, so observers
 * tell them apart by which response LiveData changed.
 */
package com.telsanor.barbeque.viewmodel

import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.CartCreateOrderIdResponse
import com.telsanor.barbeque.model.DeliveryCreateOrderBody
import com.telsanor.barbeque.model.DeliveryCreateOrderResponse
import com.telsanor.barbeque.model.OrderRequest
import com.telsanor.barbeque.network.CreateOrderRazorPay
import com.telsanor.barbeque.sharedcode.Listeners.CreateOrderListener

class PaymentViewModel() : BaseViewModel(), CreateOrderListener {
    var onOrderSuccess: MutableLiveData<Boolean> = MutableLiveData()
    var onOrderFail: MutableLiveData<Boolean> = MutableLiveData()
    var createOrderResponse: MutableLiveData<CartCreateOrderIdResponse>? = MutableLiveData()
    var discountAmount : Int? = 0
    var isDiscountApplied : Boolean? = false
    var deliveryCreateOrderRequestBody : DeliveryCreateOrderBody? = null
    var  deliveryCreateOrderResponse  : MutableLiveData<DeliveryCreateOrderResponse>

    /**
     * Both flags start false, so observers get a defined value before any order call returns.
     */
    init {
        this.deliveryCreateOrderResponse = MutableLiveData()
        onOrderSuccess.value = false
        onOrderFail.value = false
    }

    fun createBookingOrderId(orderRequest: OrderRequest) {
        CreateOrderRazorPay.getBookingCreateOrder(orderRequest, this, this)
    }

    fun setCreateOrdeIdRequestBody(discount : Int?)
    {
       // Only the amount is stored here; createOrderId sends it only when isDiscountApplied is
       // true.
       this.discountAmount = discount
    }

    fun saveDeliveryCreateOrderRequestBody(requestBody: DeliveryCreateOrderBody)
    {
        this.deliveryCreateOrderRequestBody = requestBody
    }

    fun createDeliveryCartOrder()
    {
        // Sends the body last saved, which is null if saveDeliveryCreateOrderRequestBody was never
        // called.
        CreateOrderRazorPay.createDeliveryOrder(deliveryCreateOrderRequestBody, this)
    }

    fun createOrderId() {
        // With isDiscountApplied true and discountAmount 50, the call sends true and 50; otherwise
        // it sends false and 0, whatever amount was stored. A null flag throws here.
        if (isDiscountApplied!!)
        {
            CreateOrderRazorPay.createCartOrderId(true,discountAmount,this)
        }else
        {
            CreateOrderRazorPay.createCartOrderId(false,0,this)
        }
    }

    override fun onOrderSuccess(orderIdResponse: CartCreateOrderIdResponse?) {
        createOrderResponse?.value = orderIdResponse
        onOrderSuccess.value = true
    }

    override fun onDeliveryOrderSuccess(orderIdResponse: DeliveryCreateOrderResponse?) {
        // postValue queues both updates onto the main thread, whereas the cart callback above sets
        // values directly and so must run there.
        deliveryCreateOrderResponse.postValue(orderIdResponse)
        onOrderSuccess.postValue(true)
    }

    override fun onOrderFailed() {
        Toast.makeText(MainApplication.appContext, R.string.create_order_error, Toast.LENGTH_SHORT).show()
        // The failure path sets onOrderFail to true so observers see the failure alongside the
        // toast.
        onOrderFail.value = true
    }
}
