package com.telsanor.barbeque.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName
/**
 * Each field carries a SerializedName annotation naming its key; this class is Parcelable.
 */
@Parcelize
data class Amenity(
    @SerializedName("description")
    val description: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("name")
    val name: String
): Parcelable
