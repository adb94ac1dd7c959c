/*
 * Callback that passes a locality name string to its implementer.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

public interface LocalityInterface {

    void currentLocality(String localityName);
}
