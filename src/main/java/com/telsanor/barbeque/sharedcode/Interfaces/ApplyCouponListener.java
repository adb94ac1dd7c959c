/*
 * Callback contract that reports a coupon error as message text.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

public interface ApplyCouponListener {
    void onError(String message);
}
