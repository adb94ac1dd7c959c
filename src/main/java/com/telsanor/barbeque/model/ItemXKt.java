/*
 * Builds an Item from an ItemX by passing the ItemX fields to the Item constructor in order.
 */
package com.telsanor.barbeque.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ItemXKt {
    public static final Item toItem(ItemX item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        String avilability = item.getAvilability();
        String cms_offer_id = item.getCms_offer_id();
        String customize = item.getCustomize();
        List<String> description_items = item.getDescription_items();
        String food_type = item.getFood_type();
        String item_code = item.getItem_code();
        String item_desc = item.getItem_desc();
        String item_image_path = item.getItem_image_path();
        // The ItemX customize price fills the fourth argument. The last argument is fixed to ""
        // rather than read from item.
        return new Item(avilability, cms_offer_id, customize, item.getCustomize_price(), description_items, food_type, item_code, item_desc, item_image_path, item.getItem_name(), item.getItem_price(), item.getItem_seq(), item.getItem_tag(), item.getLevel(), item.getOptions(), item.getOriginal_price(), item.getPromotion_message(), "");
    }
}
