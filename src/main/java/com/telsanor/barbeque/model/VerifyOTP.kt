package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of POST verifyotp.
 */
data class VerifyOTP(
	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("message_type")
	val messageType: String? = null,

	@field:SerializedName("otp_id")
	val otpId: String? = null
)
