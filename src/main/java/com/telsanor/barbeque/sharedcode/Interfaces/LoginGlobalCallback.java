/*
 * Callback with separate success and failure hooks, neither carrying data.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

public interface LoginGlobalCallback {
    void onLoginSuccess();

    void onLoginFailed();
}
