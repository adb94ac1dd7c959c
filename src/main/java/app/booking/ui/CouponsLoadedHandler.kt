package app.booking.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.CouponsVoucherAvailableModel
import com.telsanor.barbeque.model.VoucherPurchasedDetailModel

class CouponsLoadedHandler(private val couponsFragment: VoucherCouponBottomSheet) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val couponsAvailable = p1 as CouponsVoucherAvailableModel?
        couponsFragment.apply {
            // Only a non-null model with a non-empty voucher list shows the list; anything else
            // shows the empty message.
            if (couponsAvailable != null && couponsAvailable.vouchers != null && !couponsAvailable.vouchers!!.isEmpty()) {
                progressDialog?.cancel()
                bottomsheetFooter.visibility = View.VISIBLE
                bottomsheetHeader.text =
                    resources.getString(R.string.bottomsheet_coupon_header)
                bottomsheetFooter.text = resources.getString(R.string.bottomsheet_coupon_footer)
                couponCodes = couponsAvailable.termsAndConditions
                // The cast throws if the model holds a list that is not a MutableList.
                vouchers = couponsAvailable.vouchers as MutableList<VoucherPurchasedDetailModel>
                val layoutManager =
                    LinearLayoutManager(MainApplication.appContext())
                singleColumnLayout.recyclerView.visibility = View.VISIBLE

                // The adapter is created once and reused; later loads replace its data and redraw
                // every row.
                if (couponAdapter == null) {
                    couponAdapter = PurchasedVoucherAdapter(
                        vouchers!!,
                        this@CouponsLoadedHandler.couponsFragment,
                        isBarcodeShowRequired
                    )
                    singleColumnLayout.recyclerView.adapter = couponAdapter
                } else {
                    couponAdapter!!.setVouchers(vouchers!!)
                    couponAdapter!!.notifyDataSetChanged()
                    singleColumnLayout.recyclerView.adapter = couponAdapter
                }
                // A fresh layout manager is attached on every successful load.
                singleColumnLayout.recyclerView.layoutManager = layoutManager
            } else {
                // The progress dialog is cancelled in both branches, so loading always ends.
                progressDialog?.cancel()
                singleColumnLayout.listContainer.visibility = View.GONE
                bottomsheetFooter.visibility = View.GONE
                noCouponAvailable.visibility = View.VISIBLE
                noCouponAvailable.text = getString(R.string.no_coupons)
            }
        }

    }


}
