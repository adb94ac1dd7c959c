/*
 * Shows a food rating screen for one order. The order id, branch name and transaction type move
 * from the fragment arguments into a fragment-scoped DeliveryRateFoodViewModel, and the layout is
 * bound to that ViewModel. Each rating the ViewModel posts makes the hosting LandingActivity open
 * the rate-order detail screen with those values and the chosen count. The ViewModel outlives view
 * recreation, so the observer must tell a fresh tap from a value left by an earlier view.
 */
package com.telsanor.barbeque.deliverymodule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.databinding.DeliveryRateFoodFragmentBinding

class DeliveryRateFoodFragment : Fragment() {

    private var _binding: DeliveryRateFoodFragmentBinding? = null

    /**
     * Throws if read while _binding is null, so it is only usable once onCreateView has run.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: DeliveryRateFoodViewModel

    companion object {
        fun newInstance() = DeliveryRateFoodFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DeliveryRateFoodFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(DeliveryRateFoodViewModel::class.java)

        // Missing keys fall back to "" and 0; with no arguments at all, the ViewModel keeps its
        // own defaults.
        arguments?.let {
            viewModel.orderId = it.getString("order_id", "")
            viewModel.branchName = it.getString("branch_name", "")
            viewModel.transactionType = it.getInt("transaction_type", 0)
        }

        binding.viewModel = viewModel
        binding.branch = viewModel.branchName
        // Observing with viewLifecycleOwner detaches the observer when the view goes, so
        // navigation never fires against a dead view.
        // A value already held when this view starts observing came from an earlier view and is
        // not a new tap.
        var skipRedelivery = viewModel.ratingCountClicked.value != null
        viewModel.ratingCountClicked.observe(viewLifecycleOwner, Observer {
            if (skipRedelivery) {
                skipRedelivery = false
                return@Observer
            }
            // A posted 0 is ignored; the ViewModel's handlers post only 1 to 5, so every tap
            // passes.
            if (it == null || it != 0) {
                // Outside LandingActivity the tap is dropped; null ViewModel fields are sent as ""
                // or 0.
                if (activity is LandingActivity) {
                    (activity as LandingActivity).navigateToRateOrderDetailScreen(
                        viewModel.branchName ?: "",
                        viewModel.orderId ?: "",
                        viewModel.transactionType ?: 0,
                        viewModel.ratingCount ?: 0
                    )
                }
            }
        })
    }

}
