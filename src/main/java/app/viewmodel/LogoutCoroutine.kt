package app.viewmodel

import app.network.HamburgerNetwork

/**
 * Without a logoutResult holder the logout request is never sent.
 */
suspend fun HamburgerViewModel.logout() {

    val liveData =
        logoutResult ?: return

    val endPoint =
        HamburgerNetwork.logout(this)

    liveData.postValue(endPoint)
}
