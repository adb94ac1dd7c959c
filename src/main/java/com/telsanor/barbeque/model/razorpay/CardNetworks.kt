/*
 * Holds one Int per network key; equality compares all eight values.
 */
package com.telsanor.barbeque.model.razorpay

data class CardNetworks(
    val AMEX: Int,
    val BAJAJ: Int,
    val DICL: Int,
    val JCB: Int,
    val MAES: Int,
    val MC: Int,
    val RUPAY: Int,
    val VISA: Int
)
