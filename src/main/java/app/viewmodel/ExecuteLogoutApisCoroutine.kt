package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.telsanor.barbeque.model.NotificationDataRequestBody
import app.network.PushNotificationData

/**
 * On logout the token status code is fetched, but only when the token result holder is non-null.
 */
suspend fun executeLogoutAPIs(vm: MenuViewModel, requestBodyData: NotificationDataRequestBody?) {
  vm.tokenResult?.let {
    it.setValue(PushNotificationData.getNotificationTokenStatusCode(requestBodyData!!, vm))
  }
}

/** executeLogoutAPIs as a launch block (the hamburger menu's logout): the token is deleted, then the logout request is sent. */
class ExecuteLogoutApisCoroutine(
    private val vm: MenuViewModel,
    private val requestBodyData: NotificationDataRequestBody?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        executeLogoutAPIs(vm, requestBodyData)
        vm.makeLogoutCall()
    }
}
