/*
 * Declares no instance fields, only the constant $stable, which is set to 0.
 */
package com.telsanor.barbeque.model;

public final class NotificationLogoutResponse {
    public static final int $stable = 0;
}
