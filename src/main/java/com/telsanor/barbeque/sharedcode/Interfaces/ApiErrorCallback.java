/*
 * Callback contract that reports a network error or an unauthorised error as message text.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

public interface ApiErrorCallback {
    void networkError(String message);

    void unauthorisedError(String message);
}
