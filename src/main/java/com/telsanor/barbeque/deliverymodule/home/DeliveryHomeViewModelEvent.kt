/*
 * Events from the delivery home view model; being sealed, a when over them can cover both cases
 * without an else.
 */
package com.telsanor.barbeque.deliverymodule.home

import com.telsanor.barbeque.model.Item

sealed class DeliveryHomeViewModelEvent {

    data class ShowSelectedItems(val item: Item) : DeliveryHomeViewModelEvent()
    data class ShowRateOrderScreen(val branchName:String,val orderId:String,val transactionType:Int,val ratingCount:Int): DeliveryHomeViewModelEvent()
}
