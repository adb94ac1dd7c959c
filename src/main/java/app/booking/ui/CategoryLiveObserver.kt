package app.booking.ui

import androidx.lifecycle.Observer
import com.telsanor.barbeque.activity.booking.BookLandingSheet
import com.telsanor.barbeque.model.BuffetData

/** A new buffet list recalculates the bill; a null list leaves it as it is. */
class CategoryLiveObserver(private val sheet: BookLandingSheet) : Observer<MutableList<BuffetData>?> {
    override fun onChanged(value: MutableList<BuffetData>?) {
        if (value != null) sheet.applyBuffetItems(value, false)
    }
}
