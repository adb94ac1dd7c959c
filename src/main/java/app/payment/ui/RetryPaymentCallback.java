/*
 * Callback for a retried payment: with a saved card and a string, with a VPA, or by switching to
 * other payment methods.
 */
package app.payment.ui;

import com.telsanor.barbeque.model.SavedCard;

public interface RetryPaymentCallback {
    void onRetryWithCard(SavedCard paramSavedCard, String paramString);

    void onRetryWithVpa(String paramString);

    void onOtherPayments();
}
