package app.booking.ui

import android.view.View
import androidx.lifecycle.Observer
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.booking.BookLandingSheet

/** Titles the sheet "reschedule" while an existing booking is being moved, else "reserve"; only a reschedule shows its header lines. */
class RescheduleObserver(private val sheet: BookLandingSheet) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        sheet.binding.headerBinding.titleText.setText(if (value) R.string.reschedule_table else R.string.reserve_table)
        sheet.binding.footerBinding.root.visibility = if (value) View.VISIBLE else View.GONE
    }
}
