package com.telsanor.barbeque.model

/**
 * One entry of GET referral-terms-and-conditions.
 */
data class ReferralTermsAndConditions(
    val id: Int? = null,
    val title: String? = null,
    val terms_and_condition: String? = null
)
