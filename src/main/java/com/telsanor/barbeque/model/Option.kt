/*
 * One menu option with its items, original and current price, and a threshold held as text.
 */
package com.telsanor.barbeque.model

data class Option(val food_type: String, val option_code: String, val option_desc: String, val option_items: List<OptionItem>, val option_title: String, val original_price: Double, val price: Double, val threshold: String)
