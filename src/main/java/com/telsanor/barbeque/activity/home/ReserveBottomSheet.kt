/*
 * Bottom sheet that starts a reservation for today, for tomorrow or for a picked date, and also
 * lets the user change location or open outlet info. Each date choice goes through launchBooking
 * to viewModel.generateDateBundle. The booking sheet itself is only opened by the
 * dateSelectionBundle observer, which passes on the bundle and the LandingFragment set by
 * setBookCallBack. Static flags on BookLandingSheet and DatePickerFragment stop a second sheet or
 * picker from opening while one is active. The location label is filled from the
 * BBQLocationManager singleton, which calls back into this sheet as its outlet listener.
 */
package com.telsanor.barbeque.activity.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.booking.BookLandingSheet
import com.telsanor.barbeque.activity.booking.CustomBottomSheetFragment
import com.telsanor.barbeque.activity.booking.DatePickerFragment
import com.telsanor.barbeque.activity.outletinfo.OutletInfoActivity
import com.telsanor.barbeque.model.Branche
import com.telsanor.barbeque.model.NearBy
import com.telsanor.barbeque.sharedcode.BBQLocationManager
import com.telsanor.barbeque.sharedcode.Interfaces.LocationOutLetListener
import com.telsanor.barbeque.viewmodel.BookLandingViewModel
import com.telsanor.barbeque.viewmodel.BookingCallbacks
import com.telsanor.barbeque.viewmodel.ReserveBottomSheetViewModel
import java.util.Date

class ReserveBottomSheet : BottomSheetDialogFragment(), View.OnClickListener, DatePickerFragment.DateSelectionListener, LocationOutLetListener {

    /**
     * Assigned in onActivityCreated, so any click handler that runs before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ReserveBottomSheetViewModel
    private var selectedDateType: BookLandingViewModel.DateType? = null
    /**
     * Set only when the host is LandingActivity; otherwise it stays null and onActivityResult's
     * booking branch does nothing.
     */
    private var bookingListener: CustomBottomSheetFragment.BookLauncherListener? = null
    private var locationLaunch: Boolean = false

    companion object {
        /**
         * Request code that onActivityResult uses to recognise the result coming back from
         * OutletInfoActivity.
         */
        const val OUTLETINFO_ACTIVITY = 5001
    }

