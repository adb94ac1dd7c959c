/*
 * Runs the dining payment screen as a bottom sheet. It inflates the layout, binds a
 * DinningPaymentViewModel and loads booking data from the fragment arguments, then connects the
 * coupon, voucher, corporate and points widgets to view-model calls. The view model drives the
 * screen through LiveData that initiateObservers subscribes to: amounts enable or disable widgets,
 * bundles open picker sheets, and flags start the payment, bill or success screens. Applying a
 * coupon or voucher goes through checkPointsAndLaunch, which may deactivate applied points, and
 * then launchApplyItems, which needs a stored access token or opens login. Payment runs in a
 * separate activity, and onActivityResult turns its result code into a view-model update or a
 * dialog.
 */
package com.telsanor.barbeque.activity.booking.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.booking.CorporateOffersFragment
import com.telsanor.barbeque.activity.booking.CouponAvailableFragment
import com.telsanor.barbeque.activity.booking.SuccessActivity
import com.telsanor.barbeque.activity.booking.VouchersAvailableFragment
import com.telsanor.barbeque.activity.login.LoginFragment
import com.telsanor.barbeque.activity.razorpay.PaymentActivity
import com.telsanor.barbeque.configuration.AppConfig
import app.databinding.DiningPaymentBinding
import com.telsanor.barbeque.model.CartCouponVerifyResponse
import com.telsanor.barbeque.model.CorporateVouchers
import com.telsanor.barbeque.model.UserRedeemPoints
import com.telsanor.barbeque.model.VoucherPurchasedDetailModel
import com.telsanor.barbeque.sharedcode.Interfaces.AddAppliedVoucherOnClick
import com.telsanor.barbeque.sharedcode.Interfaces.LoginGlobalCallback
import com.telsanor.barbeque.sharedcode.Listeners.AddOfferClickListener
import com.telsanor.barbeque.sharedcode.UserManager
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.CouponApplyLayout
import com.telsanor.barbeque.util.helpers.CustomAlertDialog
import com.telsanor.barbeque.util.helpers.DefaultDialogListener
import com.telsanor.barbeque.util.helpers.DinningVoucher
import com.telsanor.barbeque.util.helpers.PointsApplyLayout
import com.telsanor.barbeque.viewmodel.BookLandingViewModel
import com.telsanor.barbeque.viewmodel.DinningPaymentViewModel
import java.text.NumberFormat
import java.util.Locale

/**
 * Bottom sheet that also receives callbacks from the picker sheets and the login flow it opens,
 * through the three listener interfaces.
 */
