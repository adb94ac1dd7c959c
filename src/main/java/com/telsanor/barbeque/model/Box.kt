/*
 * A category with its subcategories. Only categoryType is mutable and nullable, and it defaults to
 * an empty string.
 */
package com.telsanor.barbeque.model

data class Box(
    val category_code: String,
    val category_desc: String,
    val category_seq: String,
    val level: String,
    val subcategory: List<Subcategory>,
    var categoryType:String?=""
)
