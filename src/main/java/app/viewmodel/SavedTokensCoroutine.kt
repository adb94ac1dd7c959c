/*
 * Fetches a customer's saved payment tokens and splits them by method: cards go to savedCards, UPI
 * entries to savedCardsResult.
 */
package app.viewmodel

import app.network.CustomerCardService

suspend fun OrderPaymentViewModel.getSavedTokensByCustomer(customerId: String) {
    val response = CustomerCardService.fetchSavedCardToken(customerId) ?: return
    val allItems = response.items

    // Empty or missing items post nothing.
    if (!allItems.isNullOrEmpty()) {
        val cards = allItems.filter { it.method == "card" }
        savedCards.postValue(cards)

        val upi = allItems.filter { it.method == "upi" }
        savedCardsResult.postValue(upi)
    }
}
