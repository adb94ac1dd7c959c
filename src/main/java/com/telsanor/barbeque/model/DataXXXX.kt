package com.telsanor.barbeque.model

/**
 * Only delivery_item_number has a default, and it is empty rather than null; every other field
 * must be supplied.
 */
data class DataXXXX (
    var delivery_item_number: String? = "",
    val delivery_promotion: Boolean,
    val featured: Boolean,
    val mobile_promotion:MobilePromotion,
    val priority: Int,
    val status: Boolean
)
