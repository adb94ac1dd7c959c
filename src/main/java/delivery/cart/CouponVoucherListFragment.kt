/*
 * Shows the coupons and vouchers available for a delivery order and lets the guest pick one or
 * type a code into a search field. onViewCreated loads the screen arguments into a fragment-scoped
 * DeliveryCouponViewModel and builds the request body from the guest's mobile number, the order id
 * and the brand id. It seeds the pending tenders from DeliveryCartHolder, sets loading and
 * launches VoucherCouponsListContinuation. Results return through LiveData observed with
 * viewLifecycleOwner, and list selections arrive through CouponVoucherViewDetailInterface and are
 * forwarded to the view model. customProgressBar is assigned only in onViewCreated, which must run
 * before onDestroyView reads it.
 */
package delivery.cart

import androidx.databinding.DataBindingUtil
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.click.ClickDispatcher
import app.databinding.DeliveryCouponVoucherFragmentBinding
import app.dialog.AlertDialogHelper
import app.dialog.logEvent
import app.dialog.logFirebaseEvent
import app.dialog.setEvent
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.AppliedCoupon
import com.telsanor.barbeque.model.BarcodePayment
import com.telsanor.barbeque.model.DeliveryGetVoucherCouponRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.CouponVoucherViewDetailInterface
import delivery.DeliveryCartHolder
import kotlinx.coroutines.launch
import observers.ChangeObserver
import observers.DispatchingObserver
import observers.LiveDataObserver
import observers.SwitchingObserver
import observers.UserSession

/**
 * Acts as the search field's TextWatcher and as the receiver of coupon and voucher selections;
 * only onTextChanged reacts to typing.
 */
class CouponVoucherListFragment : Fragment(), TextWatcher, CouponVoucherViewDetailInterface {
    lateinit var viewModel: DeliveryCouponViewModel
    private var _binding: DeliveryCouponVoucherFragmentBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    val binding get() = _binding!!
    lateinit var customProgressBar: Dialog

