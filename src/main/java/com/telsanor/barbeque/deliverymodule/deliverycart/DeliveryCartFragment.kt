/*
 * Renders the delivery/takeaway cart and runs its checkout. The main observer reads each cart
 * response from the view model. It fills the smiles section, the total, the delivery-or-takeaway
 * toggle, the address or pickup time and the item, bill and time-slot adapters. Other view-model
 * LiveData flags drive navigation, toasts, bottom sheets and payment. invokePayment starts
 * PaymentActivity for a result; onActivityResult either validates the payment or posts an error
 * message, and validation success adds IntermediateFragment on top. Shared state lives in
 * UserProfileSingleton, DeliveryCartResponseSingleton, BBQLocationManager and AppConfig flags, and
 * the host activity must be a LandingActivity.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.login.IntermediateFragment
import com.telsanor.barbeque.activity.razorpay.PaymentActivity
import com.telsanor.barbeque.configuration.AppConfig
import com.telsanor.barbeque.databinding.DeliveryCartFragmentBinding
import com.telsanor.barbeque.deliverymodule.DeliveryCartResponseSingleton
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Tender
import com.telsanor.barbeque.sharedcode.BBQLocationManager
import com.telsanor.barbeque.sharedcode.Interfaces.SelectedTakeAwayDateTimeListener
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.ChangeNumberInterface
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.PartialSmilesInterface
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.CustomAlertDialog
import com.telsanor.barbeque.util.helpers.CustomProgressDialog
import com.telsanor.barbeque.util.helpers.DateTimeUtils
import com.telsanor.barbeque.util.helpers.DefaultDialogListener
import com.telsanor.barbeque.util.helpers.EqualSpacingItemDecoration
import java.text.NumberFormat
import java.util.Locale

/**
 * Implements three listener interfaces so the takeaway time sheet, the change-number sheet and the
 * partial-smiles sheet can report back through selectedDateAndTime, onNumberChanged and
 * smilesEnteredValue. Each sheet receives this fragment as its listener.
 */
