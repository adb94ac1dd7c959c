package com.telsanor.barbeque.sharedcode.Listeners;

import com.telsanor.barbeque.model.CartCreateOrderIdResponse;
import com.telsanor.barbeque.model.DeliveryCreateOrderResponse;

/**
 * Result of creating a payment order: for a booking or the voucher cart (generate-rp-order) or for
 * a delivery order (generate-payment).
 */
public interface CreateOrderListener {
    void onCartOrderCreated(CartCreateOrderIdResponse cartCreateOrderIdResponse);

    void onDeliveryOrderCreated(DeliveryCreateOrderResponse deliveryCreateOrderResponse);

    void onFailure();
}
