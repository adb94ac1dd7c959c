/*
 * Callback contract with one method that makes a layout clickable.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

public interface EnableSingleClickListener {
    void makeLayoutClickable();
}
