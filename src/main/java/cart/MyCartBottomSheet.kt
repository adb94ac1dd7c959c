/*
 * Shows the voucher cart in a bottom sheet, keeps its subtotal and payable amount in step with the
 * server cart, an applied coupon and redeemed loyalty points, and starts checkout. Edits coming
 * from CartVoucherAdapter go through CustomBottomSheetFragmentViewModel. Its add, delete and
 * update results, like PaymentViewModel's cartResponse, are cached in k1_2.latestCartResponse and
 * drawn by renderCart. renderCart rebuilds payableAmount from the taxes; the coupon and points
 * listeners then subtract or add back their discounts and record them in
 * cartViewModel.discountPoints, amount and itemCount, so onActivityResult can attach them to the
 * payment data. onCreateView must bind the layout before onActivityCreated, which creates
 * progressDialog and wires every observer and listener.
 */
package cart

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.MoeHelper
import app.booking.ui.VoucherCouponBottomSheet
import app.click.ClickDispatcher
import app.databinding.CartBottomSheetBinding
import app.dialog.AlertDialogHelper
import app.dialog.DialogCallback
import app.dialog.formatAmount
import app.flow.BookingResultFragment
import androidx.datastore.preferences.protobuf.k1_2
import app.session.Refreshable
import app.util.roundOff
import app.viewmodel.CustomBottomSheetFragmentViewModel
import app.viewmodel.PaymentViewModel
import app.viewmodel.happinessCardUpdatePayment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.TopBarFragment
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.AddCartResponseModel
import com.telsanor.barbeque.model.CartCouponVerifyResponse
import com.telsanor.barbeque.model.UserRedeemPoints
import com.telsanor.barbeque.model.VoucherCartAddRequestBody
import com.telsanor.barbeque.model.VoucherCartDeleteRequestBody
import com.telsanor.barbeque.model.VoucherCartUpdateRequestBody
import com.telsanor.barbeque.model.VoucherCheckoutRequestBody
import com.telsanor.barbeque.model.VoucherPurchasedDetailModel
import com.telsanor.barbeque.sharedcode.Interfaces.AddAppliedVoucherOnClick
import com.telsanor.barbeque.sharedcode.Interfaces.CartIconVisibilityListener
import com.telsanor.barbeque.sharedcode.Interfaces.CartPaymentSuccessListener
import com.telsanor.barbeque.sharedcode.Interfaces.LoadVoucherInterface
import com.telsanor.barbeque.sharedcode.Interfaces.TopBarCartClickEnableListener
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherCartClickListenerInterface
import com.telsanor.barbeque.util.helpers.CouponApplyLayout
import com.telsanor.barbeque.util.helpers.PointsApplyLayout
import kotlin.jvm.internal.Ref
import java.text.NumberFormat
import java.util.Locale

/**
 * Acts as the click listener for the cart adapter and as the voucher listener handed to
 * VoucherCouponBottomSheet, so cart edits and coupon callbacks come back into this sheet.
 */
