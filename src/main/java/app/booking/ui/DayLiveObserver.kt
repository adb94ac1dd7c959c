package app.booking.ui

import androidx.lifecycle.Observer
import com.telsanor.barbeque.activity.booking.BookLandingSheet
import java.text.SimpleDateFormat
import java.util.Locale

/** Shows the chosen day ("yyyy-MM-dd") as the sheet's date text, e.g. "Mon, 14 Dec". */
class DayLiveObserver(private val sheet: BookLandingSheet) : Observer<String> {
    override fun onChanged(value: String) {
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(value) ?: return
        sheet.viewModel.selectedDateText.value = SimpleDateFormat("EEE, dd MMM", Locale.getDefault()).format(day)
    }
}
