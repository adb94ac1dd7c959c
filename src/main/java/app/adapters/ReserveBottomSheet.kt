/*
 * Shows a bottom sheet where the user starts a table booking for today, tomorrow or a picked date,
 * or opens the outlet chooser or the outlet info screen. Taps reach onClick, which either calls
 * openBooking directly or first opens the date picker, whose onDateSelected callback then calls
 * openBooking. openBooking shows nothing itself: it writes to NavigationViewModel LiveData, and
 * the observers set up in onActivityCreated open the booking sheet, show an error toast or open
 * the location fragment. onCreateView must run before onActivityCreated, because it builds the
 * binding that the listeners and the branch label use.
 */
package app.adapters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.card.MaterialCardView
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.booking.BookLandingSheet
import com.telsanor.barbeque.activity.booking.DatePickerDialogFragment
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.home.LandingFragment
import com.telsanor.barbeque.activity.outletinfo.OutletInfoActivity
import com.telsanor.barbeque.model.Branche
import com.telsanor.barbeque.model.NearBy
import com.telsanor.barbeque.sharedcode.Interfaces.LocationOutLetListener
import app.databinding.ReserveSheetBinding
import app.session.AppSession
import app.viewmodel.BookLandingViewModel
import app.viewmodel.NavigationViewModel
import app.views.BadgeView
import java.util.Date

/**
 * Acts as its own click, date-selection and outlet-location listener, so every callback lands in
 * this one instance and shares its viewModel and binding.
 */
