/*
 * Wraps one category's Subcategory as a StickyImpl entry tagged StickyImpl.BOX_ITEM.
 * headerPosition and headerTitle hand back the constructor values, and only the box getter carries
 * content.
 */
package com.telsanor.barbeque.model.sticky

import com.telsanor.barbeque.model.Subcategory
import com.telsanor.barbeque.model.SubcategoryX
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.StickyImpl

data class BoxData(val headerPosition: Int,
                val categoryName: String,
                val subs: Subcategory
): StickyImpl{
    override fun headerPosition(): Int {
    return headerPosition
}

    override fun headerTitle(): String {
        return categoryName
    }

    override fun type(): Int {
    return StickyImpl.BOX_ITEM
}

    /**
     * Never null here, because subs is non-nullable; the recommended and text getters always
     * return null.
     */
    override fun getBoxSubs(): Subcategory? {
    return subs
}

    override fun getRecommendedSubs(): SubcategoryX? {
        return null
    }

    override fun getTextSubs(): SubcategoryX? {
        return null
    }

}
