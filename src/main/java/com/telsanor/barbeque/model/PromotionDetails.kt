/*
 * Holds one promotion's full details as plain strings, with a list of regions and an optional list
 * of per-day PromotionTimings entries.
 */
package com.telsanor.barbeque.model

/**
 * Only promotion_timings is nullable, so readers must handle a missing timing list;
 * promotion_region cannot be null but may be empty.
 */
data class PromotionDetails(
    val link: Link,
    val privacy_and_policy: String,
    val promotion_applicable_on: String,
    val promotion_coupon: String,
    val promotion_date: String,
    val promotion_description: String,
    val promotion_image: String,
    val promotion_not_valid_on: String,
    val promotion_region: List<String>,
    val promotion_region_timing: String,
    val promotion_timings: List<PromotionTimings>?,
    val promotion_title: String,
    val promotion_validity: String,
    val things_to_remember: String
)
