/*
 * Shows a bottom sheet listing the user's purchased vouchers, lets them pick vouchers one at a
 * time, checks each pick with the server, and returns the accepted ones to a listener. The flow
 * runs as follows: the request body arrives in the fragment arguments, onActivityCreated registers
 * two ViewModel observers, and the adapter calls back into addToMultipleVoucherList or
 * removeVoucherListItem as rows are toggled. Each pick copies its bar code into the request body,
 * and the verification observer then keeps or rejects that pick. The Done button hands the kept
 * list to AddAppliedVoucherOnClick and closes the sheet.
 */
package com.telsanor.barbeque.activity.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.VerifyCouponVoucherRequestBody
import com.telsanor.barbeque.model.VoucherPurchasedDetailModel
import com.telsanor.barbeque.sharedcode.Interfaces.AddAppliedVoucherOnClick
import com.telsanor.barbeque.sharedcode.Interfaces.MultipleVoucherClickListener
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.viewmodel.VoucherAvailableViewModel

/**
 * Acts as both the click target for the Done button and the MultipleVoucherClickListener handed to
 * VoucherPurchasedDataAdapter, so row Add and Remove taps land here.
 */
class VouchersAvailableFragment : BottomSheetDialogFragment(), View.OnClickListener, MultipleVoucherClickListener {
    private var voucherInterface: AddAppliedVoucherOnClick? = null
    /**
     * Holds only vouchers whose verification returned 200; this is the list delivered on Done.
     */
    private var vouchersAddedList: ArrayList<VoucherPurchasedDetailModel> = ArrayList()
    private lateinit var bottomSheetRecycler: RecyclerView
    private lateinit var bottomsheetHeader: TextView
    private lateinit var bottomsheetFooter: TextView
    private lateinit var noVoucherAvailable: TextView
    /**
     * Stays null until the voucher list loads, and is passed to the listener as is.
     */
    private var termsAndConditions: List<String>? = null


    /**
     * Becomes the same list object given to the adapter, so an index in it matches an adapter
     * position.
     */
    private var multipleVoucherList: MutableList<VoucherPurchasedDetailModel>? = ArrayList()
    private var voucherPurchasedAdapter: VoucherPurchasedDataAdapter? = null
    /**
     * The most recent pick; the verification observer reads it to decide which voucher to add or
     * roll back.
     */
    private lateinit var validSelectedVoucher: VoucherPurchasedDetailModel
    /**
     * Each pick replaces this with a copy carrying the chosen bar code; the other fields come from
     * the arguments.
     */
    private var voucherRequestBody: VerifyCouponVoucherRequestBody? = null

    private lateinit var voucherViewModel: VoucherAvailableViewModel
    private lateinit var singleColumnLayout: RelativeLayout
    private var totalAmount: Double? = null

    /**
     * Must be called before the user taps Done, or the selection is dropped.
     */
    fun setListener(addAppliedVoucherOnClick: AddAppliedVoucherOnClick) {
        this.voucherInterface = addAppliedVoucherOnClick
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The caller must put a VerifyCouponVoucherRequestBody under "voucherRequestBody"; a
        // missing argument fails the cast here.
        voucherRequestBody = this.arguments?.get("voucherRequestBody") as VerifyCouponVoucherRequestBody
        val view: View = inflater.inflate(R.layout.bottomsheet_layout, container, false)
        bottomSheetRecycler = view.findViewById(R.id.activity_recyclerview_nsv)

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        CommonUtils.setBottomSheetHeight(activity as AppCompatActivity, requireView().findViewById(R.id.customBottomSheetRootLayout))
        // The dialog already exists at this point, so the Material sheet container can be found
        // and given its opening peek height.
        val bottomSheet: View? = dialog?.findViewById(R.id.design_bottom_sheet)
        val behaviour = BottomSheetBehavior.from(bottomSheet!!)
        behaviour.peekHeight = CommonUtils.get80PercentHeight(activity as AppCompatActivity)

        requireView().findViewById<AppCompatButton>(R.id.btn_done).setOnClickListener(this)
        totalAmount = voucherRequestBody!!.amount.toDouble()

        voucherViewModel = ViewModelProvider(this).get(VoucherAvailableViewModel::class.java)

        // The list observer is registered only when online; offline, a snackbar is shown and the
        // spinner is hidden instead.
        if (CommonUtils.checkIfConnectedToInternet(context)) {
            requireView().findViewById<ContentLoadingProgressBar>(R.id.contentProgressBar).visibility = View.VISIBLE
            requireView().findViewById<ContentLoadingProgressBar>(R.id.contentProgressBar).show()
            requireView().findViewById<ContentLoadingProgressBar>(R.id.contentProgressBar).bringToFront()
            getVoucherDetails()
        } else {
            view?.let { view ->
                this.context?.getString(R.string.network_not_available)?.let {
                    Snackbar.make(view, it, Snackbar.LENGTH_LONG)
                        .show()
                }
            }
            requireView().findViewById<ContentLoadingProgressBar>(R.id.contentProgressBar).hide()
            requireView().findViewById<ContentLoadingProgressBar>(R.id.contentProgressBar).visibility = View.GONE
        }
        // The verification observer is registered once here, and every later pick reuses it
        // through the ViewModel.
        if (CommonUtils.checkIfConnectedToInternet(context)) {
            requireView().findViewById<ContentLoadingProgressBar>(R.id.contentProgressBar).visibility = View.VISIBLE
            requireView().findViewById<ContentLoadingProgressBar>(R.id.contentProgressBar).show()
            requireView().findViewById<ContentLoadingProgressBar>(R.id.contentProgressBar).bringToFront()
            getAvailableVoucherVerified()
        } else {
            view?.let { view ->
                this.context?.getString(R.string.network_not_available)?.let {
                    Snackbar.make(view, it, Snackbar.LENGTH_LONG)
                        .show()
                }
            }
            requireView().findViewById<ContentLoadingProgressBar>(R.id.contentProgressBar).hide()
            requireView().findViewById<ContentLoadingProgressBar>(R.id.contentProgressBar).visibility = View.GONE
        }
    }

