/*
 * Shows a delivery customer the happiness vouchers and coupons they can use, and lets them apply
 * one from a list or type a coupon code by hand. onViewCreated stores the mobile number and order
 * id in the view model, asks it for the list, and then reacts to its LiveData streams. The list
 * result decides which cards and recyclers are visible. A verify result either moves on to a
 * payment update or shows an alert, and a successful payment update or manual verification returns
 * to the previous screen. One progress dialog is shown and hidden from several of these observers,
 * so its state depends on which stream answers last.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.databinding.DeliveryCouponVoucherFragmentBinding
import com.telsanor.barbeque.model.DeliveryVerifyCouponVoucherRequestBody
import com.telsanor.barbeque.model.UserProfile
import com.telsanor.barbeque.sharedcode.BBQLocationManager
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.CouponVoucherViewDetailInterface
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.CustomAlertDialog
import com.telsanor.barbeque.util.helpers.CustomProgressDialog
import com.telsanor.barbeque.util.helpers.DefaultDialogListener

/**
 * Acts as its own TextWatcher for the code field and as the callback for the details bottom sheet,
 * so dismissing that sheet reloads the list here.
 */
class DeliveryCouponVoucherFragment : Fragment(), TextWatcher, CouponVoucherViewDetailInterface {
    private var _binding: DeliveryCouponVoucherFragmentBinding? = null
    /**
     * Valid only after onCreateView assigns _binding; reading it earlier throws a
     * NullPointerException because of the non-null assertion.
     */
    private val binding
        get() = _binding!!
    private lateinit var viewModel: DeliveryCouponVoucherViewModel
    /**
     * Created in onViewCreated before any observer is registered, so every observer below can use
     * it without an initialization check.
     */
    private lateinit var customProgressBar: Dialog
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Logs the screen-open analytics event each time the view is inflated, passing the same
        // event name string as both name arguments.
        CommonUtils.setEvent(
            getString(R.string.event_code_cc01),
            getString(R.string.event_name_cc01),
            getString(R.string.event_name_cc01)
        )

        _binding = DeliveryCouponVoucherFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity is cast to LandingActivity, so showing this fragment in any other
        // activity throws ClassCastException here.
        customProgressBar = CustomProgressDialog.progressDialog(requireContext())
        (activity as LandingActivity).removeTopBarFragment()
        (activity as LandingActivity).hideBottomNavigationView()

        // Null when the fragment has no arguments or no such key, as with newInstance; the value
        // is passed on unchanged.
        val orderId = arguments?.getString("ORDER_ID")
        // Initialize the ViewModel
        viewModel = ViewModelProvider(this)[DeliveryCouponVoucherViewModel::class.java]

        // Initialize the data binding variable
        binding.viewModel = viewModel
        // Lets data-binding expressions in the layout follow the view model's LiveData for as long
        // as the view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        val userData: UserProfile? =
            UserProfileSingleton.userProfileInstance.getUserProfileData()

        //order id and phone number is stored so that happiness vouchers and coupons can be fetched
        viewModel.saveRequestBody(userData?.mobile_number.toString(), orderId)

        // Fetch the vouchers and coupons
        viewModel.getVoucherCouponsList()

