/*
 * Holds a list of credit strings; the list reference is non-null.
 */
package com.telsanor.barbeque.model.razorpay

data class Card(
    val credit: List<String>
)