    // Adds the selected voucher once its verification succeeds, otherwise restores the adapter's amount
    private fun getAvailableVoucherVerified() {
        voucherViewModel.getVerifyVoucher()?.observe(this, Observer {
            // Any status other than 200, or none at all, counts as a rejected voucher; for
            // example, a 404 restores the adapter's amount by the voucher's denomination.
            if (it == null || it != 200) {
                voucherPurchasedAdapter?.setOldAmountWhenVoucherVerifyFails(validSelectedVoucher.denomination)
                // The picked row goes back to Add, as the amount is restored, so no Remove adds it twice.
                bottomSheetRecycler.findViewHolderForAdapterPosition(multipleVoucherList!!.indexOf(validSelectedVoucher))?.itemView?.apply {
                    findViewById<View>(R.id.remove_btn)?.visibility = View.GONE
                    findViewById<View>(R.id.add_btn)?.visibility = View.VISIBLE
                }
                requireView().findViewById<ContentLoadingProgressBar>(R.id.contentProgressBar).hide()
                requireView().findViewById<ContentLoadingProgressBar>(R.id.contentProgressBar).visibility = View.GONE
            } else {
                // Only at this point does a pick count as applied.
                vouchersAddedList.add(validSelectedVoucher)
                requireView().findViewById<ContentLoadingProgressBar>(R.id.contentProgressBar).hide()
                requireView().findViewById<ContentLoadingProgressBar>(R.id.contentProgressBar).visibility = View.GONE
            }
        })
    }

