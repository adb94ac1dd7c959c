/*
 * Callback with no arguments, signalling that a voucher quantity needs refreshing.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

public interface UpdateVoucherCountListener {
    void updateVoucherQuantity();
}
