/*
 * Gson sends this as app_version and type, either of which may be null.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName

data class ForceUpdateRequestBody(
    @SerializedName("app_version")
    val appVersion: Double?,
    @SerializedName("type")
    val type: String?
)
