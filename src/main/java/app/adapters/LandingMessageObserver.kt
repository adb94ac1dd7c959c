/*
 * Handles two landing-screen streams chosen by mode: mode 0 opens the order status screen for
 * non-empty text, and any other mode opens a booking bottom sheet with the emitted bundle as its
 * arguments.
 */
package app.adapters

import android.os.Bundle
import androidx.lifecycle.Observer
import com.telsanor.barbeque.activity.booking.BookLandingSheet
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.home.LandingFragment

// Mode 0 observes the order status text, any other mode the booking sheet arguments
class LandingMessageObserver(val fragment: LandingFragment, val mode: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                // The cast is to a non-null String, so a null value throws, and an empty string
                // opens nothing.
                val text = value as String
                if (text.isNotEmpty()) (fragment.activity as LandingActivity).navigateToOrderStatusFragment(
                    text
                )
            }

            else -> {
                val bundle = value as Bundle?
                // Only one booking sheet is shown at a time
                if (!BookLandingSheet.isDialogShowing) {
                    // The shared flag is set before the sheet is shown, and this observer never
                    // clears it, so later values open nothing while it stays true.
                    BookLandingSheet.isDialogShowing = true

                    BookLandingSheet().also { bottomSheet ->
                        bottomSheet.arguments = bundle
                        bottomSheet.show(
                            fragment.childFragmentManager, BookLandingSheet::class.java.name
                        )
                        // The fragment receives the sheet's booking callbacks, assigned right
                        // after show is called.
                        bottomSheet.bookingCallback = fragment
                    }
                }
            }

        }

    }
}
