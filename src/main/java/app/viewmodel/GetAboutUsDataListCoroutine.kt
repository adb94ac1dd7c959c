package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.network.HamburgerNetwork

/**
 * The about-us list is fetched only when its holder exists.
 */
suspend fun getAboutUsDataList(vm: AboutUsViewModel) {
  vm.aboutUsList.setValue(HamburgerNetwork.getAboutUsList())
}

/** The call above as a launch block, built by Java callers as new GetAboutUsDataListCoroutine(..., null). */
class GetAboutUsDataListCoroutine(
    private val vm: AboutUsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = getAboutUsDataList(vm)
}
