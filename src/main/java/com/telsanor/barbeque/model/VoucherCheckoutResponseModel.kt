/*
 * Gson response for a voucher checkout that holds only a nullable status string.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName
data class VoucherCheckoutResponseModel(
        @SerializedName("status")
        val status: String?
)
