/*
 * Shows a bottom-sheet calendar for picking a single date, with the selectable range set by the
 * "FROM" argument. In "Profile" mode dates up to today are allowed; in every other mode, including
 * no arguments, only today through 30 days ahead are allowed. Tapping a day updates the on-sheet
 * label and stores the date. Done formats the stored date in the mode's pattern, reports it to the
 * listener and then dismisses. Cancelling reports noDateSelected, and any dismissal clears the
 * shared datePickerActive flag.
 */
package com.telsanor.barbeque.activity.booking

import android.content.DialogInterface
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telsanor.barbeque.R
import com.telsanor.barbeque.util.helpers.FirebaseAnalyticUtils
import com.telsanor.barbeque.viewmodel.DatePickerViewModel
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import java.util.Calendar
import java.util.Date

class DatePickerFragment(private val listener: DateSelectionListener?) : BottomSheetDialogFragment(), OnDateSelectedListener {

    /** The fragment manager re-creates the sheet through this constructor, without a listener. */
    constructor() : this(null)

    companion object {
        // Shared by all instances. This class only ever clears it, in onDismiss.
        var datePickerActive = false
    }

    interface DateSelectionListener {
        fun noDateSelected()
        fun selectedDate(displayDate: String?, date: Date?)
    }

    private lateinit var viewModel: DatePickerViewModel
    private var calendarView: MaterialCalendarView? = null
    private var doneButton: Button? = null
    private var selectedDateTitle: String? = null
    private var selectedDate: Date? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the theme to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        viewModel = ViewModelProvider(this).get(DatePickerViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.date_picker_layout, container, false)
        // With no arguments this is null, so it falls into the booking-range branch below.
        val from = arguments?.getString("FROM", "")
        calendarView = rootView.findViewById(R.id.calendarView)
        doneButton = rootView.findViewById(R.id.buttonDone)
        calendarView?.setOnDateChangedListener(this)
        calendarView?.setTileHeightDp(38)
        if (from == "Profile") {
            calendarView?.state()?.edit()?.setMaximumDate(Calendar.getInstance().time)?.commit()
        } else {
            val maxCalendar = Calendar.getInstance()
            // The limit is 30 calendar days from now; opened on day 10 of a 31-day month, the last
            // selectable day is day 9 of the next month.
            maxCalendar.add(Calendar.DATE, 30)
            calendarView?.state()?.edit()?.setMinimumDate(Calendar.getInstance().time)?.setMaximumDate(maxCalendar)?.commit()
        }
        // The sheet is forced fully open when shown, so the whole calendar is visible without
        // dragging it up.
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        doneButton?.setOnClickListener {
            // Profile mode gets a numeric year-month-day string; other modes get day, short month
            // name and weekday, for display.
            val datePattern = if (from == "Profile") {
                "yyyy-MM-dd"
            } else {
                "dd MMM, EEEE"
            }
            // If no day is selected, Done just dismisses: neither listener method is called,
            // because dismiss() does not trigger onCancel.
            if (selectedDate != null) {
                selectedDateTitle = DateFormat.format(datePattern, selectedDate?.time ?: 0L).toString()
                listener?.selectedDate(selectedDateTitle, selectedDate)
            }

            dismiss()
        }
        return rootView
    }

    /**
     * Deselecting a day shows "No Selection" and clears selectedDate, so a later Done reports
     * nothing.
     */
    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        val text = if (selected) {
            DateFormat.format("dd MMM", date.date)
        } else {
            "No Selection"
        }
        // The calendar only calls back while the sheet's view exists, so view is non-null here.
        val textView: TextView = view!!.findViewById(R.id.textSelectedDate)
        textView.text = text.toString()
        selectedDateTitle = text.toString()
        selectedDate = if (selected) date.date else null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every way out (Done, back, outside tap), so the flag is always reset.
        datePickerActive = false
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Only a user cancel (back or outside tap) reaches here, not Done.
        listener?.noDateSelected()
    }

    override fun onResume() {
        super.onResume()
        // The analytics screen is recorded on each resume, and skipped when the fragment is not
        // attached to an activity.
        activity?.let {
            FirebaseAnalyticUtils.setCurrentScreen(
                it,
                getString(R.string.firebabse_date_picker_screen_name),
                DatePickerFragment::class.java.simpleName
            )
        }
    }
}
