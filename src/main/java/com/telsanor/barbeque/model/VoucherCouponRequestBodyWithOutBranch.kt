/*
 * Request body that carries only a nullable customer id and has no branch id field.
 */
package com.telsanor.barbeque.model

data class VoucherCouponRequestBodyWithOutBranch(
        val customer_id: String?
)
