package com.telsanor.barbeque.model.razorpay

/**
 * Nests PlansXX rather than Plans or PlansX; keep that type matched to the JSON.
 */
data class CITIX(
    val min_amount: Int,
    val plans: PlansXX
)
