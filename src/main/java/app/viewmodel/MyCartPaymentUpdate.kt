/*
 * Logs the HC11 analytics event, then checks out the voucher request and stores the reply on the
 * payment view model.
 */
package app.viewmodel

import android.util.Log
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.VoucherCheckoutRequestBody
import app.network.VoucherCartRepository

suspend fun MyCartPaymentUpdate(
    myCartViewModel: PaymentViewModel,
    voucherCheckoutRequestBody: VoucherCheckoutRequestBody
) {
    val eventCode = MainApplication.appContext.getString(R.string.event_code_hc11)
    val eventName = MainApplication.appContext.getString(R.string.event_name_hc11)
    val eventValue = MainApplication.appContext.getString(R.string.event_name_hc11)
    // sets the HC11 event
    androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue)
    Log.d("FIREBASE_EVENTS", "setEvent: " + eventValue)
    // When checkoutResponse is null, the checkout call is skipped, but the event above has already
    // been logged.
    myCartViewModel.checkoutResponse?.value =
        VoucherCartRepository.checkout(
            voucherCheckoutRequestBody, myCartViewModel
        )
}
