package com.telsanor.barbeque.model

/**
 * Holds a single payment_order_id; the property name is also its Gson key, so renaming it changes
 * the expected JSON.
 */
data class DataXXXXXX(val payment_order_id: String)
