/*
 * Confirms a location picked on a map and collects the flat number, landmark and a Home, Work or
 * Other tag before asking its view model to add the address. The arguments fill the shown locality
 * and full address and set the view model's coordinates, edit flag and edit id. Observers on the
 * view model's LiveData react to taps and server results. A successful add closes the sheet and
 * has LandingActivity open either the manage-address screen or the address list. The "change"
 * action replaces this sheet with the location search sheet and hands that sheet the same search
 * interface.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.configuration.AppConfig
import com.telsanor.barbeque.databinding.DeliveryConfirmAddressBottomSheetFragmentBinding
import com.telsanor.barbeque.model.AddAddressRequestBody
import com.telsanor.barbeque.model.DeliveryGetAddressResponse
import com.telsanor.barbeque.model.DeliveryUpdateOrderAddressResponse
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.DeliveryAddressSearchInterface
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.CustomAlertDialog
import com.telsanor.barbeque.util.helpers.CustomProgressDialog
import com.telsanor.barbeque.util.helpers.DefaultDialogListener

class DeliveryConfirmAddressBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Each of the three tag listeners writes its own checked state here, so unchecking one tag
     * sets this false even when another tag is still checked.
     */
    private var isTagSelected = false

    /**
     * Set through setDeliveryAddressSearchInterface before the sheet is shown. It is passed on to
     * the search sheet opened by "change", and onDismiss uses it to reach the form that opened
     * this sheet.
     */
    private var deliveryAddressSearch: DeliveryAddressSearchInterface? = null
    private lateinit var viewModel: DeliveryConfirmAddressBottomSheetViewModel
    /**
     * Created in onActivityCreated before any observer is registered, because the result observers
     * and the save observer call show or cancel on it.
     */
    lateinit var mProgressDialog: Dialog
    private var _binding: DeliveryConfirmAddressBottomSheetFragmentBinding? = null
    /**
     * The getter throws if it is read while _binding is null, so it must only be used between
     * onCreateView and the view's destruction.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment returns the root and the dialog
        // attaches it.
        _binding =
            DeliveryConfirmAddressBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun setDeliveryAddressSearchInterface(addressSearchInterface: DeliveryAddressSearchInterface?) {
        deliveryAddressSearch = addressSearchInterface
    }

    /**
     * All wiring happens here, after the view exists, so viewLifecycleOwner is valid for every
     * observer below.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mProgressDialog = CustomProgressDialog.progressDialog(requireContext())
        viewModel = ViewModelProvider(this).get(DeliveryConfirmAddressBottomSheetViewModel::class.java)
        binding.viewModel = viewModel
        // A missing key gives that type's default: getString returns null, getDouble returns 0.0
        // and getBoolean returns false. A new address therefore has a null editAddressId, which
        // becomes "" in the request body.
        if (arguments != null) {
            binding.subLocalityText.text = arguments?.getString("sub_locality")
            binding.fullAddress.text = arguments?.getString("complete_address")
            viewModel?.latitude = arguments?.getDouble("selected_latitude")
            viewModel?.logitude = arguments?.getDouble("selected_longitude")
            viewModel?.isEditEnabled = arguments?.getBoolean("is_from_edit")
            viewModel?.editAddressId = arguments?.getString("edit_address_id")
        }
        binding.saveAddress.isSelected = false

        // Only a true value opens the search sheet, which is shown on the activity's fragment
        // manager before this sheet dismisses itself, so the user moves straight from one sheet to
        // the other.
        viewModel.onChangeClicked.observe(viewLifecycleOwner) { aBoolean: Boolean ->
            if (aBoolean) {
                val subLocalityFragment = DeliveryAddressSearchLocationBottomSheetFragment()
                subLocalityFragment.setDeliveryAddressSearchInterface(deliveryAddressSearch)
                activity?.apply {
                    supportFragmentManager?.let { fragment ->
                        subLocalityFragment.show(
                            fragment,
                            subLocalityFragment.tag
                        )
                    }
                }
                dismiss()
            }
        }
        viewModel?.onClickCross?.observe(viewLifecycleOwner) { aBoolean: Boolean ->
            if (aBoolean) dismiss()
        }

        // The save button was disabled when save was tapped, so it is turned on again here for any
        // result. A null result or null data only cancels the progress dialog and leaves the sheet
        // open.
        viewModel.addAddressResponse.observe(viewLifecycleOwner) { addAddressResult: DeliveryGetAddressResponse? ->
            binding.saveAddress.isEnabled = true
                if (addAddressResult?.data != null) {
                    CommonUtils.setEvent(
                        getString(R.string.added_address),
                        getString(R.string.added_address_delivery),
                        getString(R.string.add_address_event)
                    )
                    // Only the first address in the response is kept; an empty list leaves
                    // addressId null rather than throwing, because firstOrNull is used on the
                    // nullable list.
                    viewModel?.addressId = addAddressResult.data?.address?.firstOrNull()?.address_id
                    CommonUtils.hideKeyboard(this)
                    // Edit mode or a pending NEW_ADDRESS_FROM_MANAGE_ADDRESS flag leads to
                    // manage-address, and the flag is cleared first. For example, with the flag
                    // true and isEditEnabled false, this add goes to manage-address and the next
                    // add goes to the address list.
                    if (viewModel?.isEditEnabled == true || AppConfig.NEW_ADDRESS_FROM_MANAGE_ADDRESS) {
                        AppConfig.NEW_ADDRESS_FROM_MANAGE_ADDRESS = false
                        mProgressDialog.cancel()
                        dismiss()
                        (activity as LandingActivity).navigateToManageAddressFragment()
                    } else {
                        mProgressDialog.cancel()
                        dismiss()
                        (activity as LandingActivity).navigateToAddressListFragment("")
                    }
                } else mProgressDialog.cancel()

        }

        // Handles the result of an order-address update: a non-null response closes the sheet and
        // opens the delivery cart, and a null one shows the failure dialog with the sheet left
        // open.
        viewModel.orderAddressResponse.observe(viewLifecycleOwner) { updateAddressResult: DeliveryUpdateOrderAddressResponse? ->
            binding.saveAddress.isEnabled = true
            mProgressDialog.cancel()
            if (updateAddressResult != null) {
                dismiss()
                (activity as LandingActivity).navigateToDeliveryCartFragment()
            } else showUpdateAlertDialog()
        }
        // The button is disabled at once so a second tap cannot send a duplicate request. Each
        // check below turns it back on before returning. The checks run in this order: flat
        // number, landmark, tag, then a custom name when the tag is Other.
        viewModel.saveAddressClicked.observe(viewLifecycleOwner) { saveAddressClicked: Boolean? ->
                binding.saveAddress.isEnabled = false
                if (binding.houseNoFlatNo.text?.trim().isNullOrEmpty()) {
                    binding.saveAddress.isEnabled = true
                    Toast.makeText(
                        requireContext(),
                        "Enter Flat No to add Address",
                        Toast.LENGTH_LONG
                    ).show()
                    return@observe
                } else if (binding.nearestLandmark.text?.trim().isNullOrEmpty()) {
                    binding.saveAddress.isEnabled = true
                    Toast.makeText(
                        requireContext(),
                        "Enter Nearest Landmark to add Address",
                        Toast.LENGTH_LONG
                    ).show()
                    return@observe
                } else if (!(binding.homeTag.isChecked || binding.workTag.isChecked || binding.otherTag.isChecked)) {
                    binding.saveAddress.isEnabled = true
                    Toast.makeText(
                        requireContext(),
                        "Please select tag to add address",
                        Toast.LENGTH_LONG
                    ).show()
                    return@observe
                }
                // The check above has already returned if no tag is checked, so one of the three
                // labels is chosen here, with Home taking priority over Work and Work over Other.
                val tag: String =
                    if (binding.homeTag.isChecked) "HOME" else if (binding.workTag.isChecked) "WORK" else if (binding.otherTag.isChecked) "OTHER" else ""
                if (binding.otherTag.isChecked &&
                    (binding.saveAs.text.isNullOrEmpty())
                ) {
                    binding.saveAddress.isEnabled = true
                    Toast.makeText(
                        requireContext(),
                        "Please enter tag name to add address",
                        Toast.LENGTH_LONG
                    ).show()
                    return@observe
                }
                mProgressDialog.show()
                // The custom name is sent only with the Other tag. Text left in the field after
                // switching to Home is dropped and sent as "".
                val saveAs =
                    if (binding.otherTag.isChecked) binding.saveAs.text.toString() else ""
                // The arguments are positional, so their order must match the constructor. The
                // profile mobile number fills two slots, and the coordinates go in as strings, for
                // example 12.97 becomes "12.97".
                val body = AddAddressRequestBody(
                    binding.fullAddress.text.toString(),
                    viewModel?.editAddressId ?: "",
                    UserProfileSingleton.getUserProfileInstance().userProfileData?.mobile_number.toString(),
                    binding.houseNoFlatNo.text.toString(),
                    binding.nearestLandmark.text.toString(),
                    viewModel?.latitude.toString(),
                    viewModel?.logitude.toString(),
                    UserProfileSingleton.getUserProfileInstance().userProfileData?.mobile_number.toString(),
                    tag,
                    saveAs,
                    ""
                )
                // The body is stored on the view model before addAddress is called.
                viewModel?.saveAddressRequestBody(body)
                viewModel?.addAddress()
        }
        // Each tag listener turns its chip's text white when checked and back to the app's main
        // color when unchecked.
        binding.homeTag.setOnCheckedChangeListener { _, isChecked ->
            isTagSelected = isChecked
            if (isChecked) binding.homeTag.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            ) else {
                binding.homeTag.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.main_app_color
                    )
                )
            }
        }

        binding.workTag.setOnCheckedChangeListener { _, isChecked ->
            isTagSelected = isChecked
            if (isChecked) binding.workTag.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            ) else {
                binding.workTag.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.main_app_color
                    )
                )
            }
        }

        // Checking Other also shows the save-as field, focuses it and opens the keyboard.
        // Unchecking hides the field and the keyboard so the field does not stay open with nothing
        // to fill.
        binding.otherTag.setOnCheckedChangeListener { _, isChecked ->
            isTagSelected = isChecked
            if (isChecked) {
                binding.saveAs.visibility = View.VISIBLE
                binding.saveAs.requestFocus()
                CommonUtils.showKeyboard(requireContext(), binding.saveAs)
                binding.otherTag.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
            } else {
                binding.saveAs.visibility = View.GONE
                CommonUtils.hideKeyboard(this)
                binding.otherTag.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.main_app_color
                    )
                )
            }
        }

        // A tap on the layout closes the keyboard. The !! throws if the LiveData ever sends null.
        viewModel.layoutClicked.observe(viewLifecycleOwner) { clicked: Boolean? ->
            if (clicked!!) {
                CommonUtils.hideKeyboard(this)
            }
        }
    }

    /**
     * The keyboard is hidden on every dismissal so it does not stay open over the screen
     * underneath, and the form's add button, disabled when it opened this sheet, works again.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        CommonUtils.hideKeyboard(this)
        (deliveryAddressSearch as? AddAddressFragment)?.view?.findViewById<View>(R.id.addAddress)?.isEnabled = true
    }


    /**
     * Shown after a null order-address update. Both listener methods are empty, so pressing either
     * button does nothing further in this fragment.
     */
    private fun showUpdateAlertDialog() {
         CustomAlertDialog.showDeliveryDialog(
            requireContext(),
            getString(R.string.update_failed),
            getString(R.string.unable_to_update_address),
            getString(R.string.ok_text),
            getString(R.string.force_update_negative_button_text),
            object : DefaultDialogListener {
                override fun onPositiveButtonClicked() {
                }

                override fun onNegativeButtonClicked() {
                }
            },
            false,
            false
        )
    }

}
