/*
 * Carries a timestamp and a list of welcome entries, both null by default; @Parcelize generates
 * its Parcel code.
 */
package com.telsanor.barbeque.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
@Parcelize
data class UserWelcomeResponse(
    @SerializedName("timestamp")
    var timestamp: Int? = null,
    @SerializedName("welcomeData")
    var welcomeData: List<WelcomeDatum>? = null
) : Parcelable
