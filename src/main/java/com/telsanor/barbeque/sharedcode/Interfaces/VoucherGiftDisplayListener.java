/*
 * Callback asking for the voucher gift dialog with a result string.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

public interface VoucherGiftDisplayListener {
    void displayVoucherGiftDialog(String result);
}
