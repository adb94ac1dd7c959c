/*
 * Shows a bottom sheet listing the coupons and vouchers a user can apply, and hands the one the
 * server accepts back to the screen that opened it. The host registered through setListener
 * decides the mode: a MyCart host gets the cart coupon list and cart verification, any other host
 * gets the list and verification built from the request body passed in the arguments.
 * onActivityCreated starts the ViewModel load and then attaches observers for the list, voucher
 * verification and coupon verification. Taps flow back in through addCouponAndVerify from the
 * adapter or through onClick for a typed code, which set a request on the ViewModel. The matching
 * observer then reports to the listener and dismisses the sheet.
 */
package com.telsanor.barbeque.activity.booking

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.activity.cart.MyCart
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.ApplyCouponViaCodeRequestBody
import com.telsanor.barbeque.model.CouponsVoucherAvailableModel
import com.telsanor.barbeque.model.VerifyCouponRequestBody
import com.telsanor.barbeque.model.VerifyCouponVoucherRequestBody
import com.telsanor.barbeque.model.VoucherPurchasedDetailModel
import com.telsanor.barbeque.sharedcode.Interfaces.AddAppliedVoucherOnClick
import com.telsanor.barbeque.sharedcode.Interfaces.VerifyCouponClickListener
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.CustomProgressDialog
import com.telsanor.barbeque.viewmodel.CouponAvailableViewModel
import java.util.ArrayList

class CouponAvailableFragment : BottomSheetDialogFragment() , VerifyCouponClickListener, View.OnClickListener {

    /**
     * Receives the verified coupons and terms; it must be set before onActivityCreated, because a
     * null value there is not a MyCart, so the sheet runs in the non-cart mode.
     */
    @JvmField
    var voucherInterface: AddAppliedVoucherOnClick? = null
    fun setListener(addAppliedVoucherOnClick: AddAppliedVoucherOnClick) {
        voucherInterface = addAppliedVoucherOnClick
    }

    /**
     * Filled from the loaded coupon list and passed along with every verified result, so it stays
     * null if the list never arrived.
     */
    @JvmField
    var termsAndConditions: List<String>? = null
    /**
     * Carries branch, packs, date and slot for the non-cart list, voucher verification and the
     * typed-code request; only the barcode is replaced per selection.
     */
    private var couponRequestBody: VerifyCouponVoucherRequestBody? = null
    lateinit var couponAvailableViewModel: CouponAvailableViewModel
    private lateinit var bottomsheetHeader: TextView
    private lateinit var bottomsheetFooter: TextView
    private lateinit var singleColumnLayout: RelativeLayout
    private lateinit var noCouponAvailable: TextView
    /**
     * Holds the coupon last passed to addCouponAndVerify, so the voucher observer can report which
     * item the 200 status belongs to.
     */
    private lateinit var verifiedCoupon: VoucherPurchasedDetailModel
    private var couponPurchasedAdapter: CouponPurchasedDataAdapter? = null
    private lateinit var bottomSheetRecycler: RecyclerView
    /**
     * Forwarded unchanged to the adapter when it is first created.
     */
    private var showCouponBarCode: Boolean? = false
    @JvmField
    var mProgressBar: Dialog? = null

    private var couponList: MutableList<VoucherPurchasedDetailModel> = ArrayList()

