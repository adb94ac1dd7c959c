/*
 * Callback contract that reports whether a cart payment succeeded or failed.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

public interface CartPaymentSuccessListener {
    void onPaymentFailed();

    void onPaymentSuccess();
}
