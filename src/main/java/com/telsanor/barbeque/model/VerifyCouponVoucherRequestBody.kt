/*
 * Holds a voucher check request with bar code, packs, amount, branch, reservation date, slot and
 * currency.
 */
package com.telsanor.barbeque.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyCouponVoucherRequestBody(
        val bar_code: String,
        val packs: String,
        val amount: String,
        val branch_id: String,
        val reservation_date: String,
        val slot: Int,
        val currency: String) : Parcelable
