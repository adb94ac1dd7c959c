/*
 * Describes a category by code, description, sequence and level, with SubcategoryX children.
 */
package com.telsanor.barbeque.model

data class Image(
    val category_code: String,
    val category_desc: String,
    val category_seq: String,
    val level: String,
    val subcategory: List<SubcategoryX>
)
