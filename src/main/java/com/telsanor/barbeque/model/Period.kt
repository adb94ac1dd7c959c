/*
 * Parcelable period id and name; @Parcelize generates the Parcel read and write code.
 */
package com.telsanor.barbeque.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Period(
    val periodId: Int,
    val periodName: String
) : Parcelable
