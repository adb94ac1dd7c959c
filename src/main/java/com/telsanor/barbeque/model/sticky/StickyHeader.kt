/*
 * Models a StickyImpl entry tagged StickyImpl.HEADER that holds only a position and a title, both
 * taken straight from the constructor.
 */
package com.telsanor.barbeque.model.sticky

import com.telsanor.barbeque.model.Subcategory
import com.telsanor.barbeque.model.SubcategoryX
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.StickyImpl

data class StickyHeader(val headerPosition: Int,
                val categoryName: String): StickyImpl{

    override fun headerPosition(): Int {
        return headerPosition
    }

    override fun headerTitle(): String {
        return categoryName
    }

    override fun type(): Int {
    return StickyImpl.HEADER
}
    /**
     * A header carries no subcategory data, so each of the three sub getters returns null.
     */
    override fun getBoxSubs(): Subcategory? {
    return null
}

    override fun getRecommendedSubs(): SubcategoryX? {
        return null
    }

    override fun getTextSubs(): SubcategoryX? {
        return null
    }
}