        // The apply button starts dimmed because the field is empty; onTextChanged switches the
        // colour as the user types.
        binding.buttonApply.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.main_app_color_50_opacity
            )
        )
        binding.couponCodeEditText.addTextChangedListener(this)

        // Any list response cancels the progress dialog first, so a refetch after the bottom sheet
        // closes also clears a spinner left open.
        viewModel.voucherCouponResponse.observe(viewLifecycleOwner) { response ->
            //Stop the progress indicator
            customProgressBar.cancel()

            // When data is null the run branch hides both sections and shows the no-happiness
            // card, with no analytics event. When data is present, this first check sets nothing
            // beyond what the two empty branches below also set. The voucher and coupon checks
            // still run in all cases, so with both lists empty the cc03a and cc02a events are both
            // logged.
            response?.data?.let { data ->

                if (data.coupon.isNullOrEmpty() && data.voucher.isNullOrEmpty()) {
                    // Hide the recycler view
                    binding.availableHappinessCard.visibility = View.GONE
                    binding.voucherRecycler.visibility = View.GONE
                    binding.noHappinessCard.visibility = View.VISIBLE
                    binding.availableCoupons.visibility = View.GONE
                    binding.couponRecycler.visibility = View.GONE
                }
                // The no-happiness card follows the voucher list only. For example, with no
                // vouchers and two coupons, the card shows above a visible coupon list.
                if (data.voucher.isNullOrEmpty()) {
                    binding.availableHappinessCard.visibility = View.GONE
                    binding.voucherRecycler.visibility = View.GONE
                    binding.noHappinessCard.visibility = View.VISIBLE
                    CommonUtils.setEvent(
                        getString(R.string.event_code_cc03a),
                        getString(R.string.event_name_cc03a),
                        getString(R.string.event_name_cc03a)
                    )
                } else {
                    //Show the vouchers
                    binding.availableHappinessCard.visibility = View.VISIBLE
                    binding.voucherRecycler.visibility = View.VISIBLE
                    CommonUtils.setEvent(
                        getString(R.string.event_code_cc03),
                        getString(R.string.event_name_cc03),
                        getString(R.string.event_name_cc03)
                    )
                    // Hidden here so that a refetch which now returns vouchers clears a card shown
                    // by an earlier empty result.
                    binding.noHappinessCard.visibility = View.GONE
                    // Set the adapter for the RecyclerView with the voucher list
                    viewModel.updateVoucherAdapter(voucherList = data.voucher)
                }

                // An empty coupon list hides only the coupon section and leaves the no-happiness
                // card as the voucher check set it.
                if (data.coupon.isNullOrEmpty()) {
                    // Hide the recycler view
                    binding.availableCoupons.visibility = View.GONE
                    binding.couponRecycler.visibility = View.GONE
                    CommonUtils.setEvent(
                        getString(R.string.event_code_cc02a),
                        getString(R.string.event_name_cc02a),
                        getString(R.string.event_name_cc02a)
                    )
                } else {
                    //Add the coupon
                    binding.availableCoupons.visibility = View.VISIBLE
                    binding.couponRecycler.visibility = View.VISIBLE
                    CommonUtils.setEvent(
                        getString(R.string.event_code_cc02),
                        getString(R.string.event_name_cc02),
                        getString(R.string.event_name_cc02)
                    )

                    // Set the adapter for the RecyclerView with the coupon list
                    viewModel.updateCouponAdapter(couponList = data.coupon)
                }
            } ?: run {
                // Hide the recycler view
                binding.availableHappinessCard.visibility = View.GONE
                binding.voucherRecycler.visibility = View.GONE
                binding.noHappinessCard.visibility = View.VISIBLE
                binding.availableCoupons.visibility = View.GONE
                binding.couponRecycler.visibility = View.GONE
            }
        }

        // Back button click listener
        requireView().findViewById<ImageButton>(R.id.backButton).setOnClickListener {
            CommonUtils.hideKeyboard(this)
            activity?.onBackPressed()
        }


        // Registered only if the view model exposes the stream. Success means message_type equals
        // "success" in any letter case. On success the progress dialog stays up until the payment
        // update observer hides it. On failure, or on a null response, it is hidden and an alert
        // shows the server message, or an empty one.
        viewModel.verifyVoucher?.observe(viewLifecycleOwner) { response ->
            if (response != null && response.message_type.equals("success", ignoreCase = true)) {
                CommonUtils.setEvent(
                    getString(R.string.event_code_c14a),
                    getString(R.string.event_name_c14a),
                    getString(R.string.event_name_c14a)
                )
                viewModel.updateVoucherPayment(
                    response.data.barcode,
                    response.data.denomination
                )
            } else {
                CommonUtils.setEvent(
                    getString(R.string.event_code_c14a),
                    getString(R.string.event_name_c14a),
                    getString(R.string.event_name_c14a)
                )
                customProgressBar.hide()
                showAlertDialog("VOUCHER", response?.message ?: "")
            }
        }


        // manualBarCodeEntered tells a typed code (set at apply time) apart from one chosen from
        // the list. It picks the c16 events instead of the c12 events. The flag is cleared on both
        // outcomes, so a later list selection is not counted as manual.
        viewModel.verifyCoupon?.observe(viewLifecycleOwner) { response ->
            if (response != null && response.message_type.equals("success", ignoreCase = true)) {
                if (viewModel.manualBarCodeEntered) {
                    viewModel.manualBarCodeEntered = false
                    CommonUtils.setEvent(
                        getString(R.string.event_code_c16a),
                        getString(R.string.event_name_c16a),
                        getString(R.string.event_name_c16a)
                    )

                } else {
                    CommonUtils.setEvent(
                        getString(R.string.event_code_c12a),
                        getString(R.string.event_name_c12a),
                        getString(R.string.event_name_c12a)
                    )
                }

                // As with vouchers, the dialog stays open on success and is closed by the payment
                // update observer.
                viewModel.updateCouponPayment(
                    response.data.barcode,
                    response.data.denomination
                )
            } else {
                if (viewModel.manualBarCodeEntered) {
                    viewModel.manualBarCodeEntered = false
                    CommonUtils.setEvent(
                        getString(R.string.event_code_c16b),
                        getString(R.string.event_name_c16b),
                        getString(R.string.event_name_c16b)
                    )
                } else {
                    CommonUtils.setEvent(
                        getString(R.string.event_code_c12b),
                        getString(R.string.event_name_c12b),
                        getString(R.string.event_name_c12b)
                    )
                }

                customProgressBar.hide()
                showAlertDialog("COUPON", response?.message ?: "")
            }
        }

        // Serves both voucher and coupon payment updates. A non-null response closes the screen. A
        // null response shows the alert with the happiness card title and an empty message.
        viewModel.updateVoucherCouponPayment.observe(viewLifecycleOwner) { response ->
            customProgressBar.hide()
            if (response != null) {
                CommonUtils.setEvent(
                    getString(R.string.event_code_c14a),
                    getString(R.string.event_name_c14a),
                    getString(R.string.event_name_c14a)
                )
                requireActivity().onBackPressed()
            } else {
                CommonUtils.setEvent(
                    getString(R.string.event_code_c14b),
                    getString(R.string.event_name_c14b),
                    getString(R.string.event_name_c14b)
                )
                //Show the alert dialog

                showAlertDialog("VOUCHER", "")
            }
        }

        // Lets the view model drive the same dialog that the observers above also show, hide or
        // cancel directly.
        viewModel.progressBarVisibility.observe(viewLifecycleOwner) { isVisible ->
            if (isVisible) {
                // Show the custom progress bar
                customProgressBar.show()
            } else {
                // Hide the custom progress bar
                customProgressBar.hide()
            }
        }

        // Reacts only to true values. An empty field produces a toast and sends no request.
        viewModel.applyClicked.observe(viewLifecycleOwner) { applyClicked ->
            if (applyClicked) {
                if (binding.couponCodeEditText.text.isNullOrEmpty()) {
                    Toast.makeText(requireContext(), "Enter Valid Coupon Code", Toast.LENGTH_LONG)
                        .show()
                } else {
                    customProgressBar.show()
                    CommonUtils.hideKeyboard(this)
                    // The branch falls back to an empty string when no location is saved.
                    val couponCode: String =
                        requireView().findViewById<EditText>(R.id.couponCodeEditText).text.toString()
                    // Build the request body for the entered coupon code
                    val requestBody = DeliveryVerifyCouponVoucherRequestBody(
                        barcode = couponCode,
                        branch =  BBQLocationManager.instance.getSavedLocation()?.branch_id ?: "",
                        mobile_number = UserProfileSingleton.userProfileInstance.getUserProfileData()?.mobile_number.toString()
                    )
                    CommonUtils.setEvent(
                        getString(R.string.event_code_c16),
                        getString(R.string.event_name_c16),
                        getString(R.string.event_name_c16)
                    )
                    // The request is stored before the flag is set and the call is made, so the
                    // view model already holds the entered code when verification starts.
                    viewModel.setApplyCouponRequestBody(requestBody)
                    viewModel.manualBarCodeEntered = true
                    viewModel.applyManualCouponCodeEntry()
                }
            }
        }

        // Registered only if the stream exists. Cancels the dialog so an error does not leave the
        // spinner over the toast.
        viewModel.errorMessageObserver?.observe(viewLifecycleOwner) { errorMessage ->
            // Handle the error, and display the error message
            customProgressBar.cancel()
            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
        }

        // A null value is ignored, so the dialog and the screen stay as they are.
        viewModel.manualCouponVerifyResponse.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                customProgressBar.cancel()
                customProgressBar.hide()
                requireActivity().onBackPressed()
            }
        }
        // The key "coupon" tells the sheet which kind of item the parcelable holds. Passing this
        // fragment as the interface makes closing the sheet call onDismissBottomSheet.
        viewModel.couponViewDetailsClicked.observe(viewLifecycleOwner) {
            val bottomSheetFragment = DeliveryViewDetailsFragment()
            bottomSheetFragment.setInterface(this)
            val args = Bundle()
            args.putString("coupon_voucher", "coupon")
            args.putParcelable("view_details", it)
            bottomSheetFragment.arguments = args
            bottomSheetFragment.show(
                requireActivity().supportFragmentManager,
                bottomSheetFragment.tag
            )
        }
        // Same as the coupon sheet, except the key is "voucher".
        viewModel.voucherViewDetailsClicked.observe(viewLifecycleOwner) {
            val bottomSheetFragment = DeliveryViewDetailsFragment()
            bottomSheetFragment.setInterface(this)
            val args = Bundle()
            args.putString("coupon_voucher", "voucher")
            args.putParcelable("view_details", it)
            bottomSheetFragment.arguments = args
            bottomSheetFragment.show(
                requireActivity().supportFragmentManager,
                bottomSheetFragment.tag
            )
        }
    }

    /**
     * "VOUCHER" selects the invalid happiness card title, and any other key selects the invalid
     * coupon title. Both listeners are empty, so either button only closes the dialog.
     */
    private fun showAlertDialog(tenderKey: String, message: String) {
        if (tenderKey == "VOUCHER") {
            CustomAlertDialog.showDeliveryDialog(
                requireContext(),
                getString(R.string.invalid_happiness_card),
                message,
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
        } else {
            CustomAlertDialog.showDeliveryDialog(
                requireContext(),
                getString(R.string.invalid_coupon),
                message,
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

    /**
     * Reloads vouchers and coupons after the details sheet closes. The list observer then redraws
     * both sections.
     */
    override fun onDismissBottomSheet() {

        viewModel.getVoucherCouponsList()
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Only the colour changes. The button stays clickable when the field is empty, and the apply
     * observer rejects empty input itself.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.toString().isNotEmpty()) {
            binding.buttonApply.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.main_app_color
                )
            )
        } else {
            binding.buttonApply.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.main_app_color_50_opacity
                )
            )

        }
    }

    companion object {
        /**
         * Creates the fragment without arguments, so ORDER_ID reads as null in onViewCreated for
         * instances made this way.
         */
        fun newInstance(): DeliveryCouponVoucherFragment {
            return DeliveryCouponVoucherFragment()
        }
    }
}
