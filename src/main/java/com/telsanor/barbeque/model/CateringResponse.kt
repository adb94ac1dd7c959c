/*
 * Models a response whose fields Gson maps from snake_case keys.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName

/**
 * Each field stays null when its JSON key is absent.
 */
data class CateringResponse (
    @SerializedName("status_code")
    var statusCode: Int?=null,
    @SerializedName("success")
    var success: String?=null,
    @SerializedName("message")
    var message: String?=null,
    @SerializedName("error")
    var error: String?=null,
)
