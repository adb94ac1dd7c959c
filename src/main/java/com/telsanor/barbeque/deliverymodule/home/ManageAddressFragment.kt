/*
 * Shows the user's saved delivery addresses and logs an analytics event through
 * CommonUtils.setEvent when the screen opens and after each user action. onCreateView logs the
 * open event and inflates the binding. onViewCreated hides the LandingActivity top bar, name
 * layout and bottom navigation, binds ManageAddressViewModel and observes its LiveData. The
 * observers feed list results to the adapter, toggle the loading dialog, and send add or edit
 * requests back to LandingActivity for navigation. The host must be LandingActivity, because every
 * activity cast here is unchecked.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.configuration.AppConfig
import com.telsanor.barbeque.databinding.ManageAddressFragmentBinding
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.CustomProgressDialog

class ManageAddressFragment : Fragment() {

    private lateinit var viewModel: ManageAddressViewModel
    private var _binding: ManageAddressFragmentBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * Created in onViewCreated before any observer that shows or cancels it is registered.
     */
    lateinit var mProgressBar : Dialog


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v_ =getString(R.string.event_code_ma01)
        val v_n = getString(R.string.event_name_ma01)
        val v_n1= getString(R.string.event_name_ma01)
        CommonUtils.setEvent(v_,v_n,v_n1)
        _binding = ManageAddressFragmentBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mProgressBar = CustomProgressDialog.progressDialog(requireContext())

        (activity as LandingActivity).hideNameLayout()
        (activity as LandingActivity).removeTopBarFragment()
        (activity as LandingActivity).hideBottomNavigationView()


        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes.
        viewModel =
            ViewModelProvider(this).get(ManageAddressViewModel::class.java)
        binding.viewModel = viewModel
        // Lets data-binding expressions in the layout observe LiveData for the lifetime of the
        // view.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.addressList.observe(viewLifecycleOwner, Observer {

            // Any list result, with or without data, ends the loading state.
            mProgressBar.cancel()

            if (it?.data != null) {

                // isDeleteSelected is a one-shot flag consumed by the next list result. Resetting
                // it before logging means one delete yields exactly one success or failure event.
                if(viewModel.isDeleteSelected)
                {
                    viewModel.isDeleteSelected = false
                    val v_ =getString(R.string.event_code_ma04a)
                    val v_n = getString(R.string.event_name_ma04a)
                    val v_n1= getString(R.string.event_name_ma04a)
                    CommonUtils.setEvent(v_,v_n,v_n1)
                }

                // The adapter receives the list even when it is empty, so old rows are cleared
                // before the empty-state view is shown.
                viewModel.updateAdapter(it.data.address)

                if (it.data.address.isNotEmpty()) {
                    binding.savedAddressRecycler.visibility = View.VISIBLE
                    binding.noSavedAddress.visibility = View.GONE
                } else {
                    binding.savedAddressRecycler.visibility = View.GONE
                    binding.noSavedAddress.visibility = View.VISIBLE
                }
            } else {
                // A result with no data counts as a failed delete only when a delete was pending;
                // otherwise nothing happens.
                if(viewModel.isDeleteSelected)
                {
                    viewModel.isDeleteSelected = false
                    val v_ =getString(R.string.event_code_ma04b)
                    val v_n = getString(R.string.event_name_ma04b)
                    val v_n1= getString(R.string.event_name_ma04b)
                    CommonUtils.setEvent(v_,v_n,v_n1)
                }
            }
        })

        viewModel.navigateToAddAddressFragment.observe(viewLifecycleOwner, Observer {
            // A null value is ignored; a non-null value is the address handed to the edit screen.
            if(it != null)
            {
                val v_ =getString(R.string.event_code_ma03)
                val v_n = getString(R.string.event_name_ma03)
                val v_n1= getString(R.string.event_name_ma03)
                CommonUtils.setEvent(v_,v_n,v_n1)

                (activity as LandingActivity).navigateToAddAddressFragmentFromEdit(it)
            }
        })

        binding.backButton.setOnClickListener(View.OnClickListener {
            (activity as LandingActivity).onBackPressed()
        })

        viewModel.showProgressBar.observe(viewLifecycleOwner, Observer {
            if (it) mProgressBar.show() else mProgressBar.cancel()
        })

        viewModel.addAddressClicked.observe(viewLifecycleOwner, Observer {
            // Only a true value logs the event and navigates.
            if(it)
            {
                val v_ =getString(R.string.event_code_ma02)
                val v_n = getString(R.string.event_name_ma02)
                val v_n1= getString(R.string.event_name_ma02)
                CommonUtils.setEvent(v_,v_n,v_n1)

                // Set before navigating, so it already reads true by the time the add-address
                // screen is created.
                AppConfig.NEW_ADDRESS_FROM_MANAGE_ADDRESS = true
                (activity as LandingActivity).navigateToNewInstanceOfAddAddressFragment()
            }

        })

    }


    companion object {
        fun newInstance() = ManageAddressFragment()

    }
}
