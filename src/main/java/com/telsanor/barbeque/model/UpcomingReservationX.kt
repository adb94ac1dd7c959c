/*
 * Holds one upcoming reservation as parsed from JSON, with booking, branch, location, bill, tax,
 * discount, voucher and payment data in one flat record.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName

data class UpcomingReservationX (
    var childPax:String,
    val adultPax:String,
    @SerializedName("location_url")
    var locationUrl:String? = null,
    val booking_id:String,
    var branch_id: String? = null,
    val bill_total: Double,
    val bill_without_tax: Double? = null,
    val booking_details: List<BookingDetail>,
    val booking_status: String,
    val branch_address: String,
    val branch_contact_no: String,
    val branch_image: String?,
    val branch_logo: String?,
    val branch_name: String,
    val lat: Double,
    val long: Double,
    val show_payment: Boolean,
    val loyalty_points: Int,
    var loyalty_points_amount: Double? = null,
    val reservation_date: String,
    var occasion_description: String? = null,
    var isExpanded: Boolean = false,
    var slot_id: String? = null,
    var reservation_time: String? = null,
    var service_charge: Double?=0.0,
    var service_charge_amount: Double?=0.0,
    @SerializedName("taxes")
    var taxDetails: List<Tax>? = null,
    @SerializedName("advance_amount")
    var advance_amount:Double,
    val currency:String?=null,
    @SerializedName("bill_link")
    val invoice:String?=null,
    var vouchers: List<BookVoucher>?=null,
    var net_payable:Double?=null,
    @SerializedName("discount_details")
    var discountDetails: ArrayList<DiscountDetails>?=null,
    @SerializedName("loyalty_points_refund")
    val smilesRefund:Int?=null,
    @SerializedName("packs")
    val packs:String?=null,
    @SerializedName("payments")
    var payments: Payments?=null,
    @SerializedName("vat_baseamount")
    var vat_baseamount: Double?=0.0,
    @SerializedName("gst_baseamount")
    var gst_baseamount: Double?=0.0,
    @SerializedName("vat_tax")
    var vatTax: Tax? = null,
    @SerializedName("cess_tax")
    var cessTax: Tax? = null

    )
