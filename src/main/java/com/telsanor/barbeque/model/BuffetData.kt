/*
 * Holds one buffet price entry with its slot, tax and amount fields, and is made Parcelable so it
 * can be carried between Android components.
 */
package com.telsanor.barbeque.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so counter, the only var,
 * travels with its current value.
 */
@Parcelize
data class BuffetData(
    val active: Boolean,
    val appTime: String,
    val baseAmount: Int,
    val branchId: Int,
    val cgst: Double,
    val customerType: String,
    val discount: Int,
    val discountedAmount: Int,
    val fileStatus: String,
    val flexible: String,
    val flexibleSlot: Int,
    val foodType: String?,
    val fromDate: String,
    val period: Period,
    val priceId: Int,
    val priceType: String,
    val remark: String,
    val reservationType: ReservationType,
    val sgst: Double,
    val slotTimingFrom: String,
    val slotTimingTo: String,
    val toDate: String,
    val totalAmount: Int,
    val weekDays: WeekDays,
    var counter: Int,
    val buffetCurrency: String? = "INR",
    val displayName:String?,
    val addInfo:String?,
    val minQty:String?
): Parcelable
