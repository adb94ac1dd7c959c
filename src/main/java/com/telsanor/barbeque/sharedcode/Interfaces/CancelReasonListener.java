/*
 * Callback contract that reports either a failure or the fetched list of cancellation reasons.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import com.telsanor.barbeque.model.CancelReasons;

import java.util.List;

public interface CancelReasonListener {
    void onReasonFailed();

    void onReasonSuccess(List<CancelReasons> list);
}
