/*
 * Bundles a voucher's description ConstraintLayout with its toggle ImageView, holding references
 * to live views rather than data.
 */
package com.telsanor.barbeque.model

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Android View does not override equals, so two instances are equal only when they hold the same
 * view objects.
 */
data class PromotionVoucherView (
    val promotionVoucherDesc : ConstraintLayout,
    val promotionVoucherToggle: ImageView
)
