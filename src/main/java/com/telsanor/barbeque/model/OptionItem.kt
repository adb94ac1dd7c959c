/*
 * One item inside an option; quantity is its only mutable field and starts at 1.
 */
package com.telsanor.barbeque.model

data class OptionItem(val food_type: String, val item_code: String, val item_name: String, val original_price: Double, val  allow_muliple:Boolean, val default_select : Boolean, val price: Double, var quantity:Int=1)