    /**
     * Only the exact, case-sensitive "VOUCHER" gets the happiness-card title; any other type gets
     * the coupon title. Both dialogs use the same buttons and a listener that does nothing.
     */
    fun showInvalidDialog(couponType: String, errorString: String) {
        if (couponType == "VOUCHER")
            AlertDialogHelper.showAlertDialog(
                requireContext(),
                getString(R.string.invalid_happiness_card),
                errorString,
                getString(R.string.ok_text),
                getString(R.string.force_update_negative_button_text),
                NoOpListener()
            )
        else
            AlertDialogHelper.showAlertDialog(
                requireContext(),
                getString(R.string.invalid_coupon),
                errorString,
                getString(R.string.ok_text),
                getString(R.string.force_update_negative_button_text),
                NoOpListener()
            )


    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onCouponSelected(data: BarcodePayment) {
        val couponBarcode = data.barcode
        val couponTenderAmount = data.denomination
        val couponPromoCode = data.promocode
        // A coupon without a promo code is applied with an empty string instead of null.
        viewModel.applyCouponCode(couponTenderAmount, couponBarcode, couponPromoCode ?: "")
    }


    /**
     * Typing the first character switches the button to the title colour, and deleting the last
     * one switches it back to that colour's contrast.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.toString().isNotEmpty()) {
            // titleColor holds the brand colour; Color.parseColor throws on text it cannot
            // parse, and a missing colour leaves the button's colour as it is.
            viewModel.titleColor?.let { binding.searchButton.setTextColor(Color.parseColor(it)) }
        } else {
            viewModel.titleColor?.let { Color.parseColor(it) }
                ?.contrastColor()
                ?.let { binding.searchButton.setTextColor(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, so the event is logged again whenever the view is
        // recreated.
        setEvent(
            getString(R.string.event_code_cc01), getString(
                R.string.event_name_cc01), getString(R.string.event_name_cc01)
        )

        // Passes false because the fragment manager attaches the returned root itself.
        _binding = DataBindingUtil.inflate<DeliveryCouponVoucherFragmentBinding>(inflater, R.layout.delivery_coupon_voucher_fragment, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        // customProgressBar is lateinit, so this needs onViewCreated to have completed.
        if (customProgressBar.isShowing)
            customProgressBar.hide()
        super.onDestroyView()
    }

    override fun onDismissBottomSheet(dismiss: Boolean, appliedCoupon: AppliedCoupon) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val progressIndicator = requireContext()
        customProgressBar = Dialog(progressIndicator)
        val inflator = LayoutInflater.from(progressIndicator)
        customProgressBar.setContentView(
            inflator.inflate(
                R.layout.custom_progress_dialog,
                null,
                false
            )
        )
        // Setting FLAG_ALT_FOCUSABLE_IM in both value and mask makes the dialog behave as if it
        // needs no soft keyboard, so it is placed away from an open keyboard.
        customProgressBar.window?.setFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        (activity as LandingActivity).hideTopBarContainer()
        (activity as LandingActivity).hideBottomNavigation()
        // A missing ORDER_ID stays null and reaches the request body as null.
        val orderId = arguments?.getString("ORDER_ID")
        // The view model is scoped to this fragment, so the assignments below overwrite any values
        // kept from a previous view.
        viewModel = ViewModelProvider(this)[DeliveryCouponViewModel::class.java]
        // Arguments may be missing; titleColor and applied stay null in that case, while the
        // other fields fall back to empty strings.
        viewModel.titleColor = arguments?.getString("New_Color")

        viewModel.applied = arguments?.getBoolean("IS_COUPON")
        viewModel.couponBarcode = arguments?.getString("SALES_SUB_TYPE") ?: ""
        viewModel.couponPromocode = arguments?.getString("brandID") ?: ""
        viewModel.couponName = arguments?.getString("brandLogo") ?: ""
        Log.d(
            "COUPON_FLOW",
            "onViewCreated: salesSubType" + viewModel.couponBarcode
        )
        binding.presenter = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // A missing profile makes mobile_number null, and toString() then sends the text "null" as
        // customer_id.
        val getCouponVoucherRequestBody = DeliveryGetVoucherCouponRequestBody(
            customer_id = UserSession.instance.profile()?.mobile_number.toString(),
            order_id = orderId,
            brand_id = viewModel.couponPromocode
        )
        viewModel.voucherRequestBody = getCouponVoucherRequestBody
        viewModel.appliedTenders = DeliveryCartHolder.itemList
        viewModel.appliedTenders.forEach {
            // Every applied tender must carry a promocode; the !! throws otherwise.
            viewModel.pendingTenders.add(it.promocode!!)
        }
        if (viewModel.appliedTenders.isNotEmpty())
            // When several tenders match, the last one wins: with [COUPON A, OFFER B], couponId
            // becomes B and sessionToken becomes "OFFER".
            viewModel.appliedTenders.forEach {
                if (it.tenderKey == "COUPON" || it.tenderKey == "OFFER") {
                    viewModel.couponId = it.barcode
                    viewModel.sessionToken = it.tenderKey
                }

            }
        // Set before any observer exists; LiveData hands this latest value to the loading observer
        // once it is attached below.
        viewModel.loading.value = true
        // Runs in viewModelScope, so the load continues if the view is destroyed and stops only
        // when the view model is cleared.
        viewModel.viewModelScope.launch {
            VoucherCouponsListContinuation(viewModel)
        }
        // Starts with the empty-field colour, since the text watcher is attached only on the next
        // line and reacts to later edits.
        viewModel.titleColor?.let { Color.parseColor(it) }
            ?.contrastColor()
            ?.let { binding.searchButton.setTextColor(it) }
        binding.searchInput.addTextChangedListener(this)
        viewModel.voucherModel.observe(viewLifecycleOwner, DeliveryCouponObserver(this, 0))
        binding.clearButton.setOnClickListener(ClickDispatcher(this,14))
        // A success response applies the matching voucher tender using the returned amount and
        // barcode. Any other response, including null, hides the progress dialog and shows the
        // voucher error.
        viewModel.verifyResponse?.observe(viewLifecycleOwner){

            // The comparison ignores case, so "SUCCESS" also counts.
            if (it != null && it.message_type.equals("success", true)){
                val dnbrand = MainApplication.appContext
                logEvent(
                    dnbrand.getString(R.string.event_code_cc05a),dnbrand.getString(R.string.event_name_cc05a),
                    dnbrand.getString(R.string.event_name_cc05a))
                logFirebaseEvent(getString(R.string.event_code_c14a),getString(R.string.event_name_c14a),getString(R.string.event_name_c14a))
                viewModel.removeVoucherTender(it.data.denomination, it.data.barcode)

            }else
            {
                val dnbrand = MainApplication.appContext
                logEvent(
                    dnbrand.getString(R.string.event_code_cc05b),dnbrand.getString(R.string.event_name_cc05b),
                    dnbrand.getString(R.string.event_name_cc05b))
                // Both branches log the same c14a event to Firebase; only the other event differs
                // between them.
                logFirebaseEvent(getString(R.string.event_code_c14a),getString(R.string.event_name_c14a),getString(R.string.event_name_c14a))
                // Only the failure path hides the progress dialog here.
                customProgressBar.hide()
                // A null response shows the voucher error with an empty message.
                val message = it?.message ?: ""
                showInvalidDialog("VOUCHER",message)
            }
        }
        // The safe call means no observer is attached when voucherResponse is null, and the same
        // holds for errorMessage and verifyResponse.
        viewModel.voucherResponse?.observe(viewLifecycleOwner, CouponVoucherObserver(this, 0))
        viewModel.cartResponse.observe(viewLifecycleOwner, androidx.lifecycle.TaggedObserver(this, 13))
        viewModel.loading.observe(viewLifecycleOwner, LiveDataObserver(this, 15))
        viewModel.success.observe(viewLifecycleOwner, DispatchingObserver(this, 16))
        viewModel.errorMessage?.observe(viewLifecycleOwner, SwitchingObserver(this, 12))
        viewModel.cartVerifyResponse.observe(viewLifecycleOwner, DeliveryCouponObserver(this, 1))

        viewModel.selectedCoupon.observe(viewLifecycleOwner, ChangeObserver(this, 15))
        viewModel.voucherLiveData.observe(viewLifecycleOwner, CouponVoucherObserver(this, 1))

    }

    /**
     * Selecting a voucher applies it as a tender by its amount and barcode.
     */
    override fun onVoucherSelected(data: BarcodePayment) {
        val couponBarcode = data.barcode
        viewModel.removeVoucherTender(data.denomination, couponBarcode)

    }

    companion object {
        /** Read by the coupon observers before they touch this screen; always 0. */
        const val NO_VALUE = 0
    }
}
