/*
 * Callbacks for voucher cart actions: opening the cart screen and adding, updating or deleting
 * items, each with its request body.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import com.telsanor.barbeque.model.VoucherCartAddRequestBody;
import com.telsanor.barbeque.model.VoucherCartDeleteRequestBody;
import com.telsanor.barbeque.model.VoucherCartUpdateRequestBody;

public interface VoucherCartClickListenerInterface {
    void navigateToCartScreen(CartIconVisibilityListener cartIconVisibilityListener);

    void addToCartItem(VoucherCartAddRequestBody voucherCartAddRequestBody);

    /**
     * Besides the body, takes boxed Integer ids that callers may pass as null.
     */
    void deleteCartItem(VoucherCartDeleteRequestBody voucherCartDeleteRequestBody,
                        Integer cartId, Integer deleteType,
                        Integer outletID);

    void updateCartItem(VoucherCartUpdateRequestBody voucherCartUpdateRequestBody);
}
