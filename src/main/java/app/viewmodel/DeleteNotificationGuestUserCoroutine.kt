package app.viewmodel

import com.telsanor.barbeque.model.NotificationDataRequestBody
import app.network.PushNotificationData

/**
 * The guest token deletion result goes to the cart count holder; nothing is sent if that holder is
 * null.
 */
suspend fun deleteNotificationGuestUser(vm: HamburgerViewModel, requestBodyData: NotificationDataRequestBody?) {
  vm.getCartCountResult()?.let {
    it.postValue(PushNotificationData.deleteNotificationTokenForGuestUser(requestBodyData))
  }
}
