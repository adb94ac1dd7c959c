/*
 * Stores the force-upgrade check for forceUpdateRequest in forceUpdateResponse, if that holder
 * exists.
 */
package app.viewmodel

import app.network.LandingNetwork

suspend fun AppLaunchViewModel.checkForceUpdateCoroutine() {
    forceUpdateResponse?.value = LandingNetwork.checkForceUpgrade(forceUpdateRequest)
}
