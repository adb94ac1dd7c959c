/*
 * Shows the user's saved addresses and lets them pick one for the delivery order or add a new one.
 * All setup happens in onActivityCreated, in this order: hide the bottom navigation, create the
 * progress dialog and a fragment-scoped view model, copy the "address_id" argument into both the
 * view model and AppConfig, and wire the buttons. It then observes four LiveData streams: the
 * address list, add-address clicks, the order-address update result and a progress flag. The list
 * and update observers cancel the progress dialog as each response arrives, and every navigation
 * call goes through the host cast to LandingActivity.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.configuration.AppConfig
import com.telsanor.barbeque.databinding.AddressListFragmentBinding
import com.telsanor.barbeque.util.helpers.CustomProgressDialog

class AddressListFragment : Fragment() {

    private var _binding: AddressListFragmentBinding? = null

    /**
     * This getter throws if it is used before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    /**
     * Both lateinit fields are only assigned in onActivityCreated. The observers registered there
     * rely on that order.
     */
    private lateinit var mProgressDialog: Dialog
    private lateinit var viewModel: AddressListViewModel

    companion object {
        fun newInstance() = AddressListFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AddressListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as LandingActivity).hideBottomNavigationView()
        mProgressDialog = CustomProgressDialog.progressDialog(requireContext())
        viewModel = ViewModelProvider(this)[AddressListViewModel::class.java]
        binding.viewModel = viewModel
        // A missing argument yields "", which AppConfig then also holds.
        viewModel.selectedAddressId = arguments?.getString("address_id") ?: ""
        AppConfig.SELECTED_ADDRESS_ID = viewModel.selectedAddressId

        // back button click listener to navigate on delivery cart fragment
        binding.backButton.setOnClickListener {
            (activity as LandingActivity).navigateToDeliveryCartFragment()
        }

        // add address button click listener to navigate on add address fragment
        binding.addAddressButton.setOnClickListener {
            (activity as LandingActivity).navigateToNewInstanceOfAddAddressFragment()
        }

        // response observer for address list request response
        viewModel.addressList.observe(viewLifecycleOwner, Observer {
            mProgressDialog.cancel()
            // A null response or null data leaves the layouts as they were.
            if (it?.data != null) {
                // An empty list shows the empty-state layout and hides the scroll area. Otherwise
                // the reverse happens and the rows are handed to the view model.
                if (it.data.address.isEmpty()) {
                    //no address added by user
                    binding.noAddressLayout.visibility = View.VISIBLE
                    binding.scrollLayout.visibility = View.GONE
                } else {
                    binding.noAddressLayout.visibility = View.GONE
                    binding.scrollLayout.visibility = View.VISIBLE
                    // update address list with list from request to set up recycler view
                    viewModel.updateAdapter(it.data.address)
                }
            }
        })

        // observer for add address click event
        viewModel.addAddressClicked.observe(viewLifecycleOwner, Observer {
            // Navigation happens only on true, so a false value does nothing.
            if (it) {
                // navigate on add address form
                (activity as LandingActivity).navigateToNewInstanceOfAddAddressFragment()
            }
        })

        viewModel.updateOrderAddressResponse.observe(viewLifecycleOwner, Observer {
            mProgressDialog.cancel()
            // The check ignores case, so "SUCCESS" also returns to the cart. A null response or
            // any other type shows the failure toast.
            if (it != null && it.message_type.equals("success", true)) {
                (activity as LandingActivity).navigateToDeliveryCartFragment()
            } else {
                Toast.makeText(requireContext(), "Address Update Failed", Toast.LENGTH_SHORT).show()
            }
        })
        viewModel.setProgress.observe(viewLifecycleOwner, Observer {
            // The same dialog instance is shown and cancelled repeatedly by this flag and by the
            // response observers.
            if (it) mProgressDialog.show() else mProgressDialog.cancel()
        })
    }
}
