/*
 * Gson request body with numeric coordinates; brandId is sent as brand_id and defaults to "1",
 * while type defaults to "delivery".
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName

data class NearbyBranchPostRequestBody(

	var lat: Double,
	var long: Double,

	@SerializedName("brand_id")
	var brandId: String = "1",
	var type:String="delivery"
)