    /**
     * Result list sent to the listener. The coupon-verification path clears it first, while the
     * voucher path appends to it.
     */
    @JvmField
    var verifiedCouponList: MutableList<VoucherPurchasedDetailModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style flag has to be set here, before the dialog is built; the theme itself comes
        // from getTheme below.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL,R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View?
    {
        if (arguments != null) {
            // Only the non-cart mode reads this body, and its branch, packs, date and slot also
            // feed the typed-code request in onClick.
            couponRequestBody = arguments?.get("couponRequestBody") as VerifyCouponVoucherRequestBody
        }
        val view = inflater.inflate(R.layout.bottomsheet_layout, container, false)
        bottomSheetRecycler = view.findViewById(R.id.activity_recyclerview_nsv)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sizes the root layout and sets the sheet's peek height from the activity's height;
        // design_bottom_sheet is the Material container inside the dialog, so the dialog must
        // already exist at this point.
        CommonUtils.setBottomSheetHeight(activity as AppCompatActivity, requireView().findViewById<RelativeLayout>(R.id.customBottomSheetRootLayout))
        val dialog = dialog
        val bottomSheet = dialog!!.findViewById<View>(R.id.design_bottom_sheet)
        val behaviour = BottomSheetBehavior.from(bottomSheet!!)
        behaviour.setPeekHeight(CommonUtils.get80PercentHeight(activity as AppCompatActivity))
        mProgressBar = CustomProgressDialog.progressDialog(requireContext())
        showCouponBarCode = if (arguments != null) arguments?.getBoolean("isBarcodeShowRequired") else false
        couponAvailableViewModel = ViewModelProvider(this).get(CouponAvailableViewModel::class.java)
        // The host type alone chooses which list request goes out.
        if(voucherInterface is MyCart){
            couponAvailableViewModel.getCartCouponAvailableList()
        }else{
            couponAvailableViewModel.getCouponAvailableList(couponRequestBody)
        }

        // Each of the two connectivity checks guards one observer registration. When offline,
        // neither observer is attached, a snackbar appears for each check, and the second branch
        // cancels the progress dialog.
        if (CommonUtils.checkIfConnectedToInternet(context)) {
            mProgressBar?.show()
            getAvailableCouponDetails()
        } else {
            view?.let { context?.let { it1 -> Snackbar.make(it,it1.getString(R.string.network_not_available),Snackbar.LENGTH_LONG).show() } }
        }
        if (CommonUtils.checkIfConnectedToInternet(context)) {
            mProgressBar?.show()
            getAvailableCouponVerified()
        } else {
            view?.let { context?.let { it1 -> Snackbar.make(it,it1.getString(R.string.network_not_available),Snackbar.LENGTH_LONG).show() } }
            mProgressBar?.cancel()
        }
        // Any non-null coupon result closes the sheet after reporting. A null result only cancels
        // the progress dialog and shows the ViewModel's error message as a toast.
        couponAvailableViewModel.verifyCoupon?.observe(viewLifecycleOwner, {
            if(it != null){
                mProgressBar?.cancel()
                if(voucherInterface is MyCart){
                    CommonUtils.setEvent(getString(R.string.happiness_card_reservation_cart),getString(R.string.happiness_card_reservation_cart),getString(R.string.happiness_card_reservation_cart))
                    voucherInterface?.getVerifiedCartCoupon(it,termsAndConditions)
                }else{
                    CommonUtils.setEvent(getString(R.string.happiness_card_reservation),getString(R.string.happiness_card_reservation),getString(R.string.happiness_card_reservation))
                    // Outside the cart, the verified coupon replaces any earlier selection, so the
                    // listener receives exactly one entry, built from the response fields with
                    // voucherHeadId turned into text.
                    verifiedCouponList.clear()
                    verifiedCouponList.add(
                        VoucherPurchasedDetailModel(
                            it.barCode, true,
                            it.currency, it.denomination,
                            "", it.source, it.status,
                            it.title, it.validity, "${it.voucherHeadId}",
                            it.voucherType!!, "", true))
                    voucherInterface?.setUserSelectedVouchers(verifiedCouponList,termsAndConditions)
                }
                dismiss()
            }else{
                mProgressBar?.cancel()
                couponAvailableViewModel.errorMessageObserver?.observe(viewLifecycleOwner, {
                    Toast.makeText(context, it, Toast.LENGTH_LONG).show()
                })
            }
        })

        // Must run after getAvailableCouponDetails has assigned singleColumnLayout; if that branch
        // was skipped for no connection, the listener is not set.
        if (::singleColumnLayout.isInitialized) {
            singleColumnLayout.findViewById<AppCompatButton>(R.id.buttonApply).setOnClickListener(this)
        }
    }

    /**
     * Binds the shared sheet views and then renders each list emission. It must run before the
     * apply-button wiring in onActivityCreated, since that is where singleColumnLayout is
     * assigned.
     */
    private fun getAvailableCouponDetails() {
        singleColumnLayout = requireView().findViewById<View>(R.id.singleColumnLayout) as RelativeLayout
        bottomsheetHeader = singleColumnLayout.findViewById<View>(R.id.bottomsheet_header_tv) as TextView
        bottomsheetFooter = singleColumnLayout.findViewById<View>(R.id.footer_tv) as TextView
        val parentLayoutManager =
            LinearLayoutManager(MainApplication.getAppContext())
        bottomSheetRecycler.layoutManager = parentLayoutManager
        bottomSheetRecycler.itemAnimator = DefaultItemAnimator()
        singleColumnLayout.visibility = View.VISIBLE
        // The footer stays hidden until a non-empty list arrives, so an empty or failed load never
        // shows it.
        bottomsheetFooter.visibility = View.INVISIBLE
        // The typed-code entry area is hidden for the cart, so onClick's apply path can only run
        // outside it.
        if(voucherInterface is MyCart){
            singleColumnLayout.findViewById<View>(R.id.couponLayout).visibility = View.GONE
        }else{
            singleColumnLayout.findViewById<View>(R.id.couponLayout).visibility = View.VISIBLE
        }
        noCouponAvailable = singleColumnLayout.findViewById<View>(R.id.no_data) as TextView
        couponAvailableViewModel.couponAvailable?.observe(
            viewLifecycleOwner,
            { model: CouponsVoucherAvailableModel? ->
                if (model != null && model.vouchers.isNotEmpty()) {
                    mProgressBar?.cancel()
                    bottomsheetFooter.visibility = View.VISIBLE
                    bottomsheetHeader.text =
                        resources.getString(R.string.bottomsheet_coupon_header)
                    bottomsheetFooter.text =
                        resources.getString(R.string.bottomsheet_coupon_footer)
                    termsAndConditions = model.termsAndConditions
                    // The adapter receives this same list object, so the cast has to yield the
                    // list the model already holds.
                    couponList =
                        model.vouchers as MutableList<VoucherPurchasedDetailModel>
                    val recyclerView =
                        requireView().findViewById<View>(R.id.activity_recyclerview_nsv) as RecyclerView
                    val linearLayoutManager =
                        LinearLayoutManager(MainApplication.getAppContext())
                    // findViewById on a view matches the view's own id first, so this call returns
                    // the RecyclerView itself and makes it visible.
                    recyclerView.findViewById<View>(R.id.activity_recyclerview_nsv).visibility =
                        View.VISIBLE
                    // The adapter is created only on the first non-empty emission, with this
                    // fragment as its click listener. Later emissions reuse it through updateData,
                    // which keeps scroll and animator state on the same adapter.
                    if (couponPurchasedAdapter == null) {
                        couponPurchasedAdapter =
                            CouponPurchasedDataAdapter(
                                couponList , this,
                                showCouponBarCode
                            )
                        recyclerView.adapter = couponPurchasedAdapter
                    } else {
                        couponPurchasedAdapter?.updateData(couponList)
                        recyclerView.adapter = couponPurchasedAdapter
                    }
                    recyclerView.layoutManager = linearLayoutManager
                } else {
                    mProgressBar?.cancel()
                    singleColumnLayout.findViewById<AppCompatButton>(R.id.btn_done).visibility =
                        View.GONE
                    bottomsheetFooter.visibility = View.GONE
                    noCouponAvailable.visibility = View.VISIBLE
                    noCouponAvailable.text = getString(R.string.no_coupons)
                }
            })
    }

