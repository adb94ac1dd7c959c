/*
 * Gson maps the JSON key "promotion" (singular) onto promotions and "vouchers" onto vouchers.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName
data class LandingPromotionVoucherModel(
    @SerializedName("promotion")
    var promotions: List<Promotion>,
    @SerializedName("vouchers")
    var vouchers: List<Voucher>
)
