/*
 * Fetches the bookable time slots for a branch and date, publishes the branch details, filters the
 * slot list and preselects a slot. The fetched holder is read repeatedly through slots?.value, and
 * its branch's slotsAvailable list is replaced in place by a filtered copy, so slotList,
 * bookRequest and the preselection all see the filtered list. Filtering happens only when
 * bookRequest.date is set. Slots with a null or empty start time are dropped, and for a booking
 * that falls on today, slots starting before the current hour and minute are dropped too.
 * Preselection runs only when isSlotsReady is true, and the function ends by resetting slotIndex
 * and clearing loading.
 */
package app.viewmodel

import com.telsanor.barbeque.R
import app.dialog.DateUtils
import app.network.BookingNetwork
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.SlotsAvailable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

suspend fun BookLandingViewModel.availableSlotsCoroutine(
    branchId: String,
    date: String
) {
    // The view model is passed along with the branch and date; if the result holds no branch, the
    // branch fields below are published as null.
    slots = BookingNetwork.getSlots(branchId, date, this@availableSlotsCoroutine)

    // A present but empty slot list shows the no-slot message, and execution still continues so
    // the branch data below is published.
    if (slots?.value?.branch != null && slots?.value?.branch?.slotsAvailable?.size == 0) {
        errorMessage.setValue(
            MainApplication.AppHelpers.getAppContext()
                .getString(R.string.no_slot_available)
        )
    }

    branchLiveData?.setValue(slots?.value?.branch)
    branchImage.setValue(slots?.value?.branch?.branchImages)
    bookRequest.branch = slots?.value?.branch
    taxLive?.setValue(slots?.value?.branch?.taxDetails)
    // A missing service charge is published as 0.0 rather than null.
    serviceCharges.setValue(slots?.value?.branch?.service_charges ?: 0.0)
    val cal = Calendar.getInstance()
    val currentTime = cal.time
    // Without a booking date no filtering and no slotList update happen, though preselection below
    // may still run.
    if (bookRequest.date != null) {
        // Even when the date type is not today, the booking date is compared with today's date
        // below, so a date that falls on today still gets the time filter.
        if (dateType.value != BookLandingViewModel.DateType.DATE_TODAY) {

            val bookingDate = bookRequest.date
            val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            try {
                val currentFormatedDate = simpleDateFormat.format(currentTime)
                val bookingFormatedDate = simpleDateFormat.format(bookingDate)
                if (currentFormatedDate == bookingFormatedDate) {
                    //the booking is for today
                    val slotsList =
                        slots?.value?.branch?.slotsAvailable
                    val filteredSlots: MutableList<SlotsAvailable>
                    val slotTimeFormat =
                        SimpleDateFormat("HH:mm", Locale.getDefault())
                    if (slotsList != null) {
                        filteredSlots = ArrayList()
                        for (slot in slotsList) {
                            // slots without a start time are dropped; unparsable ones are kept
                            if (slot.slotStartTime != null && slot.slotStartTime != "") {
                                try {
                                    // Both sides are parsed from HH:mm, so only hour and minute
                                    // are compared; with the clock at 14:05, a 14:00 slot is
                                    // dropped and a 14:05 slot is kept.
                                    if (!slotTimeFormat.parse(slot.slotStartTime).before(
                                            slotTimeFormat.parse(
                                                slotTimeFormat.format(
                                                    currentTime
                                                )
                                            )
                                        )
                                    ) {
                                        filteredSlots.add(slot)
                                    }
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                    filteredSlots.add(slot)
                                }
                            }
                        }
                        // The filtered copy replaces the list inside the fetched branch, which is
                        // the same branch object already pushed to branchLiveData and bookRequest.
                        slots?.value
                            ?.branch?.slotsAvailable = filteredSlots.toMutableList()
                    }
                }
                else{
                    val slotsList =
                        slots?.value?.branch?.slotsAvailable
                    val filteredSlots = mutableListOf<SlotsAvailable>()
                    if (slotsList != null) {
                        for (slot in slotsList) {
                            if (slot.slotStartTime != null && slot.slotStartTime != "") {
                                filteredSlots.add(slot)
                            }
                        }
                        slots?.value
                            ?.branch?.slotsAvailable = filteredSlots.toMutableList()
                    }
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // resetSlots runs only when isSlotsReady is explicitly false; a null value skips it.
            if (isSlotsReady.value == false) {
                resetSlots()
            }

            slotList.setValue(slots?.value?.branch?.slotsAvailable)
        } else {
            // With a date type of today, the time filter runs without comparing bookRequest.date
            // against the clock.
            val slotsList =
                slots?.value?.branch?.slotsAvailable
            val filteredSlots: MutableList<SlotsAvailable>
            val slotTimeFormat =
                SimpleDateFormat("HH:mm", Locale.getDefault())
            if (slotsList != null) {
                filteredSlots = ArrayList()
                for (slot in slotsList) {
                    // slots without a start time are dropped; unparsable ones are kept
                    if (slot.slotStartTime != null && slot.slotStartTime != "") {
                        try {
                            if (!slotTimeFormat.parse(slot.slotStartTime).before(
                                    slotTimeFormat.parse(
                                        slotTimeFormat.format(
                                            currentTime
                                        )
                                    )
                                )
                            ) {
                                filteredSlots.add(slot)
                            }
                        } catch (e: ParseException) {
                            e.printStackTrace()
                            filteredSlots.add(slot)
                        }
                    }
                }
                slots?.value
                    ?.branch?.slotsAvailable = filteredSlots.toMutableList()
            }

            if (isSlotsReady.value == false) {
                resetSlots()
            }

            slotList.setValue(slots?.value?.branch?.slotsAvailable)
        }
    }
    if (isSlotsReady.value == true) {
        //check if the upcoming reservation is available in list of available slots, if available then set it as selected slot
        if (upcomingReservation?.value?.branch_id == branchLiveData?.value?.branchId) {
            // The selected date is formatted as yyyy-MM-dd to match the reservation's date string;
            // with no selected date the left side is null.
            if (selectedDate?.let { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(it) } == upcomingReservation?.value?.reservation_date
            ) {
                val timeSlot = upcomingReservation?.value?.reservation_time
                if (slotList.value != null) {
                    for (slotsAvailable in slotList.value!!) {
                        // Every slot whose start equals the reservation time is marked selected;
                        // if several match, the last one ends up in bookRequest.
                        if (timeSlot == slotsAvailable.slotStartTime) {
                            slotsAvailable.selected = true
                            selectedTimeText.setValue(
                                DateUtils.formatSlotTime(
                                    slotsAvailable.slotStartTime
                                )
                            )
                            selectionPending = false
                            bookRequest.slot = slotsAvailable
                        }
                    }
                }
                // The slots were flagged in place, so the same list is re-posted to notify
                // observers.
                slotList.postValue(slotList.value)
            } else if (slots?.value?.branch?.slotsAvailable != null && slots?.value?.branch?.slotsAvailable?.isNotEmpty() == true) {
                slots?.value?.branch?.slotsAvailable?.get(0)?.selected = true
                selectedTimeText.setValue(DateUtils.formatSlotTime(slots?.value?.branch?.slotsAvailable?.get(0)?.slotStartTime))
                selectionPending = false
                bookRequest.slot =
                    slots?.value?.branch?.slotsAvailable?.get(0)
                slotList.postValue(slotList.value)
            }
        }
    }
    // The slot index is reset to the first position as a string.
    slotIndex.setValue("0")
    loading.setValue(false)
}
