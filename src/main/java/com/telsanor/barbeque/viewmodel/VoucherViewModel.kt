/*
 * Supplies a hard-coded voucher list for display, each entry pairing a drawable resource with a
 * title and a price written as a string.
 */
package com.telsanor.barbeque.viewmodel

import androidx.lifecycle.ViewModel
import com.telsanor.barbeque.R
import com.telsanor.barbeque.model.VouchersInfo

class VoucherViewModel : ViewModel() {

    /**
     * Set only inside getVouchers; being lateinit, reading it before the first call throws.
     */
    private lateinit var vouchersList: ArrayList<VouchersInfo>
    // Builds a fixed list of sample vouchers.
     fun getVouchers() : ArrayList<VouchersInfo> {
        // A new list is built on each call, so callers always get six fresh entries and edits to
        // an earlier list do not carry over.
        vouchersList = ArrayList()
        vouchersList.add(
            VouchersInfo(
                R.drawable.image_voucher_1,
                "Celebrate Rakhi",
                "1200"
            )
        )
        vouchersList.add(
            VouchersInfo(
                R.drawable.image_voucher_2,
                "Buy a Meal for 4",
                "3200"
            )
        )
        // Titles and prices repeat across entries with different images, so neither a title nor an
        // image identifies one voucher uniquely.
        vouchersList.add(VouchersInfo(R.drawable.dummy_img, "Chilli Fest", "999"))
         vouchersList.add(
             VouchersInfo(
                 R.drawable.image_voucher_3,
                 "Celebrate Rakhi",
                 "1200"
             )
         )
         vouchersList.add(
             VouchersInfo(
                 R.drawable.image_voucher_2,
                 "Buy a Meal for 4",
                 "3200"
             )
         )
         vouchersList.add(VouchersInfo(R.drawable.image_voucher_1, "Chilli Fest", "999"))
        return vouchersList
    }
}