class MyCartBottomSheet : BottomSheetDialogFragment(),
    VoucherCartClickListenerInterface,
    AddAppliedVoucherOnClick {

    /**
     * Set in onCreateView; PointsRemoveConfirmListener reaches the points layout through it.
     */
    lateinit var binding: CartBottomSheetBinding
    /**
     * Created in onActivityCreated and reused for every network wait; the dismiss and destroy
     * paths read isShowing on it, so they rely on onActivityCreated having run.
     */
    lateinit var progressDialog: Dialog
    /**
     * Null until the first renderCart creates the adapter; after that renderCart only swaps the
     * items of this same instance, which cartAdapter also points to.
     */
    var orderItemsAdapter: CartVoucherAdapter? = null

    lateinit var bottomSheetViewModel: CustomBottomSheetFragmentViewModel
    lateinit var cartViewModel: PaymentViewModel

    /**
     * Same adapter as orderItemsAdapter; the cancel paths of the confirmation dialogs rebind rows
     * through this reference.
     */
    var cartAdapter: CartVoucherAdapter? = null

    var voucherLoader: LoadVoucherInterface? = null
    var voucherCartListener: VoucherCartClickListenerInterface? = null
    @JvmField
    var paymentListener: CartPaymentSuccessListener? = null
    var cartIconListener: CartIconVisibilityListener? = null

    /**
     * Taken from the last rendered cart; RemoveHappinessCardConfirmListener sends it when the cart
     * is cleared.
     */
    var orderId: Int? = null
    /**
     * Set by renderCart; every fetchPoints call unwraps it with !!, so points can only be fetched
     * after a cart has been rendered.
     */
    var currencyCode: String? = null
    /**
     * Running amount to pay: renderCart sets it to the subtotal plus taxes, a verified coupon
     * subtracts its denomination, and points subtract their redeem amount or add it back.
     */
    var payableAmount: Double? = 0.0
    /**
     * Subtotal before taxes, lowered by a coupon's denomination and raised again when the coupon
     * is removed.
     */
    var totalPrice: Double? = 0.0

    /**
     * Makes the remove-coupon confirmation appear once per showing; later edits made while a
     * coupon is applied remove it without asking. Cleared again in onActivityCreated, onDismiss
     * and dismiss.
     */
    var removeAllDialogShown = false
    /**
     * Same once-only rule for the confirmation that clears applied points before a coupon is
     * chosen.
     */
    var pointsDialogShown = false

    var topBarListener: TopBarCartClickEnableListener? = null
    var landingActivity: com.telsanor.barbeque.activity.home.LandingActivity? = null

    var dismissListener: Refreshable? = null

    /**
     * When true, the next onUpdated adds the previously redeemed cartViewModel.amount back to
     * payableAmount before subtracting the new redeem amount, then clears itself.
     */
    var pointsPendingRestore = false

    /**
     * Set when a cart edit is about to remove the coupon; the coupon listener's onRemoved then
     * skips one fetchPoints call and clears it, since the reloaded cart fetches points in
     * renderCart.
     */
    var suppressTotalsUpdate = false

    companion object {
        /**
         * Shown as the total text when an amount reaches zero or below, and used to reset
         * discountPoints and itemCount.
         */
        const val ZERO = 0

        /**
         * Static so the confirmation listeners can open the coupon picker for a given sheet; the
         * picker is hosted in that sheet's child fragment manager and reports back to the same
         * sheet.
         */
        fun showCouponSheet(sheet: MyCartBottomSheet) {
            val voucherCouponBottomSheet =
                VoucherCouponBottomSheet()
            voucherCouponBottomSheet.onVoucherClickListener = sheet
            voucherCouponBottomSheet.show(
                sheet.childFragmentManager,
                VoucherCouponBottomSheet::class.java.name
            )
        }
    }

    /**
     * Shows progress, then hands the request to the view model; the new cart comes back through
     * addCartResult and renderCart, which cancels the progress dialog unless points are applied.
     */
    override fun addToCartItem(addCartItem: VoucherCartAddRequestBody) {
        binding.myCartProgressbar.visibility = View.VISIBLE
        binding.myCartProgressbar.show()
        progressDialog.show()
        bottomSheetViewModel.voucherAddRequest = addCartItem
        bottomSheetViewModel.addVoucherToCart()

    }

    /**
     * With a coupon applied and a quantity above one, the coupon is removed before the delete; the
     * first time per showing the user must confirm this, later times it happens straight away.
     * With a quantity of at most one, or no coupon, the item is deleted and the coupon left alone.
     * quantity is unwrapped with !! only when a coupon is applied.
     */
    override fun deleteCartItem(deleteCartItem: VoucherCartDeleteRequestBody, cartPosition: Int?, cartItemId: Int?, quantity: Int?) {
        if (binding.couponLayout.isApplied) {

            if (quantity!! > 1) {
                // Set before the dialog so the coupon listener's next onRemoved skips its own
                // fetchPoints.
                suppressTotalsUpdate = true

                if (!removeAllDialogShown) {
                    removeAllDialogShown = true

                    AlertDialogHelper.showConfirmationDialog(
                        context =  requireContext(),
                        title = getString(R.string.all_items_remove_title),
                        message = getString(R.string.all_items_removed_message),
                        okText = getString(R.string.ok_text),
                        cancelText = getString(R.string.cancel),
                        listener = object : DialogCallback {
                            override fun onConfirm() {
                                binding.couponLayout.removeCoupon()
                                binding.myCartProgressbar.visibility = View.VISIBLE
                                binding.myCartProgressbar.show()
                                progressDialog.show()
                                // The request, position and item id are stored first and the
                                // delete call comes after; the result arrives through
                                // deleteCartResult.
                                bottomSheetViewModel.setDeleteVoucherItem(
                                    deleteCartItem,
                                    cartPosition,
                                    cartItemId
                                )
                                bottomSheetViewModel.deleteVoucherItemFromCart()
                            }

                            override fun onCancel() {
                                // No request is sent; the rows are rebound from the adapter's
                                // current items.
                                cartAdapter?.notifyDataSetChanged()
                            }
                        }
                    )
                } else {
                    // Dialog already shown once: the coupon is dropped and the delete sent without
                    // asking again.
                    binding.couponLayout.removeCoupon()
                    binding.myCartProgressbar.visibility = View.VISIBLE
                    binding.myCartProgressbar.show()
                    progressDialog.show()
                    bottomSheetViewModel.setDeleteVoucherItem(deleteCartItem,
                        cartPosition,
                        cartItemId)
                    bottomSheetViewModel.deleteVoucherItemFromCart()
                }

            } else {
                // Quantity of at most one: the coupon stays applied and only the item is deleted.
                binding.myCartProgressbar.visibility = View.VISIBLE
                binding.myCartProgressbar.show()
                progressDialog.show()
                bottomSheetViewModel.setDeleteVoucherItem(deleteCartItem,
                    cartPosition,
                    cartItemId)
                bottomSheetViewModel.deleteVoucherItemFromCart()
            }

        } else {
            // No coupon applied: the delete is sent right away.
            binding.myCartProgressbar.visibility = View.VISIBLE
            binding.myCartProgressbar.show()
            progressDialog.show()
            bottomSheetViewModel.setDeleteVoucherItem(deleteCartItem,
                cartPosition,
                cartItemId)
            bottomSheetViewModel.deleteVoucherItemFromCart()
        }

    }

    /**
     * Applies a verified coupon to the totals. Example: payableAmount 1180.0, totalPrice 1000.0
     * and denomination 200 give 980.0 and 800.0, with discountPoints 200 kept so onRemoved can add
     * it back. Points are then fetched again for the lower payable amount, the terms list is shown
     * if present, and the points layout is disabled when the coupon covers the whole amount and no
     * points are applied.
     */
    override fun getVerifiedCartCoupon(cartCouponResponse: CartCouponVerifyResponse, list: List<String?>?) {

        // The bar code is later copied into the payment data in onActivityResult.
        cartViewModel.couponCode = cartCouponResponse.barCode

        // A coupon without a denomination leaves both amounts as they are.
        val newPayableAmount =
            cartCouponResponse.denomination?.toInt()?.let { denomination ->
                payableAmount?.minus(denomination)
            } ?: payableAmount

        val newTotalPrice =
            cartCouponResponse.denomination?.toInt()?.let { denomination ->
                totalPrice?.minus(denomination)
            } ?: totalPrice

        // A missing denomination is recorded as zero, so removing this coupon later adds nothing
        // back.
        cartViewModel.discountPoints = cartCouponResponse.denomination ?: ZERO
        payableAmount = newPayableAmount
        totalPrice = newTotalPrice

        // Needs payableAmount to be non-null; zero or less shows 0 for both subtotal and total,
        // e.g. denomination 1500 against 1180.0.
        if (newPayableAmount!! <= 0) {
            binding.textSubTotalPrice.text = ZERO.toString()
            binding.textCartTotal.text = ZERO.toString()
        } else {
            binding.textSubTotalPrice.text =
                newTotalPrice?.let { NumberFormat.getNumberInstance(Locale.getDefault()).format(it) } ?: "0.00"
            binding.textCartTotal.text =
                NumberFormat.getNumberInstance(Locale.getDefault()).format(newPayableAmount)
        }

        // payableAmount already equals newPayableAmount here, so points are fetched again only
        // while something is left to pay.
        if (payableAmount!! > 0 || newPayableAmount > 0) {
            binding.layoutPoint.fetchPoints(payableAmount!!, currencyCode!!)
        }


        // Terms and the action button are shown only when the verification came with a list.
        list?.let {
            binding.couponLayout.setListTerms(it)
            binding.couponLayout.showActionButton()
        }


      // The event name is only written to the log under the FIREBASE_EVENTS tag.
      var  getFirebaseId = getString(R.string.coupon_applied_cart_reservation)

        val eventCode = getString(R.string.coupon_applied_cart_reservation)
        getFirebaseId = eventCode
        Log.d("FIREBASE_EVENTS", "setEvent: $getFirebaseId")

        // The coupon layout shows the coupon title followed by the applied text.
        val title = "${cartCouponResponse.title} ${getContext()?.getString(R.string.applied)}"
        binding.couponLayout.applyCoupon(title, "")
        // A coupon that covers the whole amount leaves nothing to redeem, so the points layout is
        // disabled unless points were applied first.
        if (payableAmount!! <= 0) {
            if (!binding.layoutPoint.isPointsApplied) {
                binding.layoutPoint.showDisabledState()
            }
        }
    }

    override fun setUserSelectedVouchers(vouchersAddedList: MutableList<VoucherPurchasedDetailModel>, codes: List<String?>?) {

    }


    /**
     * Wires the sheet after onCreateView has set binding: builds the progress dialog, creates both
     * view models, and observes their results with viewLifecycleOwner so the observers stop when
     * the view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val app = MainApplication.appContext

        // Opening the cart only logs the event name under FIREBASE_EVENTS.
        val eventName = app.getString(R.string.event_name_hc01)
        val eventValue = eventName
        Log.d("FIREBASE_EVENTS", "setEvent: $eventValue")

        // The !! means the fragment must be attached to a context here. The dialog cannot be
        // cancelled by the user and has a transparent window, so it closes only through the cancel
        // calls in this code.
        progressDialog = context?.let {
            context ->
            Dialog(context).apply {
                val customView = LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog, null)
                setCancelable(false)
                setContentView(customView)
                window?.setBackgroundDrawable(ColorDrawable(0))
                window?.setFlags(
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                )
            }
        }!!

        // Each new view starts with both confirmation dialogs allowed once more.
        removeAllDialogShown = false
        pointsDialogShown = false

        // Both view models are scoped to this fragment rather than the activity, so couponCode,
        // discountPoints, amount and itemCount last as long as this sheet.
        bottomSheetViewModel =
            ViewModelProvider(this)[CustomBottomSheetFragmentViewModel::class.java]
         cartViewModel =
             ViewModelProvider(this)[PaymentViewModel::class.java]

        // Rows are stacked vertically, not reversed, using the application context.
        var layoutManager : LinearLayoutManager? = null
        layoutManager =
            LinearLayoutManager(
                activity?.applicationContext,
                RecyclerView.VERTICAL,
                false
            )
        val recyclerView = binding.cartRecycler
        recyclerView.layoutManager = layoutManager

        // If cartResponse itself is null nothing is observed. A non-null cart is cached in
        // k1_2.latestCartResponse and drawn; a null value cancels progress and closes the sheet.
        cartViewModel.cartResponse?.observe(viewLifecycleOwner) { model ->

            if (model != null) {
                k1_2.latestCartResponse = model

                renderCart(model)
            } else {
                progressDialog.cancel()
                dismiss()
            }
        }

        // A non-null checkout response means the payment was recorded: the payment listener is
        // told, BookingResultFragment is added with fragment_name and cart=true, and the sheet
        // closes. A null one shows a payment-failed dialog that is not cancelable and is handled
        // by CancelPaymentListener.
        cartViewModel.checkoutResponse?.observe(viewLifecycleOwner) { checkoutResponse ->

            if (checkoutResponse != null) {
                paymentListener?.onPaymentSuccess()
                progressDialog.cancel()

                val app = MainApplication.appContext

                val eventName = app.getString(R.string.event_name_hc11a)
                val eventValue = eventName
                Log.d("FIREBASE_EVENTS", "setEvent: $eventValue")

                val fm = activity?.supportFragmentManager
                val ft = fm?.beginTransaction()
                val fragment = BookingResultFragment()
                val bundle = Bundle()
                bundle.putString("fragment_name", MyCartBottomSheet::class.java.name)
                bundle.putBoolean("cart", true)
                fragment.arguments = bundle

                // add keeps whatever is already in intermediateContainer underneath the result
                // screen.
                ft?.add(R.id.intermediateContainer, fragment)

                ft?.commit()

                dismiss()

            } else {

                val app = MainApplication.appContext

                val eventName = app.getString(R.string.event_name_hc11b)
                val eventValue = eventName
                Log.d("FIREBASE_EVENTS", "setEvent: $eventValue")

                progressDialog.cancel()

                AlertDialogHelper.showDialog(
                    context =  requireContext(),
                    title =  getString(R.string.payment_failed_title),
                    message =  getString(R.string.payment_failed_message),
                    okText =  getString(R.string.payment_failed_positive_button),
                    cancelText =  "",
                    listener = CancelPaymentListener(this),
                    cancelable = false)
            }
        }

        // Response to clearing the cart: on success the cached cart is dropped, the cart icon is
        // hidden through cartIconListener, or, without that listener, a TopBarFragment payment
        // listener is notified, and the sheet closes. On failure the sheet stays open and a long
        // toast reports the error.
        cartViewModel.happinessCardDeleteResponse?.observe(viewLifecycleOwner) { deleteHappinessCardResponse ->

            if (deleteHappinessCardResponse != null) {

                val app = MainApplication.appContext

                val eventName = app.getString(R.string.event_name_hc02a)
                val eventValue = eventName
                Log.d("FIREBASE_EVENTS", "setEvent: $eventValue")

                progressDialog.cancel()

                k1_2.latestCartResponse = null

                if (cartIconListener != null) {
                    cartIconListener?.makeCartIconGone()
                } else if (paymentListener is TopBarFragment) {
                    (paymentListener as TopBarFragment).onPaymentSuccess()
                }

                dismiss()

            } else {

                val app = MainApplication.appContext

                val eventName = app.getString(R.string.event_name_hc02b)
                val eventValue = eventName
                Log.d("FIREBASE_EVENTS", "setEvent: $eventValue")

                progressDialog.cancel()

                Toast.makeText(
                    context,
                    getString(R.string.cart_clear_error),
                    Toast.LENGTH_LONG).show()
            }
        }

        binding.buttonProceedToPayment.setOnClickListener(ClickDispatcher(this, 5))

        // Add, delete and update results are handled alike: a new cart is cached and redrawn,
        // while a null result only hides the progress dialog and leaves the sheet as it was.
        bottomSheetViewModel.addCartResult.observe(viewLifecycleOwner) { response ->

            if (response != null) {
                k1_2.latestCartResponse = response
                renderCart(response)

            } else {
                progressDialog.cancel()
            }
        }

        bottomSheetViewModel.deleteCartResult.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                k1_2.latestCartResponse = response

                renderCart(response)

            } else {
                progressDialog.cancel()
            }
        }

        bottomSheetViewModel.updateCartResult.observe(viewLifecycleOwner) { response ->

            if (response != null) {
                k1_2.latestCartResponse = response

                renderCart(response)


            } else {
                progressDialog.cancel()
            }
        }


        // onActivityResult sets this to true on a successful payment, keeping the progress dialog
        // up until checkoutResponse arrives.
        cartViewModel.isPaymentEnabled.observe(viewLifecycleOwner) { isPaymentEnabled ->
            if (isPaymentEnabled) {
                progressDialog.show()
            }

        }

        // onActivityResult stores a string resource id here for result codes 300 and 0; any
        // non-null value shows the transaction-cancelled dialog, whose message is the
        // payment-failed text whatever the id.
        cartViewModel.retryCount.observe(viewLifecycleOwner) { retryCount ->

            if (retryCount != null) {

                AlertDialogHelper.showDialog(
                    context =  requireContext(),
                    title =  getString(R.string.transaction_cancelled),
                    message =  getString(R.string.payment_failed_message),
                    okText =  getString(R.string.payment_failed_positive_button),
                    cancelText =  "",
                    listener = CancelPaymentListener(this),
                    cancelable = false)
            }
        }

        // The points layout reports each change here; every handler adjusts payableAmount by the
        // redeem amount, records the points in cartViewModel and cancels the progress dialog.
        binding.layoutPoint.setListener(
            object : PointsApplyLayout.PointsApplyListener {
                // Example: payableAmount 980.0 and redeem_amount 100.0 give 880.0.
                // redeemable_points goes to itemCount, sent as loyaltyPoints at payment, and
                // redeem_amount to amount, which coupon removal and pointsPendingRestore add back.
                // If nothing is left to pay, the coupon layout is disabled unless a coupon is
                // already applied.
                override fun onApplied(points: UserRedeemPoints?) {

                        val app = MainApplication.appContext

                        val eventName = app.getString(R.string.event_name_hc04)
                        val eventValue = eventName
                        Log.d("FIREBASE_EVENTS", "setEvent: $eventValue")

                    Log.d("AMOUNT","Amount before points $payableAmount")
                    // points, its redeem_amount and payableAmount must all be non-null here.
                    val newPayableAmount = payableAmount!!.minus(points?.redeem_amount!!)


                    if (newPayableAmount <= 0) {
                        binding.textCartTotal.text = ZERO.toString()
                    } else {
                        binding.textCartTotal.text = formatAmount(newPayableAmount)
                    }
                    payableAmount = newPayableAmount

                    cartViewModel.itemCount = points?.redeemable_points
                    cartViewModel.amount = points?.redeem_amount

                    progressDialog.cancel()

                    if (payableAmount!! <= 0) {
                        if (!binding.couponLayout.isApplied) {
                            binding.couponLayout.disableCoupon()
                        }
                    }
                }

                // Adds the removed redeem amount d back, e.g. 880.0 plus 100.0 gives 980.0, clears
                // the recorded points, and re-enables the coupon layout when something is left to
                // pay and no coupon is applied.
                override fun onRemoved(d: Double?) {



                        val app = MainApplication.appContext

                        val eventName = app.getString(R.string.event_name_hc05)
                        val eventValue = eventName
                        Log.d("FIREBASE_EVENTS", "setEvent: $eventValue")

                    val newPayableAmount = payableAmount?.plus(d!!)


                    if (newPayableAmount!! <= 0) {
                        binding.textCartTotal.text = ZERO.toString()
                    } else {
                        binding.textCartTotal.text = formatAmount(newPayableAmount)
                    }

                    payableAmount = newPayableAmount

                    cartViewModel.itemCount = ZERO
                    cartViewModel.amount = 0.0

                    progressDialog.cancel()

                    if (payableAmount!! > 0) {
                        if (!binding.couponLayout.isApplied) {
                            binding.couponLayout.enableCoupon()
                        }
                    }
                }

                override fun onReset() {
                }

                // Replaces a redeemed amount with a new one. Example: payableAmount 880.0 after a
                // 100.0 redemption, pointsPendingRestore set and a new redeem_amount of 150.0:
                // 100.0 is added back to give 980.0, then 150.0 is subtracted to give 830.0.
                // Without the flag the new amount is taken from the already reduced value.
                override fun onUpdated(points: UserRedeemPoints?) {

                    Log.d("AMOUNT","Amount before points $payableAmount")
                    if(pointsPendingRestore){
                        pointsPendingRestore = false
                         payableAmount = payableAmount?.plus(cartViewModel.amount!!)
                    }
                    Log.d("AMOUNT","Redeemable Amount ${points?.redeem_amount}")

                    val newPayableAmount = payableAmount!!.minus(points?.redeem_amount!!)

                    if (newPayableAmount <= 0) {
                        binding.textCartTotal.text = ZERO.toString()
                } else {
                    // The displayed total is passed through roundOff before formatting, while
                    // payableAmount keeps the unrounded value.
                    binding.textCartTotal.text = NumberFormat.getNumberInstance(Locale.getDefault()).format(newPayableAmount.roundOff()).toString()
                }
                    payableAmount = newPayableAmount

                    Log.d("AMOUNT","Amount after points $newPayableAmount")


                    cartViewModel.itemCount = points?.redeemable_points
                    cartViewModel.amount = points?.redeem_amount

                    progressDialog.cancel()

                    if(payableAmount!! <= 0) {
                        if (!binding.couponLayout.isApplied) {
                            binding.couponLayout.disableCoupon()
                        }
                    }
                }
            })

        binding.couponLayout.setListener(
            object : CouponApplyLayout.CouponApplyListener {
                // Adds the recorded coupon discount back unless it is recorded as zero. Example:
                // payableAmount 980.0, totalPrice 800.0 and discountPoints 200 give 1180.0 and
                // 1000.0.
                override fun onRemoved() {
                    val z = cartViewModel.discountPoints

                    if (z == null || z?.toInt() != 0) {


                            val app = MainApplication.appContext

                            val eventName = app.getString(R.string.event_name_hc07)
                            val eventValue = eventName
                            Log.d("FIREBASE_EVENTS", "setEvent: $eventValue")

                        val newPayableAmount =
                            payableAmount?.plus(cartViewModel.discountPoints!!.toInt())

                        val newCartTotalAmount =
                            totalPrice?.plus(cartViewModel.discountPoints!!.toInt())


                        if (newPayableAmount!! <= 0) {
                            binding.textSubTotalPrice.text = ZERO.toString()
                            binding.textCartTotal.text = ZERO.toString()
                        } else {
                            binding.textSubTotalPrice.text = formatAmount(newCartTotalAmount)
                            binding.textCartTotal.text = formatAmount(newPayableAmount)
                        }

                        // With points applied, the redeemed amount is also added to the stored
                        // payableAmount, while the text still shows the amount reduced by points:
                        // 880.0 after a 200 coupon and 100.0 of points shows 1080.0 and stores
                        // 1180.0.
                        payableAmount = if (binding.layoutPoint.isPointsApplied) {
                            cartViewModel.amount?.let { newPayableAmount.plus(it) }
                        } else {
                            newPayableAmount
                        }

                        totalPrice = newCartTotalAmount
                        // Clearing these makes a second removal add nothing, and an empty coupon
                        // code is what onActivityResult then attaches to the payment.
                        cartViewModel.discountPoints = ZERO
                        cartViewModel.couponCode = ""


                        // Points become usable again once something is left to pay.
                        if (payableAmount!! > 0) {
                            if (!binding.layoutPoint.isPointsApplied) {
                                binding.layoutPoint.showEnabledState()
                            }
                        }
                    }
                    // A cart edit that removed the coupon already leads to a fetch in renderCart,
                    // so this fetch is skipped once and the flag cleared.
                    if(!suppressTotalsUpdate) {
                        if (payableAmount!! > 0) {
                            binding.layoutPoint.fetchPoints(
                                payableAmount!!,
                                currencyCode!!
                            )
                        }
                    }else{
                        suppressTotalsUpdate = false
                    }
                }

                // Points and a coupon are not picked together this way: with points applied, the
                // points are reset before the coupon picker opens. The first time per showing the
                // user confirms through PointsRemoveConfirmListener; after that the reset happens
                // without asking.
                override fun onApplyClicked() {

                    if (!binding.layoutPoint.isPointsApplied) {
                        showCouponSheet(this@MyCartBottomSheet)
                    } else {

                        if (!pointsDialogShown) {
                            pointsDialogShown = true

                            AlertDialogHelper.showConfirmationDialog(
                                context = getContext()!!,
                                title = getString(R.string.applied_points_removed_title),
                                message = getString(R.string.applied_points_removed_message_cart),
                                okText = getString(R.string.ok_text),
                                cancelText = getString(R.string.cancel),
                                listener = PointsRemoveConfirmListener(this@MyCartBottomSheet)
                            )


                        } else {
                            binding.layoutPoint.resetPoints()
                            showCouponSheet(this@MyCartBottomSheet)
                        }
                    }

                }
            })


        // Shared flag for the clear-cart click; RemoveHappinessCardConfirmListener sets it false once a
        // clear is confirmed.
        val flag = Ref.BooleanRef()

        flag.element = true

        binding.imageDeleteHappinessCard.setOnClickListener(
            ActionClickListener(
                0, flag, this
            )
        )
    }

    /**
     * Draws a cart response and resets the sheet's totals from it. Up to two items let the sheet
     * wrap its content; more items, or a null list, fix its height to 80% of the screen. The
     * adapter is created on the first call and refilled later. An empty item list, or a total that
     * reads as null, notifies the listeners and closes the sheet.
     */
    fun renderCart(model: AddCartResponseModel) {

        val size = model.orderItems?.size

        val displayMetrics = DisplayMetrics()

        if (size != null
            && size <= 2) {
            val layoutParams =
                binding.rootLayout?.layoutParams
            layoutParams?.height =
                ViewGroup.LayoutParams.WRAP_CONTENT
            binding.rootLayout?.layoutParams = layoutParams
        } else {
            (activity as AppCompatActivity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            val height =
                (displayMetrics.heightPixels * 0.80).toInt()  // Set height to 80% of the screen height
            val layoutParams =
                binding.rootLayout?.layoutParams
            layoutParams?.height = height
            binding.rootLayout?.layoutParams = layoutParams

        }
        // A null item list is tracked as the text null.
        MoeHelper.trackEvent(
            requireContext(),
            "Happinesscard_Checkout",
            mapOf(
                "Happiness_Card_Cart_Count" to size.toString(),
                "Happiness_Cart_Checkout_Amount" to model.totalPrice.toString()
            )
        )

        if (orderItemsAdapter == null) {
            cartAdapter = CartVoucherAdapter(
                model.orderItems,
                this,
                model.orderId,
                model.currencyCode
            )
            orderItemsAdapter = cartAdapter
            binding.cartRecycler.adapter = orderItemsAdapter

        } else {

            // Later carts reuse the adapter: items are swapped, maxCount takes the order id and
            // every row is rebound.
            orderItemsAdapter?.items = model.orderItems
            orderItemsAdapter?.maxCount = model.orderId
            orderItemsAdapter?.notifyDataSetChanged()

            binding.cartRecycler.adapter = orderItemsAdapter

        }

        // orderId is used to clear the cart, currencyCode for every points fetch and totalPrice as
        // the base for coupon changes.
        orderId = model.orderId

        currencyCode = model.currencyCode

        totalPrice = model.totalPrice

        // At least two tax entries and a non-null total are needed; both tax amounts use the
        // second entry's percentage. Example: total 1000.0 at 9 percent gives 90.0 each and
        // payableAmount 1180.0. Otherwise payableAmount keeps the value it had before.
        model.taxes?.let { taxes ->

            val total = model.totalPrice


            if (taxes.isNotEmpty() && taxes.size > 1 && total != null) {
                val cgst = (total
                    .times(taxes[1].tax_percentage.toDouble() / 100))
                val sgst = (total
                    .times(taxes[1].tax_percentage.toDouble() / 100))

                binding.textSGSTPrice.text = NumberFormat.getNumberInstance(Locale.getDefault()).format(cgst)
                binding.textCGSTPrice.text = NumberFormat.getNumberInstance(Locale.getDefault()).format(sgst)

                // This replaces any coupon or points adjustment made to payableAmount earlier.
                payableAmount = total.plus(cgst).plus(sgst)
            }
        }

        binding.textSubTotalPrice.text =
            model.totalPrice?.let { NumberFormat.getNumberInstance(Locale.getDefault()).format(it) } ?: "0.00"
        binding.textCartTotal.text =
            payableAmount?.let { NumberFormat.getNumberInstance(Locale.getDefault()).format(it) } ?: "0.00"

        binding.textTerms.text = getString(R.string.estimated_prices_with_placeholder).format(model.currencyCode)


        Log.d("AMOUNT","Total Amount passing to get points $payableAmount")

        // Points are fetched only for a positive amount; zero or less leaves the points layout as
        // it is.
        payableAmount?.let {
            if (it > 0)
                binding.layoutPoint.fetchPoints(it, currencyCode!!)
        }

        model.orderItems?.let {
            if (it.isEmpty()) {
                // A completed onPaymentSuccess call yields Unit, so the cartIconListener fallback
                // runs only when paymentListener is null.
                paymentListener?.onPaymentSuccess() ?: cartIconListener?.makeCartIconGone()
                dismiss()
            }
        }
        // Close the sheet when the totals could not be shown
        if(binding.textSubTotalPrice.text == null || binding.textSubTotalPrice.text == "null"
            || binding.textCartTotal.text == null || binding.textCartTotal.text == "null"){
             paymentListener?.onPaymentSuccess()
            dismiss()

        }

        // With points applied the progress dialog stays up here and is cancelled by the points
        // listener's callbacks.
        if (!binding.layoutPoint.isPointsApplied) {
            progressDialog.cancel()
        }

    }

    /**
     * Same flow as deleteCartItem without the quantity check: any update while a coupon is applied
     * removes the coupon, after a one-time confirmation per showing; the result arrives through
     * updateCartResult.
     */
    override fun updateCartItem(updateCartItem: VoucherCartUpdateRequestBody) {
        if (binding.couponLayout.isApplied){
            suppressTotalsUpdate = true

            if (!removeAllDialogShown) {
                removeAllDialogShown = true

                AlertDialogHelper.showConfirmationDialog(
                    context = requireContext(),
                    title = getString(R.string.all_items_remove_title_cart),
                    message = getString(R.string.all_items_removed_message_cart),
                    okText = getString(R.string.ok_text),
                    cancelText = getString(R.string.cancel),
                    listener = object : DialogCallback {
                        override fun onConfirm() {
                            binding.couponLayout.removeCoupon()
                            binding.myCartProgressbar.visibility = View.VISIBLE
                            binding.myCartProgressbar.show()
                            progressDialog.show()
                            bottomSheetViewModel.voucherUpdateRequest = updateCartItem
                            bottomSheetViewModel.updateVoucherItemToCart()
                        }

                        override fun onCancel() {
                            cartAdapter?.notifyDataSetChanged()
                        }
                    }
                )
            } else {
                binding.couponLayout.removeCoupon()
                binding.myCartProgressbar.visibility = View.VISIBLE
                binding.myCartProgressbar.show()
                progressDialog.show()
                bottomSheetViewModel.voucherUpdateRequest = updateCartItem
                bottomSheetViewModel.updateVoucherItemToCart()
            }

        }else{
            binding.myCartProgressbar.visibility = View.VISIBLE
            binding.myCartProgressbar.show()
            progressDialog.show()
            bottomSheetViewModel.voucherUpdateRequest = updateCartItem
            bottomSheetViewModel.updateVoucherItemToCart()

        }
    }

    override fun navigateToCartScreen(cartIconVisibilityListener: CartIconVisibilityListener) {

    }

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    /**
     * Every close of the dialog cancels progress, re-allows both confirmation dialogs, re-enables
     * the top bar cart click, refreshes dismissListener and asks voucherLoader to reload vouchers
     * on the landing screen.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (progressDialog.isShowing) {
            progressDialog.cancel()
        }
        removeAllDialogShown = false
        pointsDialogShown = false
        topBarListener?.enableTopBarCartClick()
        dismissListener?.refresh()
        voucherLoader?.loadVoucherInLanding()
    }

    /**
     * Keeps the progress dialog from staying on screen once the sheet's view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (progressDialog.isShowing) {
            progressDialog.cancel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    /**
     * The dialog is built with the same style that getTheme returns.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BaseBottomSheetDialog)

    }

    override fun onDestroy() {
        super.onDestroy()
        if (progressDialog.isShowing) {
            progressDialog.cancel()
        }

    }

    /**
     * Reports the cart screen name to Firebase Analytics each time the sheet resumes, only while
     * it is attached to an activity.
     */
    override fun onResume() {
        super.onResume()
        val activity = getActivity()
        if (activity != null) {
            MainApplication.getFirebaseAnalytics().setCurrentScreen(
                activity, getString(R.string.firebabse_my_cart_screen_name),
                MyCartBottomSheet::class.java.simpleName
            )
        }
    }

    /**
     * Closing from code repeats the onDismiss clean-up except for the voucher reload.
     */
    override fun dismiss() {
        super.dismiss()
        if (progressDialog.isShowing) {
            progressDialog.cancel()
        }
        removeAllDialogShown = false
        pointsDialogShown = false
        topBarListener?.enableTopBarCartClick()
        dismissListener?.refresh()
    }


    /**
     * Inflates my_cart_fragment and binds it with CartBottomSheetBinding; binding has to be set
     * here because onActivityCreated reads it right after.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.my_cart_fragment, parent, false)
        binding = CartBottomSheetBinding.bind(rootView)
        return binding.root
    }

    /**
     * Handles the payment screen's result. 200 attaches the coupon code and redeemed points to the
     * returned pay_data and sends it through happinessCardUpdatePayment, whose answer arrives at
     * checkoutResponse. 300 and 0 put an error string id in retryCount, which opens the retry
     * dialog, and track the failure.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Shown before the result code is checked; the error branches cancel it and the success
        // path keeps it up for the payment update.
        progressDialog.show()
        if (resultCode == 200) {

            MoeHelper.trackEvent(
                requireContext(),
                "Happinesscard_Order_Status",
                mapOf(
                    "Happiness_Card_Success" to "Success"
                )
            )

            val app = MainApplication.appContext

            val eventName = app.getString(R.string.event_name_hc10a)
            val eventValue = eventName
            Log.d("FIREBASE_EVENTS", "setEvent: $eventValue")

            cartViewModel.isPaymentEnabled.value = true

            // If pay_data is missing, a null body is passed on.
            val data = data?.getParcelableExtra<VoucherCheckoutRequestBody>("pay_data")

            data?.couponBarCode = cartViewModel.couponCode
            // itemCount holds the redeemable points from the points layout, or zero after points
            // were removed.
            data?.loyaltyPoints = cartViewModel.itemCount

            cartViewModel.happinessCardUpdatePayment(data)
        } else if (resultCode == 300) {

            val app = MainApplication.appContext

            val eventName = app.getString(R.string.event_name_hc10b)
            val eventValue = eventName
            Log.d("FIREBASE_EVENTS", "setEvent: $eventValue")

            // Setting retryCount fires its observer, which shows the transaction-cancelled dialog.
            cartViewModel.retryCount.value = R.string.razorpay_create_order_error
            MoeHelper.trackEvent(
                requireContext(),
                "Happinesscard_Order_Status",
                mapOf(
                    "Happiness_Card_Success" to "Failure",
                    "Error" to getString(R.string.razorpay_create_order_error)
                )
            )
            progressDialog.cancel()

        } else if (resultCode == 0) {

            // Cancelled payments are tracked with the text of the stored error id.
            cartViewModel.retryCount.value = R.string.razorpay_payment_cancelled_error
            if (cartViewModel.retryCount.value != null) {
                MoeHelper.trackEvent(
                    requireContext(),
                    "Happinesscard_Order_Status",
                    mapOf(
                        "Happiness_Card_Success" to "Failure",
                        "Error" to getString(
                            cartViewModel.retryCount.value?.toInt()!!
                        )
                    )
                )
            }
            progressDialog.cancel()

        }


    }

}
