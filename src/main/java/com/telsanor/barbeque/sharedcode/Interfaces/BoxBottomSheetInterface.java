/*
 * Callback contract with a single method that signals an item was added.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

public interface BoxBottomSheetInterface {
    void onItemAdded();
}
