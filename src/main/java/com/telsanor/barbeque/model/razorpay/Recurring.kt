/*
 * Pairs a Card with two Boolean flags, nach and upi; every field is required.
 */
package com.telsanor.barbeque.model.razorpay

data class Recurring(
    val card: Card,
    val nach: Boolean,
    val upi: Boolean
)
