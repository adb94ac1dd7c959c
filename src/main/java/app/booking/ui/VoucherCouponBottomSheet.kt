/*
 * Shows a bottom sheet that lists purchased coupons or vouchers, verifies the one the user picks
 * and applies a code the user types. onCreateView reads the request body from the arguments and
 * inflates the layout. onActivityCreated then sizes the sheet, builds the progress dialog, gets
 * CouponViewModel, starts the list fetch and registers observers for coupons, couponCount and
 * verifyResponse. addCouponAndVerify and the apply button each store a request body on the view
 * model before calling its fetch method, and results come back through those observers. The
 * runtime type of onVoucherClickListener picks the cart or the voucher path, so it must be set
 * before onActivityCreated runs.
 */
package app.booking.ui

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.ApplyCouponViaCodeRequestBody
import com.telsanor.barbeque.model.VerifyCouponRequestBody
import com.telsanor.barbeque.model.VerifyCouponVoucherRequestBody
import com.telsanor.barbeque.model.VoucherPurchasedDetailModel
import com.telsanor.barbeque.sharedcode.Interfaces.AddAppliedVoucherOnClick
import com.telsanor.barbeque.sharedcode.Interfaces.VerifyCouponClickListener
import app.databinding.IncludedBottomSheetBinding
import app.databinding.CouponBottomsheetBinding
import app.dialog.getDialogHeight
import app.dialog.isNetworkConnected
import app.dialog.setLayoutToDialogHeight
import app.observers.ScreenObserver
import observers.SwitchObserver
import observers.UserSession
import cart.MyCartBottomSheet
import app.viewmodel.CouponViewModel

