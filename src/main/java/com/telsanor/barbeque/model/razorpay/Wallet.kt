/*
 * Holds seven Boolean wallet flags; the constructor has no defaults, so all are required.
 */
package com.telsanor.barbeque.model.razorpay

data class Wallet(
    val airtelmoney: Boolean,
    val amazonpay: Boolean,
    val freecharge: Boolean,
    val jiomoney: Boolean,
    val mobikwik: Boolean,
    val olamoney: Boolean,
    val payzapp: Boolean
)
