/*
 * Wraps the vouchers list decoded by Gson from the "vouchers" JSON key.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName

data class CorporateVouchersResponse(
    @SerializedName("vouchers") val vouchers  : List<CorporateVouchers>? = null
)
