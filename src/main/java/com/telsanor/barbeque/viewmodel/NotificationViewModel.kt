/*
 * Loads the push notification list once, when the view model is created, and publishes it through
 * LiveData on the main thread. The load runs under a Job that is cancelled in onCleared.
 */
package com.telsanor.barbeque.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telsanor.barbeque.model.NotificationModel
import com.telsanor.barbeque.sharedcode.NotificationDetailList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NotificationViewModel : ViewModel() {
    private val viewmodeljob = Job()

    private val coroutineScope = CoroutineScope(viewmodeljob + Dispatchers.Main)

    var getNotificationList: MutableLiveData<List<NotificationModel>>? = MutableLiveData<List<NotificationModel>>()

    init {
        getNotifications()
    }

    private fun getNotifications() {
        coroutineScope.launch {
            getNotificationList?.let {
                // The list comes from the shared NotificationDetailList instance. If
                // getNotificationList is null, the load is skipped.
                it.value = NotificationDetailList.getInstance().getPushNotifications()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Cancelling stops a pending load, so it cannot write to LiveData after the view model is
        // cleared.
        viewmodeljob.cancel()
    }
}
