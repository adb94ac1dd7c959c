/*
 * Names the branch and customer for a cart request; either may be null.
 */
package com.telsanor.barbeque.model

data class DeliveryGetCartRequestBody(
    val branch_id: String?,
    val customer_id: String?
)
