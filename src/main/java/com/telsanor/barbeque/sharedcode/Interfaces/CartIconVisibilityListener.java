/*
 * Callback contract with two methods that hide or show the cart icon.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

public interface CartIconVisibilityListener {
    void makeCartIconGone();

    void makeCartIconVisible();
}
