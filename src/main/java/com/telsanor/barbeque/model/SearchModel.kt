/*
 * Holds one search item: a nullable URL, a title, a description and a numeric price.
 */
package com.telsanor.barbeque.model

data class SearchModel(
    val itemUrl : String?,
    val itemTitle : String,
    val itemDescription : String,
    val itemPrice : Double
)
