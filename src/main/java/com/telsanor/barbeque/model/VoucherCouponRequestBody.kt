/*
 * Request body that pairs a nullable branch id with a nullable customer id string.
 */
package com.telsanor.barbeque.model

data class VoucherCouponRequestBody(val branch_id:Int?, val customer_id: String?)
