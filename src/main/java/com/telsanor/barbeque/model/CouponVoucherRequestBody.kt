/*
 * Request payload with a mobile number and country code, both empty by default.
 */
package com.telsanor.barbeque.model

data class CouponVoucherRequestBody(
    var mobileNumber : String = "",
    var countryCode : String = "",
)
