package app.viewmodel

import app.network.LandingNetwork

suspend fun SplashScreenViewModel.checkForceUpdateCoroutine() {
    // Stores the result, but only if forceUpdateResponse is non-null.
    forceUpdateResponse?.value = LandingNetwork.checkForceUpgrade(forceUpdateRequest)
}
