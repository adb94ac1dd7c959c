/*
 * Has the same shape as Subcategory but holds ItemX entries, and its items list can be reassigned.
 */
package com.telsanor.barbeque.model

data class SubcategoryX(
    var items: List<ItemX>,
    val subcategory_code: String,
    val subcategory_desc: String,
    val subcategory_seq: String
)
