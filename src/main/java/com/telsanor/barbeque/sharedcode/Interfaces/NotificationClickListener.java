/*
 * Callback passing the notification list and the tapped position, so the implementer indexes the
 * list itself.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import com.telsanor.barbeque.model.NotificationModel;

import java.util.List;

public interface NotificationClickListener {
    void notificationListClickListener(List<NotificationModel> model, int position);

}
