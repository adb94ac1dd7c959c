/*
 * Pairs an email with an otp and otp_id under field-annotated JSON keys, and any of them may be
 * null.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName

data class UpdateEmailBody(

	@field:SerializedName("email")
	val email: String?,

	@field:SerializedName("otp")
	val otp: String?,

	@field:SerializedName("otp_id")
	val otpId: String?
)