class VoucherCouponBottomSheet: BottomSheetDialogFragment(), VerifyCouponClickListener,
    View.OnClickListener {
    /**
     * Comes from the "couponRequestBody" argument. The voucher path copies it with a new bar_code,
     * and the apply-code request reads its branch, packs, date and slot.
     */
    private var couponRequestBody: VerifyCouponVoucherRequestBody? = null
    private lateinit var binding: CouponBottomsheetBinding
    /**
     * Assigned in onCreateView so that onActivityCreated can attach its layout manager.
     */
    private lateinit var bottomSheetRecycler: RecyclerView
    private lateinit var noDataTextView: TextView
    lateinit var singleColumnLayout:IncludedBottomSheetBinding
    private lateinit var bottomsheetHeaderTv: TextView
    lateinit var bottomsheetFooter: TextView
    lateinit var couponAvailableViewModel: CouponViewModel
    var couponAdapter: PurchasedVoucherAdapter? = null
    /**
     * Holds the last coupon passed to addCouponAndVerify and is set after the verify request
     * starts.
     */
    var selectedCoupon:VoucherPurchasedDetailModel?=null
    var couponCodes: List<String>? = null
    var vouchers:List<VoucherPurchasedDetailModel> = ArrayList()
    val purchasedVouchers = ArrayList<Any>()
    /**
     * Checked with "is MyCartBottomSheet" in three places, where it picks the cart request bodies
     * and hides the code input.
     */
    var onVoucherClickListener: AddAppliedVoucherOnClick? =null
    var progressDialog: Dialog?=null
    /**
     * Nullable because the value comes from arguments?.getBoolean. Bundle.getBoolean returns false
     * when the key is absent.
     */
    var isBarcodeShowRequired:Boolean?=false


    companion object {
        const val DEFAULT_STYLE = 0
    }


    override fun getTheme(): Int = R.style.BaseBottomSheetDialog

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setLayoutToDialogHeight(activity as AppCompatActivity, binding.dialogContainer)
        val bottomSheetInternal = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        // The !! requires the dialog's internal design_bottom_sheet view to exist at this point.
        val behavior = BottomSheetBehavior.from(bottomSheetInternal!!)
        // Makes the peek height equal to the computed dialog height, so the sheet first opens at
        // that full height.
        behavior.peekHeight = getDialogHeight(activity as AppCompatActivity)
        // The progress dialog cannot be cancelled by the user. It is shown before each request and
        // has a transparent background.
        progressDialog = Dialog(requireContext()).apply {
            setCancelable(false)
            setContentView(layoutInflater.inflate(R.layout.custom_progress_dialog, null))
            window!!.setBackgroundDrawable(ColorDrawable(0))
            window!!.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        }

        isBarcodeShowRequired = if (arguments!=null){
            arguments?.getBoolean("isBarcodeShowRequired")
        } else {
            false
        }



        // Scoped to this fragment, so the view model lives as long as the sheet does.
        couponAvailableViewModel = ViewModelProvider(this).get(CouponViewModel::class.java)


        /*getting available coupon codes list. */
        if(onVoucherClickListener is MyCartBottomSheet){
            couponAvailableViewModel.getCartCouponAvailableList()
        }else{
            // The list fetch starts whether or not the network is connected. On the voucher path
            // couponRequestBody is null when no arguments were given.
            couponAvailableViewModel.getCouponAvailableList(couponRequestBody)
        }


        // singleColumnLayout, the header, footer and noDataTextView are assigned only on this
        // branch, and onClick reads singleColumnLayout.
        if (isNetworkConnected(context)) {
            progressDialog?.show()
            singleColumnLayout = binding.singlecolumnBottomsheetLayout
            binding.singlecolumnBottomsheetLayout.applyButton.setOnClickListener(this)
            bottomsheetHeaderTv = singleColumnLayout.bottomsheetHeaderTv
            bottomsheetFooter = singleColumnLayout.footerTv
            val layoutManager =
                LinearLayoutManager(MainApplication.getAppContext())
            bottomSheetRecycler.layoutManager = layoutManager
            bottomSheetRecycler.itemAnimator = DefaultItemAnimator()
            singleColumnLayout.bottomsheetContent.visibility = View.VISIBLE
            // INVISIBLE keeps the footer's space in the layout, unlike GONE.
            bottomsheetFooter.visibility = View.INVISIBLE
            if(onVoucherClickListener is MyCartBottomSheet){
                singleColumnLayout.couponInputLayout.visibility = View.GONE
            }else{
                singleColumnLayout.couponInputLayout.visibility = View.VISIBLE
            }

            noDataTextView=singleColumnLayout.noData

            // Uses viewLifecycleOwner, so the handler gets no updates after the sheet's view is
            // destroyed.
            couponAvailableViewModel.coupons?.observe(viewLifecycleOwner,
                CouponsLoadedHandler
                    (this))
        } else {
            view?.let { context?.getString(R.string.network_not_available)?.let { it1 -> Snackbar.make(it, it1, Snackbar.LENGTH_LONG).show() } }
        }


        // Shows the progress dialog a second time for the count observer. Only this offline branch
        // cancels it.
        if (isNetworkConnected(context)) {
            progressDialog?.show()
            couponAvailableViewModel.couponCount?.observe(viewLifecycleOwner,
                ScreenObserver(
                    this, 3))
        } else {
            view?.let { context?.getString(R.string.network_not_available)
                ?.let { it1 -> Snackbar.make(it, it1, Snackbar.LENGTH_LONG).show() } }
            progressDialog?.cancel()
        }

        // Registered even when offline, so a verify result started later from addCouponAndVerify
        // still reaches the SwitchObserver.
        couponAvailableViewModel.verifyResponse?.observe(viewLifecycleOwner, SwitchObserver(this, 4))

    }

    /**
     * The cart path builds a new VerifyCouponRequestBody from the coupon's denomination and bar
     * code plus the session user's country code and mobile number. The voucher path reuses the
     * sheet's request body. The result arrives through the verifyResponse observer.
     */
    override fun addCouponAndVerify(selectedCoupon: VoucherPurchasedDetailModel) {
        if(onVoucherClickListener is MyCartBottomSheet){
            val verifyCouponRequestBody = VerifyCouponRequestBody(
                selectedCoupon.denomination,
                selectedCoupon.bar_code,
                observers.UserSession.profile?.country_code,
                observers.UserSession.profile?.mobile_number
            )
            couponAvailableViewModel.verifyCouponBody = verifyCouponRequestBody
            couponAvailableViewModel.getVerifiedCouponStatus()
        }else{
            // copy keeps branch, packs, date and slot and replaces only bar_code. This needs both
            // couponRequestBody and the coupon's bar_code to be non-null, because of the !! on the
            // next line.
            couponRequestBody=couponRequestBody?.copy(bar_code = selectedCoupon.bar_code!!)
            couponAvailableViewModel.verifyVoucherBody =couponRequestBody!!
            couponAvailableViewModel.getVerifiedVoucherStatus()
        }
        this.selectedCoupon=selectedCoupon
    }



    /*Initiating the apply button */
    override fun onClick(v: View?) {
        if (v!=null){
            when (v.id) {
                // Only the apply button is handled, so clicks from other views do nothing.
                R.id.buttonApply -> {
                    // Applies the coupon code typed by the user
                    if (singleColumnLayout.couponCodeEditText.text.isNotEmpty()) {
                        progressDialog?.show()

                        // The code comes from the edit text, and the booking details come from
                        // couponRequestBody. When the profile or the slot is null, toString()
                        // produces the text "null" instead of a null value.
                        val applyCouponViaCode = ApplyCouponViaCodeRequestBody(
                        "0",
                        singleColumnLayout.couponCodeEditText.text.toString(),
                        couponRequestBody?.branch_id,
                        observers.UserSession.profile?.country_code,
                            "",
                            observers.UserSession.profile?.mobile_number.toString(),
                        couponRequestBody?.packs,
                        couponRequestBody?.reservation_date,
                        couponRequestBody?.slot.toString()
                        )
                        couponAvailableViewModel.applyCouponBody= applyCouponViaCode
                        couponAvailableViewModel.applyCouponViaCode()

                    } else {
                        // When the field is empty, no request is sent and only this toast is
                        // shown.
                        Toast.makeText(
                            context,
                            getString(R.string.empty_coupon_code_error_message),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style for the bottom sheet dialogs
        setStyle(DEFAULT_STYLE, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When a bundle is present, the non-null cast needs the "couponRequestBody" entry to exist
        // and to have that type, or the cast throws.
        if (arguments!=null) {
            couponRequestBody =
                arguments?.get("couponRequestBody") as VerifyCouponVoucherRequestBody
        }
        binding = CouponBottomsheetBinding.inflate(inflater, container)
        bottomSheetRecycler = binding.singlecolumnBottomsheetLayout.activityRecyclerviewNsv
        return binding.root
    }
}