    /**
     * The ViewModel emits a plain status number here. Only exactly 200 counts as success; any
     * other value shows a toast and leaves the sheet open for another try.
     */
    private fun getAvailableCouponVerified() {
        couponAvailableViewModel.verifyVoucher?.observe(
            viewLifecycleOwner,
            {
                mProgressBar?.cancel()
                if (it == 200) {
                    CommonUtils.setEvent(getString(R.string.coupon_applied_reservation),getString(R.string.coupon_applied_reservation),getString(R.string.coupon_applied_reservation))
                    // Adds to whatever the list already holds instead of replacing it, unlike the
                    // coupon-verification path.
                    verifiedCouponList.add(verifiedCoupon)
                    voucherInterface?.setUserSelectedVouchers(verifiedCouponList,termsAndConditions)
                    dismiss()
                } else {
                    Toast.makeText(context, getString(R.string.coupon_verify_failed_reservation), Toast.LENGTH_LONG).show()
                }
            })
    }

    /**
     * Called by the adapter when a listed item is chosen; each mode sets a different request on
     * the ViewModel before triggering its own verification call.
     */
    override fun addCouponAndVerify(selectedCoupon: VoucherPurchasedDetailModel) {
        if(voucherInterface is MyCart){
            // The cart request is built from the item's denomination and barcode plus the
            // signed-in profile's country code and mobile number, either of which may be null.
            val request = VerifyCouponRequestBody(selectedCoupon.denomination,selectedCoupon.bar_code,
                UserProfileSingleton.getUserProfileInstance().userProfileData?.country_code,
                UserProfileSingleton.getUserProfileInstance().userProfileData?.mobile_number,
            )
            couponAvailableViewModel.cartCouponRequestBody = request
            couponAvailableViewModel.getVerifiedCouponStatus()
        }else{
            // copy keeps every other field and changes only the barcode. Both the item's barcode
            // and couponRequestBody must be non-null, or the !! operators throw.
            couponRequestBody = couponRequestBody?.copy(barcode = selectedCoupon.bar_code!!)
            couponAvailableViewModel.couponsRequestBody = couponRequestBody!!
            couponAvailableViewModel.getVerifiedVoucherStatus()
        }
        // Stored for the verifyVoucher observer, which appends it on a 200 status.
        verifiedCoupon = selectedCoupon

    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.buttonApply -> {
                // A blank field produces a toast and no request, so the progress dialog is shown
                // only when a request actually goes out.
                if(requireView().findViewById<EditText>(R.id.couponCodeEditText).text.isNotEmpty()){
                    mProgressBar?.show()
                    // Sends the typed code with the reservation fields from couponRequestBody.
                    // Through toString, a null mobile number or slot is sent as the text "null",
                    // while null branch, packs or date stay null.
                    val request = ApplyCouponViaCodeRequestBody("0",
                        requireView().findViewById<EditText>(R.id.couponCodeEditText).text.toString(),
                        couponRequestBody?.branch_id,
                        UserProfileSingleton.getUserProfileInstance().userProfileData?.country_code,
                        "",
                        UserProfileSingleton.getUserProfileInstance().userProfileData?.mobile_number.toString(),
                        couponRequestBody?.packs,
                        couponRequestBody?.reservation_date,
                        couponRequestBody?.slot.toString())
                    couponAvailableViewModel.applyCouponRequestBody = request
                    couponAvailableViewModel.applyCouponViaCouponCode()
                }else{
                    Toast.makeText(context, getString(R.string.empty_coupon_code_error_message), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * DialogFragment builds its dialog with getTheme, so this theme takes the place of the one
     * given to setStyle in onCreate.
     */
    override fun getTheme(): Int = R.style.BaseBottomSheetDialog
}
