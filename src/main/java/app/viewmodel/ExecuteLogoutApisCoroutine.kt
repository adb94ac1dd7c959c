package app.viewmodel

import com.telsanor.barbeque.model.NotificationDataRequestBody
import app.network.PushNotificationData

/**
 * On logout the token status code is fetched, but only when the token result holder is non-null.
 */
suspend fun executeLogoutAPIs(vm: HamburgerViewModel, requestBodyData: NotificationDataRequestBody?) {
  vm.getTokenResult()?.let {
    it.postValue(PushNotificationData.getNotificationTokenStatusCode(requestBodyData, vm))
  }
}
