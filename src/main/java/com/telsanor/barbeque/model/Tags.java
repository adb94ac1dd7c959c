/*
 * Declares a model type with no fields, holding only a constant.
 */
package com.telsanor.barbeque.model;

public final class Tags {
    public static final int $stable = 0;
}
