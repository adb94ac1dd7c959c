package com.telsanor.barbeque.model.razorpay

/**
 * Nests the six-key Plans; keep that type matched to the JSON.
 */
data class CITIX(
    val min_amount: Int,
    val plans: Plans
)
