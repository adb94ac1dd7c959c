/*
 * Describes a category by code, description, sequence and level strings, plus a list of
 * SubcategoryX entries.
 */
package com.telsanor.barbeque.model

data class Text(
    val category_code: String,
    val category_desc: String,
    val category_seq: String,
    val level: String,
    val subcategory: List<SubcategoryX>
)
