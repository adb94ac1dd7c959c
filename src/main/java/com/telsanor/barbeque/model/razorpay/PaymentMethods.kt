/*
 * Immutable record of payment options: Boolean flags for each simple option, and nested App,
 * CardNetworks, CardSubtype, Netbanking, Recurring and Wallet values for grouped ones, with an
 * entity string.
 */
package com.telsanor.barbeque.model.razorpay

data class PaymentMethods(
    val amex: Boolean,
    val app: App,
    val card: Boolean,
    val card_networks: CardNetworks,
    val card_subtype: CardSubtype,
    val credit_card: Boolean,
    val debit_card: Boolean,
    val entity: String,
    val google_pay_cards: Boolean,
    val nach: Boolean,
    val netbanking: Netbanking,
    val prepaid_card: Boolean,
    val recurring: Recurring,
    val upi: Boolean,
    val upi_intent: Boolean,
    val wallet: Wallet
)
