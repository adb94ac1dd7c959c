/*
 * Wraps the buffets value that Gson reads from the JSON key buffets.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName
data class BuffetDataResponse(
    @SerializedName("buffets")
    val buffets: Buffets
)
