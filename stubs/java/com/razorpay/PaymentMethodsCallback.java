// Stand-in for the Razorpay custom-UI SDK's payment-methods callback (not served by the registry).
package com.razorpay;

public interface PaymentMethodsCallback {
    void onPaymentMethodsReceived(String result);

    void onError(String error);
}
