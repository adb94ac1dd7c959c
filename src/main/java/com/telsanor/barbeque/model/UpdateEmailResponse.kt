/*
 * Maps the email-update reply's snake_case keys onto camelCase properties: tokens, expiry, loyalty
 * points, name, title and notification flag. The annotations sit on the fields that Gson fills.
 * Every property is nullable, so a key absent from the reply leaves null.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName

data class UpdateEmailResponse(

	@field:SerializedName("access_token")
	val accessToken: String?,

	@field:SerializedName("expires_in")
	val expiresIn: Long?,

	@field:SerializedName("loyalty_points")
	val loyaltyPoints: Int?,

	@field:SerializedName("name")
	val name: String?,

	@field:SerializedName("notification_enabled")
	val notificationEnabled: Int?,

	@field:SerializedName("refresh_token")
	val refreshToken: String?,

	@field:SerializedName("title")
	val title: String?,

	@field:SerializedName("token_type")
	val tokenType: String?
)
