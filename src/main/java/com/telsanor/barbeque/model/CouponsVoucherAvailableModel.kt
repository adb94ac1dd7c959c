/*
 * Gson model for a page of available vouchers, holding the paging counts, an optional voucher list
 * and the terms text.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName
data class CouponsVoucherAvailableModel(
    val message: String,
    val message_type: String,
    val page_number: String,
    val page_size: String,
    val total_elements: String,
    val vouchers: List<VoucherPurchasedDetailModel>?,
    @SerializedName("terms_conditions")
    val termsAndConditions: List<String>
)
