/*
 * Shows a delivery address picked elsewhere so the user can confirm and tag it, and saves it
 * through ConfirmAddressViewModel. Fragment arguments fill both the header views and the view
 * model's address, coordinates and edit fields. The view model's loading, saving and isRefreshing
 * flags all drive one progress dialog. Whichever result arrives first (add, update or saved) is
 * passed to searchListener and closes the sheet. The binding must exist before onActivityCreated
 * runs, which the fragment lifecycle ensures by calling onCreateView first.
 */
package delivery.cart

import androidx.databinding.DataBindingUtil
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.DeliveryConfirmAddressBottomSheetFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telsanor.barbeque.R
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.DeliveryAddressSearchInterface

class ConfirmAddressBottomSheet : BottomSheetDialogFragment() {
    /**
     * Shared by the loading, saving and isRefreshing observers, so the flag that changed last
     * decides whether it is shown.
     */
    lateinit var mProgressDialog: Dialog
    lateinit var viewModel: ConfirmAddressViewModel
    lateinit var binding: DeliveryConfirmAddressBottomSheetFragmentBinding
    /**
     * Optional: when null, results are dropped but the sheet still dismisses itself.
     */
    var searchListener: DeliveryAddressSearchInterface? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // progress dialog built from the custom_progress_dialog layout
        val context = requireContext()
        val dialog = Dialog(context)
        android.support.v4.media.session.ScreenHelpers.styleDialogWindow(0,
            com.google.android.gms.internal.auth.DialogHelpers.setContentAndGetWindow(context, R.layout.custom_progress_dialog, null, dialog,
                false), dialog, 131072, 131072)
        mProgressDialog = dialog

        // Scoped to this fragment, so the view model lives only as long as the sheet.
        viewModel = ViewModelProvider(this).get(ConfirmAddressViewModel::class.java)
        binding.viewModel = viewModel
        // With no arguments the view model keeps its defaults; with arguments, a missing
        // coordinate key reads as 0.0 and a missing is_from_edit as false.
        arguments?.let {
            binding.hintView.text = it.getString("sub_locality")
            it.getString("sub_locality")
            binding.subtitleView.text = it.getString("complete_address")

            viewModel.completeAddress = it.getString("complete_address")
            viewModel.latitude = it.getDouble("selected_latitude")
            viewModel.longitude = it.getDouble("selected_longitude")
            viewModel.isFromEdit = it.getBoolean("is_from_edit")
            viewModel.editAddressId = it.getString("edit_address_id")
        }

        binding.labelView.isSelected = false
        // The else branch covers both true and null, so only an explicit false hides the dialog.
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            when(it){
                false-> {
                    mProgressDialog.dismiss()
                }
                else-> {
                    mProgressDialog.show()
                }
            }
        })

        viewModel.saving.observe(viewLifecycleOwner, Observer {
            when(it){
                false-> {
                    mProgressDialog.dismiss()
                }
                else-> {
                    mProgressDialog.show()
                }
            }
        })

        // The add and update paths are treated alike: the response goes to the listener and then
        // the sheet closes.
        viewModel.addressResponse.observe(viewLifecycleOwner, Observer {
            searchListener?.onCompleted(it)
            dismiss()
        })

        viewModel.updateAddressResponse.observe(viewLifecycleOwner, Observer {
            searchListener?.onCompleted(it)
            dismiss()
        })

        // Only true acts; the listener is notified without a response object.
        viewModel.saved.observe(viewLifecycleOwner, Observer {
            if(it) {
                searchListener?.onCompleted()
                dismiss()
            }
        })

        // Each tag option gets its own listener, which holds this fragment so it can reach the
        // binding and view model.
        binding.optionA.setOnCheckedChangeListener(
            HomeTagCheckListener(this)
        );
        binding.optionC.setOnCheckedChangeListener(
            WorkTagCheckListener(this)
        )
        binding.optionB.setOnCheckedChangeListener(
            OtherTagCheckListener(this)
        )
        viewModel.isRefreshing.observe(viewLifecycleOwner, Observer {
            if(it) {
                mProgressDialog.show()
            } else {
                mProgressDialog.dismiss()
            }
        })
        binding.inputOne.requestFocus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the bottom sheet dialog adds the root view itself;
        // onActivityCreated relies on this binding.
        binding = DataBindingUtil.inflate<DeliveryConfirmAddressBottomSheetFragmentBinding>(inflater, R.layout.delivery_confirm_address_bottom_sheet_fragment, container, false)
        return binding.root
    }

    /**
     * Hides the keyboard that the focused input may have opened; if the view is already gone, a
     * null token is passed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.let{
            val view = view
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }

    companion object {
        const val MODE_NONE: Int = 0
        const val DEFAULT_VALUE: Int = 0
    }
 }
