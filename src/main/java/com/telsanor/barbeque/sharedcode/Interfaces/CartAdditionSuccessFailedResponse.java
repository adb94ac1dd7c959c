/*
 * Callback contract that reports whether adding to the cart succeeded or failed.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

public interface CartAdditionSuccessFailedResponse {
    void onResponseFailure();

    void onResponseSuccess();
}
