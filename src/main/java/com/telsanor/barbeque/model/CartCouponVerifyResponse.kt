package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName as b_2
/**
 * Every field is nullable, so a reply missing any key still parses. Callers have to handle null
 * status, denomination and voucherHeadId before using them.
 */
data class CartCouponVerifyResponse(
    @b_2("bar_code")
    val barCode: String?,
    @b_2("currency")
    val currency: String?,
    @b_2("denomination")
    val denomination: Int?,
    @b_2("message")
    val message: String?,
    @b_2("message_type")
    val messageType: String?,
    @b_2("source")
    val source: String?,
    @b_2("status")
    val status: String?,
    @b_2("title")
    val title: String?,
    @b_2("validity")
    val validity: String?,
    @b_2("voucher_head_id")
    val voucherHeadId: Int?,
    @b_2("voucher_type")
    val voucherType: String?
)
