package cart

import android.os.Bundle
import android.util.Log
import app.dialog.DialogCallback
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication

class PointsRemoveConfirmListener(private val sheet: MyCartBottomSheet) : DialogCallback {

    /**
     * Points and coupon are exclusive here, so confirming removes the points before the coupon
     * picker opens.
     */
    override fun onConfirm() {


        val app = MainApplication.appContext

        val eventCode = app.getString(R.string.event_code_hc06)
        val eventName = app.getString(R.string.event_name_hc06)
        val eventValue = eventName
        val eventParams = Bundle()
        eventParams.putString("value", eventValue)
        Log.d("FIREBASE_EVENTS", "setEvent: $eventValue")

        sheet.binding.layoutPoint.resetPoints()
        MyCartBottomSheet.showCouponSheet(sheet)
    }

    override fun onCancel() {

    }
}
