/*
 * Gson fills message, message_type and vouchers by property name, and terms_conditions maps to the
 * nullable terms list.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName

data class CouponVoucherModel(
    val message: String,
    val message_type: String,
    val vouchers:List<VoucherX>,
    @SerializedName("terms_conditions")
    val termsAndConditions : List<String>?)
