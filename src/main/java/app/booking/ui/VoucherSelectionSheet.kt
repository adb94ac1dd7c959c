/*
 * Shows a bottom sheet listing the user's purchased vouchers so several can be applied to one
 * request. onCreateView reads the request body from the arguments and binds the views.
 * onActivityCreated then sizes the sheet, sets up the list and observes two LiveData streams from
 * a sheet-scoped view model. When the adapter reports a pick, the request is re-sent with that
 * voucher's bar code, and the count observer records the voucher once a 2xx reply comes back. Done
 * hands the recorded vouchers and the terms back to the listener and closes the sheet.
 */
package app.booking.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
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
import app.viewmodel.CouponVoucherViewModel
import app.dialog.adjustSheetLayout
import app.dialog.getPeekHeight
import app.dialog.isNetworkAvailable
import app.databinding.CouponBottomsheetBinding

class VoucherSelectionSheet : BottomSheetDialogFragment(), View.OnClickListener, MultipleVoucherClickListener {
    private lateinit var bottomSheetRecycler: RecyclerView
    private lateinit var singleColumnLayout: RelativeLayout
    private lateinit var headerTextView: TextView
    private lateinit var noDataTextView: TextView
    private lateinit var bottomsheetFooter: TextView
    /**
     * Set from the arguments in onCreateView; its amount seeds the adapter and its bar_code is
     * replaced on each pick.
     */
    private var requestBody: VerifyCouponVoucherRequestBody? = null
    private lateinit var binding: CouponBottomsheetBinding
    /**
     * The voucher most recently sent for verification, not yet confirmed.
     */
    private var selectedVoucher: VoucherPurchasedDetailModel? = null
    /**
     * Only vouchers confirmed by a 2xx reply; duplicates are kept out. This is the list returned
     * on Done.
     */
    private val selectedVouchers: ArrayList<VoucherPurchasedDetailModel> = ArrayList()
    var listener: AddAppliedVoucherOnClick? = null
    private var adapter: VoucherListAdapter? = null
    private lateinit var voucherViewModel: CouponVoucherViewModel
    private var vouchers: MutableList<VoucherPurchasedDetailModel> = mutableListOf()
    /**
     * Taken from the response's termsAndConditions and returned alongside the vouchers.
     */
    private var selectedCodes: MutableList<String>? = null

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val hostActivity = this.activity as AppCompatActivity
        adjustSheetLayout(hostActivity, this.binding.bottomSheetLayout as RelativeLayout)
        val sheetDialog = dialog

        // design_bottom_sheet is the Material dialog's sheet container, which
        // BottomSheetBehavior.from needs in order to set the peek height.
        val bottomSheet = sheetDialog?.findViewById<View>(R.id.design_bottom_sheet) as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val context = this.activity as AppCompatActivity
        behavior.peekHeight = getPeekHeight(context)

        binding.included.btnDone.setOnClickListener(this)

        // Read once here, so later copies of requestBody don't change it; an amount of 1500 starts
        // the adapter at 1500.0.
        val originalAmount = this.requestBody!!.amount.toDouble()

        // Scoped to this sheet, so the list and verify replies aren't shared with other screens.
        voucherViewModel =
            ViewModelProvider(this).get(CouponVoucherViewModel::class.java)

        var view: View? = this.view

