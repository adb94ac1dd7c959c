/*
 * Shows the voucher cart as a bottom sheet and keeps its displayed totals in step with the server
 * cart, the loyalty-points widget and the coupon widget. The cart view model (fetch, checkout,
 * whole-cart delete) and the bottom-sheet view model (add, update and delete of one item) publish
 * responses through LiveData observed in onActivityCreated. Each non-null cart response is saved
 * to ReservationCartSingleton and drawn by setUpCart, which recomputes totalAmount from the price
 * and taxes. The points and coupon callbacks then adjust totalAmount and subTotalAmount in place.
 * The proceed button either opens the payment screen or checks out directly when nothing is left
 * to pay.
 */
package com.telsanor.barbeque.activity.cart

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telsanor.barbeque.R
import com.telsanor.barbeque.ReservationCartSingleton
import com.telsanor.barbeque.activity.booking.CouponAvailableFragment
import com.telsanor.barbeque.activity.home.TopBarFragment
import com.telsanor.barbeque.activity.razorpay.PaymentActivity
import com.telsanor.barbeque.configuration.AppConfig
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
import com.telsanor.barbeque.sharedcode.Interfaces.UpdateVoucherCountListener
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherCartClickListenerInterface
import com.telsanor.barbeque.sharedcode.NotifyVoucherListener
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.CouponApplyLayout
import com.telsanor.barbeque.util.helpers.CustomAlertDialog
import com.telsanor.barbeque.util.helpers.CustomProgressDialog
import com.telsanor.barbeque.util.helpers.DefaultDialogListener
import com.telsanor.barbeque.util.helpers.FirebaseAnalyticUtils
import com.telsanor.barbeque.util.helpers.PointsApplyLayout
import com.telsanor.barbeque.viewmodel.CustomBottomSheetFragmentViewModel
import com.telsanor.barbeque.viewmodel.MyCartViewModel

import java.io.Serializable
import java.text.NumberFormat
import java.util.Locale

/**
 * Acts as the cart adapter's click listener for item add, update and delete, and as the coupon
 * list's callback target, so both the list rows and the coupon sheet report back into this
 * fragment's shared totals.
 */