    private var mLandingFragment: LandingFragment? = null
    /**
     * Should be called before a date is chosen. The stored fragment is cast to BookingCallbacks
     * when the booking sheet opens, so a null value passes null through, and a fragment that is
     * not BookingCallbacks throws ClassCastException.
     */
    fun setBookCallBack(landingFragment: LandingFragment) {
        mLandingFragment = landingFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_reserve_bottom_sheet, container, false)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // ViewModelProvider(this) scopes the view model to this sheet, not to the host activity.
        viewModel = ViewModelProvider(this).get(ReserveBottomSheetViewModel::class.java)
        if (activity is LandingActivity) {
            // The cast assumes LandingActivity implements BookLauncherListener.
            bookingListener = activity as CustomBottomSheetFragment.BookLauncherListener
        }
        requireView().findViewById<TextView>(R.id.reserve_without_upcoming_bottom_sheet).setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.today_bottom_sheet).setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.tomorrow_bottom_sheet).setOnClickListener(this)
        requireView().findViewById<View>(R.id.selectDate_bottom_sheet).setOnClickListener(this)

        requireView().findViewById<ImageView>(R.id.locationImage_bottomsheet).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.currentLocation_bottomsheet).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.outletInfoText).setOnClickListener(this)

        // Sets the starting label only; getBranchDetails updates it later when the singleton
        // reports a branch.
        if(BBQLocationManager.getInstance().savedLocation != null) {
            requireView().findViewById<TextView>(R.id.currentLocation_bottomsheet).text = String.format(getString(R.string.location_formatted_text_home), BBQLocationManager.getInstance().savedLocation?.branch_name)
        }

        viewModel.dateSelectionBundle.observe(viewLifecycleOwner, object : Observer<Bundle> {
            override fun onChanged(t: Bundle?) {
                // The flag is set before show(), so emissions that arrive while it is still true
                // are ignored and no second booking sheet appears.
                if (!BookLandingSheet.bookSheetPickerActive) {
                    BookLandingSheet.bookSheetPickerActive = true
                    val bookSheet = BookLandingSheet()
                    bookSheet.arguments = t
                    bookSheet.show(this@ReserveBottomSheet.childFragmentManager, BookLandingSheet::class.java.name)
                    // show() commits its fragment transaction asynchronously, so the callback is
                    // attached before the sheet is actually created.
                    bookSheet.addBookCallack(mLandingFragment as BookingCallbacks?)
                }
            }
        })

        viewModel.toastText.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(t: Int?) {
                // The value must be a string resource ID for getString; a null value throws at
                // t!!.
                Toast.makeText(this@ReserveBottomSheet.activity, getString(t!!), Toast.LENGTH_SHORT).show()
            }
        })

        // Marks the launch as location-driven and hands off to the host's setupViews; the cast
        // throws if the host is not LandingActivity.
        viewModel.openLocationSelector.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(openActivity: Boolean?) {
                locationLaunch = true
                (activity as LandingActivity).setupViews()
            }
        })

        // Registering with the singleton lets branch lookups update this sheet's location label
        // through getBranchDetails.
        BBQLocationManager.getInstance().setLocationOutletListener(this)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            // The today button and the reserve text share one path, which records DATE_TODAY and
            // builds the bundle.
            R.id.today_bottom_sheet, R.id.reserve_without_upcoming_bottom_sheet -> {
                startBookingWithToday()
            }
            R.id.tomorrow_bottom_sheet -> {
                selectedDateType = BookLandingViewModel.DateType.DATE_TOMORROW
                launchBooking(BookLandingViewModel.DateType.DATE_TOMORROW, null, null)
            }
            R.id.selectDate_bottom_sheet -> {
                selectedDateType = BookLandingViewModel.DateType.DATE_OTHER
                // With no saved location the calendar is not shown; launchBooking is called
                // instead, once.
                if(BBQLocationManager.getInstance().savedLocation != null) {
                    launchCalendar()
                } else {
                    launchBooking(BookLandingViewModel.DateType.DATE_OTHER, null, null)
                }
            }
            // Both location widgets hand off to the host activity, which must be LandingActivity.
            R.id.currentLocation_bottomsheet, R.id.locationImage_bottomsheet -> {
                (activity as LandingActivity).setupViews()
            }
            R.id.outletInfoText -> {
                // The extra tells OutletInfoActivity where it was opened from; its result comes
                // back through onActivityResult under OUTLETINFO_ACTIVITY.
                startActivityForResult(Intent(activity, OutletInfoActivity::class.java).apply {
                    this.putExtra("Navigating_from_reserve_bottom_sheet", true)
                }, OUTLETINFO_ACTIVITY)
            }
            else -> {
                // do nothing
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every condition must hold. A true "Navigating_back_from" extra refreshes the landing
        // fragment's data, and a false one opens the booking screen through bookingListener.
        if(requestCode == OUTLETINFO_ACTIVITY && resultCode == Activity.RESULT_OK && activity is LandingActivity && data != null && data.hasExtra("Navigating_back_from")) {
            if(data.getBooleanExtra("Navigating_back_from", false)) {
                (activity as LandingActivity).setDataInLandingFragment()
            } else {
                if(bookingListener != null) {
                    bookingListener?.openBookingScreen()
                }
            }
        }
    }

    private fun launchCalendar() {
        // Uses the same guard pattern as the booking sheet, so a second tap while the picker is
        // active is ignored.
        if (!DatePickerFragment.datePickerActive) {
            DatePickerFragment.datePickerActive = true
            // Passes this sheet as the DateSelectionListener, so a picked date comes back through
            // selectedDate.
            val calendarFragment = DatePickerFragment(this)
            calendarFragment.show(this@ReserveBottomSheet.childFragmentManager, DatePickerFragment::class.java.name)
        }
    }

    private fun startBookingWithToday() {
        selectedDateType = BookLandingViewModel.DateType.DATE_TODAY
        launchBooking(BookLandingViewModel.DateType.DATE_TODAY, null, null)
    }

    private fun launchBooking(dateType: BookLandingViewModel.DateType?, date: Date?, dateString: String?) {
        // Does not open a sheet itself; the booking sheet appears only from the
        // dateSelectionBundle observer.
        viewModel.generateDateBundle(dateType, date, dateString)
    }

    /**
     * Cancelling the picker leaves this sheet unchanged.
     */
    override fun noDateSelected() {
        //  Nothing
    }

    override fun selectedDate(displayDate: String?, date: Date?) {
        // The picker's display string goes in as dateString alongside the Date, always as
        // DATE_OTHER.
        launchBooking(BookLandingViewModel.DateType.DATE_OTHER, date, displayDate)
    }

    override fun getBranchDetails(branch: Branche?) {
        // Skips the update when the sheet no longer has a view.
        val rootView = view ?: return
        // findViewById can return null if this layout lacks the label, so the lookup is checked
        // before the text is set.
        if(rootView.findViewById<TextView>(R.id.currentLocation_bottomsheet) != null) {
            rootView.findViewById<TextView>(R.id.currentLocation_bottomsheet).text = String.format(getString(R.string.location_formatted_text_home), branch?.branch_name)
        }
    }

    override fun getNearByOutletDetails(nearBy: NearBy?) {
        //  Do Nothing
    }

    override fun getTheme(): Int {
        // Gives the dialog the SheetDialog style in place of the default bottom-sheet theme.
        return R.style.SheetDialog
    }
}
