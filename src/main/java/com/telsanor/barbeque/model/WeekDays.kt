package com.telsanor.barbeque.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The week days a buffet price applies on (BuffetData.weekDays), in the form of Period.
 */
@Parcelize
data class WeekDays(
    val weekDayId: Int? = null,
    val weekDayName: String? = null
) : Parcelable