class MyCart : BottomSheetDialogFragment(), VoucherCartClickListenerInterface,
    AddAppliedVoucherOnClick {
    /**
     * Serves item-level add, update and delete requests; each call publishes its result on a
     * LiveData that onActivityCreated observes and hands to setUpCart.
     */
    private lateinit var customBottomSheetFragmentViewModel: CustomBottomSheetFragmentViewModel
    /**
     * Told to reload the landing voucher list each time the sheet is dismissed.
     */
    private var loadInterface: LoadVoucherInterface? = null
    /**
     * Created in onActivityCreated; dismiss, onDismiss, onDestroyView and onDestroy all read it,
     * so they depend on onActivityCreated having run first, as lateinit throws when read before it
     * is set.
     */
    private lateinit var mProgressDialog: Dialog
    private lateinit var myCartViewModel: MyCartViewModel
    /**
     * Notified after a completed checkout, after the whole cart is deleted (only when no icon
     * listener is set and it is a TopBarFragment) and when a refreshed cart comes back empty.
     */
    private var paymentInterface: CartPaymentSuccessListener? = null
    /**
     * Taken from the last cart response in setUpCart and force-unwrapped whenever points are
     * requested, so a cart with no currency code makes those calls throw.
     */
    private var currencyMode: String? = null
    private var isDialogShown = false
    private var isCouponRemovedFromPopup = false
    /**
     * Order id of the last rendered cart, passed along with the payment result to updatePayment.
     */
    private var orderId: Int? = null
    /**
     * Pre-tax subtotal shown to the user; reset to the server totalPrice on every setUpCart and
     * lowered or raised as a coupon is applied or removed.
     */
    private var subTotalAmount: Double? = 0.0

    /**
     * Makes the "applied discounts will be removed" warning appear at most once per showing of the
     * sheet; reset in onActivityCreated, dismiss and onDismiss.
     */
    private var isAppliedItemsRemovedDialogShown: Boolean? = false
    /**
     * One-shot flag set by coupon removal before points are re-requested; the next updatePoint
     * consumes it to add the previously redeemed amount back before subtracting the new one.
     */
    private var updatingOnRemovalOfCoupon: Boolean? = false

    /**
     * Builds the sheet with the theme returned by the getTheme override below.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.my_cart_fragment, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the dialog style before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The force-unwrap throws if the fragment has no context at this point.
        mProgressDialog = context?.let { CustomProgressDialog.progressDialog(it) }!!

        // Flags are cleared here so a newly created view starts with no warning already shown.
        isAppliedItemsRemovedDialogShown = false
        isDialogShown = false
        // Both view models are scoped to this fragment, so their stored coupon and points values
        // last only as long as this fragment instance.
        customBottomSheetFragmentViewModel =
            ViewModelProvider(this).get(CustomBottomSheetFragmentViewModel::class.java)

        myCartViewModel = ViewModelProvider(this).get(MyCartViewModel::class.java)

        // The list is vertical and not reversed.
        val manager = LinearLayoutManager(activity?.applicationContext, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.cartRecycler).layoutManager = manager

        // A non-null cart is cached and drawn; a null cart closes the progress dialog and the
        // whole sheet. If the getter returns null, the safe call skips attaching the observer
        // entirely.
        myCartViewModel.getGetCartResponse()?.observe(viewLifecycleOwner, Observer { it ->
            if(it!=null){
                ReservationCartSingleton.saveVoucherCartData(it)
                setUpCart(it)
            }else{
                mProgressDialog.cancel()
                dismiss()
            }

        })

        // The progress dialog is cancelled for any emission; only a non-null response clears the
        // cached cart, reports success and closes the sheet.
        myCartViewModel.getVoucherCheckoutResponse()?.observe(viewLifecycleOwner, Observer { response ->
            mProgressDialog.cancel()
            if (response != null) {
                ReservationCartSingleton.saveVoucherCartData(null)
                paymentInterface?.onPaymentSuccess()
                dismiss()
            }
        })

        // After the whole cart is deleted, the icon listener takes priority; the payment listener
        // is only used when it is a TopBarFragment. A null response keeps the sheet open and shows
        // an error toast.
        myCartViewModel.getDeleteHappinessCardResponseData()?.observe(viewLifecycleOwner, Observer { it ->
            if(it!=null){
                mProgressDialog.cancel()
                ReservationCartSingleton.saveVoucherCartData(null)
                if (cartIconVisibilityListener != null) {
                    cartIconVisibilityListener?.makeCartIconGone()
                } else if (paymentInterface != null && paymentInterface is TopBarFragment) {
                    paymentInterface?.onPaymentSuccess()
                }
                dismiss()
            }else{
                mProgressDialog.cancel()
                Toast.makeText(context, getString(R.string.cart_clear_error),Toast.LENGTH_LONG).show()
            }
        })

        /**
         * Click to proceed to Payment
         */

        requireView().findViewById<AppCompatButton>(R.id.buttonProceedToPayment).setOnClickListener {

            // A positive total goes to the payment screen; a total of zero or below, meaning
            // coupon and points already cover everything, checks out directly with the stored
            // coupon bar code and loyalty points and empty terms. totalAmount is force-unwrapped,
            // so it must be non-null here.
            if (totalAmount!! > 0) {
                invokePayment()
            } else {
                val checkOutRequest = VoucherCheckoutRequestBody(
                    barCode = myCartViewModel.getMCouponBarCode(),
                    loyaltpoints = myCartViewModel.getMLoyaltyPoints(),
                    terms = "",
                    tnc = "",
                    redeemedAmount = ""
                )

                myCartViewModel.updatePayment(checkOutRequest)
            }

        }

        // Responses to item add, update and delete are handled the same way: a non-null cart is
        // cached and redrawn through setUpCart, while null only closes the progress dialog and
        // leaves the last drawn cart in place.
        customBottomSheetFragmentViewModel.getVoucherCartAddResponse()?.observe(viewLifecycleOwner,
            Observer {
                if (it != null) {

                    ReservationCartSingleton.saveVoucherCartData(it)
                    setUpCart(it)

                } else {
                    mProgressDialog.cancel()
                }
            })

        customBottomSheetFragmentViewModel.getVoucherCartUpdateResponse()
            ?.observe(viewLifecycleOwner, Observer { response ->
                if(response!=null){
                    ReservationCartSingleton.saveVoucherCartData(response)
                    setUpCart(response)
                }else{
                    mProgressDialog.cancel()
                }
            })

        customBottomSheetFragmentViewModel.getVoucherCartDeleteResponse()
            ?.observe(viewLifecycleOwner, Observer {it ->
                if(it!=null){
                    ReservationCartSingleton.saveVoucherCartData(it)
                    setUpCart(it)
                }else{
                    mProgressDialog.cancel()
                }
            })

        // Only shows the dialog; hiding it is left to the result and error observers and to
        // setUpCart.
        myCartViewModel.getProgressStatus().observe(viewLifecycleOwner, Observer {
            if (it)
                mProgressDialog.show()
        })

        // Each emitted value is a string resource id; any error closes the progress dialog before
        // showing the toast.
        myCartViewModel.getCommonErrorMessage().observe(viewLifecycleOwner, Observer { messageId ->
            mProgressDialog.cancel()
            Toast.makeText(context, getString(messageId), Toast.LENGTH_LONG).show()
        })

        // The three points callbacks adjust totalAmount directly instead of re-reading the cart,
        // so they rely on totalAmount already holding the current payable amount.
        requireView().findViewById<PointsApplyLayout>(R.id.layoutPoint).setListener(object :
            PointsApplyLayout.PointsHandler {
            override fun pointsAdded(userPoints: UserRedeemPoints?) {


                var amount: Double?

                Log.d("AMOUNT", "Amount before points ${totalAmount}")

                // The redeemed amount is subtracted from the running total. For example, 500 minus
                // a 120 redemption gives 380 on screen. 500 minus 600 gives -100, which shows as
                // 0, but the -100 is still what gets stored.
                amount = totalAmount?.minus(userPoints?.redeem_amount!!)

                if (amount!! <= 0.0 || amount <= 0) {
                    requireView().findViewById<TextView>(R.id.textCartTotal).text = 0.toString()

                } else {
                    requireView().findViewById<TextView>(R.id.textCartTotal).text =
                        CommonUtils.roundOffDecimalToNumber(
                            number = amount
                        )

                }

                // The unclamped value is stored, so a later pointsRemoved adding 600 back returns
                // exactly to 500.
                totalAmount = amount

                // These stored values feed the zero-total checkout request and the discount sent
                // to the payment screen.
                myCartViewModel.setMLoyaltyPoints(userPoints?.redeemable_points)
                myCartViewModel.setMLoyaltyRedeemedAmount(userPoints?.redeem_amount)

                mProgressDialog.cancel()


                // When points alone cover the total and no coupon is applied, the coupon widget is
                // disabled so no second discount can be added.
                if (totalAmount!! <= 0) {
                    if (!requireView().findViewById<CouponApplyLayout>(R.id.couponLayout)
                            .isActive
                    ) {
                        requireView().findViewById<CouponApplyLayout>(R.id.couponLayout).disable()
                    }
                }
            }

            override fun pointsRemoved(amountToRemove: Double?) {

                // Adds the removed redemption back, e.g. -100 + 600 = 500; amountToRemove is
                // force-unwrapped and must be non-null.
                var amount: Double? = totalAmount?.plus(amountToRemove!!)

                if (amount!! <= 0.0 || amount <= 0) {
                    requireView().findViewById<TextView>(R.id.textCartTotal).text = 0.toString()
                } else {
                    requireView().findViewById<TextView>(R.id.textCartTotal).text =
                        CommonUtils.roundOffDecimalToNumber(
                            number = amount
                        )

                }

                totalAmount = amount

                // Clearing these makes later checkouts and the payment discount ignore points.
                myCartViewModel.setMLoyaltyPoints(0)
                myCartViewModel.setMLoyaltyRedeemedAmount(0.0)

                mProgressDialog.cancel()

                // Once something is payable again and no coupon is applied, the coupon widget is
                // re-enabled.
                if (totalAmount!!>0) {
                    if (!requireView().findViewById<CouponApplyLayout>(R.id.couponLayout)
                            .isActive
                    ) {
                        requireView().findViewById<CouponApplyLayout>(R.id.couponLayout).enable()
                    }
                }
            }

            // Called with freshly computed points for the current total; the clamping and
            // coupon-disabling rules match pointsAdded.
            override fun updatePoint(userPoints: UserRedeemPoints?) {

                var amount: Double?


                Log.d("AMOUNT", "Amount before points ${totalAmount}")

                // After a coupon removal the old redemption is first added back. With total 400,
                // previous redemption 100 and new redemption 150, the result is 400 + 100 - 150 =
                // 350.
                if (updatingOnRemovalOfCoupon!!) {
                    updatingOnRemovalOfCoupon = false
                    totalAmount = totalAmount?.plus(myCartViewModel.getMLoyaltyRedeemedAmount()!!)
                }

                Log.d("AMOUNT", "Redeemable Amount ${userPoints?.redeem_amount}")

                // redeem_amount is force-unwrapped; a null points object or amount throws here.
                amount = totalAmount?.minus(userPoints?.redeem_amount!!)

                if (amount!! <= 0.0 || amount <= 0) {
                    requireView().findViewById<TextView>(R.id.textCartTotal).text = 0.toString()
                } else {
                    requireView().findViewById<TextView>(R.id.textCartTotal).text =
                        CommonUtils.roundOffDecimalToNumber(
                            number = amount
                        )

                }

                // The stored total may be negative; only the label is clamped to 0.
                totalAmount = amount

                Log.d("AMOUNT", "Amount after points ${amount}")

                myCartViewModel.setMLoyaltyPoints(userPoints?.redeemable_points)
                myCartViewModel.setMLoyaltyRedeemedAmount(userPoints?.redeem_amount)

                mProgressDialog.cancel()

                // Same rule as pointsAdded: a fully covered total disables an inactive coupon
                // widget.
                if (totalAmount!! <= 0) {
                    if (!requireView().findViewById<CouponApplyLayout>(R.id.couponLayout)
                            .isActive
                    ) {
                        requireView().findViewById<CouponApplyLayout>(R.id.couponLayout).disable()
                    }
                }
            }

            // The cart does nothing when the points widget asks for login.
            override fun loginRequired() {
                //Nothing TODO
            }

        })


        // The typed code is ignored; applying always opens the available-coupons sheet, whose
        // choice comes back through getVerifiedCartCoupon.
        requireView().findViewById<CouponApplyLayout>(R.id.couponLayout).setListener(object :
            CouponApplyLayout.CouponHandler {
            override fun applyCoupon(couponCode: String) {
                launchAvailableCoupons()
            }

            // Reverses a coupon in one of three cases, depending on whether a coupon is already in
            // the cart and whether points are active; every case ends by clearing the stored
            // coupon bar code and amount.
            override fun removeCoupon() {
                Log.d(
                    "REMOVECOUPON",
                    "Remove coupon inside removecoupon coupon availble clicked:-" + myCartViewModel.isAlreadyCouponAvailableInCartIntance + "****  is pointActive:-${requireView().findViewById<PointsApplyLayout>(
                        R.id.layoutPoint).isActive}"
                )

                // Points are in play, either from the cart or from the widget, so the coupon
                // amount has to be reconciled against the redemption.
                if (myCartViewModel.isAlreadyPointsAvailableInCartInstance || requireView().findViewById<PointsApplyLayout>(
                        R.id.layoutPoint).isActive
                ) {

                    Log.d(
                        "REMOVECOUPON",
                        "Remove coupon inside remove coupon if points are available:-test1 **  ${myCartViewModel.isAlreadyCouponAvailableInCartIntance}  **  ${requireView().findViewById<PointsApplyLayout>(
                            R.id.layoutPoint).isActive}"
                    )
                    // A coupon from the cart and active points: the coupon amount is added back
                    // and the widget's redeemable amount is subtracted, after which points are
                    // re-requested for the new total.
                    if (myCartViewModel.isAlreadyCouponAvailableInCartIntance && requireView().findViewById<PointsApplyLayout>(
                            R.id.layoutPoint).isActive
                    ) {

                        Log.d(
                            "REMOVECOUPON",
                            "Remove coupon inside remove coupon if points are available  is cart coupon:-test2 **   ${myCartViewModel.isAlreadyCouponAvailableInCartIntance}  **  ${requireView().findViewById<PointsApplyLayout>(
                                R.id.layoutPoint).isActive}"
                        )

                        requireView().findViewById<PointsApplyLayout>(R.id.layoutPoint)
                            .setCouponPoints()
                        // getMCouponAmount is force-unwrapped, so a coupon amount must have been
                        // stored before removal.
                        totalAmount = totalAmount?.plus(myCartViewModel.getMCouponAmount()!!)

                        val redeemableAmount =
                            requireView().findViewById<PointsApplyLayout>(R.id.layoutPoint)
                                .getRedeemableAmount()

                        Log.d("AMOUNT", "Amount on removing coupoun points ${totalAmount}")

                        // Worked example: total 300 with a 100 coupon gives 400, and a redeemable
                        // amount of 100 leaves 300 before the points refresh.
                        totalAmount = totalAmount?.minus(redeemableAmount)

                        Log.d("AMOUNT", "Amount on removing coupoun redeemable ${redeemableAmount}")
                        Log.d("AMOUNT", "Amount on removing coupoun points ${totalAmount}")

                        // subTotalAmount is replaced by the total only when the total is positive;
                        // otherwise it is left unchanged and the label shows 0.
                        if (totalAmount!! <= 0 || totalAmount!!.toInt() <= 0) {
                            requireView().findViewById<TextView>(R.id.textCartTotal).text =
                                0.toString()
                        } else {
                            subTotalAmount = totalAmount
                            requireView().findViewById<TextView>(R.id.textCartTotal).text =
                                CommonUtils.roundOffDecimalToNumber(number = totalAmount)

                        }

                        // The flag makes the next updatePoint add the old redemption back before
                        // applying the new one, and requires currencyMode to be non-null.
                        myCartViewModel.isAlreadyCouponAvailableInCartIntance = false
                        updatingOnRemovalOfCoupon = true
                        requireView().findViewById<PointsApplyLayout>(R.id.layoutPoint)
                            .getPoints(
                                amount = totalAmount!!,
                                currencyCode = currencyMode!!
                            )

                    } else if (!myCartViewModel.isAlreadyCouponAvailableInCartIntance && !requireView().findViewById<PointsApplyLayout>(
                            R.id.layoutPoint).isActive
                    ) {
                        Log.d("REMOVECOUPON",
                            "Remove coupon inside remove coupon if points are available  is cart coupon:-test3 **  ${myCartViewModel.isAlreadyCouponAvailableInCartIntance}  **  ${requireView().findViewById<PointsApplyLayout>(
                                R.id.layoutPoint).isActive}" 
                        )
                        // Neither a cart coupon nor active points: the coupon amount is added back
                        // to both running amounts and written unrounded, so 450.0 appears as
                        // "450.0".
                        totalAmount = totalAmount?.plus(myCartViewModel.getMCouponAmount()!!)
                        subTotalAmount = subTotalAmount?.plus(myCartViewModel.getMCouponAmount()!!)

                        if (totalAmount!! > 0 || totalAmount!!.toInt() > 0) {
                            requireView().findViewById<TextView>(R.id.textSubTotalPrice).text =
                                totalAmount.toString()

                            requireView().findViewById<TextView>(R.id.textCartTotal).text =
                                totalAmount.toString()
                        } else {
                            requireView().findViewById<TextView>(R.id.textSubTotalPrice).text =
                                0.toString()

                            requireView().findViewById<TextView>(R.id.textCartTotal).text =
                                0.toString()
                        }

                        myCartViewModel.isAlreadyCouponAvailableInCartIntance = false

                    }

                } else {
                    // Points are not in play: the points widget is put into its coupon-applied
                    // state, and the coupon amount is restored only when it is positive and no
                    // coupon came from the cart.
                    requireView().findViewById<PointsApplyLayout>(R.id.layoutPoint)
                        .disablePointOnCouponApply()
                    if (!myCartViewModel.isAlreadyCouponAvailableInCartIntance) {
                        if (myCartViewModel.getMCouponAmount()!! > 0 || myCartViewModel.getMCouponAmount()!!.toInt() > 0) {

                            myCartViewModel.isAlreadyCouponAvailableInCartIntance = false

                            // Example: total 350 and subtotal 400 with a 50 coupon become 400 and
                            // 450.
                            totalAmount = totalAmount?.plus(myCartViewModel.getMCouponAmount()!!)
                            subTotalAmount =
                                subTotalAmount?.plus(myCartViewModel.getMCouponAmount()!!)

                            if (myCartViewModel.getMCouponAmount()!! > 0 || myCartViewModel.getMCouponAmount()!!.toInt() > 0) {
                                requireView().findViewById<TextView>(R.id.textSubTotalPrice).text =
                                    subTotalAmount.toString()
                                requireView().findViewById<TextView>(R.id.textCartTotal).text =
                                    totalAmount.toString()
                            } else {
                                requireView().findViewById<TextView>(R.id.textSubTotalPrice).text =
                                    0.toString()

                                requireView().findViewById<TextView>(R.id.textCartTotal).text =
                                    0.toString()
                            }
                        }
                    }
                }

                // Always runs, so after any removal both checkout and the payment discount see no
                // coupon.
                myCartViewModel.setMCouponBarCode("")
                myCartViewModel.setMCouponAmount(0)
            }

        })

        // Asks for confirmation before deleting the whole cart; on yes, progress is shown and the
        // result arrives in the whole-cart delete observer, while no only closes the progress
        // dialog.
        requireView().findViewById<ImageView>(R.id.imageDeleteHappinessCard)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    CustomAlertDialog.showNormalDialog(
                        context = requireContext(),
                        title = "",
                        message = getString(R.string.delete_happiness_card_message_voucher),
                        positiveButtonText = getString(R.string.yes),
                        negativeButtonText = getString(R.string.no),
                        dialogListener = object : DefaultDialogListener {
                            override fun onPositiveButtonClicked() {
                                mProgressDialog.show()
                                myCartViewModel.deleteHappinessCardResponseData()
                            }

                            override fun onNegativeButtonClicked() {
                                mProgressDialog.cancel()
                            }

                        })
                }

            })

    }

    /**
     * Re-enables the top bar's cart button whenever the sheet is closed.
     */
    private var topBarCartClickEnableListener: TopBarCartClickEnableListener? = null
    /**
     * Preferred target after a whole-cart delete, and the fallback when an emptied cart has no
     * payment listener.
     */
    private var cartIconVisibilityListener: CartIconVisibilityListener? = null

    /**
     * Listener setters store references only; each is read later, at dismissal or on a cart
     * result.
     */
    fun setLoadInterface(voucherInterface: LoadVoucherInterface){
        loadInterface = voucherInterface
    }

    fun setTopBarCartClickListener(topBarClickListener: TopBarCartClickEnableListener) {
        this.topBarCartClickEnableListener = topBarClickListener
    }

    fun setPaymentListener(listener: CartPaymentSuccessListener) {
        this.paymentInterface = listener
    }

    fun setCartIconListenerInterface(iconListenerInterface: CartIconVisibilityListener) {
        this.cartIconVisibilityListener = iconListenerInterface
    }

    companion object {
        /**
         * Takes no arguments; listeners must be attached through the setters.
         */
        fun newInstance(): MyCart {
            return MyCart()
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // Records this screen name on every resume.
            FirebaseAnalyticUtils.setCurrentScreen(it, getString(R.string.firebabse_my_cart_screen_name), MyCart :: class.java.simpleName)
        }
    }

    /**
     * The request body is stored in the view model before the add call that sends it; the result
     * reaches the add observer.
     */
    override fun addToCartItem(addCartItem: VoucherCartAddRequestBody) {
        requireView().findViewById<ContentLoadingProgressBar>(R.id.myCartProgressbar).visibility =
            View.VISIBLE
        requireView().findViewById<ContentLoadingProgressBar>(R.id.myCartProgressbar).show()
        mProgressDialog.show()

        customBottomSheetFragmentViewModel.setVoucherAddRequestBody(addCartItem)
        customBottomSheetFragmentViewModel.addVoucherItemToCart()
    }

    override fun updateCartItem(updateCartItem: VoucherCartUpdateRequestBody) {
        // Changing a quantity while a coupon is applied deactivates the coupon. The first time
        // this happens per showing, a confirming dialog is shown first.
        if (requireView().findViewById<CouponApplyLayout>(R.id.couponLayout).isActive) {
            isCouponRemovedFromPopup = true

            // Later updates in the same showing skip the dialog and deactivate the coupon straight
            // away.
            if (!isAppliedItemsRemovedDialogShown!!) {
                isAppliedItemsRemovedDialogShown = true
                CustomAlertDialog.showNormalDialog(
                    context = requireContext(),
                    title = getString(R.string.all_items_remove_title_cart),
                    message = getString(R.string.all_items_removed_message_cart),
                    positiveButtonText = getString(R.string.ok_text),
                    negativeButtonText = getString(R.string.cancel),
                    object : DefaultDialogListener {
                        override fun onPositiveButtonClicked() {
                            requireView().findViewById<CouponApplyLayout>(R.id.couponLayout)
                                .deActivate()
                            requireView().findViewById<ContentLoadingProgressBar>(R.id.myCartProgressbar).visibility =
                                View.VISIBLE
                            requireView().findViewById<ContentLoadingProgressBar>(R.id.myCartProgressbar)
                                .show()
                            mProgressDialog.show()

                            customBottomSheetFragmentViewModel.setVoucherUpdateRequestBody(
                                updateCartItem
                            )
                            customBottomSheetFragmentViewModel.updateVoucherItemToCart()
                        }

                        // Cancel leaves the cart unchanged and asks the adapter to restore its
                        // displayed quantity.
                        override fun onNegativeButtonClicked() {
                            mVoucherQuantityListener?.updateVoucherQuantity()
                        }

                    })
            } else {
                requireView().findViewById<CouponApplyLayout>(R.id.couponLayout).deActivate()
                requireView().findViewById<ContentLoadingProgressBar>(R.id.myCartProgressbar).visibility =
                    View.VISIBLE
                requireView().findViewById<ContentLoadingProgressBar>(R.id.myCartProgressbar)
                    .show()
                mProgressDialog.show()

                customBottomSheetFragmentViewModel.setVoucherUpdateRequestBody(updateCartItem)
                customBottomSheetFragmentViewModel.updateVoucherItemToCart()
            }
        } else {
            // Without a coupon, the update is sent immediately.
            requireView().findViewById<ContentLoadingProgressBar>(R.id.myCartProgressbar).visibility =
                View.VISIBLE
            requireView().findViewById<ContentLoadingProgressBar>(R.id.myCartProgressbar).show()
            mProgressDialog.show()

            customBottomSheetFragmentViewModel.setVoucherUpdateRequestBody(updateCartItem)
            customBottomSheetFragmentViewModel.updateVoucherItemToCart()
        }
    }

    /**
     * Mirrors updateCartItem, but the warning only applies when the order has more than one item;
     * orderListSize is force-unwrapped whenever a coupon is active.
     */
    override fun deleteCartItem(
        deleteCartItem: VoucherCartDeleteRequestBody,
        deleteOrderId: Int?,
        deleteOrderItemId: Int?,
        orderListSize: Int?
    ) {
        if (requireView().findViewById<CouponApplyLayout>(R.id.couponLayout).isActive) {

            // Deleting the only item with a coupon goes straight to the request without
            // deactivating the coupon.
            if (orderListSize!! > 1) {
                isCouponRemovedFromPopup = true

                if (!isAppliedItemsRemovedDialogShown!!) {
                    isAppliedItemsRemovedDialogShown = true
                    CustomAlertDialog.showNormalDialog(
                        context = requireContext(),
                        title = getString(R.string.all_items_remove_title),
                        message = getString(R.string.all_items_removed_message),
                        positiveButtonText = getString(R.string.ok_text),
                        negativeButtonText = getString(R.string.cancel),
                        object : DefaultDialogListener {
                            override fun onPositiveButtonClicked() {
                                requireView().findViewById<CouponApplyLayout>(R.id.couponLayout)
                                    .deActivate()
                                requireView().findViewById<ContentLoadingProgressBar>(R.id.myCartProgressbar).visibility =
                                    View.VISIBLE
                                requireView().findViewById<ContentLoadingProgressBar>(R.id.myCartProgressbar)
                                    .show()
                                mProgressDialog.show()

                                customBottomSheetFragmentViewModel.setVoucherDeleteRequestBody(
                                    deleteCartItem,
                                    deleteOrderId,
                                    deleteOrderItemId
                                )
                                customBottomSheetFragmentViewModel.deleteVoucherItemFromCart()
                            }

                            // Cancel restores the adapter's quantity display and keeps the coupon.
                            override fun onNegativeButtonClicked() {
                                mVoucherQuantityListener?.updateVoucherQuantity()
                            }

                        })
                } else {
                    requireView().findViewById<CouponApplyLayout>(R.id.couponLayout).deActivate()
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.myCartProgressbar).visibility =
                        View.VISIBLE
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.myCartProgressbar)
                        .show()
                    mProgressDialog.show()

                    customBottomSheetFragmentViewModel.setVoucherDeleteRequestBody(
                        deleteCartItem,
                        deleteOrderId,
                        deleteOrderItemId
                    )
                    customBottomSheetFragmentViewModel.deleteVoucherItemFromCart()
                }

            } else {

                requireView().findViewById<ContentLoadingProgressBar>(R.id.myCartProgressbar).visibility =
                    View.VISIBLE
                requireView().findViewById<ContentLoadingProgressBar>(R.id.myCartProgressbar)
                    .show()
                mProgressDialog.show()

                customBottomSheetFragmentViewModel.setVoucherDeleteRequestBody(
                    deleteCartItem,
                    deleteOrderId,
                    deleteOrderItemId
                )
                customBottomSheetFragmentViewModel.deleteVoucherItemFromCart()

            }

        } else {

            requireView().findViewById<ContentLoadingProgressBar>(R.id.myCartProgressbar).visibility =
                View.VISIBLE
            requireView().findViewById<ContentLoadingProgressBar>(R.id.myCartProgressbar).show()
            mProgressDialog.show()

            customBottomSheetFragmentViewModel.setVoucherDeleteRequestBody(
                deleteCartItem,
                deleteOrderId,
                deleteOrderItemId
            )
            customBottomSheetFragmentViewModel.deleteVoucherItemFromCart()

        }
    }

    /**
     * Created on the first cart response and reused afterwards; it also serves as the quantity
     * listener.
     */
    private var voucherCartAdapter: VoucherCartAdapter? = null
    /**
     * Running payable amount after taxes, coupon and points. It is recomputed only when the cart
     * has more than one tax entry and a price; otherwise the previous value carries over.
     */
    private var totalAmount: Double? = 0.00


    /**
     * Redraws the whole cart from a server response and resets subtotal, currency and order id,
     * discarding local coupon adjustments to the subtotal.
     */
    private fun setUpCart(addCartResponseModel: AddCartResponseModel?) {

        // Two or fewer items wrap the sheet's height; more items use the helper's fixed height.
        if (addCartResponseModel?.orderItems != null && addCartResponseModel.orderItems!!.size <= 2) {
            CommonUtils.setBottomSheetHeightWrapContent(
                requireView().findViewById(R.id.myCartRootLayout)
            )
        } else {
            CommonUtils.setBottomSheetHeight(
                activity as AppCompatActivity,
                requireView().findViewById(R.id.myCartRootLayout)
            )
        }


        requireView().findViewById<RecyclerView>(R.id.cartRecycler).apply {
            // First response: build the adapter with items, order id and currency. Later
            // responses: only items and order id are refreshed, so the currency stays as first
            // given.
            if (voucherCartAdapter == null) {
                voucherCartAdapter = VoucherCartAdapter(
                    addCartResponseModel?.orderItems, this@MyCart,
                    addCartResponseModel?.orderId,
                    addCartResponseModel?.currencyCode
                )
                mVoucherQuantityListener = voucherCartAdapter
                requireView().findViewById<RecyclerView>(R.id.cartRecycler).adapter =
                    voucherCartAdapter
            } else {
                voucherCartAdapter?.updateData(
                    addCartResponseModel?.orderItems, addCartResponseModel?.orderId
                )
                requireView().findViewById<RecyclerView>(R.id.cartRecycler).adapter =
                    voucherCartAdapter
            }
        }

        orderId = addCartResponseModel?.orderId
        currencyMode = addCartResponseModel?.currencyCode
        subTotalAmount = addCartResponseModel?.totalPrice

        // The chained size is force-unwrapped, so a null response or null tax list throws here.
        if (addCartResponseModel?.taxes?.size!! > 1 && (addCartResponseModel.totalPrice != null)) {

            // Worked example: totalPrice 1000 with tax_percentage "9" at index 1 gives 90 for both
            // amounts and a total of 1180. A non-numeric percentage makes the unwrap throw.
            val sgst: Double? = addCartResponseModel.totalPrice
                ?.times(
                    (addCartResponseModel.taxes!![1].tax_percentage?.toDouble()?.div(
                        100.00
                    ))!!
                )
            val cgst: Double? = addCartResponseModel.totalPrice?.toDouble()
                ?.times(
                    addCartResponseModel.taxes!![1].tax_percentage?.toDouble()?.div(
                        100.00
                    )!!
                )

            requireView().findViewById<TextView>(R.id.textSGSTPrice).text =
                CommonUtils.roundOffDecimalToNumber(sgst)
            requireView().findViewById<TextView>(R.id.textCGSTPrice).text =
                CommonUtils.roundOffDecimalToNumber(cgst)

            totalAmount = addCartResponseModel.totalPrice?.plus(sgst!!)?.plus(cgst!!)
        }

        // The subtotal label always shows the server price; the total label shows totalAmount.
        requireView().findViewById<TextView>(R.id.textSubTotalPrice).text =
            CommonUtils.roundOffDecimalToNumber(addCartResponseModel?.totalPrice)
        requireView().findViewById<TextView>(R.id.textCartTotal).text =
            CommonUtils.roundOffDecimalToNumber(totalAmount)

        requireView().findViewById<TextView>(R.id.textTerms).text =
            String.format(
                getString(R.string.estimated_prices_with_placeholder),
                addCartResponseModel?.currencyCode
            )
        Log.d("AMOUNT", "Total Amount passing to get points ${totalAmount}")

        // Points are requested only for a positive total.
        if (totalAmount != null) {
            if (totalAmount!! > 0) {
                requireView().findViewById<PointsApplyLayout>(R.id.layoutPoint).getPoints(
                    totalAmount!!,
                    currencyMode!!
                )
            }
        }



        // An emptied cart closes the sheet, reporting through the payment listener if set,
        // otherwise through the icon listener.
        if (addCartResponseModel?.orderItems != null && addCartResponseModel?.orderItems!!.isEmpty()) {
            if (paymentInterface != null) {
                paymentInterface?.onPaymentSuccess()
            } else {
                cartIconVisibilityListener?.makeCartIconGone()
            }
            dismiss()
        }
        // If either price label holds the literal text "null", the sheet is closed and the payment
        // listener notified.
        if (!(((requireView().findViewById<TextView>(R.id.textSubTotalPrice).text) != null) && ((requireView().findViewById<TextView>(
                R.id.textSubTotalPrice
            )).text != "null") && (requireView().findViewById<TextView>(R.id.textCartTotal).text != null) && ((
                    requireView().findViewById<TextView>(R.id.textCartTotal)).text != "null"))
        ) {
            if (paymentInterface != null) {
                paymentInterface?.onPaymentSuccess()
            }
            dismiss()
        }

        /**
         * Progress bar to be Cancel
         */
        if (!((requireView().findViewById<PointsApplyLayout>(R.id.layoutPoint).isActive))) {
            // While points are active the dialog stays up; each points callback cancels it when it
            // finishes.
            mProgressDialog.cancel()
        }
    }


    /**
     * Opens the payment screen with the cart total and the applied discount
     */

    private fun invokePayment() {


        // The displayed total is parsed with the default locale's number format, so "1,180" reads
        // as 1180 in English locales; non-numeric text makes parse throw.
        val format = NumberFormat.getInstance(Locale.getDefault())

        val lStringLastThreeStringList = format.parse(
            (requireView().findViewById<TextView>(R.id.textCartTotal)).text.toString()
        )


        // The payment model is built from this amount first, so it must be read after this call.
        myCartViewModel.navigateToPaymentGateway(
            lStringLastThreeStringList.toDouble(), currencyMode,""
        )


        var razorPayModel = myCartViewModel.getRazorPayModel()

        var discountAmount: Int? = 0

        if ((requireView().findViewById<PointsApplyLayout>(R.id.layoutPoint).isActive) && (requireView().findViewById<CouponApplyLayout>(
                R.id.couponLayout
            ).isActive)
        ) {
            // Both discounts active: the points amount is truncated and then added to the coupon,
            // e.g. 120.75 and 100 give 220.
            discountAmount =
                myCartViewModel.getMLoyaltyRedeemedAmount()?.toInt()?.plus(
                    (myCartViewModel.getMCouponAmount())!!
                )
        } else if ((requireView().findViewById<PointsApplyLayout>(R.id.layoutPoint).isActive)) {
            discountAmount = myCartViewModel.getMLoyaltyRedeemedAmount()?.toInt()
        } else if ((requireView().findViewById<CouponApplyLayout>(R.id.couponLayout).isActive)) {
            discountAmount = myCartViewModel.getMCouponAmount()
        } else {
            discountAmount = 0
        }


        // Passes the payment model, order request, origin markers and discount to the payment
        // screen.
        val intent = Intent(
            activity,
            PaymentActivity::class.java
        )
            .putExtra(
                "razorpay_model",
                razorPayModel
            )
            .putExtra(
                "razorpay_order_request",
                myCartViewModel.getOrderRequest()
            )
            .putExtra(
                "payment_via",
                "payment_cart"
            )
            .putExtra(
                "payment_initiated_from",
                "voucher"
            )
            .putExtra(
                "discount_amount",
                discountAmount as Serializable?
            )

        // The outcome returns to onActivityResult.
        startActivityForResult(
            intent,
            209
        )

    }

    /**
     * Outcomes are told apart by resultCode alone; the request code is not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        /**
         * Progress bar to be showed
         */
        mProgressDialog.show()
        // A successful payment is confirmed with the returned data and the current order id; the
        // progress dialog is not cancelled in this branch.
        if (resultCode == 200) {
            myCartViewModel.updatePayment(data,orderId)


        } else if (resultCode == 300) {

            // Setting the error value runs the error observer, which shows the toast and cancels
            // progress.
            myCartViewModel.getCommonErrorMessage()
                .setValue(R.string.razorpay_create_order_error)
            /**
             * Progress bar to be cancelled
             */
            mProgressDialog.cancel()

        } else if (resultCode == AppConfig.PAY_RESULT) {

            // The message is chosen from AppConfig.PAY_RESULT itself; values other than 0, 2, 3 or
            // 6 set no message.
            when (AppConfig.PAY_RESULT) {
                2 -> {
                    myCartViewModel.getCommonErrorMessage().setValue(R.string.network_error)
                }
                0 -> {
                    myCartViewModel.getCommonErrorMessage()
                        .setValue(R.string.razorpay_payment_cancelled_error)
                }
                3 -> {
                    myCartViewModel.getCommonErrorMessage()
                        .setValue(R.string.razorpay_invalid_option_error)
                }
                6 -> {
                    myCartViewModel.getCommonErrorMessage()
                        .setValue(R.string.razorpay_payment_tls_error)
                }
            }

            /**
             * Progress bar to cancel
             */
            mProgressDialog.cancel()

        }



    }

    /**
     * Uses the child fragment manager and registers this fragment as the listener, so the chosen
     * coupon returns through getVerifiedCartCoupon.
     */
    internal fun launchAvailableCoupons() {
        val availableCouponsFragment = CouponAvailableFragment()
        availableCouponsFragment.setListener(this)
        availableCouponsFragment.show(
            childFragmentManager,
            CouponAvailableFragment::class.java.name
        )
    }

    /**
     * The cart is already showing, so this callback does nothing.
     */
    override fun navigateToCartScreen(cartIconVisibilityListener: CartIconVisibilityListener) {

    }

    /**
     * Applies a verified coupon: stores the bar code and amount, lowers both running amounts,
     * refreshes points for the new total and activates the coupon widget.
     */
    override fun getVerifiedCartCoupon(
        cartCouponResponse: CartCouponVerifyResponse,
        termsAndConditions: List<String>?
    ) {
        // This bar code goes into the zero-total checkout request.
        myCartViewModel.setMCouponBarCode(cartCouponResponse.barCode)

        // The denomination is truncated to an integer before subtraction, so a denomination of
        // 99.9 lowers the total by 99; if the denomination is null both amounts stay as they are.
        totalAmount = cartCouponResponse.denomination?.toInt()?.let { totalAmount?.minus(it) } ?: totalAmount

        subTotalAmount = cartCouponResponse.denomination?.toInt()?.let { subTotalAmount?.minus(it) } ?: subTotalAmount

        // A null denomination is stored as 0.
        myCartViewModel.setMCouponAmount(cartCouponResponse.denomination ?: 0)

        // Any total of zero or below shows 0 for both labels, while the unclamped values are kept.
        if (totalAmount!! <= 0.0 || totalAmount!! <= 0) {
            requireView().findViewById<TextView>(R.id.textSubTotalPrice).text = 0.toString()
            requireView().findViewById<TextView>(R.id.textCartTotal).text = 0.toString()
        } else {
            requireView().findViewById<TextView>(R.id.textSubTotalPrice).text =
                CommonUtils.roundOffDecimalToNumber(subTotalAmount)
            requireView().findViewById<TextView>(R.id.textCartTotal).text =
                CommonUtils.roundOffDecimalToNumber(totalAmount)

        }

        // Redemption depends on the total, so points are re-requested after the discount;
        // currencyMode must be non-null.
        if (totalAmount!! > 0.0 || totalAmount!! > 0) {
            requireView().findViewById<PointsApplyLayout>(R.id.layoutPoint)
                .getPoints(totalAmount!!, currencyMode!!)
        }

        // Terms are shown only when the coupon sheet supplied some.
        if (termsAndConditions != null) {
            requireView().findViewById<CouponApplyLayout>(R.id.couponLayout).setListTerms(
                termsAndConditions
            )
            requireView().findViewById<CouponApplyLayout>(R.id.couponLayout).activateTerms()
        }

        // Activating the coupon widget is what later code reads as the coupon being applied.
        applyCoupon(cartCouponResponse)

        // A fully covered total disables the points widget unless points are already active.
        if (totalAmount!! <= 0) {
            if (!requireView().findViewById<PointsApplyLayout>(R.id.layoutPoint).isActive) {
                requireView().findViewById<PointsApplyLayout>(R.id.layoutPoint).disable()
            }
        }

    }

    /**
     * Both teardown hooks close the progress dialog so it cannot remain on screen after this
     * fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (mProgressDialog.isShowing) {
            mProgressDialog.cancel()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mProgressDialog.isShowing) {
            mProgressDialog.cancel()
        }
    }


    /**
     * Closing through code also resets the warning flags and re-enables the top bar cart.
     */
    override fun dismiss() {
        super.dismiss()
        if (mProgressDialog.isShowing) {
            mProgressDialog.cancel()
        }
        isAppliedItemsRemovedDialogShown = false
        isDialogShown = false
        topBarCartClickEnableListener?.enableTopBarCartClick()
    }

    /**
     * Runs for every way the sheet closes, and additionally tells listeners to reload vouchers.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (mProgressDialog.isShowing) {
            mProgressDialog.cancel()
        }
        isAppliedItemsRemovedDialogShown = false
        isDialogShown = false
        topBarCartClickEnableListener?.enableTopBarCartClick()
        notifyVoucherListener?.reloadVouchers()
        loadInterface?.loadVoucherInLanding()
    }

    /**
     * Points at the adapter, so a cancelled warning can restore its displayed quantity.
     */
    private var mVoucherQuantityListener: UpdateVoucherCountListener? = null

    /**
     * Logs an event using the same string three times, then marks the coupon widget active with
     * the coupon title.
     */
    private fun applyCoupon(coupon: CartCouponVerifyResponse) {



        CommonUtils.setEvent(
            getString(R.string.coupon_applied_cart_reservation),
            getString(R.string.coupon_applied_cart_reservation),
            getString(R.string.coupon_applied_cart_reservation)
        )

        requireView().findViewById<CouponApplyLayout>(R.id.couponLayout)
            .activate(coupon.title + " " + context?.getString(R.string.applied), "")
    }

    /**
     * The cart ignores voucher selections from the coupon sheet.
     */
    override fun setUserSelectedVouchers(
        vouchersAddedList: List<VoucherPurchasedDetailModel>,
        termsAndConditions: List<String>?
    ) {
        // Nothing to do
    }

    /**
     * Supplies the theme that onCreateDialog passes to the bottom sheet.
     */
    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    private var notifyVoucherListener : NotifyVoucherListener? = null

    /**
     * Its reload is triggered from onDismiss.
     */
    fun setVoucherListener(voucherListener : NotifyVoucherListener){
        notifyVoucherListener = voucherListener
    }


}
