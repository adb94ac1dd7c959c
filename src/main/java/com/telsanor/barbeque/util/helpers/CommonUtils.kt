package com.telsanor.barbeque.util.helpers

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telsanor.barbeque.sharedcode.Interfaces.EmailUpdate
import observers.UpdateEmailBottomSheet
import observers.UpdateMobileFragment
import app.dialog.showLoginBottomSheet
import com.telsanor.barbeque.sharedcode.Interfaces.LoginGlobalCallback
import java.util.Currency
import java.util.Locale

/**
 * Price helpers of the buffet counters of the booking sheet, the bill's tax rows and the buffet
 * menu.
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

    /**
     * Opens the app's sign-in sheet over [context] (an AppCompatActivity), as every other "login
     * required" tap does; [callback] hears whether the login succeeded.
     */
    @JvmStatic
    fun showLoginFragment(context: Context, callback: LoginGlobalCallback?) {
        showLoginBottomSheet(context, callback)
    }

    /** Opens the change-mobile-number sheet (number, then OTP) over [context], an AppCompatActivity. */
    @JvmStatic
    fun showUpdateMobileFragment(context: Context?, callback: UpdateMobileFragment.UpdateMobileCallback?) {
        val sheet = UpdateMobileFragment(callback)
        sheet.show((context as AppCompatActivity).supportFragmentManager, sheet.tag)
    }

    /**
     * Opens the change-email sheet over [context], an AppCompatActivity; the user's country code
     * and mobile number go with it for the OTP step.
     */
    @JvmStatic
    fun showEmailUpdateFragment(context: Context?, callback: EmailUpdate, countryCode: String?, mobileNumber: Long?) {
        val sheet = UpdateEmailBottomSheet(callback)
        sheet.arguments = Bundle().apply {
            putString("country_code", countryCode ?: "")
            putLong("mobile_number", mobileNumber ?: 0L)
        }
        sheet.show((context as AppCompatActivity).supportFragmentManager, sheet.tag)
    }
}
