/*
 * Single-method callback with no arguments or result, fulfilled by fetchDeliveryHomeCart.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

public interface FetchDeliveryHomeCartItems {
    void fetchDeliveryHomeCart();
}
