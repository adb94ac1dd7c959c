package com.telsanor.barbeque.model

/**
 * Coupon and voucher results share one envelope with data typed DataXXXXXXXXXXXXX.
 */
data class DeliveryCouponVoucherResponse(
    val data: DataXXXXXXXXXXXXX,
    val message: String,
    val message_type: String
)
