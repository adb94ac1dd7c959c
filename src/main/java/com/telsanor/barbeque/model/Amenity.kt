package com.telsanor.barbeque.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as b_2
/**
 * Each field carries a b_2 annotation naming its key; this class is Parcelable.
 */
@Parcelize
data class Amenity(
    @b_2("description")
    val description: String,
    @b_2("image")
    val image: String,
    @b_2("name")
    val name: String
): Parcelable
