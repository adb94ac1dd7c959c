package com.telsanor.barbeque.model

/**
 * Coupon and voucher results share one envelope with data typed BarcodePayment.
 */
data class DeliveryCouponVoucherResponse(
    val data: BarcodePayment,
    val message: String,
    val message_type: String
)