        // Connectivity is checked only at setup; offline, a snackbar shows and no observer is
        // registered, so the list stays empty until the sheet is reopened.
        val network = isNetworkAvailable(getContext())
        if (network) {
            binding.progress.visibility = View.VISIBLE
            binding.progress.show()
            binding.progress.bringToFront()

            singleColumnLayout = binding.included.singleColumnLayout
            headerTextView = binding.included.bottomsheetHeaderTv
            bottomsheetFooter = binding.included.footerTv
            noDataTextView = binding.included.noData

            val multiColumnLayoutManager =
                LinearLayoutManager(MainApplication.AppHelpers.getAppContext(),
                    LinearLayoutManager.VERTICAL, false)
            bottomSheetRecycler.layoutManager = multiColumnLayoutManager
            bottomSheetRecycler.itemAnimator = DefaultItemAnimator()


            singleColumnLayout.visibility = View.VISIBLE
            // Done stays hidden until the first pick makes it visible.
            binding.included.btnDone.visibility = View.INVISIBLE
            bottomsheetFooter.visibility = View.INVISIBLE
            voucherViewModel.couponsLiveData?.observe(this,
                Observer { user: Any? ->
                    // The loaded happiness cards are listed under the header; none shows the empty message.
                    val vouchersRespnseModel = voucherViewModel.couponsLiveData.value
                    // Both observers hide the same spinner, so it disappears when either LiveData
                    // first delivers.
                    binding.progress.hide()
                    binding.progress.visibility = View.GONE
                    // Replaced on every delivery, so Done returns the latest terms.
                    selectedCodes = vouchersRespnseModel?.termsAndConditions?.toMutableList()
                    val loaded = vouchersRespnseModel?.vouchers
                    if (loaded.isNullOrEmpty()) {
                        noDataTextView.visibility = View.VISIBLE
                        noDataTextView.text = getString(R.string.no_vouchers)
                    } else {
                        headerTextView.text = getString(R.string.bottomsheet_voucher_header)
                        vouchers = loaded.toMutableList()
                        adapter = VoucherListAdapter().apply {
                            this.vouchers = this@VoucherSelectionSheet.vouchers
                            clickListener = this@VoucherSelectionSheet
                            // The adapter starts from the full request amount.
                            remainingAmount = originalAmount
                            this.context = requireContext()
                        }
                        bottomSheetRecycler.adapter = adapter
                    }
                })
        } else {
            view?.let {
                getContext()?.getString(R.string.network_not_available)?.let { message ->
                    Snackbar.make(it, message, Snackbar.LENGTH_LONG).show()
                }
            }
            binding.progress.hide()
            binding.progress.visibility = View.GONE
        }

        if (isNetworkAvailable(getContext())) {
            binding.progress.visibility = View.VISIBLE
            binding.progress.show()
            binding.progress.bringToFront()

            voucherViewModel.countLiveData?.observe(this,
                Observer { user: Any? ->
                    Log.d("Count ObserverA", "count observed")
                    binding.progress.hide()
                    binding.progress.visibility = View.GONE
                    // A verified card (a 2xx reply) joins the cards handed back on Done.
                    val picked = selectedVoucher
                    // Only an Int reply counts. For example, 200 adds the pending voucher, 404 is
                    // ignored, and a second 200 for the same voucher adds nothing.
                    if (user is Int && user in 200..299 && picked != null && !selectedVouchers.contains(picked)) {
                        selectedVouchers.add(picked)
                    }
                })
        } else {

            view?.let {
                getContext()?.getString(R.string.network_not_available)?.let { message ->
                    Snackbar.make(it, message, Snackbar.LENGTH_LONG).show()
                }
            }
            binding.progress.hide()
            binding.progress.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_done -> {
                // Pass the selected vouchers back to the listener
                listener?.setUserSelectedVouchers(selectedVouchers, selectedCodes)
                dismiss()
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        requestBody =
            arguments?.get("voucherRequestBody") as VerifyCouponVoucherRequestBody
        binding = CouponBottomsheetBinding.inflate(inflater, container)
        // Assigned here because onActivityCreated configures this recycler and needs it ready.
        bottomSheetRecycler = binding.included.activityRecyclerviewNsv
        return binding.root
    }

    override fun addToMultipleVoucherList(selectedVoucher: VoucherPurchasedDetailModel) {
        binding.included.btnDone.visibility = View.VISIBLE;
        // Only bar_code changes in the copy, and each pick overwrites the previous code; a voucher
        // without a bar code fails on the non-null assertion.
        this.requestBody= this.requestBody?.copy(bar_code = selectedVoucher.bar_code!!);
        voucherViewModel!!.verifyRequest=requestBody!!;
        voucherViewModel!!.verifyCoupon()
        // The count observer adds whichever voucher this field holds when a 2xx reply arrives.
        this.selectedVoucher = selectedVoucher
    }

    override fun removeVoucherListItem(voucherItem: VoucherPurchasedDetailModel) {
        // With several selected, every entry sharing the bar code is removed, looping over a copy
        // so removal doesn't disturb iteration. With one or none, only an equal entry is removed.
        if (selectedVouchers.size > 1) {
            for (temp in ArrayList(selectedVouchers)) {
                if (temp.bar_code == voucherItem.bar_code) {
                    selectedVouchers.remove(temp)
                }
            }
        } else selectedVouchers.remove(voucherItem)

        // Removing the last confirmed voucher hides Done again.
        if (selectedVouchers.size == 0) {
            binding.included.btnDone.visibility = View.GONE
        }
    }
}
