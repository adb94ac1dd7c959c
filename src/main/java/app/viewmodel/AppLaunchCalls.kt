package app.viewmodel

import app.network.LandingNetwork
import app.network.ProfileNetwork
import app.network.RefreshTokenNetwork
import kotlinx.coroutines.launch

/*
 * The server calls the launch screen makes through AppLaunchViewModel: each posts its answer to
 * the matching LiveData, which SplashActivity observes.
 */

/** POST force-update with forceUpdateRequest; the answer goes to forceUpdateResponse. */
fun AppLaunchViewModel.checkForceUpdate() {
    scope.launch {
        forceUpdateResponse.value = LandingNetwork.checkForceUpgrade(forceUpdateRequest)
    }
}

/** POST oauth/token with refreshTokenRequest; the new tokens go to refreshTokenResponse. */
fun AppLaunchViewModel.checkSession() {
    scope.launch {
        refreshTokenResponse.value = RefreshTokenNetwork.sessionExpiryCheck(refreshTokenRequest)
    }
}

/** GET user for a still valid session; the profile goes to userProfile. */
fun AppLaunchViewModel.fetchSplashUser() {
    scope.launch {
        userProfile.value = ProfileNetwork.getUserDetails()
    }
}

/** Decides, from the stored session, whether the launch goes on to login or home. */
fun AppLaunchViewModel.fetchUserSession() {
    determineLoginFlow()
}
