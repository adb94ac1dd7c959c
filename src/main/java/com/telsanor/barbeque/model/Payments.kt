/*
 * Gson maps the JSON fields amount_refund and amount_paid onto nullable doubles, so either may be
 * absent.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName
data class Payments(
    @SerializedName("amount_refund") val amountRefund: Double?,
    @SerializedName("amount_paid") val amount_paid: Double?
)
