package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName as b_2
/**
 * Both amounts are nullable, so callers must handle null before any arithmetic.
 */
data class Payments(
    @b_2("amount_refund") val amountRefund: Double?,
    @b_2("amount_paid") val amount_paid: Double?
)