    /**
     * Sets the lateinit header, footer, empty-text and layout fields that the add, remove and
     * observer paths use later; adapter callbacks can only come after this has run, because the
     * adapter is built here.
     */
    private fun getVoucherDetails() {
        singleColumnLayout = view?.findViewById(R.id.singleColumnLayout) as RelativeLayout
        bottomsheetHeader = singleColumnLayout.findViewById<View>(R.id.bottomsheet_header_tv) as TextView
        bottomsheetFooter = singleColumnLayout.findViewById<View>(R.id.footer_tv) as TextView
        noVoucherAvailable = singleColumnLayout.findViewById<View>(R.id.no_data) as TextView
        val mLayoutManager = LinearLayoutManager(MainApplication.appContext)
        bottomSheetRecycler.layoutManager = mLayoutManager
        bottomSheetRecycler.itemAnimator = DefaultItemAnimator()
        singleColumnLayout.visibility = View.VISIBLE
        // The Done button stays hidden until a pick makes it visible.
        singleColumnLayout.findViewById<AppCompatButton>(R.id.btn_done).visibility = View.INVISIBLE
        bottomsheetFooter.visibility = View.INVISIBLE


        voucherViewModel.getCouponVoucher()?.observe(this, Observer {
            // A null result or an empty voucher list both lead to the "no vouchers" state.
            if (it != null && it.vouchers!!.isNotEmpty()) {
                requireView().findViewById<ContentLoadingProgressBar>(R.id.contentProgressBar).hide()
                requireView().findViewById<ContentLoadingProgressBar>(R.id.contentProgressBar).visibility = View.GONE
                singleColumnLayout.findViewById<AppCompatButton>(R.id.btn_done).visibility = View.GONE
                bottomsheetFooter.visibility = View.VISIBLE
                bottomsheetHeader.text = resources.getString(R.string.bottomsheet_voucher_header)
                bottomsheetFooter.text = resources.getString(R.string.bottomsheet_voucher_footer)
                termsAndConditions = it.termsAndConditions
                // Casts the server list to a mutable list so it can be shared with the adapter
                // without copying it.
                multipleVoucherList = it.vouchers as MutableList<VoucherPurchasedDetailModel>
                val activityRecyclerView: RecyclerView = view?.findViewById(R.id.activity_recyclerview_nsv)!!
                val mLayoutManager = LinearLayoutManager(MainApplication.appContext)
                requireView().findViewById<RecyclerView>(R.id.activity_recyclerview_nsv).visibility = View.VISIBLE
                // A later emission reuses the adapter through updateData rather than building a
                // new one, so row state lives in a single adapter.
                if (voucherPurchasedAdapter == null) {
                    // The adapter gets the order amount so it can track the remaining balance as
                    // vouchers are applied.
                    voucherPurchasedAdapter = VoucherPurchasedDataAdapter(multipleVoucherList!!, this, voucherRequestBody?.amount)
                    activityRecyclerView.adapter = voucherPurchasedAdapter
                } else {
                    voucherPurchasedAdapter?.updateData(multipleVoucherList!!)
                    activityRecyclerView.adapter = voucherPurchasedAdapter
                }
                activityRecyclerView.layoutManager = mLayoutManager
            } else {
                requireView().findViewById<ContentLoadingProgressBar>(R.id.contentProgressBar).hide()
                requireView().findViewById<ContentLoadingProgressBar>(R.id.contentProgressBar).visibility = View.GONE
                singleColumnLayout.findViewById<AppCompatButton>(R.id.btn_done).visibility = View.GONE
                bottomsheetFooter.visibility = View.GONE
                noVoucherAvailable.visibility = View.VISIBLE
                noVoucherAvailable.text = getString(R.string.no_vouchers)
            }
        })
    }

    /**
     * Shows Done at once, even though the voucher is not verified yet.
     */
    override fun addToMultipleVoucherList(selectedVoucher: VoucherPurchasedDetailModel) {
        singleColumnLayout.findViewById<AppCompatButton>(R.id.btn_done).visibility = View.VISIBLE


        // Only the bar code changes; the amount and the other fields stay as they came in the
        // arguments.
        voucherRequestBody = voucherRequestBody?.copy(
            bar_code = selectedVoucher.bar_code!!
        )
        // The body has to be stored before getVerifiedVoucherStatus runs, since that call verifies
        // whatever body the ViewModel holds.
        voucherViewModel.setVouchersRequestBody(voucherRequestBody!!)
        voucherViewModel.getVerifiedVoucherStatus()
        // Assigned after the request starts; the verification observer reads this field when it
        // fires.
        validSelectedVoucher = selectedVoucher
    }

    override fun removeVoucherListItem(voucherItem: VoucherPurchasedDetailModel) {
        // With several vouchers applied, this removes every entry sharing the bar code. It walks a
        // copy so that removing from the live list during the loop does not break iteration. For
        // example, removing bar code X from [X, Y, X] leaves [Y].
        if (vouchersAddedList.size > 1) {
            for (coupon in ArrayList(vouchersAddedList)) {
                if (coupon.bar_code == voucherItem.bar_code) {
                    vouchersAddedList.remove(coupon)
                }
            }
        } else {
            // With one or no entries, removal depends on VoucherPurchasedDetailModel equality with
            // the tapped item.
            vouchersAddedList.remove(voucherItem)
        }
        // Hiding Done when nothing is applied keeps the user from confirming an empty selection.
        if (vouchersAddedList.size == 0) {
            singleColumnLayout.findViewById<AppCompatButton>(R.id.btn_done).visibility = View.GONE
        }
    }

    /**
     * Supplies the theme the dialog is built with.
     */
    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.btn_done -> {
                // Hands over the live list itself, not a copy, together with the terms, which may
                // still be null.
                voucherInterface?.setUserSelectedVouchers(vouchersAddedList, termsAndConditions)
                dismiss()
            }
        }
    }
}
