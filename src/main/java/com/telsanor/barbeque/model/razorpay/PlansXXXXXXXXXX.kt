/*
 * Holds six required Int values under backquoted numeric names, `3` through `24`.
 */
package com.telsanor.barbeque.model.razorpay

data class PlansXXXXXXXXXX(
    val `12`: Int,
    val `18`: Int,
    val `24`: Int,
    val `3`: Int,
    val `6`: Int,
    val `9`: Int
)
