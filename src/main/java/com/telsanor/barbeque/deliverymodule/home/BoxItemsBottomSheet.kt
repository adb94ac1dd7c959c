/*
 * Bottom sheet that shows the item read from SaveSelectedItem, with its image, veg or non-veg icon
 * and option list, and lets the user add it or change its quantity in the cart. All setup happens
 * in onActivityCreated, which creates the view model, passes it the item, asks it to load the cart
 * and attaches observers. Those observers toggle the progress dialog, swap the add button for the
 * number picker and show the quantity found in the cart. Increment and decrement clicks change the
 * visible count first and then call the view model. A successful add response reaches the caller
 * through the interface given to setBottomSheetInterface.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bumptech.glide.Glide as GlideApp
import com.telsanor.barbeque.R
import com.telsanor.barbeque.databinding.BoxItemsBottomSheetFragmentBinding
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.DeliveryCartResponse
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel
import com.telsanor.barbeque.sharedcode.Interfaces.BoxBottomSheetInterface
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.CustomProgressDialog

class BoxItemsBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {

    private var _binding: BoxItemsBottomSheetFragmentBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreateView has assigned the binding throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: BoxItemsBottomSheetViewModel
    private lateinit var mProgressDialog: Dialog
    /**
     * Stays null until setBottomSheetInterface is called, and the safe call below then skips the
     * callback.
     */
    private var boxBottomSheetInterface: BoxBottomSheetInterface? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BoxItemsBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    fun setBottomSheetInterface(boxInterface: BoxBottomSheetInterface) {
        boxBottomSheetInterface = boxInterface
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The host must be an AppCompatActivity, because the cast throws for any other activity.
        CommonUtils.setBottomSheetHeight90(activity as AppCompatActivity, binding.rootLayout)

        val dialog = dialog
        // Opens the sheet fully expanded instead of at its peek height, but only when the dialog
        // really is a BottomSheetDialog.
        if (dialog is BottomSheetDialog) {
            val bottomSheetDialog = dialog

            val bottomSheetBehavior = bottomSheetDialog.behavior
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        mProgressDialog = CustomProgressDialog.progressDialog(requireContext())
        // Scoped to this fragment, so the view model lives as long as this sheet instance.
        viewModel = ViewModelProvider(this).get(BoxItemsBottomSheetViewModel::class.java)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // May be null, and the image, options and food type below then fall back through safe
        // calls.
        val selectedItem = SaveSelectedItem.fetchSelectedItem()
        binding.item = selectedItem
        viewModel.setSavedItem(selectedItem)

        // Runs before any observer is attached, but LiveData hands its latest value to an observer
        // when it attaches, so results set here are still shown.
        viewModel.getDeliveryHomeCartModel()
        viewModel.updateBoxItemsAdapter(selectedItem?.options)

        GlideApp.with(MainApplication.appContext)
            .load(selectedItem?.item_image_path)
            .placeholder(R.drawable.promo_1)
            .into(binding.foodImageView)

        // Elvis binds tighter than ==, so this reads (food_type ?: "") == "0", and a null item or
        // food type gets the non-veg icon.
        if (selectedItem?.food_type ?: "" == "0") {
            binding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_veg)
        } else {
            binding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_non_veg)
        }

        viewModel.showProgress.observe(viewLifecycleOwner, Observer { showProgress ->
            if (showProgress) {
                mProgressDialog.show()
            } else {
                mProgressDialog.cancel()
            }
        })

        // Only ever reveals the picker, because a false value leaves both views as they are.
        viewModel.showNumberPicker.observe(viewLifecycleOwner, Observer { show ->
            if (show) {
                binding.itemAdd.visibility = View.GONE
                binding.numberPickerLayout.visibility = View.VISIBLE
            }
        })

        viewModel.addCartResponse
            .observe(viewLifecycleOwner, Observer { response: DeliveryCartResponse? ->
                if (response?.message_type != null && response?.message_type.equals(
                        "success", true
                    )
                ) {
                    if (mProgressDialog.isShowing) {
                        mProgressDialog.cancel()
                    }
                    boxBottomSheetInterface?.let {
                        it.onItemAdded()
                    }

                } else {
                    if (mProgressDialog.isShowing) {
                        mProgressDialog.cancel()
                    }
                }
            })

        viewModel.getDeliveryHomeScreenCartModel()
            .observe(viewLifecycleOwner, Observer { model: DeliveryHomeScreenCartModel? ->
                val cartModel = model?.data
                // A null model or null data leaves the add button and picker as they are.
                if (cartModel != null) {
                    // Only a single matching cart entry counts as the selected item
                    var selectedLstItem = cartModel.lst_items.singleOrNull {
                        it.item_id == selectedItem?.item_code
                    }
                    // When there is no match, or two or more entries share the item code,
                    // singleOrNull gives null and the add button comes back.
                    if (selectedLstItem != null) {
                        binding.itemAdd.visibility = View.GONE
                        binding.numberPickerLayout.visibility = View.VISIBLE
                        val quantityTextView = binding.numberPickerLayout.findViewById<TextView>(R.id.quantity_tv)
                        // Shows the cart's quantity string as it is, and onClick later parses this
                        // same text as an Int.
                        quantityTextView . text = selectedLstItem.quantity

                    } else {
                        binding.numberPickerLayout.visibility = View.GONE
                        binding.itemAdd.visibility = View.VISIBLE
                    }
                }
            })

        binding.numberPickerLayout.findViewById<AppCompatTextView>(R.id.increment).setOnClickListener(this)
        binding.numberPickerLayout.findViewById<AppCompatTextView>(R.id.decrement).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.increment ->{
                // The displayed text is the source of the count, so "3" becomes "4" here before
                // the view model hears of it, and non-numeric text makes toInt throw.
                val currentQuantity = binding.numberPickerLayout.findViewById<TextView>(R.id.quantity_tv).text.toString()
                val newQuantity = currentQuantity.toInt() + 1
                binding.numberPickerLayout.findViewById<TextView>(R.id.quantity_tv).setText(newQuantity.toString())
                viewModel.onClickIncrementOrDecrement(true)
            }

            R.id.decrement ->{
                val currentQuantity = binding.numberPickerLayout.findViewById<TextView>(R.id.quantity_tv).text.toString()
                // At 1 a decrement removes the item instead of showing 0: the picker hides, the
                // add button returns and onClickDelete is called.
                if(currentQuantity.toInt() == 1){
                    binding.numberPickerLayout.visibility = View.GONE
                    binding.itemAdd.visibility = View.VISIBLE
                    viewModel.onClickDelete()
                }else{
                    val newQuantity = currentQuantity.toInt() - 1
                    binding.numberPickerLayout.findViewById<TextView>(R.id.quantity_tv).setText(newQuantity.toString())
                    viewModel.onClickIncrementOrDecrement(false)
                }
            }
        }
    }

    companion object {
        /**
         * Builds a bare sheet, so the caller still has to set the interface and show it.
         */
        fun newInstance() = BoxItemsBottomSheet()
    }
}
