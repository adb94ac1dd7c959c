package app.booking.ui

import androidx.lifecycle.Observer
import app.viewmodel.BookLandingViewModel
import com.telsanor.barbeque.activity.booking.BookLandingSheet

/** A new date type makes the listed slots stale: they are cleared until that day's slots arrive. */
class DateTypeLiveObserver(private val sheet: BookLandingSheet) : Observer<BookLandingViewModel.DateType> {
    override fun onChanged(value: BookLandingViewModel.DateType) {
        sheet.clearSlots()
    }
}
