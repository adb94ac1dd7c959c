/*
 * Requests the reservation rules for a booking and branches on the returned advance amount. A
 * positive advance logs an analytics event and publishes a Razorpay advance model in INR through
 * calendarLive. A zero, missing or failed reply falls through to onNoAdvancePayment.
 */
package app.viewmodel

import android.util.Log
import app.network.BookingNetwork
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.BookRulesRequest
import com.telsanor.barbeque.model.RazorpayAdvanceModel

suspend fun BookLandingViewModel.submitDataCoroutine(request: BookRulesRequest) {
    var requestPayload = request
    Log.i("RES", "submitData: requestPayload" + requestPayload)

    val bookRulesNetwork = BookingNetwork.getReservationRules(requestPayload, this@submitDataCoroutine)
    bookRulesNetwork.let {
        Log.i("RES", "submitData: response" + it)
        val advanceAmount = it?.data?.advance_amount ?: 0
        if (advanceAmount > 0) {
            val orderId = it?.data?.razor_pay_order_id.toString()
            // Analytics event for the advance payment
            val eventCode = MainApplication.instance.getString(R.string.event_code_adv_r15)
            val eventName = MainApplication.instance.getString(R.string.event_name_adv_r15)
            val eventValue = MainApplication.instance.getString(R.string.event_name_adv_r15)
            setEvent(eventCode, eventName, eventValue)
            val razorpayAdvanceModel = RazorpayAdvanceModel(
                advanceAmount.toDouble(),
                orderId,
                "INR"
            )
            // Observers of calendarLive receive the advance amount and order id.
            calendarLive.value = razorpayAdvanceModel
        } else {
            onNoAdvancePayment()
        }
    }
}
