/*
 * Callback contract with one no-argument method for implementers to supply.
 */
package com.telsanor.barbeque

interface LoginListenerForNotification {
 fun registerLoginUserToNotification()
}
