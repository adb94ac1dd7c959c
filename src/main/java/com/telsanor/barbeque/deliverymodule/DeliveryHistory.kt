/*
 * Shows the user's delivery order history as a list, or an empty-state layout when there are no
 * orders. The view binding is inflated in onCreateView, and onViewCreated then wires it to a
 * fragment-scoped DeliveryHistoryViewModel. The fragment reacts to the view model's LiveData: the
 * history model switches between the list and the empty layout and hands orders to the view
 * model's adapter update. The progress flag shows or cancels one progress dialog, and click events
 * call navigation methods on the host LandingActivity. The host must be a LandingActivity, because
 * onViewCreated casts it without checking.
 */
package com.telsanor.barbeque.deliverymodule

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.configuration.AppConfig
import com.telsanor.barbeque.databinding.DeliveryHistoryFragmentBinding
import com.telsanor.barbeque.model.DeliveryHistoryModel
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.CustomProgressDialog
import com.telsanor.barbeque.util.helpers.EqualSpacingItemDecoration

class DeliveryHistory : Fragment() {

    companion object {
        fun newInstance() = DeliveryHistory()
    }

    private var _binding: DeliveryHistoryFragmentBinding? = null
    /**
     * Non-null view of _binding that throws if read before onCreateView has assigned it.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: DeliveryHistoryViewModel
    private lateinit var mProgressDialog: Dialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            DeliveryHistoryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as LandingActivity).removeTopBarFragment()
        (activity as LandingActivity).hideNameLayout()
        (activity as LandingActivity).hideBottomNavigationView()
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives view
        // recreation and keeps its LiveData values.
        viewModel = ViewModelProvider(this).get(DeliveryHistoryViewModel::class.java)
        binding.viewModel = viewModel
        // Data-binding expressions only observe LiveData when a lifecycle owner is set; using the
        // view lifecycle stops updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // The dialog must exist before the observers below are registered, since they may fire
        // immediately with a stored value and call show or cancel on it.
        mProgressDialog = CustomProgressDialog.progressDialog(requireContext())

        // Passes 15 dp, converted to pixels for the current display, and the VERTICAL orientation;
        // each call to onViewCreated works on a freshly inflated list, so the decoration is added
        // once per view.
        binding.deliveryList.addItemDecoration(EqualSpacingItemDecoration(CommonUtils.dpToPx(15, requireContext()), EqualSpacingItemDecoration.VERTICAL))
        viewModel.deliveryHistoryList.observe(viewLifecycleOwner, object : Observer<DeliveryHistoryModel> {
            override fun onChanged(deliveryHistoryModel: DeliveryHistoryModel?) {
                // A null model, null data or an empty lst_orders all take the empty-state branch.
                if (deliveryHistoryModel?.data != null && deliveryHistoryModel.data.lst_orders.isNotEmpty()) {
                    viewModel.updateDeliveryAdapter(deliveryHistoryModel.data.lst_orders)
                    binding.noDataLayout.visibility = View.GONE
                    binding.deliveryList.visibility = View.VISIBLE
                } else {
                    // The loader is dismissed here in the empty case, and setProgress is reset so a
                    // recreated view does not show it again; the non-empty case leaves it to the
                    // setProgress observer.
                    viewModel.setProgress.postValue(false)
                    mProgressDialog.cancel()
                    binding.noDataLayout.visibility = View.VISIBLE
                    binding.deliveryList.visibility = View.GONE
                }
            }
        })

        // The back button does not pop the back stack here; it asks the host activity to refresh
        // its fragment instead.
        binding.backButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                (activity as LandingActivity).refreshFragment()
            }
        })

        viewModel.setProgress.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(showLoader: Boolean?) {
                // A null value is treated like false, so the dialog is cancelled.
                if (showLoader == true) {
                    mProgressDialog.show()
                } else {
                    mProgressDialog.cancel()
                }
            }
        })

        viewModel.navigateToDetails.observe(viewLifecycleOwner, object : Observer<DeliveryHistoryViewModelEvent> {
            override fun onChanged(event: DeliveryHistoryViewModelEvent?) {
                // Only ShowHistoryDetails is handled; a null or any other event does nothing.
                when (event) {
                    is DeliveryHistoryViewModelEvent.ShowHistoryDetails -> {
                        (activity as LandingActivity).navigateToDeliveryHistoryDetailFragment(event.orderId, event.orderStatus)
                    }
                }
            }
        })

        viewModel.orderNowClicked.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(orderStatus: String?) {
                // A null or empty status string is ignored, so no navigation happens without a
                // status to pass on.
                if (orderStatus?.isNotEmpty() == true) {
                    if (activity is LandingActivity) {
                        (activity as LandingActivity).navigateToOrderStatusFragment(orderStatus)
                    }
                }
            }
        })

        viewModel.orderClicked.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(orderClicked: Boolean?) {
                // Only an explicit true navigates to the delivery home; false or null is ignored.
                if (orderClicked == true) {
                    if (activity is LandingActivity) {
                        (activity as LandingActivity).navigateToDeliveryHomeFragment()
                    }
                }
            }
        })

        viewModel.rateOrderClicked.observe(viewLifecycleOwner, object : Observer<DeliveryHistoryViewModelEvent> {
            override fun onChanged(event: DeliveryHistoryViewModelEvent?) {
                when (event) {
                    is DeliveryHistoryViewModelEvent.ShowRateOrder -> {
                        if (activity is LandingActivity) {
                            // Stores this class's simple name, "DeliveryHistory", before
                            // navigating; orEmpty gives an empty string if simpleName is null.
                            AppConfig.PREVIOUS_SCREEN_NAME = DeliveryHistory::class.simpleName.orEmpty()
                            (activity as LandingActivity).navigateToRateOrderScreen(event.branchName, event.orderId, event.transactionType)
                        }
                    }
                }
            }
        })
    }
}