class DeliveryCartFragment : Fragment(), SelectedTakeAwayDateTimeListener , ChangeNumberInterface,
    PartialSmilesInterface{

    companion object {
        fun newInstance() = DeliveryCartFragment()
        /**
         * Request code given to startActivityForResult in invokePayment. onActivityResult calls
         * validatePayment only when a success result (200) carries this code.
         */
        const val PAYMENT_GATEWAY_CODE = 209
    }

    private lateinit var viewModel: DeliveryCartViewModel
    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView,
     * so the binding getter throws a NullPointerException if used outside the view's lifetime, for
     * example from a late LiveData or dialog callback.
     */
    private var _binding: DeliveryCartFragmentBinding? = null
    private val binding get() = _binding!!
    /**
     * Created once per view in onViewCreated. It is shown by setProgress(true) and by a successful
     * payment result, and cancelled by most response observers and in onDestroyView.
     */
    private var mProgressDialog: Dialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtils.setEvent(getString(R.string.event_code_c01), getString(R.string.event_name_c01), getString(R.string.event_name_c01))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        CommonUtils.setEvent(getString(R.string.event_code_c02), getString(R.string.event_name_c02), getString(R.string.event_name_c02))
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = DeliveryCartFragmentBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as LandingActivity).hideBottomNavigationView()
        mProgressDialog = CustomProgressDialog.progressDialog(requireContext())
        // The view model is scoped to the fragment, so it outlives view recreation; the observers
        // below are re-registered against viewLifecycleOwner for each new view.
        viewModel = ViewModelProvider(this).get(DeliveryCartViewModel::class.java)
        (activity as LandingActivity).removeTopBarFragment()
        (activity as LandingActivity).hideNameLayout()

        binding.viewModel = viewModel
        // Lets the layout's data-binding expressions observe LiveData in viewModel and stop when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.cartRecyclerView.addItemDecoration(
            EqualSpacingItemDecoration(
                CommonUtils.dpToPx(10, requireContext()),
                EqualSpacingItemDecoration.VERTICAL
            )
        )

        // Main render path. A response with data shows the cart and populates every section; a
        // null response, or one without data, switches to the empty-cart layout. Both paths end by
        // calling getHomeScreenCart.
        viewModel.getCartResponse.observe(viewLifecycleOwner, Observer { cartResponse ->
            if (cartResponse?.data != null) {
                binding.noItemsInCartLayout.visibility = View.GONE
                binding.newDeliveryCartLayout.visibility = View.VISIBLE
                binding.bottomLayout.visibility = View.VISIBLE

                // Caches the response so that setDeliveryData, invokePayment, the takeaway bottom
                // sheet and the directions intent can read it later without a new fetch.
                viewModel.savedCartResponse = cartResponse
                viewModel.addressId = cartResponse.data.delivery_address_id
                binding.cartResponse = cartResponse.data
                // The single SMILES tender, or null when there is none or more than one
                val smilesTenderModel: Tender? = cartResponse.data.tender.singleOrNull { it.tender_key == "SMILES" }

                // Initial text from the profile's points; the getPoints observer below replaces it
                // with available_points when that response arrives.
                binding.smilesText.text = String.format(getString(R.string.smiles_available_text),UserProfileSingleton.getUserProfileInstance().userProfileData?.bbq_points)
                // Rupee Text
                val textToFormat = requireContext().getString(R.string.formatted_rupee_symbol_string)
                if (cartResponse.data.final_break_up != "") {
                    binding.rupeeText.text = String.format(
                        textToFormat,
                        CommonUtils.roundOffDecimalToNumber(cartResponse.data.final_break_up.toDouble())
                    )
                } else {
                    binding.rupeeText.text = String.format(textToFormat, 0)
                }

                // Null points count as 0. With no points, the smiles description and the
                // partial/all smiles choice are hidden.
                if ((UserProfileSingleton.getUserProfileInstance().userProfileData?.bbq_points?: 0) > 0){
                    binding.smilesTextDescription.text = smilesTenderModel?.message
                } else {
                    binding.smilesTextDescription.visibility = View.GONE
                    binding.partialSmilesAllSmilesLayout.visibility = View.GONE
                }
                // Smiles are offered only when the points, as a string, are not "0" and there is
                // no SMILES tender message. For example, 250 points and no SMILES tender gives
                // smilesEnabled = true with the not-applied layout shown. 250 points with a tender
                // message gives smilesEnabled = false and shows that message instead. Null points
                // become the string "null", which also passes the first test.
                if (UserProfileSingleton.getUserProfileInstance().userProfileData?.bbq_points.toString() != "0" && ((smilesTenderModel == null) || smilesTenderModel.message.isNullOrEmpty())){
                    viewModel.smilesEnabled = true
                    binding.smilesAppliedLayout.visibility = View.GONE
                    binding.smilesNotAppliedLayout.visibility = View.VISIBLE
                    binding.dividerLine.visibility = View.VISIBLE
                    binding.smilesTextDescription.text = smilesTenderModel?.message
                    binding.smilesTextDescription.visibility = View.GONE
                    binding.partialSmilesAllSmilesLayout.visibility = View.VISIBLE
                } else {
                    viewModel.smilesEnabled = false
                    binding.smilesAppliedLayout.visibility = View.GONE
                    binding.smilesNotAppliedLayout.visibility = View.GONE
                    binding.dividerLine.visibility = View.GONE
                    binding.smilesTextDescription.text = smilesTenderModel?.message
                    binding.smilesTextDescription.visibility = View.VISIBLE
                    binding.partialSmilesAllSmilesLayout.visibility = View.GONE
                }
                // Applied state comes from the SMILES tender's first lstTender entry. With no
                // tender, or an empty list, smiles are marked not applied and the not-applied
                // layout reappears if points are not "0". With a first amount of, say, 120, the
                // applied layout shows "120". A first amount of 0 leaves the layouts as the block
                // above set them.
                if (smilesTenderModel == null || smilesTenderModel.lstTender.isEmpty()) {

                    viewModel.smilesApplied = false
                    binding.smilesAppliedLayout.visibility = View.GONE
                    if (UserProfileSingleton.getUserProfileInstance().userProfileData?.bbq_points.toString() != "0"){
                        binding.smilesNotAppliedLayout.visibility = View.VISIBLE
                        binding.dividerLine.visibility = View.VISIBLE
                    }
                } else {
                    if (smilesTenderModel.lstTender[0].amount != 0) {
                        CommonUtils.setEvent(
                            getString(R.string.event_code_c10c),
                            getString(R.string.event_name_c10c),
                            getString(R.string.event_name_c10c)
                        )
                        viewModel.smilesApplied = true
                        binding.smilesNotAppliedLayout.visibility = View.GONE
                        binding.smilesAppliedLayout.visibility = View.VISIBLE
                        binding.smilesAppliedValue.text =
                            smilesTenderModel.lstTender[0].amount.toString()
                    }
                }

                // Copies which fulfilment modes the cart allows into the shared location manager
                // and AppConfig. The four-way choice below picks the active mode and greys out any
                // mode the cart does not allow.
                BBQLocationManager.getInstance().isDeliverySelected = cartResponse.data.delivery
                BBQLocationManager.getInstance().isTakeAwaySelected = cartResponse.data.takeaway
                AppConfig.IS_DELIVERY_SELECTED = cartResponse.data.delivery
                if (BBQLocationManager.getInstance().isDeliverySelected && BBQLocationManager.getInstance().isTakeAwaySelected) {
                    if (AppConfig.IS_DELIVERY_SELECTED) {
                        AppConfig.IS_DELIVERY_OPTION_SELECTED = true
                        enableDeliveryText()

                        setDeliveryData()

                        // An empty delivery_address shows the add-address prompt; otherwise the
                        // line reads "<tag_name>- <address>".
                        if (cartResponse.data.delivery_address.isNullOrEmpty()){
                            binding.deliveryLocation.text = getString(R.string.add_address_delivery_cart)
                        } else {
                            if (cartResponse.data.address != null){
                                binding.deliveryLocation.text = cartResponse.data.address.tag_name + "- " + cartResponse.data.address.address.toString()
                            } else {
                                if (cartResponse.data.address != null) {
                                    binding.deliveryLocation.text = cartResponse.data.address.address.toString()
                                } else {
                                    binding.deliveryLocation.text = getString(R.string.add_address_delivery_cart)
                                }
                            }
                        }
                    } else {
                        AppConfig.IS_DELIVERY_OPTION_SELECTED = false
                        enableTakeAwayText()

                        setTakeawayData(false)

                    }
                } else if (BBQLocationManager.getInstance().isDeliverySelected && !BBQLocationManager.getInstance().isTakeAwaySelected) {
                    // Only delivery is allowed: the takeaway toggle loses its background and gets
                    // a grey tint, and delivery becomes the active option.
                    binding.takeawayTextView.setBackgroundResource(0)
                    binding.takeawayTextView.backgroundTintList = MainApplication.appContext.getColorStateList(R.color.blurred_grey_text)
                    AppConfig.IS_DELIVERY_OPTION_SELECTED = true
                    enableDeliveryText()
                    setDeliveryData()
                    if (cartResponse.data.delivery_address.isNullOrEmpty()){
                        binding.deliveryLocation.text = getString(R.string.add_address_delivery_cart)
                    } else {
                        binding.deliveryLocation.text = cartResponse.data.address.tag_name +"- "+cartResponse.data.address.address
                    }
                } else if (!BBQLocationManager.getInstance().isDeliverySelected && BBQLocationManager.getInstance().isTakeAwaySelected) {
                    // Only takeaway is allowed: the delivery toggle is greyed out, and
                    // setTakeawayData(false) restores any stored pickup time without opening the
                    // picker.
                    binding.deliveryTextView.setBackgroundResource(0)
                    binding.deliveryTextView.backgroundTintList = MainApplication.appContext.getColorStateList(R.color.blurred_grey_text)
                    AppConfig.IS_DELIVERY_OPTION_SELECTED = false
                    enableTakeAwayText()

                    setTakeawayData(false)

                } else if (!BBQLocationManager.getInstance().isDeliverySelected && !BBQLocationManager.getInstance().isTakeAwaySelected) {
                    // Neither mode is allowed: both toggles are greyed out and
                    // IS_DELIVERY_OPTION_SELECTED and the location text are left as they were.
                    binding.deliveryTextView.setBackgroundResource(0)
                    binding.deliveryTextView.backgroundTintList = MainApplication.appContext.getColorStateList(R.color.blurred_grey_text)
                    binding.takeawayTextView.setBackgroundResource(0)
                    binding.takeawayTextView.backgroundTintList = MainApplication.appContext.getColorStateList(R.color.blurred_grey_text)
                }
                
                // Seeds the time-slot adapter with the slots of the first date entry, and only
                // when the date list is non-empty.
                if (cartResponse.data.lst_delivery_dates.isNotEmpty()){
                    val timeList: List<String>? =
                        viewModel.savedCartResponse?.data?.lst_delivery_dates?.get(0)?.time
                    viewModel.updateDateTimeAdapterData(timeList as MutableList<String>)
                }
                // Refreshes the item list and the bill lines from the same response, so they
                // always match the total shown above.
                viewModel.updateAdapter(cartResponse)
                viewModel.updateBillData(cartResponse.data.lst_tax_charges)
            } else {
                // Empty-cart path. It cancels progress, empties the adapter and sets the
                // bottom-bar badge to 0. It also clears the stored takeaway date-time so a later
                // cart does not show a stale slot.
                mProgressDialog?.cancel()
                viewModel.updateEmptyAdapter()
                (activity as LandingActivity).createBottomBarBadge(0)
                DeliveryCartResponseSingleton.saveDeliveryTakeAwayDateTime("")
                binding.newDeliveryCartLayout.visibility = View.GONE
                binding.noItemsInCartLayout.visibility = View.VISIBLE
                binding.bottomLayout.visibility = View.GONE
            }
            viewModel.getHomeScreenCart()
        })
        // Shows exactly one of the coupon/voucher layouts: applied when true, not-applied when
        // false.
        viewModel.couponsApplied.observe(viewLifecycleOwner, Observer {
            if (it){
                binding.couponVoucherNotAppliedLayout.visibility = View.GONE
                binding.couponVoucherAppliedLayout.visibility = View.VISIBLE
            } else {
                binding.couponVoucherAppliedLayout.visibility = View.GONE
                binding.couponVoucherNotAppliedLayout.visibility = View.VISIBLE
            }
        })
        viewModel.deliveryHomeCartModel.observe(viewLifecycleOwner,{
        })
        // Refreshes the address adapter only when the address response carries data; a null
        // response leaves the list unchanged.
        viewModel.getAddressData.observe(viewLifecycleOwner, Observer {
            if (it?.data != null) {
                viewModel.updateAddressAdapter(it.data.address)
            }
        })

        viewModel.navigateToAddAddressFragment.observe(viewLifecycleOwner, Observer {
            if (it){
                //navigate to address list
                (activity as LandingActivity).navigateToAddressListFragment(viewModel.addressId)
            } else {
                (activity as LandingActivity).navigateToAddressListFragment(viewModel.addressId)
            }
        })

        // Logs the event and opens the address list with the current addressId.
        viewModel.deliveryDownArrowClicked.observe(viewLifecycleOwner, Observer {
            if (it) {
                CommonUtils.setEvent(getString(R.string.event_code_c03), getString(R.string.event_name_c03), getString(R.string.event_name_c03))
                if (viewModel.savedCartResponse?.data?.delivery_address.isNullOrEmpty()) {
                    (activity as LandingActivity).navigateToAddressListFragment(viewModel.addressId)
                } else {
                    (activity as LandingActivity).navigateToAddressListFragment(viewModel.addressId)
                }
            }
        })
        // Opens the takeaway time sheet with the cached date list. This fragment is the listener,
        // so the chosen slot returns through selectedDateAndTime.
        viewModel.takeAwayDownArrowClicked.observe(viewLifecycleOwner, Observer {
            if (it){
                CommonUtils.setEvent(getString(R.string.event_code_c08a), getString(R.string.event_name_c08a), getString(R.string.event_name_c08a))
                (activity as LandingActivity).displayTakeAwayBottomSheetFragment(viewModel.savedCartResponse?.data?.lst_delivery_dates, this)
            }
        })
        viewModel.navigateVoucherCouponModel.observe(viewLifecycleOwner,{
            if (it){
                (activity as LandingActivity).navigateToVoucherCouponFragment(viewModel.savedCartResponse?.data?.order_id)
            }
        })

        viewModel.paymentClick.observe(viewLifecycleOwner,{
            if (it) {
                invokePayment()
            }
        })

        // Serviceability check result. Progress is cancelled first in every case. Only data with
        // servicable = true proceeds to payment; a null response, missing data or a
        // non-serviceable address all show the invalid-address dialog.
        viewModel.checkDistance.observe(viewLifecycleOwner, Observer {
            mProgressDialog?.cancel()
            if (it?.data != null) {
                if (it.data.servicable) {
                    invokePayment()
                } else {
                    // Show Alert Dialog
                    showAlertDialog()
                }
            } else {
                // Show Alert Dialog
                showAlertDialog()
            }
        })

        // Mirrors the view model's busy flag onto the shared progress dialog.
        viewModel.setProgress.observe(viewLifecycleOwner, Observer { isProgress ->
            if (isProgress) {
                mProgressDialog?.show()
            } else {
                mProgressDialog?.cancel()
            }
        })

        binding.backButton.setOnClickListener {
            CommonUtils.setEvent(getString(R.string.event_code_c04), getString(R.string.event_name_c04), getString(R.string.event_name_c04))
            (activity as LandingActivity).refreshFragment()
        }

        binding.addSomeNow.setOnClickListener{
            (activity as LandingActivity).navigateToDeliveryFragment()
        }

        // User toggle between modes. Delivery shows the address line. Takeaway passes show = true,
        // so the time sheet opens at once when no pickup time is stored yet.
        viewModel.deliveryTextObserver.observe(viewLifecycleOwner, Observer { isDeliveryText ->
            if (isDeliveryText) {
                CommonUtils.setEvent(getString(R.string.event_code_c07), getString(R.string.event_name_c07), getString(R.string.event_name_c07))
                AppConfig.IS_DELIVERY_OPTION_SELECTED = true
                enableDeliveryText()
                setDeliveryData()
            } else {
                CommonUtils.setEvent(getString(R.string.event_code_c08), getString(R.string.event_name_c08), getString(R.string.event_name_c08))
                AppConfig.IS_DELIVERY_OPTION_SELECTED = false
                enableTakeAwayText()

                setTakeawayData(true)
            }
        })

        // Shows the chosen slot text and persists it in the singleton, so setTakeawayData can
        // restore it after the cart re-renders.
        viewModel.selectedTakeAwayDateTime.observe(viewLifecycleOwner, Observer {
            binding.deliveryLocation.text = it
            DeliveryCartResponseSingleton.saveDeliveryTakeAwayDateTime(it)
        })

        // A non-null validation response counts as success. IntermediateFragment is added over
        // intermediateContainer with this class name and delivery_cart = true as arguments. It
        // uses add rather than replace, so this fragment stays underneath. A null response logs
        // the failure event and shows the payment-failed dialog, whose callbacks do nothing.
        viewModel.validatePaymentResponse.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                CommonUtils.setEvent(getString(R.string.event_code_c18a), getString(R.string.event_name_c18a), getString(R.string.event_name_c18a))
                mProgressDialog?.cancel()
                val transaction: FragmentTransaction?  = activity?.supportFragmentManager?.beginTransaction()
                val intermediateFragment = IntermediateFragment()
                val bundle = Bundle()
                bundle.putString("fragment_name", javaClass.name)
                bundle.putBoolean("delivery_cart", true)
                intermediateFragment.arguments = bundle
                transaction?.add(R.id.intermediateContainer, intermediateFragment)
                transaction?.commit()
            } else {
                CommonUtils.setEvent(getString(R.string.event_code_c18b), getString(R.string.event_name_c18b), getString(R.string.event_name_c18b))
                mProgressDialog?.cancel()

                CustomAlertDialog.showNormalDialog(requireContext(), getString(R.string.payment_failed_title), getString(R.string.payment_failed_message),
                getString(R.string.payment_failed_positive_button), "",
                    object : DefaultDialogListener{
                        override fun onPositiveButtonClicked() {
                        }

                        override fun onNegativeButtonClicked() {
                        }

                        override fun onCloseClicked() {
                        }
                    }, false, false)
            }
        })

        viewModel.addAddressToast.observe(viewLifecycleOwner, Observer {
            if (it){
                Toast.makeText(requireContext(), "Add address to continue", Toast.LENGTH_LONG).show()
            }
        })

        viewModel.takeAwayToast.observe(viewLifecycleOwner, Observer {
            if (it){
                Toast.makeText(requireContext(), "Select Take Away date time to continue", Toast.LENGTH_LONG).show()
            }
        })
        viewModel.selectedDateTimeText.observe(viewLifecycleOwner, Observer {
            if (it){
                (activity as LandingActivity).displayTakeAwayBottomSheetFragment(viewModel.savedCartResponse?.data?.lst_delivery_dates, this)
            }
        })

        // Clear-cart result. A case-insensitive "success" message_type refetches the cart, which
        // emits on getCartResponse and normally lands in the empty-cart path. Any other result, or
        // null, cancels progress and shows a toast.
        viewModel.clearCartResponse.observe(viewLifecycleOwner,{
            if (it != null && it.message_type.equals("success", true)) {
                CommonUtils.setEvent(getString(R.string.event_code_c05), getString(R.string.event_name_c05), getString(R.string.event_name_c05))
                viewModel.fetchCart()
            } else {
                mProgressDialog?.cancel()
                Toast.makeText(requireContext(), "Failed to clear cart", Toast.LENGTH_LONG).show()
            }
        })

        // Replaces the profile-based smiles text with the points from the points response when it
        // is non-null.
        viewModel.getPoints.observe(viewLifecycleOwner,{
            if (it != null) {
                binding.smilesText.text = String.format(getString(R.string.smiles_available_text), it.available_points)
            }
        })

        // Same IntermediateFragment hand-off as the validation response, triggered by a separate
        // success flag.
        viewModel.validatePaymentSuccess.observe(viewLifecycleOwner,{
            if (it){
                val transaction: FragmentTransaction?  = activity?.supportFragmentManager?.beginTransaction()
                val intermediateFragment = IntermediateFragment()
                val bundle = Bundle()
                bundle.putString("fragment_name", javaClass.name)
                bundle.putBoolean("delivery_cart", true)
                intermediateFragment.arguments = bundle
                transaction?.add(R.id.intermediateContainer, intermediateFragment)
                transaction?.commit()
            }
        })

        binding.smilesRemoveTextView.setOnClickListener{
            viewModel.onClickOnRemoveSmiles()
        }

        viewModel.takeAwayPaymentSelected.observe(viewLifecycleOwner, {
            if (it) {
                invokePayment()
            }
        })

        // The sheet reports the new contact through onNumberChanged on this fragment.
        viewModel.changeNumberClicked.observe(viewLifecycleOwner, Observer {
            if (it){
                val changeNumberFragment = ChangeNumberBottomSheetFragment()
                changeNumberFragment.setInterface(this)
                changeNumberFragment.show(requireActivity().supportFragmentManager, changeNumberFragment.tag)
            }
        })

        // The sheet reports the entered amount through smilesEnteredValue, which forwards it to
        // applyPartialSmiles.
        viewModel.partialSmilesClicked.observe(viewLifecycleOwner, Observer {
            if (it) {
                val partialSmilesBottomSheetFragment = delivery.cart.PartialSmilesBottomSheet()
                partialSmilesBottomSheetFragment.setPartialSmilesListener(this)
                partialSmilesBottomSheetFragment.show(requireActivity().supportFragmentManager, partialSmilesBottomSheetFragment.tag)
            }
        })

        // Builds a map query from the cached branch latitude and longitude, with a label that
        // includes branch_name. setClassName targets one maps activity by name, so the intent is
        // not offered to other map apps.
        viewModel.directionIconClicked.observe(viewLifecycleOwner,{
            if (it) {
                val mapUri= Uri.parse("http://maps.google.com/maps?q=loc:" + viewModel.savedCartResponse?.data?.latitude + "," + viewModel.savedCartResponse?.data?.longitude + " (" + "Barbeque Nation " + viewModel.savedCartResponse?.data?.branch_name + ")")
                val intent= Intent(Intent.ACTION_VIEW, mapUri)
                intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
                startActivity(intent)
            }
        })
    }

    /**
     * Switches the location row to takeaway: pickup icon, directions icon visible, takeaway tag.
     * The stored slot must be three space-separated tokens, date, time and meridiem. For example,
     * "<date> 7:30 PM" becomes "<formatted date> at 7:30 PM", prefixed by getTodayTomorrow()'s
     * text and ", " when that is non-empty. Any other token count shows the select prompt. show is
     * true only for the user toggle, so a cart refresh never pops the picker.
     */
    private fun setTakeawayData(show: Boolean) {
        binding.homeImage.setImageResource(R.drawable.ic_take_away_icon)
        binding.imageViewDirection.visibility = View.VISIBLE
        binding.deliveryLocationTag.text = getString(R.string.takeaway) + "-"
        val dateAndTime = DeliveryCartResponseSingleton.getDeliveryTakeAwayDateTime()
        if (dateAndTime.isNullOrEmpty()) {
            binding.deliveryLocation.text = getString(R.string.select_takeway_date_time)
            if (show) {
                (activity as LandingActivity).displayTakeAwayBottomSheetFragment(viewModel.savedCartResponse?.data?.lst_delivery_dates, this)
            }
        } else {
            val splitSelectedDateTime =  dateAndTime.split(" ")
            if (splitSelectedDateTime.size == 3){
                if (DeliveryCartResponseSingleton.getTodayTomorrow().isNullOrEmpty()) {
                    binding.deliveryLocation.text = DateTimeUtils.setDisplayTakeAwayCartDate(splitSelectedDateTime[0]) + " at " + splitSelectedDateTime[1] + " " + splitSelectedDateTime[2]
                } else {
                    binding.deliveryLocation.text = DeliveryCartResponseSingleton.getTodayTomorrow() + ", " + DateTimeUtils.setDisplayTakeAwayCartDate(splitSelectedDateTime[0]) + " at " + splitSelectedDateTime[1] + " " + splitSelectedDateTime[2]
                }
            } else {
                binding.deliveryLocation.text = getString(R.string.select_takeway_date_time)
            }
        }
    }

    /**
     * Switches the location row to delivery and fills it from savedCartResponse, so it must run
     * after the cart observer has stored a response; otherwise it shows the add-address prompt.
     */
    fun setDeliveryData() {
        binding.homeImage.setImageResource(R.drawable.ic_home)
        binding.imageViewDirection.visibility = View.GONE
        binding.deliveryLocationTag.text = getString(R.string.delivery) + "-"
        if (viewModel.savedCartResponse?.data?.delivery_address.isNullOrEmpty()) {
            binding.deliveryLocation.text = getString(R.string.add_address_delivery_cart)
        } else {
            binding.deliveryLocation.text = viewModel.savedCartResponse?.data?.address?.tag_name +"- "+viewModel.savedCartResponse?.data?.address?.address
        }
    }

    /**
     * Styles delivery as the active toggle and shows the ordering-for row. The row uses the
     * profile's name and mobile number only when both the selected name and selected number in the
     * singleton are empty; otherwise it shows the singleton's pair.
     */
    private fun enableDeliveryText() {
        binding.deliveryTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.takeawayTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.bbq_orange))
        binding.deliveryTextView.setBackgroundResource(R.drawable.delivery_takeaway_on_button)
        binding.takeawayTextView.setBackgroundResource(0)
        binding.orderingForLayout.visibility = View.VISIBLE
        binding.imageViewDirection.visibility = View.GONE

        if (DeliveryCartResponseSingleton.getSelectedName().isNullOrEmpty() &&  DeliveryCartResponseSingleton.getSelectedNumber().isNullOrEmpty()){
            binding.nameNumber.text = UserProfileSingleton.getUserProfileInstance().userProfileData?.name + ", " + UserProfileSingleton.getUserProfileInstance().userProfileData?.mobile_number
        } else {
            binding.nameNumber.text = DeliveryCartResponseSingleton.getSelectedName() + ", " + DeliveryCartResponseSingleton.getSelectedNumber()
        }
    }

    /**
     * Shown when the serviceability check fails. All dialog callbacks are empty, so the cart state
     * does not change after the user responds.
     */
    private fun showAlertDialog() {
         CustomAlertDialog.showDeliveryDialog(requireContext(),
            getString(R.string.invalid_address), getString(R.string.invalid_address_desc),
            getString(R.string.ok_text), getString(R.string.force_update_negative_button_text), object : DefaultDialogListener {
                override fun onPositiveButtonClicked() {}
                override fun onNegativeButtonClicked() {}
                override fun onCloseClicked() {}
            }, false, false)
    }

    /**
     * Styles takeaway as the active toggle and hides the ordering-for row, which applies only to
     * delivery. The directions icon is left to setTakeawayData.
     */
    private fun enableTakeAwayText() {
        binding.deliveryTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.bbq_orange))
        binding.takeawayTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.deliveryTextView.setBackgroundResource(0)
        binding.takeawayTextView.setBackgroundResource(R.drawable.delivery_takeaway_on_button)
        binding.orderingForLayout.visibility = View.GONE
    }

    /**
     * Parses the cached total and asks the view model to build the payment request in INR. It then
     * copies razorPayModel and orderRequest into the intent as they stand right after that call.
     * Extras name the delivery flow as the source, and discount_amount is fixed at 0.
     */
    private fun invokePayment() {
        // The total is parsed as the server sends it, with a dot for decimals: "1,234.50" parses
        // to 1234.5 whatever the device's locale. An empty final_break_up is taken as 0, as the
        // screen shows it. A non-numeric one makes parse throw ParseException, and a null one
        // throws as well.
        val numberFormat: NumberFormat = NumberFormat.getInstance(Locale.US)
        val number: Number = numberFormat.parse(viewModel.savedCartResponse?.data?.final_break_up?.ifEmpty { "0" })
        viewModel.navigateToPaymentGateway(number.toDouble(), "INR", "")
        viewModel.razorPayModel

        val intent = Intent(activity, PaymentActivity::class.java)
        intent.putExtra("razorpay_model", viewModel.razorPayModel)
        intent.putExtra("razorpay_order_request", viewModel.orderRequest)
        intent.putExtra("payment_via", "delivery_payment")
        intent.putExtra("payment_initiated_from", "from_delivery_cart")
        intent.putExtra("discount_amount", 0)
        startActivityForResult(intent, PAYMENT_GATEWAY_CODE)
    }

    /**
     * Result codes are custom values set by PaymentActivity. 200 means success and triggers
     * validation only for this request code. 300 posts the create-order error. A code equal to
     * AppConfig.PAY_RESULT is mapped to a message: 0 cancelled, 6 TLS, 2 network, 3 invalid
     * option. Other values post no message but still log and cancel progress. 200 and 300 are
     * tested first, so they win if PAY_RESULT holds either value.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //If payment succeeded
        if (resultCode == 200) {
            mProgressDialog?.show()
            CommonUtils.setEvent(getString(R.string.event_code_c17a), getString(R.string.event_name_c17a), getString(R.string.event_name_c17a))
            if (requestCode == PAYMENT_GATEWAY_CODE) {
                viewModel.validatePayment(data)
            }
        }
        // If payment failed
        else if (resultCode == 300) {
            CommonUtils.setEvent(getString(R.string.event_code_c17b), getString(R.string.event_name_c17b), getString(R.string.event_name_c17b))
            viewModel.commonErrorMessage.value = (R.string.razorpay_create_order_error)
            mProgressDialog?.cancel()
        }
        // If Razorpay error
        else if (resultCode == AppConfig.PAY_RESULT) {
            when (AppConfig.PAY_RESULT) {
                0 -> viewModel.commonErrorMessage.value = (R.string.razorpay_payment_cancelled_error)
                6 -> viewModel.commonErrorMessage.value = (R.string.razorpay_payment_tls_error)
                2 -> viewModel.commonErrorMessage.value = (R.string.network_error)
                3 -> viewModel.commonErrorMessage.value = (R.string.razorpay_invalid_option_error)
            }
            CommonUtils.setEvent(getString(R.string.event_code_c17b), getString(R.string.event_name_c17b), getString(R.string.event_name_c17b))
            mProgressDialog?.cancel()
        }
    }

    /**
     * Cancels a showing progress dialog before the view goes away. Nulling the binding releases
     * view references, and any later binding access throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (mProgressDialog != null && mProgressDialog!!.isShowing){
            mProgressDialog!!.cancel()
        }
        _binding = null
    }

    /**
     * Callback from the takeaway time sheet. It applies the same three-token formatting as
     * setTakeawayData. It stores the raw string both in the view model, for checkout, and in the
     * singleton, for later re-renders. The directions icon is left untouched.
     */
    override fun selectedDateAndTime(date: String) {
        binding.homeImage.setImageResource(R.drawable.ic_take_away_icon)
        binding.deliveryLocationTag.text = getString(R.string.takeaway) + "-"
        val splitSelectedDateTime =  date.split(" ")
        if (splitSelectedDateTime.size == 3) {
            if (DeliveryCartResponseSingleton.getTodayTomorrow().isNullOrEmpty()) {
                binding.deliveryLocation.text = DateTimeUtils.setDisplayTakeAwayCartDate(splitSelectedDateTime[0]) + " at " + splitSelectedDateTime[1] + " " + splitSelectedDateTime[2]
            } else {
                binding.deliveryLocation.text = DeliveryCartResponseSingleton.getTodayTomorrow() + ", " + DateTimeUtils.setDisplayTakeAwayCartDate(splitSelectedDateTime[0]) + " at " + splitSelectedDateTime[1] + " " + splitSelectedDateTime[2]
            }
        } else {
            binding.deliveryLocation.text = getString(R.string.select_takeway_date_time)
        }
        viewModel.takeAwayDateTime = date
        DeliveryCartResponseSingleton.saveDeliveryTakeAwayDateTime(date)
    }

    /**
     * Shows the new contact only when both the name and the number are non-empty; otherwise it
     * falls back to the profile's name and mobile number. The values are not saved to the
     * singleton here.
     */
    override fun onNumberChanged(name: String, number: String) {
        if (!name.isNullOrEmpty() && !number.isNullOrEmpty()) {
            binding.nameNumber.text = "$name, $number"
        } else {
            binding.nameNumber.text = UserProfileSingleton.getUserProfileInstance().userProfileData?.name + ", " + UserProfileSingleton.getUserProfileInstance().userProfileData?.mobile_number
        }
    }

    override fun smilesEnteredValue(value: Int) {
        viewModel.applyPartialSmiles(value)
    }

}
