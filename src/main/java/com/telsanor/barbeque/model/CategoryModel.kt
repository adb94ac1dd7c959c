/*
 * Holds one category's id, name, selection flag and parent item.
 */
package com.telsanor.barbeque.model

data class CategoryModel(
    val categoryId:String,
    val categoryName:String,
    val isSelected:Boolean,
    val parentItem:String
)
