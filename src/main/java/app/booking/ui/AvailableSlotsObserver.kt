/*
 * Pushes a received list of available time slots into the sheet's time-slot adapter and redraws
 * it; a null list changes nothing.
 */
package app.booking.ui

import com.telsanor.barbeque.activity.booking.AvailableSlotAdapter
import com.telsanor.barbeque.activity.booking.BookLandingSheet
import com.telsanor.barbeque.model.SlotsAvailable

class AvailableSlotsObserver(private val fragment: BookLandingSheet) :
    (MutableList<SlotsAvailable>?) -> Unit {
    override fun invoke(retrievedSlots: MutableList<SlotsAvailable>?) {
        if (retrievedSlots != null) {
            val adapter = fragment.binding.primaryView.timeSlotsRecycler.adapter as AvailableSlotAdapter
            // An empty list clears the adapter's current slots in place, while a non-empty list is
            // assigned to the adapter's slots property.
            if (retrievedSlots.isEmpty()) {
                adapter.slots.clear()
            } else {
                adapter.slots = retrievedSlots
            }
            adapter.notifyDataSetChanged()
        }
    }
}
