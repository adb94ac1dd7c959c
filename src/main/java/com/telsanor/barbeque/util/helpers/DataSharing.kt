package com.telsanor.barbeque.util.helpers

import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Shares a reservation or a voucher as plain text through the system share sheet. type names what
 * the bundle holds: "text_plain_reservation" (share_sender_name, branch_name, branch_date,
 * branch_time, booking_id, location_url) or "text_plain_voucher" (share_url).
 */
object DataSharing {

    @JvmStatic
    fun shareData(type: String, context: Context?, bundle: Bundle) {
        if (context == null) return
        val text = when (type) {
            "text_plain_reservation" -> listOfNotNull(
                bundle.getString("share_sender_name")?.let { "From: $it" },
                bundle.getString("branch_name")?.let { "Outlet: $it" },
                bundle.getString("branch_date")?.let { "Date: $it" },
                bundle.getString("branch_time")?.let { "Time: $it" },
                bundle.getString("booking_id")?.let { "Booking ID: $it" },
                bundle.getString("location_url")?.let { "Location: $it" }
            ).joinToString("\n")
            "text_plain_voucher" -> bundle.getString("share_url").orEmpty()
            else -> bundle.keySet().mapNotNull { bundle.get(it)?.toString() }.joinToString("\n")
        }
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        val chooser = Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
