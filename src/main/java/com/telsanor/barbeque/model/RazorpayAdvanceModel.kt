/*
 * Immutable parcelable value whose amount is a Double, unlike RazorPayModel's string amount.
 */
package com.telsanor.barbeque.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RazorpayAdvanceModel(
    val advanceAmount: Double,
    val orderID: String,
    val currency: String,
) : Parcelable
