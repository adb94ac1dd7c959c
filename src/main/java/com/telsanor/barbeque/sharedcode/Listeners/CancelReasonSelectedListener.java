package com.telsanor.barbeque.sharedcode.Listeners;

/**
 * Told which cancellation reason the guest picked in the cancellation sheet's list.
 */
public interface CancelReasonSelectedListener {
    void onReasonSelected(String reason);
}
