/*
 * Callback contract that reports a booking error as message text.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

public interface BookErrorListener {
    void onBookingError(String message);
}
