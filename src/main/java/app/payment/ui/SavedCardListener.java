/*
 * Receives a row pick as either a saved card or a VPA string.
 */
package app.payment.ui;

import com.telsanor.barbeque.model.SavedCard;

public interface SavedCardListener {
    void onCardSelected(SavedCard savedCard);

    void onVpaSelected(String vpa);
}
