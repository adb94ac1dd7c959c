/*
 * Callback passing one VoucherPurchasedDetailModel to either an add or a remove method.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import com.telsanor.barbeque.model.VoucherPurchasedDetailModel;

public interface MultipleVoucherClickListener {
    void addToMultipleVoucherList(VoucherPurchasedDetailModel item);

    void removeVoucherListItem(VoucherPurchasedDetailModel item);
}
