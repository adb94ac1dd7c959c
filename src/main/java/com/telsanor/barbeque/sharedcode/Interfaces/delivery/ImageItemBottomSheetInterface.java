/*
 * Callback fired after an image item has been added.
 */
package com.telsanor.barbeque.sharedcode.Interfaces.delivery;

public interface ImageItemBottomSheetInterface {
    void onImageItemAdded();
}
