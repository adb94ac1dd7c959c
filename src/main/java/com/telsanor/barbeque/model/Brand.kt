/*
 * Describes a brand by code, color code, id, logo and name, plus a list of Data entries.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName

data class Brand(
    @SerializedName("brand_code")
    val code:String,
    @SerializedName("color_code")
    val colorCode:String,
    val data: List<Data>,
    val id: Int,
    val logo: String,
    val name: String
)
