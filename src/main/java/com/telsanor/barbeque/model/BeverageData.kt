/*
 * Menu section holding a title, a description and its items; @Parcelize generates the Parcelable
 * code so it can travel in a Bundle.
 */
package com.telsanor.barbeque.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BeverageData(
    val menu_description: String,
    val menu_items: List<MenuItem>,
    val menu_title: String
) : Parcelable
