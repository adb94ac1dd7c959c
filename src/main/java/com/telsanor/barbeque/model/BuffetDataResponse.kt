package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName as b_2
/**
 * The annotation maps the serialized "buffets" key onto this property.
 */
data class BuffetDataResponse(
    @b_2("buffets")
    val buffets: Buffets
)
