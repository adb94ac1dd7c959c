/*
 * Groups branch_id, lat and log as three required, non-null strings.
 */
package com.telsanor.barbeque.model

data class LandingPromotionVoucherRequestBody(
    val branch_id: String,
    val lat: String,
    val log: String
)
