package app.booking.ui

import androidx.lifecycle.Observer
import com.telsanor.barbeque.activity.booking.BookLandingSheet
import com.telsanor.barbeque.activity.booking.BuffetCounterAdapter
import com.telsanor.barbeque.model.BuffetData

/** A new buffet list goes into the sheet's buffet counters and recalculates the bill; a null list leaves both as they are. */
class CategoryLiveObserver(private val sheet: BookLandingSheet) : Observer<MutableList<BuffetData>?> {
    override fun onChanged(value: MutableList<BuffetData>?) {
        if (value == null) return
        val adapter = sheet.binding.secondaryView.recyclerView.adapter as BuffetCounterAdapter
        adapter.buffetItems = value
        adapter.notifyDataSetChanged()
        sheet.applyBuffetItems(value, false)
    }
}
