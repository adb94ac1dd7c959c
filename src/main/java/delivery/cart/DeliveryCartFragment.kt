package delivery.cart

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.OrderSummaryBinding
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.razorpay.CustomPaymentActivity
import com.telsanor.barbeque.model.AppliedCoupon
import com.telsanor.barbeque.model.BarcodePayment
import com.telsanor.barbeque.model.DeliveryScheduleData
import com.telsanor.barbeque.model.OrderRequest
import com.telsanor.barbeque.model.RazorPayModel
import com.telsanor.barbeque.sharedcode.Interfaces.SelectDeliveryDateListener
import com.telsanor.barbeque.sharedcode.Interfaces.SelectedTakeAwayDateTimeListener
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.ChangeNumberInterface
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.CouponVoucherViewDetailInterface
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.PartialSmilesInterface
import delivery.DeliveryCartHolder
import flags.AppFlags
import kotlinx.coroutines.launch
import observers.UserSession
import java.text.NumberFormat
import java.util.Locale

/**
 * The delivery / take-away cart: items, bill, coupon, voucher and smiles, delivery address or
 * take-away time, and pay. The cart's view model and the observers of this package do the work;
 * this screen wires them and starts the payment screen.
 */
class DeliveryCartFragment : Fragment(), PartialSmilesInterface, SelectDeliveryDateListener,
    SelectedTakeAwayDateTimeListener, ChangeNumberInterface, CouponVoucherViewDetailInterface {

    companion object {
        const val UNSET = -1
        /** Request code of the payment screen. */
        const val PAYMENT_GATEWAY_CODE = 1001
        /** CustomPaymentActivity's result for a paid delivery order. */
        const val DELIVERY_PAID = 201
    }

    lateinit var binding: OrderSummaryBinding
    lateinit var viewModel: DeliveryCartViewModel

    @JvmField
    var progressDialog: Dialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.delivery_cart_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        progressDialog = Dialog(context).apply {
            setContentView(LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog, null))
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(0))
        }
        viewModel = ViewModelProvider(this)[DeliveryCartViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setPresenter(viewModel)
        viewModel.cartLiveData.observe(viewLifecycleOwner) { cart ->
            progressDialog?.cancel()
            if (cart != null) {
                viewModel.cartResponse = cart
                DeliveryCartHolder.cartResponse = cart
                binding.setData(cart.data)
                viewModel.handleCartResponse(cart)
                if (AppFlags.isDeliverySelected) updateDeliveryAddress() // the address the cart now has
            }
            // A cart without items (or no cart, as the older cart read it) shows the empty-cart box.
            if (cart?.data?.item.isNullOrEmpty()) DeliveryAddressObserver(this, 0).onChanged(true)
            // Applied smiles (the cart's SMILES tender) show with their Remove, as the older cart showed them.
            val smiles = cart?.data?.tender?.singleOrNull { it.tender_key == "SMILES" }?.lstTender?.firstOrNull()
            binding.bannerLayout.visibility = if (smiles != null && smiles.amount != 0) View.VISIBLE else View.GONE
            binding.pointsText.text = smiles?.amount?.toString()
        }
        viewModel.isLoading.observe(viewLifecycleOwner, DeliveryPaymentObserver(this, 0))
        viewModel.handlePaymentResult.observe(viewLifecycleOwner, DeliveryPaymentObserver(this, 0))
        viewModel.paymentValidateLiveData.observe(viewLifecycleOwner, DeliveryPaymentObserver(this, 1))
        viewModel.loyaltyPointsLiveData.observe(viewLifecycleOwner, DeliveryPaymentObserver(this, 2))
        viewModel.distanceLiveData.observe(viewLifecycleOwner, CartActionObserver(this, 0))
        viewModel.clearCartLiveData.observe(viewLifecycleOwner, CartActionObserver(this, 2))
        viewModel.isOfferVisible.observe(viewLifecycleOwner, CartActionObserver(this, 3))
        // One tap opens the coupon screen once: the flag is spent, so coming back to the cart does not open it again.
        viewModel.offersClicked.observe(viewLifecycleOwner) { open ->
            if (open) {
                viewModel.offersClicked.value = false
                CartActionObserver(this, 4).onChanged(true)
            }
        }
        viewModel.takeawayTimeMissing.observe(viewLifecycleOwner, CartNavigationObserver(this, 0))
        viewModel.isEmptyCart.observe(viewLifecycleOwner, CartNavigationObserver(this, 1))
        viewModel.addressMissing.observe(viewLifecycleOwner, CartNavigationObserver(this, 2))
        viewModel.deliverySlotMissing.observe(viewLifecycleOwner, DeliverySlotObserver(this, 0))
        viewModel.isNoItems.observe(viewLifecycleOwner, DeliverySlotObserver(this, 1))
        viewModel.isAddressValid.observe(viewLifecycleOwner, DeliverySlotObserver(this, 2))
        viewModel.isCartCleared.observe(viewLifecycleOwner) { cleared ->
            if (cleared == true) DeliveryAddressObserver(this, 0).onChanged(true)
        }
        viewModel.addressLiveData.observe(viewLifecycleOwner, DeliveryAddressObserver(this, 1))
        viewModel.isDeliverySelected.observe(viewLifecycleOwner, CartStateObserver(this, 1))
        viewModel.isCheckoutEnabled.observe(viewLifecycleOwner, CartStateObserver(this, 3))
        // The time row (true) opens the slot or time sheet, the voucher row (false) the coupon screen for vouchers;
        // the tap is spent, so coming back to the cart opens neither again.
        viewModel.scheduleClicked.observe(viewLifecycleOwner) { open ->
            if (open == null) return@observe
            viewModel.scheduleClicked.value = null
            if (open) chooseSchedule() else CartActionObserver(this, 4).onChanged(false)
        }
        viewModel.backPressed.observe(viewLifecycleOwner) { back -> if (back) activity?.onBackPressed() }
        binding.closeButton.setOnClickListener { viewModel.goBack() }
        binding.actionButton.setOnClickListener(SmilesPaymentClickListener(this, 0)) // Add some now: the home tab
        binding.subtotalText.setOnClickListener(SmilesPaymentClickListener(this, 1)) // Remove: the applied smiles
        showOrderingFor()
        // The coupon screen hands back the applied coupon under "requestKey": the cart is fetched again.
        parentFragmentManager.setFragmentResultListener("requestKey", viewLifecycleOwner) { _, _ -> viewModel.updateAndFetchCart() }
    }

    /** Delivery mode: the ordering-for box (addressLayout) and the delivery slot are shown. */
    fun updateScheduleView() {
        binding.addressLayout.visibility = View.VISIBLE
        binding.discountText.setText(R.string.delivery)
        binding.footerLayout.visibility = View.VISIBLE
    }

    /** The cart's delivery address, after its flat number as the address lists show it. */
    fun updateDeliveryAddress() {
        val address = viewModel.cartResponse?.data?.delivery_address
        if (!address.isNullOrEmpty()) {
            val flat = viewModel.cartResponse?.data?.address?.flat_no
            CartActionObserver(this, 1).onChanged(if (flat.isNullOrBlank()) address else "$flat, $address")
        }
    }

    /** Take-away mode: no ordering-for box (addressLayout), as the older cart hid it for take-away. */
    fun showTakeawayMode() {
        binding.addressLayout.visibility = View.GONE
        binding.discountText.setText(R.string.takeaway)
    }

    fun updateTakeawayView(showTime: Boolean) {
        binding.footerLayout.visibility = if (showTime) View.VISIBLE else View.GONE
        binding.helpText.text = DeliveryCartHolder.takeawayTime
    }

    fun updateDeliveryDateViews(isInstant: Boolean, isReset: Boolean) {
        if (isReset) DeliveryCartHolder.scheduleData = DeliveryScheduleData("", "", "")
        binding.helpText.text = if (isInstant) getString(R.string.instant_delivery) else DeliveryCartHolder.scheduleData.selectedTime
    }

    fun proceed() = launchPayment()

    /** Delivery: the slot sheet; take-away: the date and time sheet. */
    private fun chooseSchedule() {
        val data = viewModel.cartResponse?.data ?: return
        if (AppFlags.isDeliverySelected) {
            val colors = data.brand_color_code.split('|')
            val sheet = DeliveryTimeBottomSheet()
            sheet.arguments = Bundle().apply {
                putString("newcolor", colors.first())
                putString("newtextcolor", colors.last())
            }
            sheet.dates = data.lst_delivery_schedule_dates
            sheet.selectedPosition = data.lst_delivery_schedule_interval ?: 0
            sheet.dateSelectListener = this
            sheet.show(parentFragmentManager, sheet.tag)
        } else {
            CartStateObserver(this, 2).onChanged(true)
        }
    }

    /** Opens the payment screen for the cart's total; its result comes back to onActivityResult. */
    fun launchPayment() {
        val total = viewModel.cartResponse?.data?.final_break_up ?: return
        // An empty total is taken as 0; parsing it would throw.
        val amount = NumberFormat.getInstance(Locale.US).parse(total.ifEmpty { "0" })?.toDouble() ?: return
        val razorPayModel = RazorPayModel("", "", "", "INR", "$amount", "", "")
        val orderRequest = OrderRequest("", "$amount", "INR", "", "1")
        viewModel.razorPayModel = razorPayModel
        viewModel.orderRequest = orderRequest
        val intent = Intent(activity, CustomPaymentActivity::class.java)
        intent.putExtra("razorpay_model", razorPayModel)
        intent.putExtra("razorpay_order_request", orderRequest)
        intent.putExtra("payment_via", "delivery_payment")
        intent.putExtra("payment_initiated_from", "from_delivery_cart")
        intent.putExtra("discount_amount", 0)
        startActivityForResult(intent, PAYMENT_GATEWAY_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != PAYMENT_GATEWAY_CODE) return
        if (resultCode == DELIVERY_PAID || resultCode == Activity.RESULT_OK) {
            progressDialog?.show()
            viewModel.validatePayment(data)
        } else {
            progressDialog?.cancel()
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.payment_failed_title)
                .setMessage(R.string.payment_failed_message)
                .setPositiveButton(R.string.payment_failed_positive_button, null)
                .show()
        }
    }

    fun showInvalidAddressDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.address_not_serviceable)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun smilesEnteredValue(smiles: Int) {
        progressDialog?.show()
        lifecycleScope.launch { applyPartialSmilesCoroutine(smiles, viewModel) }
    }

    override fun onSelectDateInterval(scheduledData: DeliveryScheduleData) {
        DeliveryCartHolder.scheduleData = scheduledData
        updateDeliveryDateViews(isInstant = false, isReset = false)
    }

    override fun selectedDateAndTime(dateTime: String) {
        DeliveryCartHolder.takeawayTime = dateTime
        updateTakeawayView(true)
    }

    override fun onNumberChanged(oldNumber: String, newNumber: String) {
        DeliveryCartHolder.mobile = newNumber
        showOrderingFor()
    }

    /** The ordering-for line (name_number): the chosen name and number, else the profile's, as the older cart wrote it. */
    private fun showOrderingFor() {
        val profile = UserSession.profile
        binding.deliveryText.text = if (DeliveryCartHolder.name.isEmpty() && DeliveryCartHolder.mobile.isEmpty())
            "${profile?.name}, ${profile?.mobile_number}" else "${DeliveryCartHolder.name}, ${DeliveryCartHolder.mobile}"
    }

    override fun onDismissBottomSheet(refresh: Boolean, appliedCoupon: AppliedCoupon) {
        if (refresh) viewModel.updateAndFetchCart()
    }

    override fun onCouponSelected(couponVoucher: BarcodePayment) {
        viewModel.updateAndFetchCart()
    }

    override fun onVoucherSelected(voucher: BarcodePayment) {
        viewModel.updateAndFetchCart()
    }

    override fun onDestroyView() {
        progressDialog?.cancel()
        super.onDestroyView()
    }
}
