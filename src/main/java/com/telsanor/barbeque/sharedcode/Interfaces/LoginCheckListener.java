/*
 * Callback with two argument-less hooks that an implementer runs on login.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

public interface LoginCheckListener {
    void updateNameAndPointsOnLogin();

    void displayCartIconInTopbar();
}
