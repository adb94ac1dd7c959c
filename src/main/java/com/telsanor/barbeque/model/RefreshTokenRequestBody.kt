package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName

/**
 * Body of POST oauth/token: the client credentials, the grant type and the stored refresh token.
 */
data class RefreshTokenRequestBody(
	@field:SerializedName("client_id")
	val clientId: String?,

	@field:SerializedName("client_secret")
	val clientSecret: String?,

	@field:SerializedName("grant_type")
	val grantType: String?,

	@field:SerializedName("refresh_token")
	val refreshToken: String?
)
