package com.telsanor.barbeque;

/**
 * Written by hand in place of the data-binding compiler's output: the bindable property ids the
 * bindings name. The bindings pass the other ids as plain numbers.
 */
public class BR {
    public static final int _all = 0;
}
