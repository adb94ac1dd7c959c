/*
 * Pairs two strings for what a promotion is and isn't valid for.
 */
package com.telsanor.barbeque.model

data class PromotionApplicableOn(
    val not_valid_for: String,
    val valid_for: String
)
