/*
 * Answers the clear-cart confirmation for a sheet: OK shows its progress dialog, logs the event
 * name, calls deleteHappinessCard with the sheet's orderId and sets the shared flag false; cancel
 * sets it true. The sheet's happinessCardDeleteResponse observer handles the outcome.
 */
package cart

import android.util.Log
import app.dialog.DialogCallback
import app.viewmodel.deleteHappinessCard
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import kotlin.jvm.internal.Ref

class RemoveHappinessCardConfirmListener(
    private val sheet: MyCartBottomSheet,
    private val flag: Ref.BooleanRef
) : DialogCallback {

    override fun onConfirm() {
        sheet.progressDialog.show()


        val app = MainApplication.appContext

        val eventName = app.getString(R.string.event_name_hc02)
        val eventValue = eventName
        Log.d("FIREBASE_EVENTS", "setEvent: $eventValue")

        sheet.cartViewModel.deleteHappinessCard(sheet.orderId)
        flag.element = false
    }

    override fun onCancel() {
        flag.element = true
    }
}
