/*
 * Applies a voucher-availability response to the VoucherBottomSheet. A null response or an empty
 * voucher list hides the progress bar, the list and the footer, and shows a no-vouchers message.
 * Otherwise it fills the header and footer text, stores the terms and vouchers on the sheet, and
 * binds them to a VoucherAdapter, which is created on first use and reused after that.
 */
package app.booking.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.CouponsVoucherAvailableModel
import com.telsanor.barbeque.model.VoucherPurchasedDetailModel

class VoucherSheetResultHandler(
    private val sheet: VoucherBottomSheet
) : (Any?) -> Unit {

    override fun invoke(response: Any?) {

        val vouchers = response as CouponsVoucherAvailableModel?
        val list = vouchers?.vouchers

        // A null model and a null or empty list both end here, so the code below can rely on
        // vouchers and its list being non-null.
        if (vouchers == null || list.isNullOrEmpty()) {

            sheet.binding.progressBar.hide()
            sheet.binding.progressBar.visibility = View.GONE

            sheet.binding.included.noDataView.visibility = View.GONE
            sheet.binding.included.recyclerView.visibility = View.GONE
            sheet.bottomsheetFooter.visibility = View.GONE

            sheet.noVoucherAvailable.visibility = View.VISIBLE
            sheet.noVoucherAvailable.text = sheet.getString(R.string.no_vouchers)

            return
        }

        sheet.binding.progressBar.hide()
        sheet.binding.progressBar.visibility = View.GONE

        sheet.binding.included.noDataView.visibility = View.GONE
        sheet.bottomsheetFooter.visibility = View.VISIBLE

        sheet.bottomsheetHeader.text =
            sheet.resources.getString(R.string.bottomsheet_voucher_header)

        sheet.bottomsheetFooter.text =
            sheet.resources.getString(R.string.bottomsheet_voucher_footer)

        sheet.selectedCodes = vouchers.termsAndConditions

        // The sheet keeps this list, and the adapter is given it below.
        sheet.vouchers = vouchers.vouchers as MutableList<VoucherPurchasedDetailModel>

        val recyclerView = sheet.binding.included.recyclerView

        val layoutManager = LinearLayoutManager(MainApplication.AppHelpers.getAppContext())

        sheet.binding.included.recyclerView.visibility = View.VISIBLE

        val existingAdapter = sheet.adapter

        if (existingAdapter == null) {

            // The request amount is passed as a Double, or null when it is missing or not numeric;
            // for example, "12.5" gives 12.5 and "abc" gives null.
            sheet.adapter = VoucherAdapter(
                sheet.vouchers!!,
                sheet,
                sheet.requestBody?.amount?.toDoubleOrNull()
            )

            recyclerView.adapter = sheet.adapter

        } else {

            existingAdapter.vouchers = sheet.vouchers!!
            existingAdapter.notifyDataSetChanged()

            recyclerView.adapter = sheet.adapter
        }

        recyclerView.layoutManager = layoutManager
    }
}
