/*
 * Builds a slot request from the booking selection and fetches the buffets for that slot. It then
 * tracks a reservation analytics event and publishes either the buffet categories with a zeroed
 * total, or a no-data message. The loading flag is cleared at the end.
 */
package app.viewmodel

import analyticscore.AnalyticsContext
import analyticscore.AnalyticsHolder
import android.util.Log
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.SlotRequest
import app.network.BookingNetwork
import observers.UserSession
import com.moengage.core.Properties
suspend fun BookLandingViewModel.getBuffets() {
    // Kotlin's toString on a null value gives the text "null". So a missing branch or slot sends
    // "null" as the branch id, slot id or start time, not an empty value.
    val dateString: String = bookRequest.dateString.toString()
    val branchId: String = bookRequest.branch?.branchId.toString()
    val slotId: String = bookRequest.slot?.slotId.toString()
    val slotStartTime: String = bookRequest.slot?.slotStartTime.toString()
    // These three flags stay nullable and go to the request as they are.
    val flexiSlot: Boolean? = bookRequest.slot?.flexi_slot
    val earlyBird: Boolean? = bookRequest.slot?.early_bird
    val lateBird: Boolean? = bookRequest.slot?.late_bird
    val mSlotRequestData = SlotRequest(
        "",
        branchId,
        dateString,
        slotId,
        slotStartTime,
        flexiSlot,
        earlyBird,
        lateBird
    )
    // The response is stored on the view model before any checks, so it is kept even when it holds
    // no buffets.
    buffetDataResponse = BookingNetwork.getBuffetData(
        mSlotRequestData,
        this
    )
    val appContext = MainApplication.AppAccessor.getAppContext()
    val branchName: String = outletInfo?.branch_name ?: ""
    val reservationDate: String = mSlotRequestData.reservationDate.toString()
    val reservationTime: String = mSlotRequestData.reservation_time.toString()

    val trackingEventBuilder = Properties()
    trackingEventBuilder.addAttribute(branchName, "Location")
    trackingEventBuilder.addAttribute(reservationDate, "Calendar")
    trackingEventBuilder.addAttribute(reservationTime, "Time")

    // The event is only tracked once the analytics instance has been set up
    AnalyticsHolder.client?.let { client ->
        AnalyticsContext.forClient(client)
            .trackEvent(appContext, "Reservation", trackingEventBuilder)
    }
    Log.d("MoeHelper", "trackedEvents: Reservation")

    val buffets = buffetDataResponse
    // This branch needs both a non-null buffets object and a non-empty buffet_data list. A null
    // response, missing buffets or an empty list all fall through to the no-data message.
    if (buffets?.buffets != null && !buffetDataResponse?.buffets?.buffet_data.isNullOrEmpty()) {
        if (!buffetDataResponse?.buffets?.buffet_data.isNullOrEmpty()) {
            buffetsAvailable.value = true
            categoryLive?.value = buffetDataResponse?.buffets?.buffet_data?.toMutableList()
            // Each successful load resets the running total to zero in both text and number form.
            totalAmountText.value = "0.00"
            currency = "INR"
            totalAmount.value = 0.0
        } else {
            (categoryLive?.value as MutableList<*>?)?.clear()
        }
        priceNote.value = appContext.getString(R.string.estimated_prices_and_subject_to_change_all_prices_in_inr) + " INR"
        val profile = UserSession.getProfile()
        if (profile != null) {
            bbqPoints.value = profile.bbq_points.toString()
        }
    } else {
        noDataMessage.value = appContext.getString(R.string.not_data_available_slot)
    }
    // This runs after either branch, provided nothing above threw.
    loading.value = false
}
