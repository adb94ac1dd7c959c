package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName as b_2
/**
 * Every field is nullable, so a response without a status key leaves it null.
 */
data class VoucherCheckoutResponseModel(
        @b_2("status")
        val status: String?
)
