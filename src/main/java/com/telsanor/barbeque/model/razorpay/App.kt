/*
 * Single non-null integer field named cred, with no default value.
 */
package com.telsanor.barbeque.model.razorpay

data class App(
    val cred: Int
)
