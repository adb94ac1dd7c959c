/*
 * Mirrors Plans field for field, yet its instances never equal a Plans.
 */
package com.telsanor.barbeque.model.razorpay

data class PlansX(
    val `12`: Int,
    val `18`: Int,
    val `24`: Int,
    val `3`: Int,
    val `6`: Int,
    val `9`: Int
)
