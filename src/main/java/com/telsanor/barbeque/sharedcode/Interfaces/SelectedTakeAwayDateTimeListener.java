/*
 * Callback reporting the chosen take-away date and time as one string.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

public interface SelectedTakeAwayDateTimeListener {
    void selectedDateAndTime(String dateTime);
}
