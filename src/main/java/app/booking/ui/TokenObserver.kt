package app.booking.ui

import androidx.lifecycle.Observer
import flags.AppFlags
import com.telsanor.barbeque.activity.booking.BookLandingSheet
import com.telsanor.barbeque.model.CreateTokenResponse

/** A reply to the notification-token upload marks the token as sent, so it is not sent again. */
class TokenObserver(private val sheet: BookLandingSheet) : Observer<CreateTokenResponse?> {
    override fun onChanged(value: CreateTokenResponse?) {
        if (value != null && value.message.isNotEmpty()) AppFlags.tokenSent = true
    }
}
