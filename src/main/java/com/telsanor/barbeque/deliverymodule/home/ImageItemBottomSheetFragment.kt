/*
 * Shows one menu item in a bottom sheet and lets the user add it to the cart and change its
 * quantity there. The item comes from SaveSelectedItem and is bound to the layout, and the work on
 * the cart is done by ImageItemBottomSheetViewModel. onActivityCreated sets up the sheet and asks
 * for the current cart, then watches the view model's LiveData to switch between the add button
 * and the number picker. It also watches to show or hide a progress dialog, to report a successful
 * add, and to hand over to TextOptionSelectionFragment. The two setters must be called before
 * those events fire, or their callbacks are skipped.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bumptech.glide.Glide as GlideApp
import com.telsanor.barbeque.R
import com.telsanor.barbeque.databinding.ImageItemBottomSheetFragmentBinding
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.sharedcode.Interfaces.FetchDeliveryHomeCartItems
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.ImageItemBottomSheetInterface
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.CustomAlertDialog
import com.telsanor.barbeque.util.helpers.CustomProgressDialog
import com.telsanor.barbeque.util.helpers.DefaultDialogListener

/**
 * The fragment is its own click listener for the picker's increment and decrement buttons, so
 * onClick tells them apart by view id.
 */
class ImageItemBottomSheetFragment : BottomSheetDialogFragment(),View.OnClickListener {
    companion object {
        fun newInstance() = ImageItemBottomSheetFragment()
    }
    private lateinit var viewModel: ImageItemBottomSheetViewModel
    /**
     * Holds the binding from onCreateView onward, and the getter below throws if it is read while
     * this is still null.
     */
    private var _binding: ImageItemBottomSheetFragmentBinding? = null
    /**
     * Set only through setDeliveryHomeFragment; it is passed on to TextOptionSelectionFragment
     * when the sheet hands over to it.
     */
    private var deliveryHomeFragment: FetchDeliveryHomeCartItems? = null
    private var imageItemInterface: ImageItemBottomSheetInterface? = null
    /**
     * Created in onActivityCreated before any observer that shows or cancels it is registered.
     */
    private lateinit var mProgressDialog : Dialog

    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ImageItemBottomSheetFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sizes the sheet to its content and opens it fully expanded. If the dialog is not a
        // BottomSheetDialog, the expand step is skipped.
        CommonUtils.setBottomSheetHeightWrapContent(binding.rootLayout)
        val bottomSheetDialog = dialog as? BottomSheetDialog
        bottomSheetDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        mProgressDialog = CustomProgressDialog.progressDialog(requireContext())

        viewModel = ViewModelProvider(this).get(ImageItemBottomSheetViewModel::class.java)

        // The item may be null; every later read uses a safe call, so a null item binds empty
        // fields instead of crashing here.
        var itemX = SaveSelectedItem.fetchTextSelectedItem()

