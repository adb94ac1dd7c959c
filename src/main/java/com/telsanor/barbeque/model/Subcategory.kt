/*
 * Holds a subcategory's items with its code, description and sequence, and converts it to
 * SubcategoryX by mapping every item through Item.ItemToItemX.
 */
package com.telsanor.barbeque.model

data class Subcategory(
    var items: List<Item>,
    val subcategory_code: String,
    val subcategory_desc: String,
    val subcategory_seq: String
)
{
    companion object{
        fun SubToSubX(subs:Subcategory):SubcategoryX
        {
            var listX = mutableListOf<ItemX>()
            // Item order is kept, and an empty items list gives a SubcategoryX with an empty list.
            for(i in subs.items)
                listX.add(Item.ItemToItemX(i))
            return SubcategoryX(
                listX,subs.subcategory_code,subs.subcategory_desc,subs.subcategory_seq
            )
        }
    }
}
