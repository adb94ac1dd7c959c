/*
 * Holds one promotion's Int image value, price text and description text.
 */
package com.telsanor.barbeque.model

data class PromotionsOffers(
    val promotionsOffersImage: Int,
    val promotionsOffersPrice: String,
    val promotionsOffersText: String
)
