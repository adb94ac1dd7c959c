package com.telsanor.barbeque.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2
@Parcelize
data class UserWelcomeResponse(
    @b_2("timestamp")
    var timestamp: Int? = null,
    @b_2("welcomeData")
    var welcomeData: List<WelcomeDatum>? = null
) : Parcelable
