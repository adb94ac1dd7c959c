/*
 * Posts the server's logout result to logoutResult, and wraps that call as a block that takes a
 * coroutine scope.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.network.HamburgerNetwork

suspend fun MenuViewModel.logout() {

    val liveData =
        logoutResult ?: return

    val endPoint =
        HamburgerNetwork.logout(this)

    liveData.postValue(endPoint)
}

/** logout as a launch block (the hamburger menu's logout). */
class LogoutCoroutine(
    private val viewModel: MenuViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the call simply suspends on logout.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.logout()
}
