/*
 * Callback that receives a phone number's old and new values.
 */
package com.telsanor.barbeque.sharedcode.Interfaces.delivery;

public interface ChangeNumberInterface {
    void onNumberChanged(String oldNumber, String newNumber);
}
