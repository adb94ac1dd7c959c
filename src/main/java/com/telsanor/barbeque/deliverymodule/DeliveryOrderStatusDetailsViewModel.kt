/*
 * Holds the item and bill adapters for the order status sheet and forwards each list straight into
 * them, so the adapters last as long as the view model. A tap on the cross icon becomes a true
 * value in crossIconClicked for the fragment to observe.
 */
package com.telsanor.barbeque.deliverymodule

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryBillRecyclerAdapter
import com.telsanor.barbeque.model.LstItemX
import com.telsanor.barbeque.model.LstTaxCharge

class DeliveryOrderStatusDetailsViewModel : ViewModel() {


    private val orderStatusDetailsItemAdapter: OrderStatusDetailsItemAdapter =
        OrderStatusDetailsItemAdapter()
    private val cartBillAdapter = DeliveryBillRecyclerAdapter()
    var crossIconClicked: MutableLiveData<Boolean> = MutableLiveData()

    fun getOrderStatusItemAdapter() = orderStatusDetailsItemAdapter

    fun getBillAdapter() = cartBillAdapter

    fun updateData(list: List<LstItemX>?) {
        orderStatusDetailsItemAdapter.updateData(list)
    }

    fun updateBillData(list: MutableList<LstTaxCharge>) {
        cartBillAdapter.updateData(list)
    }

    fun onClickCrossIcon(){
        // postValue may be called off the main thread, and observers receive the true on the main
        // thread.
        crossIconClicked.postValue(true)
    }
}
