/*
 * Callback with paired increment and decrement hooks that take no arguments.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

public interface MyCartClickListener {
    void incrementClicked();

    void decrementClicked();
}
