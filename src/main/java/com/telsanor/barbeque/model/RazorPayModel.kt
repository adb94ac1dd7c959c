/*
 * Mutable payment details, all strings including amount; parcelable so it can be passed through
 * Intents or Bundles.
 */
package com.telsanor.barbeque.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RazorPayModel(
    var name: String,
    var payDesc: String,
    var pay_image: String,
    var currency: String,
    var amount: String,
    var email: String,
    var contact: String,
): Parcelable
