/*
 * Receives a gift reply from Gson: a message and its type, both nullable.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName

data class VoucherGiftResponseModel(

		@SerializedName("message")
		val message: String?,

		@SerializedName("message_type")
		val messageType: String?
)
