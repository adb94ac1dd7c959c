package app.viewmodel

import app.network.ProfileNetwork

suspend fun LandingViewModel2.landingUserCoroutine() {
    // Stores the profile, but only if userProfile is non-null.
    userProfile?.value = ProfileNetwork.getUserDetails()
}
