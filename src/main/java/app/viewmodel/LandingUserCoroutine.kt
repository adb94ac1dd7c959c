/*
 * Loads the user's details into userProfile; nothing is stored when that holder is null.
 */
package app.viewmodel

import app.network.ProfileNetwork

suspend fun LandingActivityViewModel.landingUserCoroutine() {
    userProfile?.value = ProfileNetwork.getUserDetails()
}
