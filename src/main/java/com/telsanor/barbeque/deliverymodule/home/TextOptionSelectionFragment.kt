/*
 * Bottom sheet where the user picks options for the item held in SaveSelectedItem, with the
 * add-to-cart work handed to TextOptionSelectionViewModel. onViewCreated loads that item into both
 * the layout binding and the view model and fills the option list. It then observes the view
 * model's LiveData for progress, a missing-mandatory-choice warning and cart responses. A non-null
 * add response is saved to DeliveryCartResponseSingleton and closes the sheet, and each dismissal
 * then calls the host's refresh callback if one was registered.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telsanor.barbeque.databinding.TextOptionSelectionFragmentBinding
import com.telsanor.barbeque.deliverymodule.DeliveryCartResponseSingleton
import com.telsanor.barbeque.sharedcode.Interfaces.FetchDeliveryHomeCartItems
import com.telsanor.barbeque.util.helpers.CustomProgressDialog

class TextOptionSelectionFragment() : BottomSheetDialogFragment() {

    private var _binding: TextOptionSelectionFragmentBinding? = null
    /**
     * Non-null only after onCreateView has run; reading it earlier throws.
     */
    private val binding get() = _binding!!
    private var fetchDeliveryHomeFragment: FetchDeliveryHomeCartItems? = null
    private lateinit var viewModel: TextOptionSelectionViewModel
    lateinit var mProgressBar: Dialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = TextOptionSelectionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment's own ViewModelStore, so the selection state lasts as long as
        // the sheet.
        viewModel = ViewModelProvider(this)[TextOptionSelectionViewModel::class.java]
        // Created before the observers below are registered, because they read this lateinit
        // field.
        mProgressBar = CustomProgressDialog.progressDialog(requireContext())

        val data = SaveSelectedItem.fetchTextSelectedItem()
        binding.itemX = data
        viewModel.setSelectedItem(data)
        binding.viewModel = viewModel
        // Lets LiveData used in the layout's expressions refresh the views.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.updateAdapter(data?.options)

        viewModel.addCartResponse.observe(viewLifecycleOwner) {
           // Progress is closed on a null as well as on a response; only a response saves the
           // cart, sets the navigation flag and dismisses the sheet.
           if (it != null) {
               mProgressBar.cancel()
               DeliveryCartResponseSingleton.saveDeliveryCartResponse(it)
               DeliveryCartResponseSingleton.setNavigatedFromSelectedItem(true)
               dismiss()
           } else {
               mProgressBar.cancel()
           }
        }

        viewModel.allItemsNotSelectedToast.observe(viewLifecycleOwner) {
            if (it!!) {
                Toast.makeText(requireContext(), "Select mandatory item/items", Toast.LENGTH_LONG).show()
            }
        }

        viewModel.showProgress.observe(viewLifecycleOwner) {
            // Only true shows the dialog; the addCartResponse observer closes it.
            if (it!!) {
                mProgressBar.show()
            }
        }

        viewModel.cartData.observe(viewLifecycleOwner){
            // A response without data is ignored, which leaves the view model's cart unchanged.
            if (it?.data != null){
                DeliveryCartResponseSingleton.saveDeliveryCartResponse(it)
                viewModel.setCartResponse(it)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the one after a successful add; if
        // setFetchDeliveryHomeCartItems was never called, nothing is refreshed.
        fetchDeliveryHomeFragment?.fetchDeliveryHomeCart()
    }

    companion object {
        fun newInstance() =
            TextOptionSelectionFragment()
    }

    fun setFetchDeliveryHomeCartItems(deliveryHomeCart: FetchDeliveryHomeCartItems) {
        fetchDeliveryHomeFragment = deliveryHomeCart
    }
}
