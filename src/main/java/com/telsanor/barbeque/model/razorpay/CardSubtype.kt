/*
 * Pairs two Int values, business and consumer; equality compares both.
 */
package com.telsanor.barbeque.model.razorpay

data class CardSubtype(
    val business: Int,
    val consumer: Int
)
