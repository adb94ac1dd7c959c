package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName as b_2
/**
 * Both lists are non-null, so an absent list has no null value to fall back on.
 */
data class LandingPromotionVoucherModel(
    @b_2("promotion")
    var promotions: List<Promotion>,
    @b_2("vouchers")
    var vouchers: List<Voucher>
)
