/*
 * Callback that receives a previous location as a plain string.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

public interface SetPreviousLocation {
    void setPreviousLocation(String previousLocation);
}
