package com.telsanor.barbeque.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The count and list fields have defaults, but Gson may still leave them null when a key is
 * absent, since it bypasses Kotlin constructors. Parcelize writes every constructor property, so
 * each nested type here must itself be Parcelable. The SerializedName values equal the property
 * names, keeping keys stable if properties are renamed.
 */
@Parcelize
data class DataXXXXXXX(
    val lst_items: List<LstItem>,
    val lst_running_orders: List<LstRunningOrder>,
    val total_item_count: Int,
    val brand_details: List<BrandDetails>,
    @SerializedName("couponCounts")
    var couponCounts: CouponCounts? = CouponCounts(),
    @SerializedName("voucherCounts")
    var voucherCounts: CouponCounts? = CouponCounts(),
    @SerializedName("vouchersLists")
    var vouchersLists: ArrayList<VouchersLists> = ArrayList(),
    @SerializedName("couponsLists")
    var couponsLists: ArrayList<CouponsLists> = ArrayList(),
) : Parcelable
