package com.telsanor.barbeque.deliverymodule.home

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.ItemCardBinding
import app.session.AppState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telsanor.barbeque.R
import com.telsanor.barbeque.sharedcode.Interfaces.FetchDeliveryHomeCartItems
import delivery.DeliveryCartHolder
import delivery.home.BottomSheetShowListener
import delivery.home.DeliverySelectedItemViewModel

/**
 * Sheet for an item with option groups: the guest picks the options of each group (up to the
 * group's threshold) and adds the item with its picks to the delivery cart.
 * The item comes from AppState.selectedItem; the host is told to reload its cart afterwards.
 */
class DeliverySelectedItemFragment : BottomSheetDialogFragment() {

    @JvmField
    var cartItemsListener: FetchDeliveryHomeCartItems? = null

    @JvmField
    var cartListener: FetchDeliveryHomeCartItems? = null

    lateinit var viewModel: DeliverySelectedItemViewModel
    var binding: ItemCardBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(this))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: ItemCardBinding =
            DataBindingUtil.inflate(inflater, R.layout.delivery_selected_item_fragment, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[DeliverySelectedItemViewModel::class.java]
        val item = AppState.selectedItem
        viewModel.selectedItem = item
        // Each group allows as many picks as its threshold; the item is complete when all are made.
        viewModel.maxItems = item?.options?.sumOf { it.threshold.toIntOrNull() ?: 0 } ?: 0
        binding?.apply {
            lifecycleOwner = viewLifecycleOwner
            setItem(item)
            setHandler(viewModel)
            viewModel.optionGroupAdapter.options = item?.options ?: ArrayList()
            variantList.adapter = viewModel.optionGroupAdapter
        }
        viewModel.deliveryCart.observe(viewLifecycleOwner) { viewModel.cartResponse = it }
        viewModel.addResult.observe(viewLifecycleOwner) {
            if (it == true) {
                Toast.makeText(context, "Select mandatory item/items", Toast.LENGTH_LONG).show()
            }
        }
        viewModel.cartLiveData.observe(viewLifecycleOwner) { cart ->
            if (cart != null) {
                // the host reloads its cart only when asked to
                DeliveryCartHolder.refreshRequired = true
                cartListener?.fetchDeliveryHomeCart()
                cartItemsListener?.fetchDeliveryHomeCart()
                dismiss()
            }
        }
    }
}
