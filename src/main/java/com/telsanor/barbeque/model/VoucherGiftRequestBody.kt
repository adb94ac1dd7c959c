/*
 * Carries a voucher gift payload, and Gson writes each nullable field under the snake_case key in
 * its annotation.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName

data class VoucherGiftRequestBody(

		@SerializedName("bar_code")
		val barCode: String?,

		@SerializedName("country_code")
		val countryCode: String?,

		@SerializedName("email")
		val email: String?,

		@SerializedName("mobile_number")
		val mobileNumber: String?,

		@SerializedName("name")
		val name: String?
)
