/*
 * Carries a promotion's Int image value and text fields as a Parcelable, so it can travel in a
 * Bundle or Intent.
 */
package com.telsanor.barbeque.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionsInfoBottomSheet(
    var promotionImage: Int,
    var promotionData: String,
    var promoDetail: String,
    var promoValidTill: String
) : Parcelable
