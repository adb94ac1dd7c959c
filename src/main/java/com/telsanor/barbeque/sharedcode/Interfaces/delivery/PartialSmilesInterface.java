/*
 * Callback that hands over a whole-number smiles value entered by the user.
 */
package com.telsanor.barbeque.sharedcode.Interfaces.delivery;

public interface PartialSmilesInterface {
    void smilesEnteredValue(int smiles);
}
