/*
 * Wraps a list of LstOrder values in one object with a read-only property.
 */
package com.telsanor.barbeque.model

/**
 * Being a data class, two instances are equal when their lst_orders lists are equal.
 */
data class OrderList(val lst_orders: List<LstOrder>)
