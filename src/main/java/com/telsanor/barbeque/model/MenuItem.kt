/*
 * Immutable menu entry where every field is a String except tags. @Parcelize generates its
 * Parcelable code, so it can travel in Bundles and Intents.
 */
package com.telsanor.barbeque.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MenuItem(
        val category: String,
        val currency: String,
        val default_price: String,
        val description: String,
        val id: String,
        val image: String,
        val name: String,
        val pos_code: String,
        val sale_type_ala_carte: String,
        val tags: FoodMenuTag,
        val type: String
) : Parcelable