        binding.viewModel = viewModel
        binding.itemX = itemX
        // Requests the cart; the deliveryHomeScreenCartModel observer below uses the reply to
        // choose between the add button and the picker.
        viewModel.getDeliveryHomeCartModel()
        // Lets the layout's data-binding expressions follow the view model's LiveData for the life
        // of the view.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.updateAdapter(itemX?.options)
        viewModel.savedItem = itemX
        GlideApp.with(MainApplication.appContext)
            .load(itemX?.item_image_path)
            .placeholder(R.drawable.promo_1)
            .into(binding.imageView)
        // Only a food_type of exactly "0" gets the veg icon; any other value gets the non-veg
        // icon, and so does a null item, because null never equals "0".
        if (itemX?.food_type.equals("0")) {
            binding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_veg)
        } else {
            binding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_non_veg)
        }

        // A true value shows the progress dialog and false cancels it.
        viewModel.showProgress.observe(viewLifecycleOwner, Observer {
            if (it) {
                mProgressDialog.show()
            } else {
                mProgressDialog.cancel()
            }
        })

        // Only a true value changes the views; false leaves them as they are.
        viewModel.showNumberPicker.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.itemAdd.visibility = View.GONE
                binding.numberPickerLayout.visibility = View.VISIBLE
            }
        })

        // The message type is matched as "success" without regard to case. Both branches close the
        // progress dialog, but only a success notifies imageItemInterface.
        viewModel.addCartResponse.observe(viewLifecycleOwner, Observer {
            if (it?.message_type != null && it.message_type.equals("success", true)) {
                if (mProgressDialog.isShowing) {
                    mProgressDialog.cancel()
                }

                imageItemInterface?.onImageItemAdded()
            } else {
                if (mProgressDialog.isShowing) {
                    mProgressDialog.cancel()
                }
            }

        })

        // A reply with null data leaves the current buttons unchanged. Otherwise the item's code
        // is looked up among the cart's item ids. When it is found, the picker starts at the
        // cart's quantity, so a cart quantity of "2" shows 2.
        viewModel.deliveryHomeScreenCartModel.observe(viewLifecycleOwner, Observer {
            if (it?.data != null) {
                // Only a single cart entry for this item counts as a match
                var itemMatched = it.data.lst_items.singleOrNull { it.item_id  == itemX?.item_code }
                if (itemMatched != null) {
                    binding.itemAdd.visibility = View.GONE
                    binding.numberPickerLayout.visibility = View.VISIBLE
                    binding.numberPickerLayout.findViewById<TextView>(R.id.quantity_tv).text = itemMatched.quantity
                } else {
                    binding.numberPickerLayout.visibility = View.GONE
                    binding.itemAdd.visibility = View.VISIBLE
                }
            }
        })
        // Closes this sheet first and then opens the option selection sheet on the activity's
        // fragment manager. If the fragment is detached and has no activity, nothing is shown.
        viewModel.navigateToSelectionFragment.observe(viewLifecycleOwner, Observer {
            if (it) {
                dismiss()
                var textOptionSelectionFragment = TextOptionSelectionFragment()
                deliveryHomeFragment?.let { it1 ->
                    textOptionSelectionFragment.setFetchDeliveryHomeCartItems(it1)
                }
                activity?.supportFragmentManager?.let { fragmentManager ->
                    textOptionSelectionFragment.show(fragmentManager, textOptionSelectionFragment.tag)
                }
            }
        })

        binding.numberPickerLayout.findViewById<AppCompatTextView>(R.id.increment)
            .setOnClickListener(this)
        binding.numberPickerLayout.findViewById<AppCompatTextView>(R.id.decrement)
            .setOnClickListener(this)

    }

    fun setDeliveryHomeFragment(homeFragment: FetchDeliveryHomeCartItems) {
        deliveryHomeFragment = homeFragment
    }

    fun setImageInterface(imageInterface: ImageItemBottomSheetInterface) {
        this.imageItemInterface = imageInterface
    }
    /**
     * Increment reads the shown quantity, adds one and writes it back before telling the view
     * model, so "2" becomes 3 and then onClickIncrementOrDecrement(true) runs.
     */
    override fun onClick(p0: View?) {
        if (p0?.id == R.id.increment) {
            var total_items =
                binding.numberPickerLayout.findViewById<TextView>(R.id.quantity_tv).text.toString()
                    .toInt()
            total_items += 1
            binding.numberPickerLayout.findViewById<TextView>(R.id.quantity_tv).text =
                total_items.toString()
            Log.d("QUAN ", "Quantity is " + total_items)
            viewModel.onClickIncrementOrDecrement(true)

        } else if (p0?.id == R.id.decrement) {
            var total_items =
                binding.numberPickerLayout.findViewById<TextView>(R.id.quantity_tv).text.toString()
                    .toInt()
            // At a quantity of 1, decrement never shows 0. It puts the add button back and asks
            // the view model to delete the item. Above 1 it counts down, so 3 becomes 2 and
            // onClickIncrementOrDecrement(false) runs.
            if (total_items == 1) {
                binding.numberPickerLayout.visibility = View.GONE
                binding.itemAdd.visibility = View.VISIBLE
                viewModel.onClickDelete()
            } else {
                total_items -= 1
                binding.numberPickerLayout.findViewById<TextView>(R.id.quantity_tv).text =
                    total_items.toString()
                viewModel.onClickIncrementOrDecrement(false)

            }
        }

    }

    /**
     * The negative choice goes through the view model, which fires the navigateToSelectionFragment
     * observer. The positive choice adds one to the shown quantity, just as the increment button
     * does. The buttons cannot cancel the dialog, but a tap outside it can.
     */
    private fun showAlertDialog() {
        CustomAlertDialog.showNormalDialog(
            requireContext(),
            "Select Order",
            "Do you want to continue with the last combo or choose again",
            "Repeat Order",
            "I'll Choose",
            object : DefaultDialogListener {
                override fun onNegativeButtonClicked() {
                    viewModel.navigateToItemSelectionFragment()
                }

                override fun onPositiveButtonClicked() {
                    var total_items =
                        binding.numberPickerLayout.findViewById<TextView>(R.id.quantity_tv).text.toString()
                            .toInt()
                    total_items += 1
                    binding.numberPickerLayout.findViewById<TextView>(R.id.quantity_tv).text =
                        total_items.toString()
                    viewModel.onClickIncrementOrDecrement(true)
                }

            },
            cancelable = false, cancelableTouchOutside = true
        )
    }

}
