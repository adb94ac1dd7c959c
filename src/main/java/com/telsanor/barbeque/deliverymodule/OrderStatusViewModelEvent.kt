/*
 * Events the order-status view model sends to its view, carrying what the rating screen needs.
 */
package com.telsanor.barbeque.deliverymodule

sealed class OrderStatusViewModelEvent {
    data class ShowRateScreen(val orderId: String, val transactionType: Int, val branchName: String) : OrderStatusViewModelEvent()
}
