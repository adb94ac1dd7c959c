/*
 * Shows a bottom sheet with an order's items, bill lines and rounded total, all read from the
 * response held by OrderStatusResponseSingleton. Items and bill lines go to
 * DeliveryOrderStatusDetailsViewModel, which passes them into its adapters, and the sheet closes
 * when that view model reports the cross icon through crossIconClicked.
 */
package com.telsanor.barbeque.deliverymodule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telsanor.barbeque.R
import com.telsanor.barbeque.databinding.DeliveryOrderStatusDetailsFragmentBinding
import com.telsanor.barbeque.model.LstTaxCharge
import com.telsanor.barbeque.sharedcode.OrderStatusResponseSingleton
import com.telsanor.barbeque.util.helpers.CommonUtils

class DeliveryOrderStatusDetailsFragment : BottomSheetDialogFragment() {

    /**
     * Non-null accessor over _binding, valid only after onCreateView has set it.
     */
    private val binding get() = _binding!!
    private var _binding: DeliveryOrderStatusDetailsFragmentBinding? = null
    /**
     * Bill lines are rebuilt as LstTaxCharge from each entry's label and value before they go to
     * the bill adapter.
     */
    private val billDetailList = mutableListOf<LstTaxCharge>()
    private lateinit var viewModel: DeliveryOrderStatusDetailsViewModel

    companion object {
        fun newInstance() = DeliveryOrderStatusDetailsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DeliveryOrderStatusDetailsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the view model and its adapters live as long as the fragment
        // does.
        viewModel = ViewModelProvider(this)[DeliveryOrderStatusDetailsViewModel::class.java]

        // The layout reads its view model from this binding variable.
        binding.viewModel = viewModel
        val orderStatusResponse = OrderStatusResponseSingleton.getOrderStatusResponse()

        binding.totalValue.text = String.format(
            getString(R.string.formatted_rupee_symbol_string),
            CommonUtils.roundOffDecimalToNumber(orderStatusResponse?.data?.bill_total?.toDouble())
        )

        viewModel.updateData(orderStatusResponse?.data?.lst_items)
        orderStatusResponse?.data?.lst_bill_details?.forEach {
            billDetailList.add(LstTaxCharge(it.label, it.value))
        }

        viewModel.updateBillData(billDetailList)

        // Observed with viewLifecycleOwner, so the observer stops with the view; only a true value
        // dismisses, and onClickCrossIcon only ever posts true.
        viewModel.crossIconClicked.observe(viewLifecycleOwner, Observer {
            if (it) {
                dismiss()
            }
        })
    }

}
