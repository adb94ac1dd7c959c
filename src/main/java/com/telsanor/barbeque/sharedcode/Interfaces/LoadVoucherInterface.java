/*
 * Single-method callback with no arguments, implemented through loadVoucherInLanding.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

public interface LoadVoucherInterface {
    void loadVoucherInLanding();
}
