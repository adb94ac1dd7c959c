/*
 * Nests a Data holder of referral_message and status under data, beside a message and its
 * message_type.
 */
package com.telsanor.barbeque.model

data class UpdateReferralCodeResponse(
    val `data`: Data,
    val message: String,
    val message_type: String
){
    data class Data(
        val referral_message: String,
        val status: String
    )
}
