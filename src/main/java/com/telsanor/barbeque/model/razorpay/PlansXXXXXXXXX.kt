/*
 * Holds four numbers under backquoted numeric names; only `3` is a Double.
 */
package com.telsanor.barbeque.model.razorpay

data class PlansXXXXXXXXX(
    val `12`: Int,
    val `3`: Double,
    val `6`: Int,
    val `9`: Int
)
