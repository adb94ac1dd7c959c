package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of POST social: session tokens, or newUser set when the social account has no user yet.
 */
data class SocialLogin(
	@field:SerializedName("new_user")
	val newUser: Boolean? = null,

	@field:SerializedName("access_token")
	val accessToken: String? = null,

	@field:SerializedName("refresh_token")
	val refreshToken: String? = null,

	@field:SerializedName("token_type")
	val tokenType: String? = null,

	@field:SerializedName("expires_in")
	val expiresIn: Long? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("loyalty_points")
	val loyaltyPoints: Int? = null,

	@field:SerializedName("notification_enabled")
	val notificationEnabled: Int? = null
)
