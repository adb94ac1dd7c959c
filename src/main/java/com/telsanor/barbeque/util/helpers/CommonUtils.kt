package com.telsanor.barbeque.util.helpers

import java.util.Currency
import java.util.Locale

/**
 * Price helpers of the older screens that are built as the only copy of their job (the buffet
 * counters of the booking sheet, the bill's tax rows, the buffet menu). Only the members those
 * screens call.
 */
object CommonUtils {

    /** An amount with two decimals, e.g. 450.0 -> "450.00"; no amount shows as "0.00". */
    @JvmStatic
    fun roundOffDecimal(amount: Double?): String =
        String.format(Locale.getDefault(), "%.2f", amount ?: 0.0)

    /** The symbol of an ISO currency code ("INR" -> "₹", "USD" -> "$"); an unknown code is shown as given. */
    @JvmStatic
    fun convertCurrencyToSymbol(currencyCode: String?): String {
        if (currencyCode.isNullOrBlank()) return ""
        return try {
            Currency.getInstance(currencyCode.trim().uppercase(Locale.ROOT)).getSymbol(Locale("en", "IN"))
        } catch (e: IllegalArgumentException) {
            currencyCode
        }
    }
}