class ReserveBottomSheet : BottomSheetDialogFragment(), View.OnClickListener,
    DatePickerDialogFragment.DateSelectionListener, LocationOutLetListener {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so its LiveData lives with this
     * sheet; it is assigned in onActivityCreated, so onClick and openBooking depend on that having
     * run.
     */
    lateinit var viewModel: NavigationViewModel
    /**
     * Never assigned in this class; whatever is set from outside becomes the booking sheet's
     * bookingCallback, and null is passed on as it is.
     */
    var landingFragment: LandingFragment? = null
    /**
     * Set only when the host activity is a LandingActivity; used to refresh the landing screen
     * after the outlet info screen returns.
     */
    var landingActivity: LandingActivity? = null
    lateinit var binding: ReserveSheetBinding

    /**
     * Any date picked in the picker counts as a custom date, so it always goes on as DATE_OTHER
     * with both the Date and its text form.
     */
    override fun onDateSelected(dateString: String?, date: Date?) {
        openBooking(BookLandingViewModel.DateType.DATE_OTHER, date, dateString)
    }

    /**
     * Builds the arguments for the booking sheet and hands them to the observer through bundleData
     * instead of showing the sheet directly. With no branch in the session nothing is booked:
     * errorCode and isVisible are set, which the observers turn into a toast and the outlet
     * chooser. Example: tapping tomorrow with a branch set gives a bundle holding type
     * DATE_TOMORROW and isNormalBooking true, with no date keys.
     */
    fun openBooking(type: BookLandingViewModel.DateType, date: Date?, dateString: String?) {
        val session = AppSession.instance
        if (session.branch != null) {
            val fragmentDataBundle = Bundle()
            fragmentDataBundle.putSerializable("type", type)
            // Only custom dates carry a date, so for today and tomorrow the date keys are left
            // out. Each null value is skipped on its own, so the bundle may hold one, both or
            // neither.
            if (type == BookLandingViewModel.DateType.DATE_OTHER) {
                if (date != null) fragmentDataBundle.putSerializable("date", date)

                if (dateString != null) fragmentDataBundle.putString("dateString", dateString)
            }
            fragmentDataBundle.putBoolean("isNormalBooking", true)
            // Setting value must happen on the main thread, and each assignment fires the
            // bundleData observer again.
            viewModel.bundleData.value = fragmentDataBundle

        } else {
            viewModel.errorCode.value = R.string.select_outlet_message
            viewModel.isVisible.value = true
        }
    }

    override fun onDateCancelled() {
        // Empty method
    }

    /**
     * Gives the dialog the SheetDialog style in place of the default bottom-sheet theme.
     */
    override fun getTheme(): Int {
        return R.style.SheetDialog
    }

    /**
     * DatePickerDialogFragment.isOpen is a shared static flag that blocks a second picker on
     * repeated taps; it is set here before showing, so if it is left true after the picker closes,
     * no picker opens again.
     */
    fun showDateDialog() {
        if (!DatePickerDialogFragment.isOpen) {
            DatePickerDialogFragment.isOpen = true
            val dialog = DatePickerDialogFragment()
            dialog.listener = this
            dialog.show(childFragmentManager, DatePickerDialogFragment::class.java.name)
        }
    }

    /**
     * Reached through the session registration made at the end of onActivityCreated, and rewrites
     * the location label with the new branch name.
     */
    override fun getBranchDetails(branche: Branche?) {
        // The session keeps a dismissed sheet registered; with no view it skips the update.
        if (view == null) return
        binding.currentLocation.text = String.format(
            getString(R.string.location_formatted_text_home),
            branche?.branch_name
        )
    }

    override fun getNearByOutletDetails(nearBy: NearBy?) {
        // Empty method
    }

    /**
     * All wiring happens here rather than in onCreateView: the view model is created, listeners
     * are attached, the label is filled from the session branch, and the observers are bound to
     * viewLifecycleOwner so they stop when the view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(NavigationViewModel::class.java)
        if (activity is LandingActivity) {
            landingActivity = activity as LandingActivity
        }
        // Each of these views reports its id to onClick, which picks the action; a view whose id
        // matches no branch there does nothing.
        binding.reserveWithoutUpcoming.setOnClickListener(this)
        binding.today.setOnClickListener(this)
        binding.tomorrow.setOnClickListener(this)
        binding.selectDate.container.setOnClickListener(this)
        binding.locationImage.setOnClickListener(this)
        binding.currentLocation.setOnClickListener(this)
        binding.outletInfoText.setOnClickListener(this)

        // The label is filled only when a branch is already chosen; otherwise it keeps the text
        // from the layout.
        if (AppSession.instance.branch != null) {

            binding.currentLocation.text = String.format(
                getString(R.string.location_formatted_text_home),
                AppSession.instance.branch?.branch_name
            )
        }

        // BookLandingSheet.isDialogShowing is a shared flag, so only one booking sheet opens even if
        // bundleData fires again while one is showing; whoever dismisses the sheet has to clear
        // it.
        viewModel.bundleData.observe(viewLifecycleOwner) {
            if (!BookLandingSheet.isDialogShowing) {
                BookLandingSheet.isDialogShowing = true
                val bookLandingSheet = BookLandingSheet()
                bookLandingSheet.arguments = it
                bookLandingSheet.show(
                    childFragmentManager,
                    BookLandingSheet::class.java.name
                )
                // The callback is set after show(); show only commits a fragment transaction,
                // which runs later, so the callback is in place before the sheet's views are
                // created.
                bookLandingSheet.bookingCallback = landingFragment
            }

        }

        // it is a string resource id, such as R.string.select_outlet_message posted by
        // openBooking.
        viewModel.errorCode.observe(viewLifecycleOwner) {
            Toast.makeText(activity, getString(it), Toast.LENGTH_SHORT).show()
        }

        viewModel.isVisible.observe(viewLifecycleOwner) {
            (activity as LandingActivity).showLocationFragment()
        }
        // Registration comes last, after the binding and view model exist, because the session may
        // call getBranchDetails on this sheet.
        AppSession.instance.addListener(this, true, "reservebottomsheet")

    }

    /**
     * Handles the return from OutletInfoActivity, started with request code 5001 in onClick. Only
     * an OK result carrying the Navigating_back_from extra acts: true re-runs the landing
     * fragment's onActivityCreated, false asks the activity to refresh it; any other result, or a
     * host that is not a LandingActivity, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 5001 && resultCode == Activity.RESULT_OK) {
            if (activity is LandingActivity && data != null && data.hasExtra("Navigating_back_from")) {
                if (data.getBooleanExtra("Navigating_back_from", false)) {
                    (activity as LandingActivity).landingFragment?.onActivityCreated(null)
                } else {
                    landingActivity?.refreshLandingFragment()
                }
            }
        }
    }

    /**
     * Today and the no-upcoming-reservation button share one action; a null view gives a null id
     * and matches no branch.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.reserve_without_upcoming_bottom_sheet, R.id.today_bottom_sheet -> {
                openBooking(BookLandingViewModel.DateType.DATE_TODAY, null, null)
            }
            R.id.tomorrow_bottom_sheet -> {
                openBooking(BookLandingViewModel.DateType.DATE_TOMORROW, null, null)
            }
            R.id.selectDate_bottom_sheet -> {
                val session = AppSession.instance
                // Without a branch, openBooking posts the error and opens the outlet chooser once
                if (session.branch != null) {
                    showDateDialog()
                } else {
                    openBooking(BookLandingViewModel.DateType.DATE_OTHER, null, null)
                }
            }
            // Both the pin image and the location text open the outlet chooser, the same screen
            // the isVisible observer opens.
            R.id.locationImage_bottomsheet, R.id.currentLocation_bottomsheet -> {
                (activity as LandingActivity).showLocationFragment()
            }
            R.id.outletInfoText -> {
                val intent = Intent(activity, OutletInfoActivity::class.java)
                // The extra tells OutletInfoActivity where it was launched from; 5001 must match
                // the check in onActivityResult.
                intent.putExtra("Navigating_from_reserve_bottom_sheet", true)
                startActivityForResult(intent, 5001)
            }
        }
    }

    /**
     * Inflates the layout and checks that each required child exists before building
     * ReserveSheetBinding; findViewById searches the whole tree, so the order of the checks only
     * decides which missing id is reported first.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_reserve_bottom_sheet, container, false)
        // Holds the first missing id in check order, for the error message; it is assigned on
        // every failing path and never on the success path.
        val i: Int
        val id = view.findViewById<TextView>(R.id.bottom_panel_text)
        if (id != null) {
            val id2 = view.findViewById<RelativeLayout>(R.id.bottom_sheet_layout_without_upcoming_reservation)
            if (id2 != null) {
                val id3 = view.findViewById<TextView>(R.id.currentLocation_bottomsheet)
                if (id3 != null) {
                    val id4 = view.findViewById<LinearLayout>(R.id.dateLayout)
                    if (id4 != null) {
                        val id5 = view.findViewById<Guideline>(R.id.guideline)
                        if (id5 != null) {
                            val id6 = view.findViewById<TextView>(R.id.headlineReserve)
                            if (id6 != null) {
                                val id7 = view.findViewById<MaterialCardView>(R.id.homeReservationCard)
                                if (id7 != null) {
                                    val id8 = view.findViewById<ImageView>(R.id.locationImage_bottomsheet)
                                    if (id8 != null) {
                                        val id9 = view.findViewById<TextView>(R.id.outletInfoText)
                                        if (id9 != null) {
                                            val id10 = view.findViewById<TextView>(R.id.reserve_without_upcoming_bottom_sheet)
                                            if (id10 != null) {
                                                val id11 = view.findViewById<View>(R.id.selectDate_bottom_sheet)
                                                if (id11 != null) {
                                                    // Called in the middle of the checks, so it runs
                                                    // only when all earlier views were found.
                                                    val bindId = BadgeView.bind(id11)
                                                    val id12 = view.findViewById<TextView>(R.id.tableAvailableForText)
                                                    if (id12 != null) {
                                                        val id13 = view.findViewById<LinearLayout>(R.id.tableReservationTextLayout)
                                                        if (id13 != null) {
                                                            val id14 = view.findViewById<AppCompatButton>(R.id.today_bottom_sheet)
                                                            if (id14 != null) {
                                                                val id15 = view.findViewById<AppCompatButton>(R.id.tomorrow_bottom_sheet)
                                                                if (id15 != null) {
                                                                    // Eight of the fifteen looked-up views go into the
                                                                    // binding; the rest are only checked for presence.
                                                                    // The root must be a ConstraintLayout or the cast
                                                                    // throws.
                                                                    binding =
                                                                        ReserveSheetBinding((view as ConstraintLayout?)!!, id3, id8, id9, id10, bindId, id14, id15)
                                                                    return view
                                                                } else {
                                                                    i = R.id.tomorrow_bottom_sheet
                                                                }
                                                            } else {
                                                                i = R.id.today_bottom_sheet
                                                            }
                                                        } else {
                                                            i = R.id.tableReservationTextLayout
                                                        }
                                                    } else {
                                                        i = R.id.tableAvailableForText
                                                    }
                                                } else {
                                                    i = R.id.selectDate_bottom_sheet
                                                }
                                            } else {
                                                i = R.id.reserve_without_upcoming_bottom_sheet
                                            }
                                        } else {
                                            i = R.id.outletInfoText
                                        }
                                    } else {
                                        i = R.id.locationImage_bottomsheet
                                    }
                                } else {
                                    i = R.id.homeReservationCard
                                }
                            } else {
                                i = R.id.headlineReserve
                            }
                        } else {
                            i = R.id.guideline
                        }
                    } else {
                        i = R.id.dateLayout
                    }
                } else {
                    i = R.id.currentLocation_bottomsheet
                }
            } else {
                i = R.id.bottom_sheet_layout_without_upcoming_reservation
            }
        } else {
            i = R.id.bottom_panel_text
        }
        // Example: if only today_bottom_sheet is absent, every earlier check passes, i becomes
        // R.id.today_bottom_sheet, and the message names that resource in getResourceName's
        // package:id/today_bottom_sheet form.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(i)}")
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
