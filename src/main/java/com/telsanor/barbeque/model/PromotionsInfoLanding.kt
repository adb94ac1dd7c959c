/*
 * Pairs a promotion name with an Int image value; unlike the bottom-sheet model it is not
 * Parcelable.
 */
package com.telsanor.barbeque.model

data class PromotionsInfoLanding(
    var promotionName: String,
    var promotionImage: Int
)
