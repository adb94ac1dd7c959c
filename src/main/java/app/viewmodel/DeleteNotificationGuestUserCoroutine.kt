package app.viewmodel

import com.telsanor.barbeque.model.NotificationDataRequestBody
import app.network.PushNotificationData

/**
 * The guest token deletion result goes to the cart count holder; nothing is sent if that holder is
 * null.
 */
suspend fun deleteNotificationGuestUser(vm: MenuViewModel, requestBodyData: NotificationDataRequestBody?) {
  vm.cartCountResult?.let {
    it.postValue(PushNotificationData.deleteNotificationTokenForGuestUser(requestBodyData!!))
  }
}
