/*
 * Verifies the current booking with the server. On success it lets the view model send the booking
 * result; otherwise it shows a promotions server error toast.
 */
package app.viewmodel

import android.widget.Toast
import app.network.BookingNetwork
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication

class ClearAppliedItemsFromServerCoroutine(private val viewModel: BookConfirmationViewModel){
    suspend operator fun invoke(){

        // isEnabled is true only while the verification call is pending.
        viewModel.isEnabled.value = true

        val paymentVerificationResponse = (BookingNetwork.verifyBooking(viewModel.createBookResponse?.bookingId.toString(), viewModel))
        viewModel.isEnabled.value = false
        // A null response counts as a failure, the same as false.
        if (paymentVerificationResponse == true) {
            viewModel.sendBookingResult()
        } else {
            Toast.makeText(
                MainApplication.appContext,
                MainApplication.appContext.getString(R.string.server_error_promotions),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
