/*
 * Callback that hands its implementer the chosen position as an int.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

public interface HamburgerClickListener {
    void clickListener(int selectedIndex);
}
