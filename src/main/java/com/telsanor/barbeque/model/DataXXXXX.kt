package com.telsanor.barbeque.model

/**
 * All three lists hold the same Coupon type, so coupon, voucher and offer differ only by which
 * list holds them.
 */
data class DataXXXXX(
    val coupon: List<Coupon>,
    val voucher: List<Coupon>,
    val offer: List<Coupon>
)
