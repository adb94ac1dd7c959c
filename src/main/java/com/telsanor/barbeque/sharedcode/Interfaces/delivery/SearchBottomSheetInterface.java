/*
 * Callback asking the implementer to reload its page.
 */
package com.telsanor.barbeque.sharedcode.Interfaces.delivery;

public interface SearchBottomSheetInterface {
    void refreshPage();
}
