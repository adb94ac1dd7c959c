package app.viewmodel

import app.network.ProfileNetwork

suspend fun AppLaunchViewModel.splashUserCoroutine() {
    // Stores the profile, but only if userProfile is non-null.
    userProfile?.value = ProfileNetwork.getUserDetails()
}
