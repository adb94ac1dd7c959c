/*
 * Carries one promotion's title, description, image and link; only the id may be null.
 */
package com.telsanor.barbeque.model

data class MobilePromotion(
    val promotion_description: String,
    val promotion_id: Int?,
    val promotion_image: String,
    val promotion_title: String,
    val promotion_url: String
)
