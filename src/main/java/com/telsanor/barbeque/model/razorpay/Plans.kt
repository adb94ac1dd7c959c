/*
 * Backticks let the numbers 3 through 24 serve as six Int property names.
 */
package com.telsanor.barbeque.model.razorpay

data class Plans(
    val `12`: Int,
    val `18`: Int,
    val `24`: Int,
    val `3`: Int,
    val `6`: Int,
    val `9`: Int
)
