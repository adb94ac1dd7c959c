/*
 * Confirms clearing applied points before a coupon is picked: OK logs the event name, resets the
 * sheet's points layout and opens the coupon picker for that sheet; cancel leaves everything
 * unchanged.
 */
package cart

import android.util.Log
import app.dialog.DialogCallback
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication

class PointsRemoveConfirmListener(private val sheet: MyCartBottomSheet) : DialogCallback {

    override fun onConfirm() {


        val app = MainApplication.appContext

        val eventName = app.getString(R.string.event_name_hc06)
        val eventValue = eventName
        Log.d("FIREBASE_EVENTS", "setEvent: $eventValue")

        sheet.binding.layoutPoint.resetPoints()
        MyCartBottomSheet.showCouponSheet(sheet)
    }

    override fun onCancel() {

    }
}
