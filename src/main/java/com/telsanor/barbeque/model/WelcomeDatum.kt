/*
 * Carries welcome text, image and video strings, filled by Gson from snake_case keys.
 */
package com.telsanor.barbeque.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates Parcelable code from the constructor properties.
 */
@Parcelize
data class WelcomeDatum(
    @SerializedName("welcome_text")
    var welcomeText: String?,
    @SerializedName("welcome_image")
    var welcomeImage: String?,
    @SerializedName("welcome_video")
    var welcomeVideo: String?
) : Parcelable
