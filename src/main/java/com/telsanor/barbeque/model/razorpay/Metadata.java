/*
 * Declares a model type with no fields, holding only a constant.
 */
package com.telsanor.barbeque.model.razorpay;

public final class Metadata {
    public static final int $stable = 0;
}
