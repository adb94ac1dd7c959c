/*
 * Handles the result of a coupon load for VoucherCouponBottomSheet by writing straight into that
 * sheet's fields and views. A result with at least one voucher fills the sheet's list, header and
 * footer. A null result, a null list or an empty list shows the no-coupons message instead. Either
 * way the progress dialog is cancelled.
 */
package app.booking.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.CouponsVoucherAvailableModel
import com.telsanor.barbeque.model.VoucherPurchasedDetailModel

class CouponsLoadedHandler(private val couponsFragment: VoucherCouponBottomSheet) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // A null result passes this cast and takes the empty branch; a value of any other type
        // throws here.
        val couponsAvailable = p1 as CouponsVoucherAvailableModel?
        couponsFragment.apply {
            if (couponsAvailable != null && couponsAvailable.vouchers != null && !couponsAvailable.vouchers!!.isEmpty()) {
                progressDialog?.cancel()
                bottomsheetFooter.visibility = View.VISIBLE
                singleColumnLayout.bottomsheetHeaderTv.text =
                    resources.getString(R.string.bottomsheet_coupon_header)
                bottomsheetFooter.text = resources.getString(R.string.bottomsheet_coupon_footer)
                couponCodes = couponsAvailable.termsAndConditions
                vouchers = couponsAvailable.vouchers as MutableList<VoucherPurchasedDetailModel>
                val layoutManager =
                    LinearLayoutManager(MainApplication.appContext())
                singleColumnLayout.activityRecyclerviewNsv.visibility = View.VISIBLE

                // The adapter is created on the first non-empty load and kept on the sheet; later
                // loads swap in the new list and refresh it rather than building another.
                if (couponAdapter == null) {
                    couponAdapter = PurchasedVoucherAdapter(
                        vouchers,
                        this@CouponsLoadedHandler.couponsFragment,
                        isBarcodeShowRequired
                    )
                    singleColumnLayout.activityRecyclerviewNsv.adapter = couponAdapter
                } else {
                    couponAdapter!!.vouchers = vouchers
                    couponAdapter!!.notifyDataSetChanged()
                    singleColumnLayout.activityRecyclerviewNsv.adapter = couponAdapter
                }
                singleColumnLayout.activityRecyclerviewNsv.layoutManager = layoutManager
            } else {
                progressDialog?.cancel()
                // For example, an empty vouchers list hides both the content and the footer, so
                // only the no_coupons text remains.
                singleColumnLayout.bottomsheetContent.visibility = View.GONE
                bottomsheetFooter.visibility = View.GONE
                singleColumnLayout.noData.visibility = View.VISIBLE
                singleColumnLayout.noData.text = getString(R.string.no_coupons)
            }
        }

    }


}
