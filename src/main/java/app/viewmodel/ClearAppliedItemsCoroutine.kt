/*
 * Verifies a booking by order id, holding isEmptyState true while the request runs, then logs a
 * success or failure analytics event. On success it publishes the order id through statusMessage
 * and starts a separate loyalty-point update in the view model's scope. On anything else it shows
 * a short server-error toast built from the application context.
 */
package app.viewmodel

import android.util.Log
import android.widget.Toast
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.viewmodel.BookingHistoryViewModel
import app.network.BookingNetwork
import kotlinx.coroutines.launch

suspend fun ClearAppliedItemsCoroutine(viewModel: BookingHistoryViewModel, orderId: String){
    viewModel.isEmptyState.value = true
    val orderVerification = BookingNetwork.verifyBooking(orderId,viewModel)

    viewModel.isEmptyState.value = false

        // A null result counts as failure, since only an explicit true passes this check.
        if(orderVerification == true){
            val eventCode = MainApplication.getAppContext().getString(R.string.event_code_rh03b)
            val name = MainApplication.getAppContext().getString(R.string.event_name_rh03b)
            val eventValue = MainApplication.getAppContext().getString(R.string.event_name_rh03b)

            setEvent(eventCode,name,"value",name,eventValue)
            Log.d("FIREBASE_EVENTS","setEvent: "+eventValue)
            viewModel.statusMessage.value = orderId
            // Launched rather than awaited, so this function returns without waiting for the
            // loyalty update.
            viewModel.viewModelScope.launch {
                BookingLoyaltyPointUpdate(viewModel)
            }

        }
        else{

            val eventCode = MainApplication.getAppContext().getString(R.string.event_code_rh03c)
            val name = MainApplication.getAppContext().getString(R.string.event_name_rh03c)
            val eventValue = MainApplication.getAppContext().getString(R.string.event_name_rh03c)

            setEvent(eventCode,name,"value",name,eventValue)
            Log.d("FIREBASE_EVENTS","setEvent: "+eventValue)

            Toast.makeText(MainApplication.getAppContext(), MainApplication.getAppContext().getString(R.string.server_error_promotions),
                Toast.LENGTH_SHORT).show()
        }


}
