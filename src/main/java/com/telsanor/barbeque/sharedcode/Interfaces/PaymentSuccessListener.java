/*
 * Callback reporting a payment outcome, passing an error message only on failure.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

public interface PaymentSuccessListener {

    void onPaymentSuccess();
    void onPaymentError(final String errorMessage);
}
