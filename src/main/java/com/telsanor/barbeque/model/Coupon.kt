package com.telsanor.barbeque.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A coupon, voucher or offer the guest holds (the get-voucher-coupon answer). isHeader and
 * headerText mark a heading row the coupon list puts between groups.
 */
@Parcelize
data class Coupon(
    val logo: String? = null,
    val barcode: String? = null,
    val denomination: Int? = null,
    val description: String? = null,
    val is_applicable: String? = null,
    val issue_date: String? = null,
    val order_id: String? = null,
    val rule_description: String? = null,
    val sr_no: Int? = null,
    val status: String? = null,
    val title: String? = null,
    val transaction_type: String? = null,
    var used_in_mobile_app: Boolean? = null,
    val validity: String? = null,
    val voucher_head_id: String? = null,
    val voucher_type: String? = null,
    val sales_sub_type: String? = null,
    var isHeader: Boolean = false,
    var headerText: String? = null
) : Parcelable {
    /** This card ("GV") as the voucher apply and the voucher details read it; a null sales sub-type becomes "". */
    fun toVoucher() = VoucherXX(logo!!, barcode!!, denomination!!, description!!, is_applicable!!, issue_date!!, order_id!!, rule_description!!, sr_no!!,
        status!!, title!!, transaction_type!!, used_in_mobile_app!!, validity!!, voucher_head_id!!, voucher_type!!, sales_sub_type ?: "")
}
