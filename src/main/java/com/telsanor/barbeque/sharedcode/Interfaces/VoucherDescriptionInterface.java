/*
 * Callback that shows a voucher description text along with a list of vouchers.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import com.telsanor.barbeque.model.Voucher;

import java.util.List;

public interface VoucherDescriptionInterface {
    void showVocherDescription(String voucherDescription,
                               List<Voucher> arrayList);
}
