/*
 * Pairs a corporate email with an OTP id; Gson reads the private fields by reflection.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName

data class VerifyCorporateRequest(@SerializedName("corporate_email")
private val corporateEmail: String?, @SerializedName("otp_id")
private val otpId: String?)
