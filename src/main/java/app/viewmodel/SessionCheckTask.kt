/*
 * Checks session expiry with the stored refresh-token request and saves the reply, unless
 * refreshTokenResponse is null.
 */
package app.viewmodel

import app.network.RefreshTokenNetwork

suspend fun SessionCheckTask(splashScreenViewModel: AppLaunchViewModel) {
    splashScreenViewModel.refreshTokenResponse?.value =
        RefreshTokenNetwork.sessionExpiryCheck(
            splashScreenViewModel.refreshTokenRequest
        )
}
