/*
 * Single-callback interface for reacting to an action that takes no arguments and returns nothing.
 */
package app.viewmodel;

public interface ActionListener {
    void onAction();
}
