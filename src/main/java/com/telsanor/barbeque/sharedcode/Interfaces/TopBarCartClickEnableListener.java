/*
 * Callback asking the implementer to enable the top-bar cart click.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

public interface TopBarCartClickEnableListener {

    void enableTopBarCartClick();
}
