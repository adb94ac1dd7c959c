/*
 * Finds the first order item in a list whose order item id equals a given number, and returns null
 * when none matches.
 */
package com.telsanor.barbeque.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class AddCartResponseModelKt {
    public static final OrderItem findByOrderId(List<OrderItem> orderItems, int orderItemId) {
        OrderItem result;
        Intrinsics.checkNotNullParameter(orderItems, "orderItems");
        Iterator<OrderItem> it = orderItems.iterator();
        // Null entries and entries with a null id are skipped and never match. For ids [null, 7,
        // 7] and orderItemId 7, the first item with id 7 is returned.
        while (true) {
            if (!it.hasNext()) {
                result = null;
                break;
            }
            OrderItem next = it.next();
            boolean matches = false;
            if (next != null) {
                Integer itemOrderItemId = next.getOrderItemId();
                if (itemOrderItemId != null && itemOrderItemId.intValue() == orderItemId) {
                    matches = true;
                }
            }
            if (matches) {
                result = next;
                break;
            }
        }
        return result;
    }
}
