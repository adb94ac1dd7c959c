/*
 * Describes a nearby branch, giving its distance and coordinates as strings; every field is
 * nullable.
 */
package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName

data class Branche(
    val branch_id:String?,
    val branch_name:String?,
    val distance:String?,
    val latitude:String?,
    val longitude:String?,
    @SerializedName("brand_id")
    val brandId:String?= null,
    @SerializedName("branch_logo")
    val branchLogo:String?=null

)
