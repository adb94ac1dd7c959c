/*
 * Events posted by the delivery history view model: open an order's details, or rate an order.
 */
package com.telsanor.barbeque.deliverymodule

sealed class DeliveryHistoryViewModelEvent {
    data class ShowHistoryDetails(val orderId: String, val orderStatus: String) : DeliveryHistoryViewModelEvent()
    data class ShowRateOrder(val orderId: String,val transactionType:Int,val branchName: String):DeliveryHistoryViewModelEvent()
}
