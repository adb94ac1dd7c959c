/*
 * Single-method callback with no arguments, implemented by getReadNotificationStatus.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

public interface NotificationReadListener {
    void getReadNotificationStatus();

}
