/*
 * Wraps a nullable SubcategoryX as a StickyImpl entry tagged StickyImpl.TEXT_ITEM, exposing it
 * only through getTextSubs while the box and recommended getters return null.
 */
package com.telsanor.barbeque.model.sticky

import com.telsanor.barbeque.model.Subcategory
import com.telsanor.barbeque.model.SubcategoryX
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.StickyImpl

data class TextData(val headerPosition: Int,
                val categoryName: String,
                val subs: SubcategoryX?
): StickyImpl{
    override fun headerPosition(): Int {
    return headerPosition
}

    override fun headerTitle(): String {
        return categoryName
    }

    override fun type(): Int {
    return StickyImpl.TEXT_ITEM
}

    override fun getBoxSubs(): Subcategory? {
    return null
}

    override fun getRecommendedSubs(): SubcategoryX? {
        return null
    }

    /**
     * Returns null when subs was passed as null, so callers need a null check.
     */
    override fun getTextSubs(): SubcategoryX? {
        return subs
    }

}
