/*
 * Records an applied coupon's code, price discount and type as mutable strings, and is Parcelable.
 */
package com.telsanor.barbeque.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppliedCoupon(
    var couponCode: String,
    var priceDiscount: String,
    var couponType: String
): Parcelable
