/*
 * Shows the bill for one booking. The fragment reads the booking id from its arguments and hands
 * it to the view model, which fetches the booking. When the booking arrives, an observer fills the
 * binding fields and passes the line items, vouchers and taxes back into the view model's
 * adapters. It also hides the landing activity's bottom navigation and name layout, and watches a
 * navigation flag that opens the voucher/coupon screen.
 */
package com.telsanor.barbeque.activity.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.activity.home.LandingActivity
import app.databinding.BookingBillScreenFragmentBinding
import app.dialog.DateUtils

class BookingBillScreen : Fragment() {

    /**
     * Set in onCreateView; the binding getter throws if it is read before then.
     */
    private var _binding: BookingBillScreenFragmentBinding? = null

    private val binding get() = _binding!!


    companion object {
        fun newInstance(): BookingBillScreen {
            return BookingBillScreen()
        }
    }


    private lateinit var viewModel: BookingBillScreenViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BookingBillScreenFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as LandingActivity).hideBottomNavigationView()
        (activity as LandingActivity).hideNameLayout()
        // Scoping the view model to this fragment ties its fetched booking and its adapters to the
        // fragment's lifetime.
        viewModel = ViewModelProvider(this).get(BookingBillScreenViewModel::class.java)
        binding.viewModel = viewModel
        // A missing argument becomes an empty id, which is still passed on and used for the fetch.
        var billBookingId = arguments?.getString("bill_booking_id") ?: ""


        // This must run before getBookingDetails, because the fetch reads bookingId when it
        // launches.
        viewModel.saveBookingId(billBookingId)

        viewModel.getBookingDetails()

        val formattedNewName = resources.getString(R.string.formatted_new_name_text)
        val newName = String.format(formattedNewName, UserProfileSingleton.getUserProfileInstance().userProfileData?.name)
        binding.name = newName


        // Only a true value navigates; the false that the view model sends straight afterwards is
        // ignored here.
        viewModel.navigateVoucherCouponModel.observe(viewLifecycleOwner, { shouldNavigate ->
            if (shouldNavigate) {
                (activity as LandingActivity).navigateToVoucherCouponFragment("")
            }
        })

        // A null value leaves the screen as it is, and only a non-null booking fills it.
        viewModel.getBookingById.observe(viewLifecycleOwner, {
            it?.let { bookingData ->


                binding.booking=bookingData
                val branchNameFormatted = resources.getString(R.string.formatted_branch_name)
                binding.branch=String.format(branchNameFormatted, bookingData.branch_name)
                // Date and time are joined with one space into a single string before DateUtils
                // formats them.
                binding.billDate = DateUtils.formatDate(bookingData.reservation_date + " " + bookingData.reservation_time)

                viewModel.updateBillAdapter(bookingData.booking_details)

                // Vouchers and taxes may be null; when they are, their adapters keep whatever data
                // they already had.
                bookingData.vouchers?.let {
                    viewModel.updateTenderData(it)
                }

                bookingData.taxDetails?.let { taxDetailsList ->
                    viewModel.updateTaxAdapter(taxDetailsList)
                }

                val formattedString = resources.getString(R.string.formatted_rupee_symbol_string)
                // The bill total is put through the rupee format string resource to give the
                // displayed amount.
                binding.estimatedValue =  String.format(formattedString, bookingData.bill_total)

            }
        })


    }

}
