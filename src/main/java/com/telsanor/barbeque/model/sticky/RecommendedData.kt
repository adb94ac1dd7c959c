/*
 * Builds a StickyImpl entry tagged StickyImpl.RECOMMENDED_ITEM that holds both a SubcategoryX and
 * a Subcategory, so it answers two of the three sub getters and leaves getTextSubs null.
 */
package com.telsanor.barbeque.model.sticky

import com.telsanor.barbeque.model.Subcategory
import com.telsanor.barbeque.model.SubcategoryX
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.StickyImpl

data class RecommendedData(val headerPosition: Int,
                val categoryName: String,
                val subs: SubcategoryX?,
                val subcategory: Subcategory
): StickyImpl{
    override fun headerPosition(): Int {
    return headerPosition
}

    override fun headerTitle(): String {
        return categoryName
    }

    override fun type(): Int {
    return StickyImpl.RECOMMENDED_ITEM
}

    /**
     * Returns the non-null subcategory, unlike getRecommendedSubs, which yields null whenever subs
     * was passed as null.
     */
    override fun getBoxSubs(): Subcategory? {
    return subcategory
}

    override fun getRecommendedSubs(): SubcategoryX? {
        return subs
    }

    override fun getTextSubs(): SubcategoryX? {
        return null
    }

}
