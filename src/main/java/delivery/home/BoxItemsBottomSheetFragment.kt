/*
 * Shows one delivery item in an expanded bottom sheet and lets the user change its cart quantity
 * from a footer counter. On view creation the fragment takes the item from AppState, binds it to
 * the view model and starts a cart model request. It then observes view model LiveData for
 * loading, errors, cart responses, deletions and the cart model, and these observers switch
 * between the add description and the quantity footer. Clicks edit the shown count first and then
 * ask the view model to change the quantity. Customizable items go through a two-button dialog
 * whose callback does the increment.
 */
package delivery.home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telsanor.barbeque.R
import app.databinding.BoxItemsBottomSheetFragmentBinding
import app.session.AppSession
import app.session.AppState
import com.telsanor.barbeque.deliverymodule.home.DeliverySelectedItemFragment
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.DeliveryCartResponse
import com.telsanor.barbeque.sharedcode.Interfaces.BoxBottomSheetInterface
import com.telsanor.barbeque.sharedcode.Interfaces.FetchDeliveryHomeCartItems
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import kotlinx.coroutines.launch
import app.dialog.AlertDialogHelper
import app.dialog.DialogCallback

class BoxItemsBottomSheetFragment : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Assigned in onViewCreated; onClick and QuantityCallback both read it, so a click that
     * arrives before that point would throw.
     */
    lateinit var viewModel: BoxItemsBottomSheetViewModel
    /**
     * Set in onCreateView, and every access uses !!, so it must not be read before inflation.
     */
    @JvmField var binding : BoxItemsBottomSheetFragmentBinding? = null
    /**
     * Built in onViewCreated; the loadingState observer shows or cancels it, and any cart response
     * also cancels it if it is showing.
     */
    lateinit var mProgressDialog: Dialog
    /**
     * Called only when a cart response reports success.
     */
    var itemAddedListener : BoxBottomSheetInterface? = null
    /**
     * Passed on to the DeliverySelectedItemFragment that opens after a delete succeeds, and only
     * when it is set.
     */
    var cartItemsListener : FetchDeliveryHomeCartItems? = null

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.increment -> {
                // An item priced by customization, or with customize equal to "1", asks whether to
                // repeat or choose again instead of incrementing directly; QuantityCallback then
                // changes the count.
                if(viewModel.selectedItem?.customize_price == true || viewModel.selectedItem?.customize == "1")  {
                    val quantityCallback = QuantityCallback(this)
                    AlertDialogHelper.showDialog(
                    requireContext(),
                    "Select Order",
                    "Do you want to continue with the last combo or choose again",
                    "Repeat Order",
                    "I'll Choose",
                    quantityCallback,
                    true,
                    true
                )
                }
                else {
                    // The count is parsed from the shown text, so non-numeric text throws
                    // NumberFormatException; "2" becomes "3" before changeQuantity(true).
                    val quantity =
                        binding!!.footerInclude.quantityText.text.toString().toInt() + 1
                    binding!!.footerInclude.quantityText.text =
                        quantity.toString()
                    viewModel.changeQuantity(true)
                }
            }

            R.id.decrement -> {
                // At a count of 1 a decrement removes the item: the footer hides, the description
                // shows again and the delete runs, after which deleteSuccess dismisses the sheet.
                // Otherwise "3" becomes "2" and changeQuantity(false) follows.
                if (binding!!.footerInclude.quantityText.text.toString().toInt() == 1) {
                    binding!!.footerInclude.root.visibility = View.GONE
                    binding!!.descriptionText.visibility = View.VISIBLE
                    // Launched in the view model's scope, so the delete is not tied to this
                    // fragment's view.
                    viewModel.viewModelScope.launch {
                        viewModel.onClickDeleteCoroutine()
                    }
                } else {
                    val quantity =
                        binding!!.footerInclude.quantityText.text.toString().toInt() - 1
                    binding!!.footerInclude.quantityText.text =
                        quantity.toString()
                    viewModel.changeQuantity(false)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to the container; onViewCreated fills in the binding.
        binding = DataBindingUtil.inflate<BoxItemsBottomSheetFragmentBinding>(
            inflater,
            R.layout.box_items_bottom_sheet_fragment,
            container,
            false,
        )
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog
        if (dialog is BottomSheetDialog) {
            // Opens the sheet fully expanded instead of at its peek height.
            dialog.behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        val context = requireContext()
        // The progress dialog uses a custom layout, a transparent background (color 0) and
        // FLAG_ALT_FOCUSABLE_IM.
        mProgressDialog = Dialog(context)
        val progressView = LayoutInflater.from(context)
            .inflate(R.layout.custom_progress_dialog, null, false)
        mProgressDialog.setContentView(progressView)
        mProgressDialog.window?.setBackgroundDrawable(ColorDrawable(0))
        mProgressDialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        // Scoped to this fragment, so the same instance survives for as long as the fragment does.
        viewModel = ViewModelProvider(this).get(BoxItemsBottomSheetViewModel::class.java)
        binding!!.detailsViewModel = viewModel
        binding!!.lifecycleOwner = viewLifecycleOwner
        // The item may be null; the null-safe reads below then give an empty item name, no options
        // and the non-veg icon.
        val item = AppState.selectedItem
        binding!!.item = item
        viewModel.selectedItem = item
        // The result arrives through the cartModel observer, which picks footer or description.
        viewModel.viewModelScope.launch {
            DeliveryCartModelCoroutine(viewModel).execute()
        }

        // The options adapter gets the item's options at once and is refreshed, before
        // the cart model request has returned.
        val optionsList = item?.options
        viewModel.optionsAdapter.apply {
            options = optionsList
            notifyDataSetChanged()
        }


        // Only items with options get the motion scene and a height of 90% of the screen; a
        // 2000-pixel screen gives 1800 pixels.
        if (!item?.options.isNullOrEmpty()) {
            binding!!.motionLayout.loadLayoutDescription(R.xml.motionscene)
            val displayMetrics = DisplayMetrics()
            val activity = activity as AppCompatActivity
            val layoutParams: ViewGroup.LayoutParams? = binding!!.motionLayout?.layoutParams
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            layoutParams?.height = (0.9 * displayMetrics.heightPixels).toInt()
            binding!!.motionLayout?.layoutParams = layoutParams
        }

        val trackingContext = requireContext()
        // The item name, or an empty string when absent, is passed as the first argument of
        // addAttribute, with a fixed label as the second.
        val itemName = viewModel.selectedItem?.item_name ?: ""
        val properties = Properties()
        properties.addAttribute(itemName, "Catalog_Product_Item")
        MoEAnalyticsHelper.trackEvent(trackingContext, "Delivery_Takeaway_Product_Item_info", properties)
        Log.d("MoeHelper", "trackedEvents: Delivery_Takeaway_Product_Item_info")

        val imageUrl = item?.item_image_path

        // Uses the application context, so the load is not bound to this fragment's lifecycle; the
        // placeholder shows until the image arrives.
        Glide
            .with(MainApplication.appContext)
            .load(imageUrl)
            .placeholder(R.drawable.promo_1)
            .into(binding!!.imageView)
        // A food type of "0" picks the veg icon; any other value, null included, picks the non-veg
        // icon.
        if (item?.food_type == "0") {
            binding!!.thumbnailImage.setImageResource(R.drawable.ic_delivery_icon_veg)
        } else {
            binding!!.thumbnailImage.setImageResource(R.drawable.ic_delivery_icon_non_veg)
        }
        // The price text is shown only when a promotion message is present.
        binding!!.priceText.visibility =
            if (binding!!.item?.promotion_message.isNullOrEmpty()) View.GONE else View.VISIBLE
        viewModel.loadingState.observe(
            viewLifecycleOwner,
            { loading: Boolean ->
                if (loading) {
                    mProgressDialog.show()
                } else {
                    mProgressDialog.cancel()
                }
            })
        // Only true shows the footer; false leaves the views as they are.
        viewModel.showError.observe(viewLifecycleOwner, { s: Boolean ->
            if (s) {
                binding!!.descriptionText.visibility = View.GONE
                binding!!.footerInclude.root.visibility = View.VISIBLE
            }
        })

        // The check ignores case, so "SUCCESS" also counts. On success it shows the cart offer
        // when one is present, closes the progress dialog and notifies the listener; otherwise it
        // only closes the dialog.
        viewModel.cartResponse.observe(viewLifecycleOwner, { cartResponse: DeliveryCartResponse? ->
            if (cartResponse?.message_type?.equals(
                    "success",
                    true
                ) == true
            ) {
                if (!cartResponse.data.last_offer_display.isNullOrEmpty()) {
                    MainApplication.showCart(
                        requireContext(),
                        cartResponse.data.last_offer_display,
                    )
                }
                if (mProgressDialog.isShowing) {
                    mProgressDialog.cancel()
                }
                itemAddedListener?.onItemAdded()
            }
            else {
                if (mProgressDialog.isShowing) {
                    mProgressDialog.cancel()
                }
            }
        })
        // Closes this sheet and opens DeliverySelectedItemFragment on the activity's fragment
        // manager; with no activity nothing opens.
        viewModel.deleteSuccess.observe(viewLifecycleOwner, {
            dismiss()
            val deliverySelectedItemFragment = DeliverySelectedItemFragment()
            if (cartItemsListener != null)
                deliverySelectedItemFragment.cartItemsListener = cartItemsListener
            activity?.apply {
                supportFragmentManager?.apply {
                    deliverySelectedItemFragment.show(
                        this,
                        deliverySelectedItemFragment.tag
                    )
                }
            }
        })

        viewModel.cartModel.observe(viewLifecycleOwner, { cartModel ->
            if (cartModel?.data != null) {
                // Cart lines are matched by item_id against the selected item's item_code. A match
                // shows the footer with that line's quantity, and no match shows the description.
                // Null data leaves the views unchanged.
                cartModel.data.lst_items.firstOrNull { it.item_id == item?.item_code }?.let {
                    binding!!.descriptionText.visibility = View.GONE
                    binding!!.footerInclude.root.visibility = View.VISIBLE
                    binding!!.footerInclude.quantityText.text = it.quantity
                } ?: run {
                    binding!!.footerInclude.root.visibility = View.GONE
                    binding!!.descriptionText.visibility = View.VISIBLE
                }
            }
        })

        // The brand color code holds "<background color>|<text color>"
        val themeColorCode = AppSession.instance.brand?.colorCode?.substringBefore("|").toString()
        // For "#AA0000|#FFFFFF" the background is "#AA0000" and the text "#FFFFFF". Without a "|"
        // both parts are the whole code, and a null brand or code turns into the string "null".
        val textColor = AppSession.instance.brand?.colorCode?.substringAfter("|").toString()
       // parseColor throws on a bad code; the catch keeps any colors set before the failure, and
       // the remaining views keep their layout colors.
       try {
           binding!!.descriptionText.backgroundTintList = ColorStateList.valueOf(Color.parseColor(themeColorCode))
           binding!!.descriptionText.setTextColor(Color.parseColor(textColor))
           binding!!.footerInclude.quantityText.setTextColor(Color.parseColor(textColor))
           binding!!.footerInclude.incrementButton.setTextColor(Color.parseColor(textColor))
           (binding!!.footerInclude.decrementButton as android.widget.TextView).setTextColor(Color.parseColor(textColor))
           binding!!.footerInclude.root.backgroundTintList = ColorStateList.valueOf(Color.parseColor(themeColorCode))
       }
       catch (e : Exception){
           System.out.print(e.message)
       }
        // Listeners are registered last, after the view model is assigned.
        binding!!.footerInclude.incrementButton.setOnClickListener(this)
        binding!!.footerInclude.decrementButton.setOnClickListener(this)
    }



    /**
     * Both buttons raise the shown count by one and call changeQuantity(true); only Repeat Order
     * runs the call inside the fragment's lifecycleScope.
     */
    private inner class QuantityCallback(
        private val outerInstance: BoxItemsBottomSheetFragment
    ) : DialogCallback {
        override fun onPositive() = buttonOkView(true)
        override fun onNegative() = buttonOkView(false)

        fun buttonOkView(isRepeatOrder: Boolean) {
            if (isRepeatOrder) {
                val quantity =
                    binding!!.footerInclude.quantityText.text.toString().toInt() + 1
                binding!!.footerInclude.quantityText.text = quantity.toString()
                lifecycleScope.launch {
                    outerInstance.viewModel.changeQuantity(true)
                }
            } else {
                val quantity =
                    binding!!.footerInclude.quantityText.text.toString().toInt() + 1
                binding!!.footerInclude.quantityText.text = quantity.toString()
                outerInstance.viewModel.changeQuantity(true)
            }
        }
    }
}
