/*
 * Same fields as PlansXXXXXXXXXX, but as its own data class, its instances never equal those.
 */
package com.telsanor.barbeque.model.razorpay

data class PlansXXXXXXXXXXX(
    val `12`: Int,
    val `18`: Int,
    val `24`: Int,
    val `3`: Int,
    val `6`: Int,
    val `9`: Int
)
