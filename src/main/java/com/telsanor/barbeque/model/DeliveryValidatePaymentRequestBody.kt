/*
 * Parcelable holder of nullable payment, branch and customer ids; @Parcelize generates its
 * parceling code.
 */
package com.telsanor.barbeque.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryValidatePaymentRequestBody(
    val payment_id: String?,
    val branch_id: String?,
    val customer_id: String?
) : Parcelable
