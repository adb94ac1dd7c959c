/*
 * Holds the last selected Item, the last selected ItemX and the whole DeliveryHomeModel in
 * process-wide fields, so one screen can save them and another read them back later. Each fetch
 * returns whatever was last saved, or null if nothing was.
 */
package com.telsanor.barbeque.deliverymodule.home

import com.telsanor.barbeque.model.DeliveryHomeModel
import com.telsanor.barbeque.model.Item
import com.telsanor.barbeque.model.ItemX

object SaveSelectedItem {
    private var selectedItem : Item? = null
    private var textSelectedItem: ItemX? = null
    private var deliveryModel : DeliveryHomeModel? = null

    fun saveSelectedItem(selectItem: Item?){
        selectedItem = selectItem
    }

    fun saveTextSelectedItem(textSelectedItem: ItemX) {
        this.textSelectedItem = textSelectedItem
    }

    fun fetchTextSelectedItem() : ItemX? {
        return textSelectedItem
    }

    fun fetchSelectedItem() : Item? {
        return selectedItem
    }

    fun saveAllItems(deliveryHomeModel: DeliveryHomeModel?){
        deliveryModel = deliveryHomeModel
    }

    fun fetchAllItems() : DeliveryHomeModel? {
        return deliveryModel
    }
}
