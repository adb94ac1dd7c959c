/*
 * Request payload carrying a single nullable integer branch_id.
 */
package com.telsanor.barbeque.model

data class DeliveryPromotionRequestBody(
    val branch_id: Int?
)