class DinningPayment :
    BottomSheetDialogFragment(), AddOfferClickListener, LoginGlobalCallback, AddAppliedVoucherOnClick {
    /**
     * Set in onCreateView; every view access uses a safe call, so UI updates are skipped while
     * this is null.
     */
    private var binding: DiningPaymentBinding? = null
    /**
     * Assigned in onCreateView; any callback that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var  viewModel : DinningPaymentViewModel
    /**
     * Becomes true the first time the points warning dialog is shown and is never reset here, so
     * later apply attempts with active points skip the dialog and deactivate the points directly.
     */
    private var applyDialogShown : Boolean = false
    /**
     * Stops PaymentActivity from being started twice; invokePayment sets it and onActivityResult
     * clears it for any result.
     */
    private var paymentLaunched: Boolean = false
    companion object {
        /**
         * Request code passed to startActivityForResult when the payment activity is launched.
         */
        const val DINNING_PAYMENT_REQUEST_CODE = 309
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the bottom sheet theme
        // applies to it.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val itemBinding = DataBindingUtil.inflate(
            inflater, R.layout.book_dinning_payment, container, false
        ) as DiningPaymentBinding
        // The fragment is the lifecycle owner, so LiveData bound in the layout updates the views.
        itemBinding.lifecycleOwner = this
        binding = itemBinding
        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // lives.
        viewModel = ViewModelProvider(this).get(DinningPaymentViewModel::class.java)
        binding?.viewmodel = viewModel
        // Loads the booking data from the arguments; the reset dialog in initiateObservers repeats
        // this call to reload.
        viewModel.getInitialBookInfoData(arguments)
        // On show, the material sheet container is looked up and forced to the expanded state, so
        // the sheet opens at full height instead of the collapsed peek.
        dialog?.setOnShowListener { it ->
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        initiateObservers()
        // Tapping add on the coupon widget first settles any applied points; removing a coupon
        // does nothing here.
        binding?.bookingreviewlayoutContainer?.couponLayout?.setListener(object :
            CouponApplyLayout.CouponHandler {
            override fun onRemoveButtonClick() {

            }

            override fun onAddButtonClick() {
                checkPointsAndLaunch(BookLandingViewModel.AppliedItem.COUPON)
            }
        })

        binding?.bookingreviewlayoutContainer?.voucherLayout?.setListener(object :
            DinningVoucher.DinningHandler {
            override fun onRemoveButtonClick() {
                CommonUtils.setEvent(
                    getString(R.string.vouchers_status),
                    getString(R.string.vouchers_failure_value),
                    getString(R.string.booking_event)
                )
                // When vouchers are already held, the add-extra option is disabled before the view
                // model clears them.
                if (viewModel.listVouchersActual.size > 0)
                    binding?.bookingreviewlayoutContainer?.voucherLayout?.disableAddExtra()
                viewModel.removeVouchers()
            }

            override fun onAddButtonClick() {
                checkPointsAndLaunch(BookLandingViewModel.AppliedItem.VOUCHER)
            }

            override fun termsClicked() {
            }
        })

        // The corporate widget has no remove button and its handlers are empty; it stays hidden
        // until corporateString emits.
        binding?.bookingreviewlayoutContainer?.corporateLayout?.isRemoveButtonRequired(false)
        binding?.bookingreviewlayoutContainer?.corporateLayout?.setListener(object :
            CouponApplyLayout.CouponHandler {
            override fun onRemoveButtonClick() {
            }

            override fun onAddButtonClick() {

            }
        })

        binding?.bookingreviewlayoutContainer?.layoutPoint?.setListener(object :
            PointsApplyLayout.PointsHandler {
            // Calls loadPoints with no argument, so the -1.0 default makes it read the amount from
            // netPayable, then passes the points to the view model with the true flag.
            override fun pointsAdded(userPoints: UserRedeemPoints) {
                loadPoints()
                viewModel.updateBBQPoint(userPoints,true)
            }

            override fun pointsRemoved(amountToRemove: Double?) {
                viewModel.removeBBQPoints(amountToRemove)
            }

            override fun loginRequired() {
            }

            // Same view-model call as pointsAdded, but with the false flag and without reloading
            // points.
            override fun updatePoint(userPoints: UserRedeemPoints) {
                viewModel.updateBBQPoint(userPoints,false)
            }
        })

        // The booking button only delegates to the view model; the screen reacts to whatever it
        // posts to the LiveData observed in initiateObservers.
        binding?.bookingreviewlayoutContainer?.buttonCreateBooking?.setOnClickListener {
            viewModel.loadContentAndCheckMismatch()

        }

        binding?.bookingreviewlayoutContainer?.textBill?.setOnClickListener {
            viewModel.launchBill()
        }

        binding?.bookingreviewlayoutContainer?.corporateLayout?.visibility = View.GONE

        // Points are fetched only when the flag is true and the amount is positive; for example,
        // an amount of 0 skips the request.
        viewModel.shouldPerformGetPoints.observe(this, Observer {
            if(it){
                    if(viewModel.amountToSendForGetPoints > 0)
                        binding?.bookingreviewlayoutContainer?.layoutPoint?.getPoints(viewModel.amountToSendForGetPoints, viewModel.bookInfo?.value?.currency)
            }
        })

        return binding?.root
    }

    /**
     * Three cases: points not needing an update, or inactive points, go straight to
     * launchApplyItems; active points show a warning once and are deactivated when it is
     * confirmed; after that first dialog they are deactivated without asking.
     */
    private fun checkPointsAndLaunch(appliedItem: BookLandingViewModel.AppliedItem) {
        if (binding?.bookingreviewlayoutContainer?.layoutPoint?.isUpdateRequired() == true) {
            if (binding?.bookingreviewlayoutContainer?.layoutPoint?.isActive() == false) {
                launchApplyItems(appliedItem)
            }
            else
            {
                if (!applyDialogShown) {
                    applyDialogShown = true
                    CustomAlertDialog.showNormalDialog(
                        requireContext(),
                        getString(R.string.applied_points_removed_title),
                        getString(R.string.applied_points_removed_message),
                        getString(R.string.ok_text),
                        null,
                        object : DefaultDialogListener {
                            override fun onPositiveButtonClicked() {
                                binding?.bookingreviewlayoutContainer?.layoutPoint?.deActivatePoint()
                                launchApplyItems(appliedItem)
                            }

                            // Dismissing the warning leaves the points applied and opens nothing,
                            // although applyDialogShown is already true.
                            override fun onNegativeButtonClicked() {
                            }
                        },
                        false,
                        false
                    )
                } else {
                    binding?.bookingreviewlayoutContainer?.layoutPoint?.deActivatePoint()
                    launchApplyItems(appliedItem)
                }
            }
        } else {
            launchApplyItems(appliedItem)
        }
    }

    /**
     * Each of the three kinds follows the same rule: with a non-empty access token it opens its
     * picker through the view model; otherwise it opens login.
     */
    private fun launchApplyItems(appliedItem: BookLandingViewModel.AppliedItem) {
        when (appliedItem) {

            BookLandingViewModel.AppliedItem.COUPON -> {
                val accessToken = UserManager.getInstance().decryptAccessToken()
                if (accessToken != null && accessToken.isNotEmpty()) {
                    viewModel.launchCoupons()
                } else {
                    // The shared loginPickerActive flag stops a second login picker from opening
                    // while one is active; this class sets it but never clears it.
                    if (!LoginFragment.loginPickerActive) {
                        LoginFragment.loginPickerActive = true
                        // The cast needs the fragment to be attached to an Activity host.
                        CommonUtils.showLoginFragment(
                            context as Activity,
                            this
                        )
                    }
                }
            }

            BookLandingViewModel.AppliedItem.VOUCHER -> {
                val accessToken = UserManager.getInstance().decryptAccessToken()
                if (accessToken != null && accessToken.isNotEmpty()) {
                    viewModel.launchVouchersList()
                } else {
                    if (!LoginFragment.loginPickerActive) {
                        LoginFragment.loginPickerActive = true
                        CommonUtils.showLoginFragment(
                            context as Activity,
                            this
                        )
                    }
                }
            }

            BookLandingViewModel.AppliedItem.CORPORATE -> {
                val accessToken = UserManager.getInstance().decryptAccessToken()
                if (accessToken != null && accessToken.isNotEmpty()) {
                    launchCorporateOffers()
                } else {
                    if (!LoginFragment.loginPickerActive) {
                        LoginFragment.loginPickerActive = true
                        CommonUtils.showLoginFragment(
                            context as Activity,
                            this
                        )
                    }
                }
            }
        }
    }

    private fun launchCorporateOffers() {
        viewModel.launchCorporateOffer()
    }

    /**
     * All observers use the fragment as lifecycle owner and are registered once per onCreateView.
     */
    private fun initiateObservers() {
        viewModel.loadPoints.observe(this,Observer{
            loadPoints(it)
        })
        viewModel.invokePayment.observe(this,Observer{
            invokePayment()
        })
        viewModel.commonErrorMessage.observe(this,Observer{
            // The emitted value is a string resource id, which is resolved and shown as a toast.
            CommonUtils.showToast(context,getString(it))
        })

        // On true, opens the success screen in the after-dining mode and closes this sheet.
        viewModel.paymentDone.observe(this,Observer{
            if(it){
                var intent = Intent(activity,SuccessActivity::class.java)
                intent.putExtra("success_screen_type", SuccessActivity.SuccessScreenType.AFTER_DINNING)
                startActivity(intent)
                dismiss()
            }
        })
        viewModel.vouchersString?.observe(this, Observer {
            if (it != null) {
                // isDefaultVoucherData picks the display: activateDefault shows only the text,
                // while activate also shows voucherTotal.
                if(viewModel.isDefaultVoucherData == true){
                    binding?.bookingreviewlayoutContainer?.voucherLayout?.activateDefault(it)
                }else{
                    binding?.bookingreviewlayoutContainer?.voucherLayout?.activate(
                        it,
                        viewModel.voucherTotal.toString()
                    )
                }
            }
        })

        // A corporate offer and a coupon exclude each other: showing the corporate offer disables
        // the coupon widget, and the coupon observer below disables the corporate one.
        viewModel.corporateString?.observe(this, Observer {
            if (it != null) {
                binding?.bookingreviewlayoutContainer?.corporateLayout?.visibility = View.VISIBLE
                binding?.bookingreviewlayoutContainer?.corporateLayout?.activate(
                    it,
                    viewModel.corporateAmount.toString()
                )
                binding?.bookingreviewlayoutContainer?.couponLayout?.disable()
            }
        })

        viewModel.couponString?.observe(this, Observer {
            if (it != null) {
                binding?.bookingreviewlayoutContainer?.couponLayout?.disableTerms()
                binding?.bookingreviewlayoutContainer?.couponLayout?.activate(
                    it,
                    viewModel.couponAmount.toString()
                )

                binding?.bookingreviewlayoutContainer?.corporateLayout?.disable()
            }
        })

        // Each non-null bundle opens a fresh coupon picker, with this fragment registered to
        // receive its result.
        viewModel.couponListBundle.observe(this, Observer {
            if (it != null) {
                val couponAvailableFragment = CouponAvailableFragment()
                couponAvailableFragment.arguments = it
                couponAvailableFragment.show(childFragmentManager, CouponAvailableFragment::class.java.name)
                couponAvailableFragment.setListener(this)
            }
        })
        viewModel.voucherListBundle.observe(this, Observer {
            if (it != null) {
                val vouchersAvailableFragment = VouchersAvailableFragment()
                vouchersAvailableFragment.arguments = it
                vouchersAvailableFragment.show(childFragmentManager, VouchersAvailableFragment::class.java.name)
                vouchersAvailableFragment.setListener(this)
            }
        })
        // Unlike the coupon and voucher observers, this one has no null check, and the arguments
        // are assigned after show is called.
        viewModel.corporateBundle.observe(this, Observer {
            val corporateOffersFragment = CorporateOffersFragment()
            corporateOffersFragment.show(childFragmentManager, CorporateOffersFragment::class.java.name)
            corporateOffersFragment.arguments = it
            corporateOffersFragment.setListener(this)
        })

        // Any emission of booking data, even null, reveals the main content and hides the progress
        // bar.
        viewModel.bookInfo?.observe(this, Observer {
            binding?.mainGroup?.visibility = View.VISIBLE
            binding?.mainProgressbar?.visibility = View.GONE
        })
        viewModel.defaultLoyaltyPoint?.observe(this,Observer{
            if(it != null){
                binding?.bookingreviewlayoutContainer?.layoutPoint?.setDefaultPoint(it)
            }
        })
        viewModel.isPointsUpdateRequired?.observe(this, Observer {
            binding?.bookingreviewlayoutContainer?.layoutPoint?.isUpdateRequired(it)
        })
        viewModel.disableRemoveButtonCoupon?.observe(this, Observer {
            binding?.bookingreviewlayoutContainer?.couponLayout?.isRemoveButtonRequired(false)
        })
        viewModel.disableCorporate?.observe(this, Observer {
            binding?.bookingreviewlayoutContainer?.corporateLayout?.disable()
        })
        // netPayable is compared as text, so only the exact string "0" counts as nothing left to
        // pay; for example, "0.00" takes the else branch.
        viewModel.netPayable?.observe(this, Observer {
            if (it == "0") {
                // With nothing left to pay, each widget not already in use is disabled; a coupon
                // whose remove button was turned off is left alone.
                if (binding?.bookingreviewlayoutContainer?.layoutPoint?.isActive() == false) {
                    binding?.bookingreviewlayoutContainer?.layoutPoint?.disable()
                }
                if (binding?.bookingreviewlayoutContainer?.voucherLayout?.isActive() == false) {
                    binding?.bookingreviewlayoutContainer?.voucherLayout?.disable()
                }
                if (binding?.bookingreviewlayoutContainer?.couponLayout?.isActive() == false &&
                    binding?.bookingreviewlayoutContainer?.couponLayout?.disableRemoveButton == false
                ) {
                    binding?.bookingreviewlayoutContainer?.couponLayout?.disable()
                }

            } else {
                // With an amount due, unused widgets are enabled again; points go through
                // checkAndEnable instead of enable.
                if (binding?.bookingreviewlayoutContainer?.layoutPoint?.isActive() == false ) {
                    binding?.bookingreviewlayoutContainer?.layoutPoint?.checkAndEnable()
                }
                if (binding?.bookingreviewlayoutContainer?.voucherLayout?.isActive() == false) {
                    binding?.bookingreviewlayoutContainer?.voucherLayout?.enable()
                }
                // The coupon comes back only if no corporate offer is active, which keeps the two
                // exclusive.
                if (binding?.bookingreviewlayoutContainer?.couponLayout?.isActive() == false &&
                    binding?.bookingreviewlayoutContainer?.corporateLayout?.isActive() == false &&
                    binding?.bookingreviewlayoutContainer?.couponLayout?.disableRemoveButton == false
                ) {
                    binding?.bookingreviewlayoutContainer?.couponLayout?.enable()
                }
            }
        })
        viewModel.launchBillIntent.observe(this, Observer {
            if(it != null){
                startActivity(it)
            }
        })
        viewModel.isPaymentButtonRequired.observe(this,Observer{
            if(it){
                binding?.bookingreviewlayoutContainer?.buttonCreateBooking?.visibility = View.VISIBLE
            }else{
                binding?.bookingreviewlayoutContainer?.buttonCreateBooking?.visibility = View.GONE
            }
        })
        // Confirming the change-in-order dialog reloads everything from the original arguments;
        // the dialog cannot be cancelled by touching outside it.
        viewModel.showResetDialog.observe(this, Observer {
            if(it){
                CustomAlertDialog.showNormalDialog(
                    requireContext(),
                    getString(R.string.dinning_change_in_order),
                    getString(R.string.dinning_change_order_message),
                    getString(R.string.okay),
                    null,
                    object : DefaultDialogListener {
                        override fun onPositiveButtonClicked() {
                            viewModel.getInitialBookInfoData(arguments)
                        }

                        override fun onNegativeButtonClicked() {
                        }
                    },
                    false,
                    false
                )
            }
        })
    }

    /**
     * -1.0 marks a call with no amount; any other value, null included, is passed straight to the
     * points widget. Without an amount, netPayable is parsed with the default locale's number
     * format, but only when bill_total is non-null; for example, "1,250" in an English locale
     * gives 1250.0.
     */
    private fun loadPoints(actualSum: Double? = -1.0) {
            if(actualSum != -1.0){
                    binding?.bookingreviewlayoutContainer?.layoutPoint?.getPoints(actualSum,viewModel?.bookInfo?.value?.currency)
                return
            }
        val finalSum: Double? = viewModel?.bookInfo?.value?.bill_total
        if (finalSum != null) {
                binding?.bookingreviewlayoutContainer?.layoutPoint?.getPoints(
                    NumberFormat.getNumberInstance(Locale.getDefault()).parse(viewModel.netPayable?.value).toDouble(),
                    viewModel?.bookInfo?.value?.currency
                )
        }
    }

    /**
     * Does nothing until the view model holds a payment model, and launches only once until a
     * result comes back.
     */
    private fun invokePayment() {
        if (viewModel.razorPayModel != null) {
            if(!paymentLaunched){
                paymentLaunched = true
                val paymentIntent = Intent(activity, PaymentActivity::class.java)
                paymentIntent.putExtra("razorpay_model", viewModel.razorPayModel)
                paymentIntent.putExtra("razorpay_order_request", viewModel.orderRequest)
                paymentIntent.putExtra("payment_via","payment_booking")
                startActivityForResult(paymentIntent, DINNING_PAYMENT_REQUEST_CODE)
            }
        }
    }

    /**
     * paymentLaunched is cleared for every result, whatever the request code, so a new payment can
     * start.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        paymentLaunched = false
        // 200 passes the returned intent to the view model; 300 shows a payment-failed dialog with
        // an empty negative label.
        if (resultCode == 200){
            viewModel.makeUpdatePaymentModel(intent)
        }else if(resultCode == 300){
            CustomAlertDialog.showNormalDialog(
                requireContext(),
                getString(R.string.payment_failed_title),
                getString(R.string.payment_failed_message),
                getString(R.string.payment_failed_positive_button),
                "",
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
        else if (resultCode == AppConfig.PAY_RESULT) {
            // The inner branch depends on the value of AppConfig.PAY_RESULT: 2, 3 and 6 post a
            // message id to commonErrorMessage, which its observer shows as a toast, and 0 shows a
            // cancellation dialog. Any other value does nothing.
            when (AppConfig.PAY_RESULT) {
                2 -> {
                    viewModel.commonErrorMessage.value = R.string.network_error
                }
                0 -> {
                    CustomAlertDialog.showNormalDialog(
                        requireContext(),
                        getString(R.string.transaction_cancelled),
                        getString(R.string.transaction_cancelled_message),
                        getString(R.string.alert_ok),
                        null,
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
                3 -> {
                    viewModel.commonErrorMessage.value = R.string.razorpay_invalid_option_error
                }
                6 -> {
                    viewModel.commonErrorMessage.value = R.string.razorpay_payment_tls_error
                }
            }
        }
    }

    /**
     * Called by the voucher picker. If the first voucher's type is "GC", a removable corporate
     * offer is disabled. The add-extra option is then enabled, and the list is stored as
     * non-default data, so the vouchersString observer uses activate rather than activateDefault.
     */
    override fun setUserSelectedVouchers(vouchersAddedList: MutableList<VoucherPurchasedDetailModel>,termsAndConditions : List<String>?) {
        CommonUtils.setEvent(getString(R.string.vouchers_status),getString(R.string.vouchers_status),getString(R.string.booking_event))
        if(vouchersAddedList.size > 0) {
            if(vouchersAddedList[0].voucher_type == "GC") {
                if (binding?.bookingreviewlayoutContainer?.corporateLayout?.disableRemoveButton == false) {
                    binding?.bookingreviewlayoutContainer?.corporateLayout?.disable()
                }
            }
        }
        binding?.bookingreviewlayoutContainer?.voucherLayout?.enableAddExtra()
        viewModel.isDefaultVoucherData = false
        viewModel.setVouchersList(vouchersAddedList,false)
    }

    /**
     * Called by the corporate offers sheet: the offer goes to the view model, a removable coupon
     * widget is disabled, and the corporate terms are shown.
     */
    override fun onAddOfferClicked(corporateItem: CorporateVouchers) {
        viewModel.applyCorporateOffer(corporateItem)
        if (binding?.bookingreviewlayoutContainer?.couponLayout?.disableRemoveButton == false) {
            binding?.bookingreviewlayoutContainer?.couponLayout?.disable()
        }
        binding?.bookingreviewlayoutContainer?.corporateLayout?.activateTerms()
    }

    /**
     * Callback from the coupon picker; it takes no action here.
     */
    override fun getVerifiedCartCoupon(cartCouponResponse: CartCouponVerifyResponse,termsAndConditions : List<String>?) {
    }

    /**
     * Login callbacks are empty, so after logging in the user has to tap add again to open the
     * picker.
     */
    override fun onLoginSuccess() {
    }

    override fun onLoginFailed() {
    }

}
