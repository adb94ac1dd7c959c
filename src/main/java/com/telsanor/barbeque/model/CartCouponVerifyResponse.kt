/*
 * Gson maps the coupon-verification reply onto this class, binding each snake_case JSON key to a
 * camelCase property; every property is nullable, so a key absent from the JSON leaves that
 * property null.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName
/**
 * Because denomination and voucherHeadId are Int?, a fractional or non-numeric JSON value for
 * either fails the parse.
 */
data class CartCouponVerifyResponse(
    @SerializedName("bar_code")
    val barCode: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("denomination")
    val denomination: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("message_type")
    val messageType: String?,
    @SerializedName("source")
    val source: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("validity")
    val validity: String?,
    @SerializedName("voucher_head_id")
    val voucherHeadId: Int?,
    @SerializedName("voucher_type")
    val voucherType: String?
)
