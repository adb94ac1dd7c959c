/*
 * Gson reads force_upgrade and recommend_upgrade, and leaves either flag null when its key is
 * missing.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName

data class ForceUpdateResponseModel(
    @SerializedName("force_upgrade")
    val forceUpgrade: Boolean?,
    @SerializedName("recommend_upgrade")
    val recommendUpgrade: Boolean?
)
