/*
 * Holds card number, name, expiry and CVV, all kept as strings.
 */
package com.telsanor.barbeque.model

data class CardDetail(
    val cardCvv: String,
    val cardExpMonth: String,
    val cardExpYear: String,
    val cardName: String,
    val cardNumber: String
)
